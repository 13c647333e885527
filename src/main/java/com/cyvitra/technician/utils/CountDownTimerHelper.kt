/*
 * Counts down on a TextView: each tick disables clicks, greys the text and shows the seconds left,
 * and on finish the view becomes clickable again with a fixed label in the app's purple color.
 */
package com.cyvitra.technician.utils

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import com.cyvitra.technician.R

class CountDownTimerHelper (var millis: Long, var countDownInterval: Long, var  view: TextView, var context: Context): CountDownTimer(millis, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        view.isClickable = false
        view.setTextColor(Color.parseColor("#999999"))
        // Integer division truncates, so 4999 ms remaining shows "4 s".
        view.text = String.format("%s s", millisUntilFinished / 1000)
    }

    override fun onFinish() {
        view.text = "重新获取"
        view.isClickable = true
        view.setTextColor(context.resources.getColor(R.color.app_purple))
    }

}

/*
 * Popup offering four sort choices. Tapping one reports a fixed index and label to the `OnClick`
 * callback and then closes the popup. The window is full-width with a dimmed background and the
 * same input settings as the other dialogs.
 */
package com.cyvitra.technician.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvitra.technician.R;

public class SelectJsPxDialog extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View view;
    /**
     * One view per sort option; `init` attaches this class as the click listener for all four.
     */
    private TextView px_1, px_2, px_3, px_4;

    public SelectJsPxDialog(Context context, OnClick onClick) {
        super(context);
        this.context = context;
        this.onClick = onClick;
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        // Inflated with no parent, so the width set in `setPopupWindow` decides the popup's size.
        view = LayoutInflater.from(context).inflate(R.layout.select_js_dialog_layout, null);
        px_1 = (TextView) view.findViewById(R.id.px_1);
        px_2 = (TextView) view.findViewById(R.id.px_2);
        px_3 = (TextView) view.findViewById(R.id.px_3);
        px_4 = (TextView) view.findViewById(R.id.px_4);
        px_1.setOnClickListener(this);
        px_2.setOnClickListener(this);
        px_3.setOnClickListener(this);
        px_4.setOnClickListener(this);
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));// 设置背景
        //设置 SOFT_INPUT_ADJUST_RESIZE
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // Maps the views to indexes in order: `px_1` is 0, `px_2` is 1, `px_3` is 2 and `px_4` is
        // 3. Callers get both the index and the label shown for it.
        switch (v.getId()) {
            case R.id.px_1:
                if (onClick != null) onClick.onClick(0, "综合排序");
                break;
            case R.id.px_2:
                if (onClick != null) onClick.onClick(1, "价格优先");
                break;
            case R.id.px_3:
                if (onClick != null) onClick.onClick(2, "人气优先");
                break;
            case R.id.px_4:
                if (onClick != null) onClick.onClick(3, "好评优先");
                break;
        }
        // Closes the popup on every click, including when no callback was given.
        dismiss();
    }

    //------------------------------------  回调接口 -------------------------------------------//
    private OnClick onClick;

    public interface OnClick {
        /**
         * `px` is always one of 0 to 3, as sent from `onClick`.
         */
        void onClick(int px, String s1);
    }
}

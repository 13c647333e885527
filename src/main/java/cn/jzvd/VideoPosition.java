/*
 * Decides whether playback has passed the free viewing limit by comparing two shared static
 * counters, logging both first.
 */
package cn.jzvd;

import android.util.Log;

public class VideoPosition {
    public static int free_time;
    public static int current_time;

    public static boolean isEnd() {


        Log.e("********","播放时长："+current_time+"   免费时长："+free_time);
        if (current_time > free_time) {
            return true;
        } else {
            return false;
        }

    }
}

/*
 * Turns times into display strings. forString formats epoch milliseconds with a pattern that
 * defaults to yyyy-MM-dd. toHMS and getPlayTime build 小时/分钟/秒 duration strings from milliseconds
 * and seconds respectively. The two getString overloads describe how long ago a time was, such as
 * 昨天 or 3小时前, by formatting the time with forString and comparing it with now.
 */
package com.cyvitra.technician.utils;

import com.midavia.ehospital.common.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    public static String forString(long time) {
        return forString(time, null);
    }

    public static String forString(long time, String format) {
        Date date = new Date(time);
        DateFormat dateFormat;
        // Both null and "" fall back to the date-only pattern.
        if (format == null || format.equals("")) {
            format = "yyyy-MM-dd";
        }
        // A new formatter per call, using the device's default time zone and locale.
        dateFormat = new SimpleDateFormat(format);
        String s = dateFormat.format(date);
        return s;
    }

    //获取当前时间
    public static long getTime() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis;
    }

    //转成时分秒
    public static String toHMS(long ms) {
        // Example: 3725000 ms gives s 3725, "5秒", im 62, "2分钟", ih 1, so "1小时2分钟5秒". Minutes are
        // left out only when im is 0, so 3605 s yields "1小时0分钟5秒".
        long s = ms / 1000;//总秒
        String secondS = s % 60 + "秒";
        int im = (int) (s / 60);//总分钟
        String minute = "";
        if (im > 0) {
            minute = im % 60 + "分钟";
        }
        String hour = "";
        int ih = im / 60;//总小时
        if (ih > 0) {
            hour = ih + "小时";
        }
        return hour + minute + secondS;
    }

    //秒数转成时分秒
    public static String getPlayTime(long time) {
        // Same arithmetic as toHMS but the input is already seconds, so 125 gives "2分钟5秒".
        String secondS = time % 60 + "秒";
        int im = (int) (time / 60);//总分钟
        String minute = "";
        if (im > 0) {
            minute = im % 60 + "分钟";
        }
        String hour = "";
        int ih = im / 60;//总小时
        if (ih > 0) {
            hour = ih + "小时";
        }
        return hour + minute + secondS;
    }

    public static String getString(long currentTimeMillis) {
        LogUtils.e("------", "日期：" + forString(currentTimeMillis, "yyyy-MM-dd HH:mm:ss"));
        // Going through the formatted string drops the milliseconds before the comparison.
        return getString(forString(currentTimeMillis, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 根据指定时间返回规定的格式显示
     *
     * @param rel_time
     * @return
     */
    public static String getString(String rel_time) {

        String backStr = "刚才";
        // This pattern must match the one passed to forString above, or parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());
        String now_time = format.format(curDate);
        try {
            Date d1 = format.parse(rel_time);
            // Now is formatted and re-parsed so both sides are cut to whole seconds.
            Date d2 = format.parse(now_time);
            long diff = d2.getTime() - d1.getTime();
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            // Days are truncated, so a 25-hour gap gives 1 and 昨天, and 90 minutes gives 0 days, 1
            // hour and 1小时前.
            long diffDays = diff / (24 * 60 * 60 * 1000);
            if (diffDays != 0) {
                if (diffDays < 30) {
                    if (diffDays == 1) {
                        backStr = "昨天";
                    } else {
                        if (diffDays == 2) {
                            backStr = "前天";
                        } else {
                            backStr = String.valueOf(diffDays) + "天前";
                        }
                    }
                } else {
                    backStr = "很久以前";
                }
            } else {
                if (diffHours != 0) {
                    backStr = String.valueOf(diffHours) + "小时前";
                } else {
                    if (diffMinutes != 0) {
                        backStr = String.valueOf(diffMinutes) + "分钟前";
                    } else
                        backStr = "刚刚";

                }
            }
        } catch (Exception e) {
            // On a parse failure backStr keeps its initial 刚才, which differs from the 刚刚 used for
            // under a minute.
            e.printStackTrace();
        }

        return backStr;
    }

}

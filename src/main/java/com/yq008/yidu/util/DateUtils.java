package com.yq008.yidu.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's unix-second timestamps. Null, empty or non-numeric input gives "".
 */
public class DateUtils {

    /**
     * Seconds to date and time, e.g. 2017-11-23 14:07.
     */
    public static String timedate(String seconds) {
        return format(seconds, 1000L, "yyyy-MM-dd HH:mm");
    }

    /**
     * Seconds to a date, e.g. 2017-11-23.
     */
    public static String timesTwo(String seconds) {
        return format(seconds, 1000L, "yyyy-MM-dd");
    }

    /**
     * Seconds to a date in the birthday form, e.g. 2017年11月23日.
     */
    public static String timesToDay(String seconds) {
        return format(seconds, 1000L, "yyyy年MM月dd日");
    }

    /**
     * Milliseconds formatted with pattern.
     */
    public static String getDateTimeByMillisecond(String millis, String pattern) {
        return format(millis, 1L, pattern);
    }

    private static String format(String time, long toMillis, String pattern) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(time.trim()) * toMillis));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

/*
 * Formats and parses dates with a new SimpleDateFormat per call using the China locale, and maps
 * dates to Chinese weekday names. On a parse failure, the string methods log the error and return
 * an empty string or 0.
 */
package com.quanevio.baseproject.utils;

import com.quanevio.baseproject.utils.android.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1; Sunday is 1, so it maps to index 0.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getNowTime(String pattern) {
        return getNowTime(pattern, new Date());
    }

    public static String getNowTime(String pattern, Date date) {
        // A new formatter on each call means no formatter is shared between threads. The device's
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 今天之后第 n 天
     */
    public static Date nextDate(int n) {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day. A negative n goes back, and Calendar handles month and
        // year rollover.
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return calendar.getTime();
    }

    public static String dateToWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "yyyy-MM-dd" 开头的日期转星期；无法解析时返回空串
     */
    public static String dateToWeek(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        try {
            // parse(String) reads from the start and ignores trailing text, so a value with a time
            // after the date still parses.
            return dateToWeek(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            LogUtils.e("时间格式化错误");
            return "";
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或 "yyyy-MM-dd"）转毫秒；无法解析时返回 0
     */
    public static long dateToUnixTimestamp(String date) {
        // The date-only pattern is exactly 10 characters long, so any longer value is parsed with
        // the time part. A null argument throws NullPointerException.
        String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            LogUtils.e("时间格式化错误");
            return 0;
        }
    }

    public static String formatTimeInMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentDateN() {
        return getNowTime("yyyy年MM月dd日");
    }

    public static String getCurrentDateNextYearN() {
        Calendar calendar = Calendar.getInstance();
        // Gives the same calendar day one year ahead, formatted with year, month and day
        // characters.
        calendar.add(Calendar.YEAR, 1);
        return getNowTime("yyyy年MM月dd日", calendar.getTime());
    }
}

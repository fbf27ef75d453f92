/*
 * Gives the current year, month and day from the default Calendar, and formats dates with
 * SimpleDateFormat in the China locale, building a new formatter on each call.
 */
package com.evvaza.xhtz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1-12
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 按 pattern 格式化当前年月，如 "yyyy-MM"
     */
    public static String getYearMonth(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 秒级时间戳转为 yyyyMMdd，与账单统计的 ymd_date 一致
     */
    public static String getStrTime(String time) {
        // Seconds are multiplied by 1000 to get Date's milliseconds, so "86400" becomes 86400000
        // ms; text that is not a number throws NumberFormatException.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000L));
    }
}

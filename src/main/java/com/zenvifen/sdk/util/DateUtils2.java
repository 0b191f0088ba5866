/*
 * Formats the current time and slices date strings by fixed positions, with all patterns using the
 * Chinese locale.
 */
package com.zenvifen.sdk.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils2 {

    private static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    private static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 获取当前时间（'yyyy-MM-dd HH:mm:ss' 格式）
     *
     * @return 当前时间的 'yyyy-MM-dd HH:mm:ss' 格式字符串
     */
    public static String now() {
        Date date = new Date(System.currentTimeMillis());
        return dateTimeFormat.format(date);
    }

    /**
     * 将字符串形式的年月日转换为整数形式（2015-08-01 -> 201508）
     *
     * @param yearMonthDay 字符串类型的时间
     * @return 整数类型的年月
     */
    public static int toCompactInt(String yearMonthDay) {
        // Takes characters 0 to 3 as the year and 5 to 6 as the month, skipping the separator at
        // index 4. A 'yyyy-MM-dd' value becomes the digits yyyyMM. Null, empty, or strings under 7
        // characters give 0.
        if (!TextUtils.isEmpty(yearMonthDay) && yearMonthDay.length() >= 7) {
            return NumberUtils.parseIntSafe(yearMonthDay.substring(0, 4) + yearMonthDay.substring(5, 7));
        }
        return 0;
    }

    //01-23 21:08
    public static String toShortDateTime(String dateTime){
        // For a 19-character 'yyyy-MM-dd HH:mm:ss' value this keeps indexes 5 to 15, the 'MM-dd
        // HH:mm' part. Strings of 16 characters or fewer, null and empty are returned unchanged.
        if (!TextUtils.isEmpty(dateTime)&&dateTime.length()>16){
            return dateTime.substring(5,16);
        }else{
            return dateTime;
        }
    }
}

/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat
 * patterns. It can also round a timestamp down to a pattern's precision by formatting it and
 * parsing it back. Each call builds its own formatter with the default locale and time zone, so no
 * formatter is shared between threads.
 */
package com.zenvifen.ysy_member.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    /**
     * Parses with the given pattern and returns epoch milliseconds; input that does not match the
     * pattern throws ParseException.
     */
    public static long parseToMillis(String timeString, String dateFrormate) throws ParseException {
        Date date = parseDate(timeString, dateFrormate);
        return date == null ? 0L:toMillis(date);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * Formatting and then parsing drops every field the pattern leaves out. With "yyyy-MM-dd", the
     * time of day falls back to local midnight.
     */
    public static Date normalizeDate(long timeMillis, String dateFormat) throws ParseException {
        Date date = new Date(timeMillis);
        String normalizedTimeString = formatDate(date, dateFormat);
        return parseDate(normalizedTimeString, dateFormat);
    }

    public static Date parseDate(String timeString, String dateFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.parse(timeString);
    }

    /**
     * The string that comes back is the same text formatDate would give for the original millis.
     */
    public static String normalizeTimeString(long timeMillis, String dateFormat) throws ParseException {
        Date date = normalizeDate(timeMillis, dateFormat);
        return formatDate(date, dateFormat);
    }

    public static String formatDate(Date date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    public static String formatDateTime(String date, String format) throws ParseException {
        // The date string must match "yyyy-MM-dd HH:mm:ss" or ParseException is thrown. A null or
        // empty format falls back to "yyyy-MM-dd", so only the day part is returned.
        return TextUtils.isEmpty(format) ? normalizeTimeString(parseToMillis(date, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd") : normalizeTimeString(parseToMillis(date, "yyyy-MM-dd HH:mm:ss"), format);
    }
}

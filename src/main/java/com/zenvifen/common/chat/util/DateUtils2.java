/*
 * Date formatting helpers that create a new SimpleDateFormat on each call, using the default
 * locale and time zone.
 */
package com.zenvifen.common.chat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    /**
     * Round-trips the date through the pattern to drop finer fields. With "yyyy-MM-dd", any time
     * on a day becomes that day's midnight in the default zone.
     */
    public static Date normalizeDate(long date, String format) throws ParseException {
        String dateString = formatDate(new Date(date), format);
        return parseDate(dateString, format);
    }

    public static Date parseDate(String dateString, String format) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.parse(dateString);
    }

    public static String normalizeDateString(long date, String format) throws ParseException {
        Date normalizeDate = normalizeDate(date, format);
        return formatDate(normalizeDate, format);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }
}

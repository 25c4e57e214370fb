// Stand-in for the platform's date conversion helpers.
package com.calvatro.common.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("date '" + text + "' does not match " + pattern, e);
        }
    }

    /** The date as yyyy-MM-dd HH:mm:ss; null for null. */
    public static String convertDate2String(Date date) {
        return date == null ? null : new SimpleDateFormat(DEFAULT_PATTERN).format(date);
    }
}

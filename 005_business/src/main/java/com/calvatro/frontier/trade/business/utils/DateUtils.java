/*
 * Thin wrappers over SimpleDateFormat and Calendar for turning dates into strings and back,
 * finding a day's last millisecond and converting a LocalDateTime to a Date, all in the JVM's
 * default time zone.
 */
package com.calvatro.frontier.trade.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and parsing in the default time zone.
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        // A new SimpleDateFormat is made on each call because instances are not thread-safe; a
        // null date gives null, but a null or malformed pattern throws.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String date2Str(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String convertDate2String(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // into the next year instead of failing.
        return new SimpleDateFormat(pattern).parse(text);
    }

    public static Date str2Date(String text, String pattern) throws ParseException {
        return parseDate(text, pattern);
    }

    /**
     * 23:59:59.999 of the date's day.
     */
    public static Date getDayEnd(Date date) {
        // Unlike format, a null date is not handled here, and Calendar.setTime throws on it.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    public static Date localDateTimeToDate(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        // A local time inside a daylight-saving gap is moved forward by the gap's length, and in
        // an overlap the earlier offset is used.
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }
}

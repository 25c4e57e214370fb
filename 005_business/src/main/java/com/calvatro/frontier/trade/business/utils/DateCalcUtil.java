package com.calvatro.frontier.trade.business.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic on java.util.Date in the default time zone. Weeks start on Monday. The count
 * methods count calendar units crossed from start to end (negative when end is earlier).
 */
public class DateCalcUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateCalcUtil() {
    }

    public static Date addTime(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addDays(Date date, long days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addWeeks(Date date, long weeks) {
        return add(date, Calendar.WEEK_OF_YEAR, weeks);
    }

    public static Date addMonth(Date date, long months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date addQuarter(Date date, long quarters) {
        return add(date, Calendar.MONTH, quarters * 3);
    }

    public static Date addYears(Date date, long years) {
        return add(date, Calendar.YEAR, years);
    }

    /**
     * Moves the given date one second back, in place, and returns it.
     */
    public static Date minusOneSecond(Date date) {
        date.setTime(date.getTime() - 1000L);
        return date;
    }

    /**
     * Whether date lies in [start, end], both ends included.
     */
    public static boolean between(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    /**
     * 00:00:00.000 of the date's day.
     */
    public static Date getStartTimeOfDay(Date date) {
        return startOfDay(date).getTime();
    }

    /**
     * Monday 00:00 of the date's week.
     */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = startOfDay(date);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c.getTime();
    }

    /**
     * The 1st, 00:00, of the date's month.
     */
    public static Date getFirstDateOfMonth(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * The first day, 00:00, of the date's quarter (January, April, July, October).
     */
    public static Date getFirstDateOfQuarter(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        return c.getTime();
    }

    /**
     * January 1st, 00:00, of the date's year.
     */
    public static Date getFirstDayOfYear(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    /**
     * Calendar days from start's day to end's day.
     */
    public static int countDays(Date start, Date end) {
        long from = getStartTimeOfDay(start).getTime();
        long to = getStartTimeOfDay(end).getTime();
        // rounding absorbs the hour a daylight-saving change adds or takes
        return (int) Math.round((double) (to - from) / DAY_MILLIS);
    }

    /**
     * Weeks (Monday to Monday) from start's week to end's week.
     */
    public static Integer countWeeks(Date start, Date end) {
        return countDays(getFirstDayOfWeek(start), getFirstDayOfWeek(end)) / 7;
    }

    /**
     * Months from start's month to end's month.
     */
    public static Integer countMonths(Date start, Date end) {
        Calendar s = calendar(start);
        Calendar e = calendar(end);
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
    }

    /**
     * Quarters from start's quarter to end's quarter.
     */
    public static Integer countQuarters(Date start, Date end) {
        Calendar s = calendar(start);
        Calendar e = calendar(end);
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 4 + e.get(Calendar.MONTH) / 3 - s.get(Calendar.MONTH) / 3;
    }

    /**
     * Years from start's year to end's year.
     */
    public static Integer countYears(Date start, Date end) {
        return calendar(end).get(Calendar.YEAR) - calendar(start).get(Calendar.YEAR);
    }

    private static Date add(Date date, int field, long amount) {
        Calendar c = calendar(date);
        c.add(field, (int) amount);
        return c.getTime();
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}

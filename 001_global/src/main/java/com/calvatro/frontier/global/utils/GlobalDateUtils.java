/*
 * Date helpers built on Calendar in the JVM default time zone: truncating to midnight, adding
 * calendar units, parsing and formatting, and counting whole days between dates.
 * getDateTimeDiffToStringSeq combines the day count since INIT_DATE with the minute of the day
 * into a short base-32 sequence string.
 */
package com.calvatro.frontier.global.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.math.GlobalMathUtils;
import com.calvatro.frontier.global.utils.math.MathSystemEnum;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 日期帮助类
 */
public class GlobalDateUtils {

    // 2017-07-01
    private static Date INIT_DATE;

    static {
        Calendar c = Calendar.getInstance();
        c.set(2017, 6, 1, 0, 0, 0);
        INIT_DATE = c.getTime();
    }

    public static Date getInitDate() {
        // Returns a copy so callers cannot change the shared start date.
        return new Date(INIT_DATE.getTime());
    }

    public static final String STD_DATE_FORMAT = "yyyy-MM-dd";
    public static final String STD_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 根据传入 的format，格式化日期
     *
     * @param date
     * @param format
     * @return String
     */
    public static String formatDate(Date date, String format) {
        // A new SimpleDateFormat per call, so no formatter instance is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * 获取指定日期当天开始的日期时间
     *
     * @param date
     * @return Date
     */
    public static Date getStartOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // 毫秒
        c.set(Calendar.MILLISECOND, 0);
        // 秒
        c.set(Calendar.SECOND, 0);
        // 分钟
        c.set(Calendar.MINUTE, 0);
        // 小时
        c.set(Calendar.HOUR_OF_DAY, 0);
        // Returns midnight of the same calendar day; the input Date is left untouched.
        return c.getTime();
    }

    public static Date getStartOfToday() {
        return getStartOfDate(new Date());
    }

    /**
     * 获取后一天的同一时间
     *
     * @param date
     * @return Date
     */
    public static Date getNextDate(Date date) {
        return addDaysToDate(date, 1, false);
    }

    public static Date getPreDate(Date date) {
        return addDaysToDate(date, -1, false);
    }

    /**
     * 用传入的日期 date，加上 addDays(日），如果cleanTime = true，则会返回的是加上天数后的日期的0点，
     *
     * @param date
     * @param days
     * @param cleanTime
     * @return Date
     */
    public static Date addDaysToDate(Date date, int days, boolean cleanTime) {
        return addToDate(date, days, cleanTime, GlobalCalendarUnit.DATE);
    }

    /**
     * 在日期上加count个timeUnit单位，cleanTime为true时返回结果当天的0点
     *
     * @param date
     * @param count
     * @param cleanTime
     * @param timeUnit
     * @return
     */
    public static Date addToDate(Date date, int count, boolean cleanTime, GlobalCalendarUnit timeUnit) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // timeUnit supplies the Calendar field, so DATE with count -1 steps back one day and
        // overflow rolls into the month and year.
        calendar.add(timeUnit.getUnit(), count);
        // cleanTime truncates after adding, so adding 24 hours with cleanTime true returns
        // midnight of the day after.
        if (cleanTime) {
            return getStartOfDate(calendar.getTime());
        }
        return calendar.getTime();
    }

    /**
     * 按yyyy-MM-dd解析日期，解析失败返回null
     *
     * @param date
     * @return Date
     */
    public static Date parseDate(String date) {
        DateFormat format = new SimpleDateFormat(STD_DATE_FORMAT);
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll
            // over instead of failing; only unparsable text returns null.
            return format.parse(date);
        } catch (ParseException e) {
            OdyExceptionFactory.log(e);
        }
        return null;
    }

    /**
     * 计算来时间endDate与起始时间startDate之间的天数差
     *
     * @param start
     * @param end
     * @return int
     */
    public static int getDateDiff(Date start, Date end) {
        Date startDay = getStartOfDate(start);
        Date endDay = getStartOfDate(end);
        // Both ends are midnights, so the gap is whole days except across daylight-saving changes;
        // rounding turns a 23- or 25-hour gap into 1. An end before start gives a negative count.
        Long diffDay = Math.round((endDay.getTime() - startDay.getTime()) / (1000D * 3600 * 24));
        return diffDay.intValue();
    }

    /**
     * 计算初始化时间与另一个时间的差值
     * 保留天数的时间字符串（天数与分钟均为32进制）
     *
     * @param c
     * @return
     */
    public static String getDateTimeDiffToStringSeq(Calendar c, boolean isLongFormat) {
        int days = getDateDiff(INIT_DATE, c.getTime());
        // The day count is written in base 32 and left-padded with '0' to 4 characters in long
        // form or 2 in short form; leftPad never truncates, so a count needing more digits makes
        // the string longer.
        String ret = GlobalMathUtils.numericToString(days * 1L, MathSystemEnum.SYSTEM_32, true);
        ret = StringUtils.leftPad(ret, isLongFormat ? 4 : 2, '0');

        // 一天总共 分钟数
        long sumNum = c.get(Calendar.MINUTE) + (c.get(Calendar.HOUR_OF_DAY) * 60);
        if (!isLongFormat) {
            // 一天为32段, 取近似值
            sumNum = Math.min(Math.round(sumNum / 45D), 31L);
        }
        String timeStr = GlobalMathUtils.numericToString(sumNum, MathSystemEnum.SYSTEM_32, true);
        // Long form keeps the exact minute, 0 to 1439, which fits in three base-32 digits.
        timeStr = StringUtils.leftPad(timeStr, isLongFormat ? 3 : 1, '0');

        return ret + timeStr;
    }

    public static void main(String[] args) {
        System.out.println(addToDate(new Date(), 1, false, GlobalCalendarUnit.DATE));
        System.out.println(addToDate(new Date(), 1, true, GlobalCalendarUnit.DATE));
        System.out.println(addToDate(new Date(), 24, true, GlobalCalendarUnit.HOUR));
        System.out.println(addToDate(new Date(), 1, false, GlobalCalendarUnit.YEAR));
    }

}

package com.calvatro.frontier.trade.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DateCalcUtilTest {

    private static Date d(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
    }

    @Test
    void countsCalendarUnitsBetweenDates() throws Exception {
        Date start = d("2024-01-31 23:00:00");
        Date now = d("2024-05-02 01:00:00");
        assertEquals(92, DateCalcUtil.countDays(start, now));
        assertEquals(4, DateCalcUtil.countMonths(start, now).intValue());
        assertEquals(1, DateCalcUtil.countQuarters(start, now).intValue());
        assertEquals(0, DateCalcUtil.countYears(start, now).intValue());
        // Wednesday 2024-01-31 and Thursday 2024-05-02: weeks from Monday 01-29 to Monday 04-29
        assertEquals(13, DateCalcUtil.countWeeks(start, now).intValue());
    }

    @Test
    void periodStartsAtTheFirstDayOfItsUnit() throws Exception {
        Date date = d("2024-05-15 10:20:30");
        assertEquals(d("2024-05-13 00:00:00"), DateCalcUtil.getFirstDayOfWeek(date));
        assertEquals(d("2024-05-01 00:00:00"), DateCalcUtil.getFirstDateOfMonth(date));
        assertEquals(d("2024-04-01 00:00:00"), DateCalcUtil.getFirstDateOfQuarter(date));
        assertEquals(d("2024-01-01 00:00:00"), DateCalcUtil.getFirstDayOfYear(date));
        assertEquals(d("2024-05-15 00:00:00"), DateCalcUtil.getStartTimeOfDay(date));
    }

    @Test
    void periodEndIsOneSecondBeforeTheNextPeriod() throws Exception {
        Date end = DateCalcUtil.addQuarter(d("2024-04-01 00:00:00"), 1);
        DateCalcUtil.minusOneSecond(end);
        assertEquals(d("2024-06-30 23:59:59"), end);
        assertTrue(DateCalcUtil.between(end, d("2024-04-01 00:00:00"), end));
    }
}

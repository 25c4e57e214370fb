// Stand-in for the platform's time interval: from the start of today to now, shiftable by days.
package com.calvatro.util.date;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeInterval {
    private Date from;
    private Date to;

    public TimeInterval() {
        Calendar c = Calendar.getInstance();
        this.to = c.getTime();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        this.from = c.getTime();
    }

    public TimeInterval(Date from, Date to) {
        this.from = from;
        this.to = to;
    }

    /** Shifts both ends by the given days (negative: into the past). */
    public TimeInterval addDays(int days) {
        from = shift(from, days);
        to = shift(to, days);
        return this;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }

    /** Whole days since the epoch (local time) of the interval's end: a day number. */
    public int getDays() {
        long offset = java.util.TimeZone.getDefault().getOffset(to.getTime());
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() + offset);
    }

    private static Date shift(Date d, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}

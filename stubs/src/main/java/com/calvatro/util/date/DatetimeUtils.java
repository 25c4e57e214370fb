// Stand-in for the platform's date-time arithmetic helpers.
package com.calvatro.util.date;

import java.util.Date;

public final class DatetimeUtils {
    private DatetimeUtils() {
    }

    public static Date addMinute(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60_000L);
    }
}

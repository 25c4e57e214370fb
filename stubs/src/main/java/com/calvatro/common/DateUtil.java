// Stand-in for the platform's date helper (day of week in Calendar numbering).
package com.calvatro.common;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
    private DateUtil() {
    }

    /** Calendar's day of week: Sunday 1 ... Saturday 7. */
    public static int getDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_WEEK);
    }
}

// Stand-in for the platform's date format presets.
package com.calvatro.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public enum DateFormat {
    DATE_DASH("yyyy-MM-dd"),
    DATE_DASH_TIME_COLON("yyyy-MM-dd HH:mm:ss"),
    DATE_DASH_TIME_COLON_NO_SECOND("yyyy-MM-dd HH:mm");

    private final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public Date parse(String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("date '" + text + "' does not match " + pattern, e);
        }
    }

    public String format(Date date) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }
}

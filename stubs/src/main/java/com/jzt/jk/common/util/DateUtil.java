// Stand-in for the health platform's date helper.
package com.jzt.jk.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtil {
    private DateUtil() {
    }

    /** Parses the text with the pattern. */
    public static Date convertDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("date '" + text + "' does not match " + pattern, e);
        }
    }
}

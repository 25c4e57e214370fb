// Stand-in for the platform's string helper.
package com.calvatro.common.utils.string;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}

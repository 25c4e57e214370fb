// Stand-in for the platform's Long helper.
package com.calvatro.common.utils.numeric;

public final class LongUtil {
    private LongUtil() {
    }

    /** True for null or 0. */
    public static boolean isBlank(Long value) {
        return value == null || value == 0L;
    }
}

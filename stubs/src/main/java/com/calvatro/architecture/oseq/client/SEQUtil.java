// Stand-in for the platform's sequence service: unique increasing long ids made in process.
package com.calvatro.architecture.oseq.client;

import java.util.concurrent.atomic.AtomicLong;

public final class SEQUtil {
    // milliseconds since 2020-01-01 shifted left, plus a counter: unique within the process, increasing
    private static final long EPOCH = 1577836800000L;
    private static final AtomicLong LAST = new AtomicLong();

    private SEQUtil() {
    }

    public static Long getUUID() {
        long candidate = (System.currentTimeMillis() - EPOCH) << 12;
        while (true) {
            long last = LAST.get();
            long next = Math.max(candidate, last + 1);
            if (LAST.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    /** An id for the named sequence (all sequences share one id space). */
    public static Long getUUID(String sequenceName) {
        return getUUID();
    }
}

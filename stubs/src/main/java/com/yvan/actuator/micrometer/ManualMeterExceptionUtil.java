// Stand-in for the metrics library's manual exception counter: counts records per name in memory and logs them.
package com.yvan.actuator.micrometer;

import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ManualMeterExceptionUtil {
    private static final Logger LOG = LoggerFactory.getLogger(ManualMeterExceptionUtil.class);
    private static final Map<String, AtomicLong> COUNTS = new ConcurrentHashMap<>();

    private ManualMeterExceptionUtil() {
    }

    public static void record(MeterExceptionBuilder meter) {
        long n = COUNTS.computeIfAbsent(meter.getName(), k -> new AtomicLong()).incrementAndGet();
        LOG.warn("meter exception {} ({}) tags={} count={}", meter.getName(), meter.getDescription(), Arrays.toString(meter.getTags()), n);
    }

    public static long count(String name) {
        AtomicLong c = COUNTS.get(name);
        return c == null ? 0 : c.get();
    }
}

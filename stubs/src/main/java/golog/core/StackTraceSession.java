// Stand-in for the tracing agent's session hook: records cache operations in the debug log.
package golog.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StackTraceSession {
    private static final Logger LOG = LoggerFactory.getLogger(StackTraceSession.class);

    private StackTraceSession() {
    }

    public static void onCacheOps(String key, Object value, Object extra1, Object extra2) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("cache op key={} valueType={}", key, value == null ? null : value.getClass().getName());
        }
    }
}

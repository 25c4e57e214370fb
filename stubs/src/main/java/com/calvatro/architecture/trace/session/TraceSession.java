// Stand-in for the platform's trace session: one trace ticket per thread.
package com.calvatro.architecture.trace.session;

import java.util.UUID;

public final class TraceSession {
    private static final ThreadLocal<String> TICKET = new ThreadLocal<>();

    private TraceSession() {
    }

    /** The ticket of the current trace, made on first use in a thread. */
    public static String getTraceTicket() {
        String t = TICKET.get();
        if (t == null) {
            t = UUID.randomUUID().toString().replace("-", "");
            TICKET.set(t);
        }
        return t;
    }

    public static void setTraceTicket(String ticket) {
        TICKET.set(ticket);
    }

    public static void clear() {
        TICKET.remove();
    }
}

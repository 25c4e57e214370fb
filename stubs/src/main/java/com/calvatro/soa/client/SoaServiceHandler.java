// Stand-in for a remote SOA service method: an in-process handler that answers one service + method.
package com.calvatro.soa.client;

@FunctionalInterface
public interface SoaServiceHandler {

    /** Answers the call; input is what the caller passed (an InputDTO or a bare value). */
    Object handle(Object input);
}

/*
 * Per-client request counter for rate limiting, holding a request count and the time when counting
 * began.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;

public class AntiBrushVO implements Serializable {

    public int getRequested() {
        return requested;
    }

    public void setRequested(int requested) {
        this.requested = requested;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private int requested=0;
    /**
     * Defaults to the creation time in epoch milliseconds, so a new record's window starts when it
     * is built, with zero requests.
     */
    private long timestamp=System.currentTimeMillis();

}

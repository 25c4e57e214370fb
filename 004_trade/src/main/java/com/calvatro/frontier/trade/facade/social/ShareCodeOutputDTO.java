/*
 * Serializable result bean holding a String reference id and a Long user id, each set and read
 * through plain accessors with no checks.
 */
package com.calvatro.frontier.trade.facade.social;

import java.io.Serializable;

public class ShareCodeOutputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String refId;
    private Long userId;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

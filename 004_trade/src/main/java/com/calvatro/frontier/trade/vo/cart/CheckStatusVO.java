/*
 * Reports the outcome of a check as a numeric status plus a reason text. Both fields are nullable,
 * and this class defines no status values.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;

public class CheckStatusVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer status;
    private String reason;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

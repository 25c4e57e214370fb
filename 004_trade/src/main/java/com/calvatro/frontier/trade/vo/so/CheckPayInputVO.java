/*
 * Serializable input naming an order code, a platform string and a user id, with no validation, so
 * each may be null.
 */
package com.calvatro.frontier.trade.vo.so;

import java.io.Serializable;

public class CheckPayInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderCode;
    /**
     * platform is free text; no allowed values are defined here.
     */
    private String platform;
    private Long userId;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

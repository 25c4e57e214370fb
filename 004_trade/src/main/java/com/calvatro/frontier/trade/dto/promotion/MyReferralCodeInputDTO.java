/*
 * Carries a user id, a platform id, a channel code and an order amount as one serializable input;
 * each is nullable and set on its own.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyReferralCodeInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelCode;
    /**
     * A BigDecimal, so compare amounts with compareTo; equals would treat 100 and 100.00 as
     * different.
     */
    private BigDecimal orderAmount;
    /**
     * Integer like the platformId of BaseInput, and userId is a Long as it is there, so both copy
     * across without conversion.
     */
    private Integer platformId;
    private Long userId;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

/*
 * Carries an order code, a payment amount, a promotion id, a channel code and an Integer platform
 * as one serializable input; each is set independently and is null until set.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionPaymentInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelCode;
    private String orderCode;
    /**
     * A BigDecimal amount with no sign or scale check. Its equals also compares scale, so use
     * compareTo when comparing amounts.
     */
    private BigDecimal paymentAmount;
    /**
     * Named platform here but platformId in BaseInput; both are Integer, so the value copies
     * across unchanged.
     */
    private Integer platform;
    private Long promotionId;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }
}

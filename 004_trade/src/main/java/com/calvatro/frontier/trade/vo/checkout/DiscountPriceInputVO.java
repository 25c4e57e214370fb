/*
 * Carries a platform code, partner, service and user ids, and a service price as a BigDecimal;
 * every field is a nullable wrapper.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class DiscountPriceInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Integer code whose values this class does not define.
     */
    private Integer platform;
    private Long partnerId;
    private Long serviceId;
    /**
     * Uses the same BigDecimal type as ServiceVO.servicePrice and DiscountPriceDTO.discountPrice,
     * so values pass between them without conversion.
     */
    private BigDecimal servicePrice;
    private Long userId;

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

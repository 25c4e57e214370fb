/*
 * Carries four order values between layers as a serializable bean whose getters and setters store
 * and return whatever they are given, null included.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class SoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderCode;
    /**
     * Compare productAmount with compareTo, not equals, since BigDecimal.equals also checks scale.
     */
    private BigDecimal productAmount;
    private Long userId;
    private String cashier;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }
}

/*
 * Serializable pairing of an order code with a boxed Integer pay status, which is null until set.
 */
package com.calvatro.frontier.trade.vo.payment;

import java.io.Serializable;

public class QueryPayOrderVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderCode;
    /**
     * No status values are defined here; the meaning of each number comes from whoever fills it.
     */
    private Integer payStatus;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }
}

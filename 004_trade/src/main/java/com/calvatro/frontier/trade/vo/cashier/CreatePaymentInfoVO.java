/*
 * Carries the result of creating a payment back to the caller: the gateway configuration used, the
 * gateway's payload, the internal payment serial number and the amount. All four are plain get/set
 * properties with no validation, so any of them may be null.
 */
package com.calvatro.frontier.trade.vo.cashier;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class CreatePaymentInfoVO {

    @ApiModelProperty("支付网关id")
    private Long paymentConfigId;
    @ApiModelProperty("支付网关报文，可能是String或Map")
    private  Object paymentMessage;
    @ApiModelProperty("支付订单号(支付流水号)")
    private String orderCodeInner;
    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo rather than equals,
     * because equals also compares scale, so 1.0 and 1.00 are not equal under it.
     */
    @ApiModelProperty("支付金额")
    private BigDecimal paymentAmount;



    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getOrderCodeInner() {
        return orderCodeInner;
    }

    public void setOrderCodeInner(String orderCodeInner) {
        this.orderCodeInner = orderCodeInner;
    }

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public void setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
    }

    public Object getPaymentMessage() {
        return paymentMessage;
    }

    public void setPaymentMessage(Object paymentMessage) {
        this.paymentMessage = paymentMessage;
    }

}

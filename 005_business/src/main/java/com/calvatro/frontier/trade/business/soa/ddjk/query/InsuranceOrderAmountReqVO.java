/*
 * Carries the money amounts of an insurance order, each as its own BigDecimal, matching the five
 * amount fields of InsuranceOrderAmountResVO. No totals are derived or cross-checked here, so each
 * amount stays as the caller set it, and any may be null.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class InsuranceOrderAmountReqVO {

    /**
     * 订单总金额
     */
    @ApiModelProperty("订单总金额")
    private BigDecimal totalAmount;

    /**
     * 商品总金额
     */
    @ApiModelProperty("商品总金额")
    private BigDecimal productAmount;

    /**
     * 原始运费
     */
    @ApiModelProperty("原始运费")
    private BigDecimal originalDeliveryFee;

    /**
     * 第三方运费优惠
     */
    @ApiModelProperty("三方运费优惠")
    private BigDecimal thirdFreightReducedAmount;

    /**
     * 保险报销金额
     */
    @ApiModelProperty("保险报销金额")
    private BigDecimal platformGoodsReducedAmount;


    /**
     * totalAmount is stored as given, not derived from productAmount and the fees, so the caller
     * must set it consistently.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getOriginalDeliveryFee() {
        return originalDeliveryFee;
    }

    public void setOriginalDeliveryFee(BigDecimal originalDeliveryFee) {
        this.originalDeliveryFee = originalDeliveryFee;
    }

    public BigDecimal getThirdFreightReducedAmount() {
        return thirdFreightReducedAmount;
    }

    public void setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
        this.thirdFreightReducedAmount = thirdFreightReducedAmount;
    }

    /**
     * Holds what the annotation labels the insurance reimbursement amount; no sign or range is
     * checked, so a negative value is kept as given.
     */
    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
    }

}

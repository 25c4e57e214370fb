/*
 * Returns the same five insurance order amounts as InsuranceOrderAmountReqVO plus two display
 * texts for the reimbursement. The amounts start as null and are only stored and returned, while
 * the two texts start with fixed default strings that a setter can replace.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class InsuranceOrderAmountResVO {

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
     * 保险报销文案描述
     */
    @ApiModelProperty("保险报销文案描述")
    private String insuranceReimbursementDesc  ="保险报销金额";

    /**
     * 报销文案描述
     */
    @ApiModelProperty("报销文案描述")
    private String platformGoodsReducedDesc  ="已为您报销商品总价的70%";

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

    public BigDecimal getPlatformGoodsReducedAmount() {
        return platformGoodsReducedAmount;
    }

    public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
        this.platformGoodsReducedAmount = platformGoodsReducedAmount;
    }

    /**
     * Starts as a fixed label string when the object is built, so it is never null unless a caller
     * sets null.
     */
    public String getInsuranceReimbursementDesc() {
        return insuranceReimbursementDesc;
    }

    public void setInsuranceReimbursementDesc(String insuranceReimbursementDesc) {
        this.insuranceReimbursementDesc = insuranceReimbursementDesc;
    }

    /**
     * The default text states a fixed 70% of the product total; it is not computed from
     * productAmount or platformGoodsReducedAmount, so if those amounts reflect another ratio the
     * text must be replaced through the setter.
     */
    public String getPlatformGoodsReducedDesc() {
        return platformGoodsReducedDesc;
    }

    public void setPlatformGoodsReducedDesc(String platformGoodsReducedDesc) {
        this.platformGoodsReducedDesc = platformGoodsReducedDesc;
    }
}

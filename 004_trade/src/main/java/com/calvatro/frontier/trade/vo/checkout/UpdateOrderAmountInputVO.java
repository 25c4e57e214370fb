/*
 * Carries a request to change an order's receivable amount, either by a discount factor or by a
 * replacement amount, and computes the result in calcAmount.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.math.BigDecimal;

/**
 * @Description 更新应收金额
 */
public class UpdateOrderAmountInputVO extends BaseOrderInputVO {

    /**
     * For type, 1 multiplies the amount by changeNum, while 2 or any other non-null value makes
     * changeNum the new amount.
     */
    public static final Integer TYPE_DISCOUNT = 1;
    public static final Integer TYPE_AMOUNT = 2;

    private BigDecimal changeNum;
    private Integer type;
    /**
     * 原始金额
     */
    private BigDecimal originAmount;

    /**
     * 折扣金额
     */
    private BigDecimal discountAmount = BigDecimal.ZERO;

    public BigDecimal getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(BigDecimal changeNum) {
        this.changeNum = changeNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(BigDecimal originAmount) {
        this.originAmount = originAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Records the input as originAmount first, even when it is null. It then returns the input
     * unchanged if type, changeNum or amount is null, and discountAmount is never touched here.
     */
    public BigDecimal calcAmount(BigDecimal amount) {
        this.originAmount = amount;
        //不做处理，直接返回原始金额
        if (this.type == null || this.changeNum == null || amount == null) {
            return amount;
        } else {
            if(TYPE_DISCOUNT.equals(this.type)){
                // Rounds half-up to two decimals, so 99.99 times 0.85 is 84.9915, returned as
                // 84.99.
                return this.originAmount.multiply(this.changeNum).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                return this.changeNum;
            }
        }
    }
}

/*
 * Holds one referral-code rule tier as a serializable bean: Integer codes for the condition,
 * content, rebate type and model, and BigDecimal amounts for thresholds, content, rebate value and
 * the discount cap. Every field starts as null, and the accessors only read or assign, with no
 * validation or calculation.
 */
package com.calvatro.frontier.trade.vo.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReferralCodeRuleVO implements Serializable {

    /**
     * Must stay fixed, or reading streams written under the old value fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3332270710282440452L;

    private Integer conditionType;

    /**
     * Holds fractional thresholds; compare with compareTo, because equals treats 100 and 100.00 as
     * different.
     */
    private BigDecimal conditionValue;

    private Integer contentType;

    private BigDecimal contentValue;

    /**
     * Unboxing a null level throws NullPointerException, for example when sorting tiers by
     * intValue().
     */
    private Integer level;

    private Integer canRebate;

    private Integer rebateType;

    private Integer rebateModel;

    private BigDecimal rebateValue;

    /**
     * Null when no cap was set; nothing in this class applies it to contentValue or rebateValue.
     */
    private BigDecimal discountLimit;

    public BigDecimal getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(BigDecimal discountLimit) {
        this.discountLimit = discountLimit;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public BigDecimal getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(BigDecimal conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public BigDecimal getContentValue() {
        return contentValue;
    }

    public void setContentValue(BigDecimal contentValue) {
        this.contentValue = contentValue;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getCanRebate() {
        return canRebate;
    }

    public void setCanRebate(Integer canRebate) {
        this.canRebate = canRebate;
    }

    public Integer getRebateType() {
        return rebateType;
    }

    public void setRebateType(Integer rebateType) {
        this.rebateType = rebateType;
    }

    public Integer getRebateModel() {
        return rebateModel;
    }

    public void setRebateModel(Integer rebateModel) {
        this.rebateModel = rebateModel;
    }

    public BigDecimal getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(BigDecimal rebateValue) {
        this.rebateValue = rebateValue;
    }
}

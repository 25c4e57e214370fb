/*
 * Describes one promotion tied to an order item: promotion and rule ids, a name, group and type
 * codes, the soItemId and mpId it points at, a related mpId with its count, usage counts and a
 * shared amount. It is a Serializable bean of unchecked getter and setter pairs, so every field
 * may be null.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored exactly as given, with no rounding or scale applied; BigDecimal equals treats 5.0 and
     * 5.00 as different values, so compare amounts with compareTo.
     */
    private BigDecimal amountSharePromotion;
    private Long mpId;
    private Integer productItemNum;
    private String promotionGroup;
    private Long promotionId;
    private String promotionName;
    /**
     * These Integer wrappers unbox in arithmetic, so an expression such as promotionTimes + 1
     * throws NullPointerException while the field is unset.
     */
    private Integer promotionTimes;
    private Integer promotionType;
    /**
     * relationMpId and relationPromotionNum are separate fields with no link enforced here; one
     * may be set while the other stays null.
     */
    private Long relationMpId;
    private Integer relationPromotionNum;
    private Long ruleId;
    /**
     * Only a Long id is kept, not a reference to an item object, so a promotion is matched to its
     * item by comparing ids; use equals, since == on Long compares boxes and fails outside the
     * cached small range.
     */
    private Long soItemId;
    private Integer type;

    public BigDecimal getAmountSharePromotion() {
        return amountSharePromotion;
    }

    public void setAmountSharePromotion(BigDecimal amountSharePromotion) {
        this.amountSharePromotion = amountSharePromotion;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public String getPromotionGroup() {
        return promotionGroup;
    }

    public void setPromotionGroup(String promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Integer getRelationPromotionNum() {
        return relationPromotionNum;
    }

    public void setRelationPromotionNum(Integer relationPromotionNum) {
        this.relationPromotionNum = relationPromotionNum;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

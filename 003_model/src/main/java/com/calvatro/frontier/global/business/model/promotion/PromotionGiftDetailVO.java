/*
 * Holds one level of a promotion's gift rule as a plain serializable value: the promotion and rule
 * keys, the qualifying condition, the reward value, and lists of the concrete gifts and coupons
 * granted at that level. Every accessor only reads or writes its field, so null and any other
 * value come back unchanged. SingleGiftInfoVO repeats promotionId and promotionRuleId, and nothing
 * here keeps those copies in step with this object's own values.
 */
package com.calvatro.frontier.global.business.model.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
public class PromotionGiftDetailVO implements Serializable{
    /*
        促销活动Id
     */
    private Long promotionId;
    /*
             促销等级：1，2，3，4，5
     */
    private Integer level;
    /*
            促销规则说明
     */
    private String description;

    /**
     * A second free-text description stored apart from description; neither is checked against or
     * derived from the other.
     */
    private String specificDescription;
    /*
        赠品类型
     */
    private Integer giftType;
    /*
            规则主键
     */
    private Long promotionRuleId;
    /*
            类型：1、满数量 （件   2、满金额（元）   3、固定赠送 4、多级数量      5、多级金额
       等级条件类型
     */
    private Integer conditionType;
    /*
           条件值
     */
    private BigDecimal conditionValue;
    /*
           赠送内容值
     */
    private Integer contentValue;
    /*
            赠品列表
     */
    private List<SingleGiftInfoVO> singleGiftInfoList;

    /*
            优惠券列表
     */
    private List<SingleCouponInfoVO> singleCouponInfoList;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecificDescription() {
        return specificDescription;
    }

    public void setSpecificDescription(String specificDescription) {
        this.specificDescription = specificDescription;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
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

    /**
     * Accepts any BigDecimal, including null or a negative one, and is not checked against
     * conditionType, so quantity thresholds and money thresholds share this one field.
     */
    public void setConditionValue(BigDecimal conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public List<SingleGiftInfoVO> getSingleGiftInfoList() {
        return singleGiftInfoList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getSingleGiftInfoList; null is stored as given.
     */
    public void setSingleGiftInfoList(List<SingleGiftInfoVO> singleGiftInfoList) {
        this.singleGiftInfoList = singleGiftInfoList;
    }

    public List<SingleCouponInfoVO> getSingleCouponInfoList() {
        return singleCouponInfoList;
    }

    /**
     * Same as the gift list: the reference is kept as passed, and null is allowed.
     */
    public void setSingleCouponInfoList(List<SingleCouponInfoVO> singleCouponInfoList) {
        this.singleCouponInfoList = singleCouponInfoList;
    }
}

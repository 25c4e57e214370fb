/*
 * Carries display and limit data for one coupon, the element type of PromotionGiftDetailVO's
 * coupon list. Accessors only read and write fields, and no value is validated or computed, so
 * null stays null.
 */
package com.calvatro.frontier.global.business.model.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so any field change
 * alters the serialized identity.
 */
public class SingleCouponInfoVO implements Serializable{
    /**
     * 优惠券id
     */
    private Long id;

    /**
     * 优惠券标题
     */
    private String themeTitle;

    /**
     * 优惠券使用限制
     */
    private BigDecimal useLimit;

    /**
     * 优惠券折扣类型 1：折扣优惠券 0：金额优惠券
     */
    private Integer couponDiscountType;

    /**
     * 优惠券折扣率
     */
    private Integer couponDiscount;

    /**
     * 限额规则
     */
    private Integer amountRule;

    /**
     * 可用剩余金额
     */
    private BigDecimal couponAmount;

    /**
     * 是否无库存：0：无库存1：有库存
     */
    private Integer soldOut;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    /**
     * Held as an Integer while couponAmount is a BigDecimal, and nothing here ties this value to
     * couponDiscountType, so a reader must check that type before interpreting the number.
     */
    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Integer getAmountRule() {
        return amountRule;
    }

    public void setAmountRule(Integer amountRule) {
        this.amountRule = amountRule;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Integer getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(Integer soldOut) {
        this.soldOut = soldOut;
    }
}

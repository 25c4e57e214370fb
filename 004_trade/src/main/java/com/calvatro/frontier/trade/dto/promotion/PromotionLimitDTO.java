/*
 * Reports a purchase limit check for one item within one promotion as a serializable bean with
 * plain accessors and no logic. The numeric limits, counts and type are boxed and null until set.
 * overLimitNum and over are primitives, so they are never null, and overLimitType and freeShipping
 * start with preset values.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

/**
 * 促销限购返回结果
 */
public class PromotionLimitDTO implements Serializable {

    /**
     * Fixed serialization id. Changing it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = -2610633805612353356L;

    @ApiModelProperty(desc = "商品Id")
    private Long mpId;

    @ApiModelProperty(desc = "促销Id")
    private Long promotionId;

    /**
     * Primitive int, so it reads 0 until set and cannot signal "unknown" the way the boxed counts
     * below can.
     */
    @ApiModelProperty(desc = "超限数量")
    private int overLimitNum;

    @ApiModelProperty(desc = "超限类型：1，全网超限；2，个人超限；3，每单超限")
    private Integer type;

    /**
     * Primitive, defaulting to false. It is stored separately from overLimitNum and type, so a
     * caller setting one must set the others itself to keep them in agreement.
     */
    @ApiModelProperty(desc = "是否超限")
    private boolean over;

    @ApiModelProperty(desc = "购买数量")
    private Integer buyNum;

    @ApiModelProperty(desc = "个人限购数量")
    private Integer individualLimitNum;

    @ApiModelProperty(desc = "全网限购数量")
    private Integer totalLimitNum;

    @ApiModelProperty(desc = "全网已购买数量")
    private Integer allSaleCount;

    /**
     * Despite its description, nothing in this class derives it from individualLimitNum and
     * totalLimitNum. It holds whatever setLimitNum last received, or null.
     */
    @ApiModelProperty(desc = "根据个人限购数量与全网限购数量计算得到的最终限购数量")
    private Integer limitNum;

    /**
     * Starts at 1 so a fresh result already carries a rule value. setOverLimitType can still store
     * null.
     */
    @ApiModelProperty(desc = "超限规则 默认值为 1 原价购买  2 不可购买")
    private Integer overLimitType=1;//限购规则

    /**
     * Starts at 0 and, being boxed, can be set to null.
     */
    @ApiModelProperty(desc = "免邮")
    private Integer freeShipping=0;

    @ApiModelProperty(desc = "每单限制数")
    private Integer orderLimit;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getAllSaleCount() {
        return allSaleCount;
    }

    public void setAllSaleCount(Integer allSaleCount) {
        this.allSaleCount = allSaleCount;
    }

    public int getOverLimitNum() {
        return overLimitNum;
    }

    public void setOverLimitNum(int overLimitNum) {
        this.overLimitNum = overLimitNum;
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIndividualLimitNum() {
        return individualLimitNum;
    }

    public void setIndividualLimitNum(Integer individualLimitNum) {
        this.individualLimitNum = individualLimitNum;
    }

    public Integer getTotalLimitNum() {
        return totalLimitNum;
    }

    public void setTotalLimitNum(Integer totalLimitNum) {
        this.totalLimitNum = totalLimitNum;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getOverLimitType() {
        return overLimitType;
    }

    public void setOverLimitType(Integer overLimitType) {
        this.overLimitType = overLimitType;
    }

    public Integer getOrderLimit() {
        return orderLimit;
    }

    public void setOrderLimit(Integer orderLimit) {
        this.orderLimit = orderLimit;
    }
}

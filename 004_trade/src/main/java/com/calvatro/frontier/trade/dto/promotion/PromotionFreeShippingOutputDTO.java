/*
 * Result object for one free-shipping promotion: it gives the promotion's id and title, its
 * free-shipping value and front-end promotion type, the product ids it covers, and how its cost is
 * allocated, including the platform's share. It has no base class, and every field starts as null
 * until a setter fills it.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PromotionFreeShippingOutputDTO implements Serializable {

    private static final long serialVersionUID = 375048231046822944L;

    @ApiModelProperty(desc = "促销id")
    private Long promotionId;

    @ApiModelProperty(desc = "促销标题")
    private String promTitle;

    @ApiModelProperty(desc = "免邮信息")
    private Integer freeShipping;

    @ApiModelProperty(desc = "前台促销类型")
    private Integer frontPromotionType;

    /**
     * The setter stores the caller's list itself rather than a copy, so later changes to that list
     * show through the getter.
     */
    @ApiModelProperty(desc = "商品id列表")
    private List<Long> mpList;

    @ApiModelProperty(desc = "营销费用类型")
    private Integer allocationType;

    /**
     * BigDecimal holds the platform's share as an exact decimal amount, so it avoids binary
     * floating-point rounding.
     */
    @ApiModelProperty(desc = "平台分摊")
    private BigDecimal platformValue;

    public Integer getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(Integer allocationType) {
        this.allocationType = allocationType;
    }

    public BigDecimal getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(BigDecimal platformValue) {
        this.platformValue = platformValue;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(String promTitle) {
        this.promTitle = promTitle;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public List<Long> getMpList() {
        return mpList;
    }

    public void setMpList(List<Long> mpList) {
        this.mpList = mpList;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }
}

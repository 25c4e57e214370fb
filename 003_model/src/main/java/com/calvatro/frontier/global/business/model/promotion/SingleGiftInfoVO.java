/*
 * Describes one gift item a promotion rule can give, and is the element type of
 * PromotionGiftDetailVO's gift list. Its fields are set and read through plain accessors with no
 * checks. promotionId and promotionRuleId are stored here apart from the enclosing detail object,
 * so the two copies differ if only one side is set.
 */
package com.calvatro.frontier.global.business.model.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class SingleGiftInfoVO implements Serializable{
    /*
            促销活动id
     */
    private Long promotionId;
    /*
            规则主键
     */
    private Long promotionRuleId;
    /*
            商家id
     */
    private Long merchantId;
    /*
           商品id
     */
    private Long mpId;
    /*
            商品名称
     */
    private String giftName;
    /*
           可赠送数量
     */
    private Integer giftNum;
    /*
            商品图片
     */
    private String picUrl;
    /*
           商品价格
     */
    private BigDecimal price;
    /*
           赠品说明
     */
    private String explain;

    /**
     * 0:无库存1：有库存
     */
    private Integer soldOut;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Kept as a BigDecimal so the price avoids binary floating-point rounding; its scale is
     * whatever the caller supplies, and null is accepted.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        // Takes any Integer, including null, zero or a negative value; it is not compared with
        // soldOut, so a positive count can sit beside a no-stock flag.
        this.giftNum = giftNum;
    }

    public Integer getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(Integer soldOut) {
        this.soldOut = soldOut;
    }
}

/*
 * Describes one promotion attached to a cart item: its id and type, promotional price, icon,
 * countdown, the amount it saves, and the purchase limits that apply to it. Most fields round-trip
 * unchanged through their accessors, and the countdown getter is the one place that alters a
 * value, clamping it at zero. id, type, checkType and countdown are primitives and read as 0 when
 * never set, while the limit and count fields are Integer and stay null, so callers must
 * null-check those before unboxing them.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class CartPromotionVo implements Serializable {
    @ApiModelProperty(value = "促销ID")
    private long id;
    @ApiModelProperty(value = "促销标题,备用字段")
    private String title;
    @ApiModelProperty(value = "促销类型")
    private int type;
    @ApiModelProperty(value = "促销文描,备用字段")
    private String description;
    @ApiModelProperty(value = "是否选中促销,备用字段")
    private int checkType;
    @ApiModelProperty(value = "促销价")
    private BigDecimal price;
    @ApiModelProperty(value = "图标")
    private String iconUrl;
    @ApiModelProperty(value = "文字")
    private String iconTxt;
    @ApiModelProperty(value = "秒杀倒计时")
    private long countdown;
    @ApiModelProperty(value = "促销优惠金额，目前是第X件Y折的促销优惠")
    private BigDecimal promotionSavedAmount;
    @ApiModelProperty(value = "前台促销类型。目前只有买赠1007有值")
    private Integer frontPromotionType;
    @ApiModelProperty(value = "促销超限类型")
    private Integer promotionOverlimitType;
    private Integer individualLimitNum;//每人限购数量
    private Integer totalLimitNum;//总限购数量
    private Integer allSaleCount;
    private Integer limitNum;//单次限购数量

    private BigDecimal stockProportion;//商品库存比例

    /**
     * BigDecimal here but Long in CartPromotionInfo.contentValue, so converting between them needs
     * care with null and with fractional values, which longValue would truncate.
     */
    private BigDecimal contentValue;// 规则值

    public BigDecimal getContentValue() {
        return contentValue;
    }

    public void setContentValue(BigDecimal contentValue) {
        this.contentValue = contentValue;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconTxt() {
        return iconTxt;
    }

    public void setIconTxt(String iconTxt) {
        this.iconTxt = iconTxt;
    }

    public long getCountdown() {
        // Negative values, which the setter accepts and stores as is, are reported as 0, so a
        // countdown that has run past its end reads as finished: -15 gives 0 and 90 gives 90. The
        // field itself can still hold a negative number.
        return countdown > 0 ? countdown : 0;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public BigDecimal getPromotionSavedAmount() {
        return promotionSavedAmount;
    }

    public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
        this.promotionSavedAmount = promotionSavedAmount;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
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

    public Integer getAllSaleCount() {
        return allSaleCount;
    }

    public void setAllSaleCount(Integer allSaleCount) {
        this.allSaleCount = allSaleCount;
    }

    public BigDecimal getStockProportion() {
        return stockProportion;
    }

    public void setStockProportion(BigDecimal stockProportion) {
        this.stockProportion = stockProportion;
    }

    public Integer getPromotionOverlimitType() {
        return promotionOverlimitType;
    }

    public void setPromotionOverlimitType(Integer promotionOverlimitType) {
        this.promotionOverlimitType = promotionOverlimitType;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }
}

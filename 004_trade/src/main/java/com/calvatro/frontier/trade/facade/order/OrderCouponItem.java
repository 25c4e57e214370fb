/*
 * Carries one coupon's use on an order as a plain serializable record: which coupon it is, how
 * much it took off, which product line and order it applies to, and how the discount is split
 * between platform and seller. There is no logic here. Every field is a boxed type that stays null
 * until its setter runs, and each getter returns the stored reference unchanged.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderCouponItem implements Serializable {
    /**
     * Fixed so that an instance serialized by one side still deserializes on the other after
     * recompiling; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 2358790018318683756L;

    private String couponCode;

    private Integer couponNum;

    /**
     * BigDecimal keeps money values at their exact decimal scale, and since it is immutable,
     * handing out the stored reference does not let callers change it in place.
     */
    private BigDecimal couponAmount;

    private Long mpId;

    private Integer productItemNum;

    private Integer couponDiscountType;

    private Long couponId;

    private String couponName;

    private String moneyRule;

    private String pwd;

    private Long soItemId;

    /**
     * 对应优惠券批次表里的couponscorce字段
     * 优惠券分类：  couponScorce_couponFullCut = "0", 全场赠券;
     * couponScorce_siteregister = "1", -- 运营人员建立
     * couponScorce_registercode = "2", -- 注册码
     * couponScorce_promotion = "3", -- 赠券买赠
     * couponScorce_napdesk = "4", -- 前台
     * couponScorce_raffle = "5", -- 抽奖
     * couponScorce_vendor = "6", -- 供应商
     * couponScorce_visit = "7", -- 访问赠送
     * couponScorce_colon_type = "8", --  结肠镜
     * couponScorce_eventshare = "9",            //微信砍价活动赠送
     */
    private Integer themeType;

    private Long couponThemeId;

    //其他优惠类型的parentorderCode（活动，coupon为订单内部编码）
    private String orderCode;

    /**
     * Stored apart from orderCode, and nothing here links the two, so the code that fills the item
     * must set each one itself.
     */
    private String parentOrderCode;

    //平台分摊比例
    private BigDecimal platformShareProportion;

    //商家分摊比例
    private BigDecimal sellerShareProportion;

    //平台分摊金额
    private BigDecimal platformShareAmount;

    /**
     * No calculation happens here. The platform amount is not derived from couponAmount and the
     * proportions, and the two proportions are not checked against each other, so whoever fills
     * the item must set all of them consistently.
     */
    public BigDecimal getPlatformShareAmount() {
        return platformShareAmount;
    }

    public void setPlatformShareAmount(BigDecimal platformShareAmount) {
        this.platformShareAmount = platformShareAmount;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public void setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
    }


    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getCouponThemeId() {
        return couponThemeId;
    }

    public void setCouponThemeId(Long couponThemeId) {
        this.couponThemeId = couponThemeId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getMoneyRule() {
        return moneyRule;
    }

    public void setMoneyRule(String moneyRule) {
        this.moneyRule = moneyRule;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Returns null rather than zero when no count was set, so unboxing the result into an int
     * throws NullPointerException.
     */
    public Integer getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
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

    public Long getSoItemId() {
        return soItemId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Integer getThemeType() {
        return themeType;
    }

    /**
     * Accepts any Integer, including null or a value outside the categories listed on the field;
     * no range check is made.
     */
    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

}

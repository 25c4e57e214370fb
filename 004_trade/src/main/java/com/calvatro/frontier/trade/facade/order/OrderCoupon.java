/*
 * Holds the data of one coupon tied to an order: the coupon's id, code and name, its theme, the
 * amounts involved, the order codes, and separate platform and seller proportion values. It is a
 * serializable bean whose accessors store and return values unchanged, with no validation or
 * derived fields. There are two constructors: the no-argument one leaves every field null, and the
 * six-argument one fills only the code, discount type, actual share amount, theme title, coupon id
 * and theme id.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderCoupon implements Serializable {
    /**
     * Fixed at 1L so serialized coupons stay readable when fields are added; changing it makes
     * earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both amounts are BigDecimal and independent: nothing here derives the actual share amount
     * from couponAmount or from the proportions, so callers set each one.
     */
    private BigDecimal couponActuallyShareAmount;
    private BigDecimal couponAmount;
    private String couponCode;
    private Integer couponDiscountType;
    private Long couponId;
    private String couponName;
    private Integer couponNum;
    private Integer couponShareType;
    /**
     * couponThemeId is a String while themeId is a Long; they are stored separately, and setting
     * one does not change the other.
     */
    private String couponThemeId;
    private String moneyRule;
    /**
     * Both order codes are plain Strings, and no link between them is checked.
     */
    private String orderCode;
    private String parentOrderCode;
    /**
     * The two proportions are separate BigDecimals; this class does not check that they sum to any
     * total or fall in any range.
     */
    private BigDecimal platformShareProportion;
    private String pwd;
    private BigDecimal sellerShareProportion;
    private Long themeId;
    private String themeTitle;
    private Integer themeType;

    public BigDecimal getCouponActuallyShareAmount() {
        return couponActuallyShareAmount;
    }

    public void setCouponActuallyShareAmount(BigDecimal couponActuallyShareAmount) {
        this.couponActuallyShareAmount = couponActuallyShareAmount;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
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

    public Integer getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public Integer getCouponShareType() {
        return couponShareType;
    }

    public void setCouponShareType(Integer couponShareType) {
        this.couponShareType = couponShareType;
    }

    public String getCouponThemeId() {
        return couponThemeId;
    }

    public void setCouponThemeId(String couponThemeId) {
        this.couponThemeId = couponThemeId;
    }

    public String getMoneyRule() {
        return moneyRule;
    }

    public void setMoneyRule(String moneyRule) {
        this.moneyRule = moneyRule;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public BigDecimal getPlatformShareProportion() {
        return platformShareProportion;
    }

    public void setPlatformShareProportion(BigDecimal platformShareProportion) {
        this.platformShareProportion = platformShareProportion;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public BigDecimal getSellerShareProportion() {
        return sellerShareProportion;
    }

    public void setSellerShareProportion(BigDecimal sellerShareProportion) {
        this.sellerShareProportion = sellerShareProportion;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    /**
     * Declaring the six-argument constructor removes Java's implicit default constructor, so this
     * one is what keeps no-argument creation possible.
     */
    public OrderCoupon() {
    }

    /**
     * Fills six of the eighteen fields; the other twelve, such as couponAmount and orderCode, stay
     * null until their setters run. The parameter order differs from the field order, and couponId
     * and themeId are both Long, so passing them the wrong way round compiles without any error.
     */
    public OrderCoupon(String couponCode, Integer couponDiscountType, BigDecimal couponActuallyShareAmount, String themeTitle, Long couponId, Long themeId) {
        this.couponCode = couponCode;
        this.couponDiscountType = couponDiscountType;
        this.couponActuallyShareAmount = couponActuallyShareAmount;
        this.themeTitle = themeTitle;
        this.couponId = couponId;
        this.themeId = themeId;
    }
}

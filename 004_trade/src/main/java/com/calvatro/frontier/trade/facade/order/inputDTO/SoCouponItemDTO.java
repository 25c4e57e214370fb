/*
 * Holds the coupon data attached to one order line as a serializable bean: every field is private,
 * each has a plain getter and setter with no validation, and nothing is computed, so each value
 * read back is exactly the last one set, or null if it was never set.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class SoCouponItemDTO implements Serializable {
    /**
     * The version number is fixed at 1, so Java serialization keeps accepting streams written by
     * builds that added or removed fields; fields absent from the stream come back null instead of
     * making the read fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, unlike versionNo further down, which is an Integer; the two are separate
     * fields and no code here ties one to the other.
     */
    private String clientVersionno;
    /**
     * Money and share values in this class are BigDecimal, so compare them with compareTo, because
     * equals also compares scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal couponAmount;
    private String couponCode;
    /**
     * Numeric codes in this class are boxed Integers whose meanings are not defined here; a null
     * left in one throws NullPointerException when unboxed into an int, and == between two boxed
     * values outside -128 to 127 compares object identity, not value.
     */
    private Integer couponDiscountType;
    private Long couponId;
    private String couponName;
    /**
     * couponNum and productItemNum are separate counts with no check that either is positive or
     * that they agree with each other.
     */
    private Integer couponNum;
    private Long couponThemeId;
    private String createUsermac;
    private Long id;
    private Integer isAvailable;
    private String moneyRule;
    private Long mpId;
    /**
     * orderCode and parentOrderCode are independent strings; nothing here requires them to differ
     * or checks that they name existing orders.
     */
    private String orderCode;
    private String parentOrderCode;
    private BigDecimal platformShareAmount;
    /**
     * The two share proportions are stored as given; no code here makes them add up to anything or
     * keeps them in a range, so a caller that relies on that must check it.
     */
    private BigDecimal platformShareProportion;
    private Integer productItemNum;
    private String pwd;
    private BigDecimal sellerShareProportion;
    /**
     * soCouponId, soItemId, couponId, couponThemeId and id are separate Long keys, each null until
     * set, and none is derived from another.
     */
    private Long soCouponId;
    private Long soItemId;
    private Integer status;
    private Integer themeType;
    private String updateUsermac;
    private Long userId;
    private Integer versionNo;

    public String getClientVersionno() {
        return clientVersionno;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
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

    public Long getCouponThemeId() {
        return couponThemeId;
    }

    public void setCouponThemeId(Long couponThemeId) {
        this.couponThemeId = couponThemeId;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getMoneyRule() {
        return moneyRule;
    }

    public void setMoneyRule(String moneyRule) {
        this.moneyRule = moneyRule;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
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

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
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

    public Long getSoCouponId() {
        return soCouponId;
    }

    public void setSoCouponId(Long soCouponId) {
        this.soCouponId = soCouponId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * Stores the boxed value as passed, null included, with no increment or comparison against the
     * current value.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}

/*
 * Serializable holder for one coupon entry: identifiers, theme data, amounts, a validity window,
 * and availability and selection flags, all stored and returned unchanged by plain accessors.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 结算页可用/不可用优惠券列表的一项(由 OrderCoupon 按属性名复制)
 */
public class OrderCouponInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * couponId and themeId are separate Long ids; nothing here checks that a coupon belongs to the
     * theme named.
     */
    private Long couponId;
    private Long themeId;
    private String themeTitle;
    private Integer themeType;
    /**
     * couponValue and useLimit are BigDecimal and start null, so any comparison needs a null check
     * first, and compareTo rather than equals, which also compares scale (5.0 differs from 5.00).
     */
    private BigDecimal couponValue;
    private BigDecimal useLimit;
    /**
     * Dates are mutable and the getters return the stored instance, so a caller changing a
     * returned Date changes this entry; startTime is not checked to precede endTime.
     */
    private Date startTime;
    private Date endTime;
    /**
     * isAvailable, selected and unavailableReason are set independently; this class does not clear
     * the reason when isAvailable changes.
     */
    private Integer isAvailable;
    private Integer selected;
    private String unavailableReason;

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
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

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getUnavailableReason() {
        return unavailableReason;
    }

    public void setUnavailableReason(String unavailableReason) {
        this.unavailableReason = unavailableReason;
    }
}

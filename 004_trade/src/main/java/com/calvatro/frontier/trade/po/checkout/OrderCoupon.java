/*
 * Adds per-order checkout state to the coupon base data. This covers the availability and
 * selection flags, the product ids the coupon covers, the amount it takes off, and why it is
 * unavailable. Each added member is a plain field with a getter and setter, and the class enforces
 * no link between them.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * A coupon as the checkout sees it: the coupon (CouponBaseVO) plus whether it is available and selected for this order.
 */
public class OrderCoupon extends CouponBaseVO {
    private static final long serialVersionUID = 1L;

    /**
     * isAvailable and selected are Integer flags rather than booleans, so either may be null when
     * not filled. This class gives no meaning to particular values.
     */
    private Integer isAvailable;
    private List<Long> mpIdList;
    private List<Long> orderProductIds;
    /**
     * BigDecimal keeps the discount exact. It is stored as given, with no rounding or sign check
     * here.
     */
    private BigDecimal preferentialAmount;
    private Integer selected;
    /**
     * Coded reasons and the text reason are separate fields, and nothing here keeps them in step
     * or requires either when the coupon is unavailable.
     */
    private List<Integer> unavailableReasonTypeList;
    private String unavailableReason;

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }

    public List<Long> getOrderProductIds() {
        return orderProductIds;
    }

    public void setOrderProductIds(List<Long> orderProductIds) {
        this.orderProductIds = orderProductIds;
    }

    public BigDecimal getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(BigDecimal preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public List<Integer> getUnavailableReasonTypeList() {
        return unavailableReasonTypeList;
    }

    public void setUnavailableReasonTypeList(List<Integer> unavailableReasonTypeList) {
        this.unavailableReasonTypeList = unavailableReasonTypeList;
    }

    public String getUnavailableReason() {
        return unavailableReason;
    }

    public void setUnavailableReason(String unavailableReason) {
        this.unavailableReason = unavailableReason;
    }
}

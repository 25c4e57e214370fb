/*
 * Describes one payment method as checkout offers it. It holds the method's id, display name and
 * icon URL, whether it is available and selected, how many coupons can be used with it, and why it
 * is unavailable. It is a plain serializable holder, and every instance field starts null until
 * its setter is called.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.util.List;

public class OrderPayment implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Because the count is an Integer, null and zero are different states: null means no count was
     * set.
     */
    private Integer availableCouponNum;
    private Integer isAvailable;
    private String name;
    private String payIconUrl;
    private Integer paymentId;
    private Integer selected;
    /**
     * The free-text reason and the coded reasons are two separate fields. The class does not
     * derive one from the other, and it does not check that either is set when the method is
     * unavailable.
     */
    private String unavailableReason;
    private List<Integer> unavailableReasonTypeList;

    public Integer getAvailableCouponNum() {
        return availableCouponNum;
    }

    public void setAvailableCouponNum(Integer availableCouponNum) {
        this.availableCouponNum = availableCouponNum;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayIconUrl() {
        return payIconUrl;
    }

    public void setPayIconUrl(String payIconUrl) {
        this.payIconUrl = payIconUrl;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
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

    public List<Integer> getUnavailableReasonTypeList() {
        return unavailableReasonTypeList;
    }

    public void setUnavailableReasonTypeList(List<Integer> unavailableReasonTypeList) {
        this.unavailableReasonTypeList = unavailableReasonTypeList;
    }
}

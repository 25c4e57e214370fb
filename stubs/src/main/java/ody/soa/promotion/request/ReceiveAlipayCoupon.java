// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class ReceiveAlipayCoupon extends SoaSdkRequest<ReceiveAlipayCoupon, Boolean> {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private String couponCode;
    private String receiveUserId;
    private String voucherId;

    public String getActivityId() {
        return activityId;
    }

    public ReceiveAlipayCoupon setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public ReceiveAlipayCoupon setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public ReceiveAlipayCoupon setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
        return this;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public ReceiveAlipayCoupon setVoucherId(String voucherId) {
        this.voucherId = voucherId;
        return this;
    }

}

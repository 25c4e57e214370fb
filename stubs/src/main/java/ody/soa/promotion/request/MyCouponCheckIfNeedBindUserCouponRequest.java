// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class MyCouponCheckIfNeedBindUserCouponRequest extends SoaSdkRequest<MyCouponCheckIfNeedBindUserCouponRequest, Void> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String telPhone;

    public Long getUserId() {
        return userId;
    }

    public MyCouponCheckIfNeedBindUserCouponRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public MyCouponCheckIfNeedBindUserCouponRequest setTelPhone(String telPhone) {
        this.telPhone = telPhone;
        return this;
    }

}

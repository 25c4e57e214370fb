// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class CouponSendCouponToAUserRequest extends SoaSdkRequest<CouponSendCouponToAUserRequest, Long> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String telPhone;
    private Long couponThemeId;
    private String deviceMac;
    private Integer source;
    private Integer platformId;

    public Long getUserId() {
        return userId;
    }

    public CouponSendCouponToAUserRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public CouponSendCouponToAUserRequest setTelPhone(String telPhone) {
        this.telPhone = telPhone;
        return this;
    }

    public Long getCouponThemeId() {
        return couponThemeId;
    }

    public CouponSendCouponToAUserRequest setCouponThemeId(Long couponThemeId) {
        this.couponThemeId = couponThemeId;
        return this;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public CouponSendCouponToAUserRequest setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public CouponSendCouponToAUserRequest setSource(Integer source) {
        this.source = source;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public CouponSendCouponToAUserRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

}

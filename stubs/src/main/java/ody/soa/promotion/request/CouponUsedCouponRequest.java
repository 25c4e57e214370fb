// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.Date;
import ody.soa.SoaSdkRequest;

public class CouponUsedCouponRequest extends SoaSdkRequest<CouponUsedCouponRequest, Void> {

    private static final long serialVersionUID = 1L;

    private Long couponId;
    private String orderCode;
    private Date usedTime;
    private String pwd;
    private Long userId;

    public Long getCouponId() {
        return couponId;
    }

    public CouponUsedCouponRequest setCouponId(Long couponId) {
        this.couponId = couponId;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public CouponUsedCouponRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Date getUsedTime() {
        return usedTime;
    }

    public CouponUsedCouponRequest setUsedTime(Date usedTime) {
        this.usedTime = usedTime;
        return this;
    }

    public String getPwd() {
        return pwd;
    }

    public CouponUsedCouponRequest setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public CouponUsedCouponRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

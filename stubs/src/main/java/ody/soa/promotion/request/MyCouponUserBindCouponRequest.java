// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class MyCouponUserBindCouponRequest extends SoaSdkRequest<MyCouponUserBindCouponRequest, Void> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String couponCode;
    private String cellNo;
    private String pwd;

    public Long getUserId() {
        return userId;
    }

    public MyCouponUserBindCouponRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public MyCouponUserBindCouponRequest setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getCellNo() {
        return cellNo;
    }

    public MyCouponUserBindCouponRequest setCellNo(String cellNo) {
        this.cellNo = cellNo;
        return this;
    }

    public String getPwd() {
        return pwd;
    }

    public MyCouponUserBindCouponRequest setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

}

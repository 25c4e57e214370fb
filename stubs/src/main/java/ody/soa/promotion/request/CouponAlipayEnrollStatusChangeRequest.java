// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class CouponAlipayEnrollStatusChangeRequest extends SoaSdkRequest<CouponAlipayEnrollStatusChangeRequest, Boolean> {

    private static final long serialVersionUID = 1L;

    private String enrollId;
    private String status;
    private String memo;

    public String getEnrollId() {
        return enrollId;
    }

    public CouponAlipayEnrollStatusChangeRequest setEnrollId(String enrollId) {
        this.enrollId = enrollId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public CouponAlipayEnrollStatusChangeRequest setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public CouponAlipayEnrollStatusChangeRequest setMemo(String memo) {
        this.memo = memo;
        return this;
    }

}

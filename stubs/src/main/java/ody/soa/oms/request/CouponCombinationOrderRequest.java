// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.CouponCombinationOrderResponse;

public class CouponCombinationOrderRequest extends SoaSdkRequest<CouponCombinationOrderRequest, CouponCombinationOrderResponse> {

    private static final long serialVersionUID = 1L;

    private String parentOrderCode;
    private Long userId;

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public CouponCombinationOrderRequest setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public CouponCombinationOrderRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

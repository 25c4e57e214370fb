// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.PurchaseMemberFeeResponse;

public class PurchaseMemberFeeRequest extends SoaSdkRequest<PurchaseMemberFeeRequest, PurchaseMemberFeeResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public PurchaseMemberFeeRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

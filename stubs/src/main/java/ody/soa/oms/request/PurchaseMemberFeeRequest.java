// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class PurchaseMemberFeeRequest extends SoaSdkRequest<PurchaseMemberFeeRequest, Object> {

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

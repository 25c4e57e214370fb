// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;

public class ShippingAddressGetAddressByUserIdAreaIdBatchRequest extends SoaSdkRequest<ShippingAddressGetAddressByUserIdAreaIdBatchRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public ShippingAddressGetAddressByUserIdAreaIdBatchRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.ShippingAddressGetAddressByUserIdAreaIdBatchResponse;

public class ShippingAddressGetAddressByUserIdAreaIdBatchRequest extends SoaSdkRequest<ShippingAddressGetAddressByUserIdAreaIdBatchRequest, List<ShippingAddressGetAddressByUserIdAreaIdBatchResponse>> {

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

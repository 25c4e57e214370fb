// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import ody.soa.SoaSdkRequest;

public class StoreOrgInfoInDtoRequest extends SoaSdkRequest<StoreOrgInfoInDtoRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long storeId;

    public Long getStoreId() {
        return storeId;
    }

    public StoreOrgInfoInDtoRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}

// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.request;

import ody.soa.SoaSdkData;

public class StoreOrgInfoInDtoRequest extends SoaSdkData {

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

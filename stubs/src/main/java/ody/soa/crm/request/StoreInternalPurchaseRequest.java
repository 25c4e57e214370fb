// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;

public class StoreInternalPurchaseRequest extends SoaSdkRequest<StoreInternalPurchaseRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long storeId;
    private Integer platform;
    private Object identyId;

    public Long getStoreId() {
        return storeId;
    }

    public StoreInternalPurchaseRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public StoreInternalPurchaseRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Object getIdentyId() {
        return identyId;
    }

    public StoreInternalPurchaseRequest setIdentyId(Object identyId) {
        this.identyId = identyId;
        return this;
    }

}

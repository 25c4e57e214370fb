// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.StoreInternalPurchaseResponse;

public class StoreInternalPurchaseRequest extends SoaSdkRequest<StoreInternalPurchaseRequest, StoreInternalPurchaseResponse> {

    private static final long serialVersionUID = 1L;

    private Long storeId;
    private Integer platform;
    private Long identyId;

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

    public Long getIdentyId() {
        return identyId;
    }

    public StoreInternalPurchaseRequest setIdentyId(Long identyId) {
        this.identyId = identyId;
        return this;
    }

}

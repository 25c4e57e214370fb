// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.util.PageResponse;

public class StoreQueryBasicInfoPageByRequest extends SoaSdkRequest<StoreQueryBasicInfoPageByRequest, PageResponse<StoreQueryStoreBasicInfoPageResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> storeIds;
    private Long storeId;

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public StoreQueryBasicInfoPageByRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public StoreQueryBasicInfoPageByRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}

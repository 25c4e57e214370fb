// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;

public class StoreQueryStoreOrgPageByParamsCacheRequest extends SoaSdkRequest<StoreQueryStoreOrgPageByParamsCacheRequest, List<StoreQueryStoreOrgPageByParamsCacheResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> storeIds;
    private Long companyId;

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public StoreQueryStoreOrgPageByParamsCacheRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public StoreQueryStoreOrgPageByParamsCacheRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

}

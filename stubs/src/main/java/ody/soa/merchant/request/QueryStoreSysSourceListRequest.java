// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.merchant.response.QueryStoreSysSourceListResponse;

public class QueryStoreSysSourceListRequest extends SoaSdkRequest<QueryStoreSysSourceListRequest, List<QueryStoreSysSourceListResponse>> {

    private static final long serialVersionUID = 1L;

    private List<Long> storeId;

    public List<Long> getStoreId() {
        return storeId;
    }

    public QueryStoreSysSourceListRequest setStoreId(List<Long> storeId) {
        this.storeId = storeId;
        return this;
    }

}

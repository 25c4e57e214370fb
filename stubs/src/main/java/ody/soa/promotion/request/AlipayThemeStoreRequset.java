// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayThemeStoreResponse;

public class AlipayThemeStoreRequset extends SoaSdkRequest<AlipayThemeStoreRequset, List<AlipayThemeStoreResponse>> {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String storeId;

    public String getUserId() {
        return userId;
    }

    public AlipayThemeStoreRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getStoreId() {
        return storeId;
    }

    public AlipayThemeStoreRequset setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayAppletAvailableResponse;

public class AlipayAppletAvailableRequset extends SoaSdkRequest<AlipayAppletAvailableRequset, List<AlipayAppletAvailableResponse>> {

    private static final long serialVersionUID = 1L;

    private String userId;
    private Long storeId;

    public String getUserId() {
        return userId;
    }

    public AlipayAppletAvailableRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public AlipayAppletAvailableRequset setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }
}

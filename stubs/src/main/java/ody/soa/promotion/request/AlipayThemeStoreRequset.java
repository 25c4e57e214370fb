// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class AlipayThemeStoreRequset extends SoaSdkRequest<AlipayThemeStoreRequset, Object> {

    private static final long serialVersionUID = 1L;

    private String userId;

    public String getUserId() {
        return userId;
    }

    public AlipayThemeStoreRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}

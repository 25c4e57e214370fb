// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayHomePageResponse;

public class AlipayHomePageRequset extends SoaSdkRequest<AlipayHomePageRequset, AlipayHomePageResponse> {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public AlipayHomePageRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public AlipayHomePageRequset setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

}

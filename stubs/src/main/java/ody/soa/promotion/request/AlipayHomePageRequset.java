// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class AlipayHomePageRequset extends SoaSdkRequest<AlipayHomePageRequset, Object> {

    private static final long serialVersionUID = 1L;

    private Object userId;
    private String accessToken;

    public Object getUserId() {
        return userId;
    }

    public AlipayHomePageRequset setUserId(Object userId) {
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

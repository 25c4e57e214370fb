// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.AlipayThemeUseResponse;

public class AlipayThemeUseRequset extends SoaSdkRequest<AlipayThemeUseRequset, AlipayThemeUseResponse> {

    private static final long serialVersionUID = 1L;

    private Long storeId;
    private String activityId;
    private String userId;

    public Long getStoreId() {
        return storeId;
    }

    public AlipayThemeUseRequset setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getActivityId() {
        return activityId;
    }

    public AlipayThemeUseRequset setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AlipayThemeUseRequset setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}

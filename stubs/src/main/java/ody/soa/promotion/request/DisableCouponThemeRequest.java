// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class DisableCouponThemeRequest extends SoaSdkRequest<DisableCouponThemeRequest, Boolean> {

    private static final long serialVersionUID = 1L;

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public DisableCouponThemeRequest setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

}

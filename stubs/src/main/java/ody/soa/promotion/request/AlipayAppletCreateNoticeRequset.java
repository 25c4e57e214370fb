// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class AlipayAppletCreateNoticeRequset extends SoaSdkRequest<AlipayAppletCreateNoticeRequset, Boolean> {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private Boolean success;

    public String getActivityId() {
        return activityId;
    }

    public AlipayAppletCreateNoticeRequset setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public Boolean getSuccess() {
        return success;
    }

    public AlipayAppletCreateNoticeRequset setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

}

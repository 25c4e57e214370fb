// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class AlipayAppletBudgetNoticeRequset extends SoaSdkRequest<AlipayAppletBudgetNoticeRequset, Boolean> {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private Boolean success;

    public String getActivityId() {
        return activityId;
    }

    public AlipayAppletBudgetNoticeRequset setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public Boolean getSuccess() {
        return success;
    }

    public AlipayAppletBudgetNoticeRequset setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

}

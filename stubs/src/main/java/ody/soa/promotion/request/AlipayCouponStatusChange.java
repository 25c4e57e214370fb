// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.Date;
import ody.soa.SoaSdkRequest;

public class AlipayCouponStatusChange extends SoaSdkRequest<AlipayCouponStatusChange, Boolean> {

    private static final long serialVersionUID = 1L;

    private String couponCode;
    private String receiveUserId;
    private String activityId;
    private String voucherId;
    private Integer status;
    private Date eventDate;

    public String getCouponCode() {
        return couponCode;
    }

    public AlipayCouponStatusChange setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public AlipayCouponStatusChange setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
        return this;
    }

    public String getActivityId() {
        return activityId;
    }

    public AlipayCouponStatusChange setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public AlipayCouponStatusChange setVoucherId(String voucherId) {
        this.voucherId = voucherId;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public AlipayCouponStatusChange setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public AlipayCouponStatusChange setEventDate(Date eventDate) {
        this.eventDate = eventDate;
        return this;
    }

}

// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class AlipayAppletAvailableResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private String title;
    private BigDecimal couponValue;
    private BigDecimal useLimit;
    private Integer remainQuantity;
    private String enrollStatus;
    private Boolean received;

    public String getActivityId() {
        return activityId;
    }

    public AlipayAppletAvailableResponse setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AlipayAppletAvailableResponse setTitle(String title) {
        this.title = title;
        return this;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public AlipayAppletAvailableResponse setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
        return this;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public AlipayAppletAvailableResponse setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
        return this;
    }

    public Integer getRemainQuantity() {
        return remainQuantity;
    }

    public AlipayAppletAvailableResponse setRemainQuantity(Integer remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public AlipayAppletAvailableResponse setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
        return this;
    }

    public Boolean getReceived() {
        return received;
    }

    public AlipayAppletAvailableResponse setReceived(Boolean received) {
        this.received = received;
        return this;
    }
}

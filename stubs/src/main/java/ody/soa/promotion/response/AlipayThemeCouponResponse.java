// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class AlipayThemeCouponResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private String title;
    private BigDecimal couponValue;
    private BigDecimal useLimit;
    private List<String> mpIds;
    private Boolean received;
    private Boolean usable;

    public String getActivityId() {
        return activityId;
    }

    public AlipayThemeCouponResponse setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AlipayThemeCouponResponse setTitle(String title) {
        this.title = title;
        return this;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public AlipayThemeCouponResponse setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
        return this;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public AlipayThemeCouponResponse setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
        return this;
    }

    public List<String> getMpIds() {
        return mpIds;
    }

    public AlipayThemeCouponResponse setMpIds(List<String> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Boolean getReceived() {
        return received;
    }

    public AlipayThemeCouponResponse setReceived(Boolean received) {
        this.received = received;
        return this;
    }

    public Boolean getUsable() {
        return usable;
    }

    public AlipayThemeCouponResponse setUsable(Boolean usable) {
        this.usable = usable;
        return this;
    }
}

// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class CouponCanUseAmountResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String couponCode;
    private String activityId;
    private BigDecimal canUseAmount;
    private Integer status;

    public String getCouponCode() {
        return couponCode;
    }

    public CouponCanUseAmountResponse setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getActivityId() {
        return activityId;
    }

    public CouponCanUseAmountResponse setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public BigDecimal getCanUseAmount() {
        return canUseAmount;
    }

    public CouponCanUseAmountResponse setCanUseAmount(BigDecimal canUseAmount) {
        this.canUseAmount = canUseAmount;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public CouponCanUseAmountResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }
}

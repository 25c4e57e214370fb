// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;

public class MyCouponCheckCouponValidRequest extends SoaSdkRequest<MyCouponCheckCouponValidRequest, MyCouponCheckCouponValidResponse> {

    private static final long serialVersionUID = 1L;

    private List<Long> couponIds;
    private List<Long> mpIds;
    private Long userId;

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public MyCouponCheckCouponValidRequest setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public MyCouponCheckCouponValidRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MyCouponCheckCouponValidRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

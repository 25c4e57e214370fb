// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class MyCouponCheckCouponValidResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<ValidateCouponDTO> invalidateCoupons;

    public List<ValidateCouponDTO> getInvalidateCoupons() {
        return invalidateCoupons;
    }

    public MyCouponCheckCouponValidResponse setInvalidateCoupons(List<ValidateCouponDTO> invalidateCoupons) {
        this.invalidateCoupons = invalidateCoupons;
        return this;
    }

    public static class ValidateCouponDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long couponId;

        public Long getCouponId() {
            return couponId;
        }

        public ValidateCouponDTO setCouponId(Long couponId) {
            this.couponId = couponId;
            return this;
        }

    }

}

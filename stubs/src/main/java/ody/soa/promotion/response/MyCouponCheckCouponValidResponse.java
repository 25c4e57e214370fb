// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class MyCouponCheckCouponValidResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object invalidateCoupons;

    public Object getInvalidateCoupons() {
        return invalidateCoupons;
    }

    public MyCouponCheckCouponValidResponse setInvalidateCoupons(Object invalidateCoupons) {
        this.invalidateCoupons = invalidateCoupons;
        return this;
    }

    public static class ValidateCouponDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}

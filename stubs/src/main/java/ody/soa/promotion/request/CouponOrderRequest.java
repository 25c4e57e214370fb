// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.CouponCanUseAmountResponse;

public class CouponOrderRequest extends SoaSdkRequest<CouponOrderRequest, CouponCanUseAmountResponse> {

    private static final long serialVersionUID = 1L;

    private String couponCode;
    private BigDecimal orderAmount;
    private Long storeId;

    public String getCouponCode() {
        return couponCode;
    }

    public CouponOrderRequest setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public CouponOrderRequest setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public CouponOrderRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }
}

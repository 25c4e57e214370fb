// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.CouponCanUseAmountResponse;

public class CouponWriteOffRequest extends SoaSdkRequest<CouponWriteOffRequest, CouponCanUseAmountResponse> {

    private static final long serialVersionUID = 1L;

    private String couponCode;
    private String orderCode;
    private BigDecimal orderAmount;
    private Long storeId;

    public String getCouponCode() {
        return couponCode;
    }

    public CouponWriteOffRequest setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public CouponWriteOffRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public CouponWriteOffRequest setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public CouponWriteOffRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }
}

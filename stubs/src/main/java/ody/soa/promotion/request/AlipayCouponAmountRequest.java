// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkRequest;

public class AlipayCouponAmountRequest extends SoaSdkRequest<AlipayCouponAmountRequest, BigDecimal> {

    private static final long serialVersionUID = 1L;

    private BigDecimal totalAmount;
    private String accessToken;
    private List<CouponOrderMpInfoRequest> orderMpList;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public AlipayCouponAmountRequest setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public AlipayCouponAmountRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public List<CouponOrderMpInfoRequest> getOrderMpList() {
        return orderMpList;
    }

    public AlipayCouponAmountRequest setOrderMpList(List<CouponOrderMpInfoRequest> orderMpList) {
        this.orderMpList = orderMpList;
        return this;
    }

}

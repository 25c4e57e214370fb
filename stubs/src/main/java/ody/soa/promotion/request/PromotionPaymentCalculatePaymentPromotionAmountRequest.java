// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionPaymentCalculatePaymentPromotionAmountResponse;

public class PromotionPaymentCalculatePaymentPromotionAmountRequest extends SoaSdkRequest<PromotionPaymentCalculatePaymentPromotionAmountRequest, PromotionPaymentCalculatePaymentPromotionAmountResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String channelCode;
    private String orderCode;
    private BigDecimal paymentAmount;
    private Integer platform;
    private Long promotionId;

    public Long getUserId() {
        return userId;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountRequest setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

}

// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class PromotionPaymentCalculatePaymentPromotionAmountResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long promotionId;
    private String payChannelCode;
    private String promLabel;
    private BigDecimal promotionAmount;

    public Long getPromotionId() {
        return promotionId;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountResponse setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountResponse setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
        return this;
    }

    public String getPromLabel() {
        return promLabel;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountResponse setPromLabel(String promLabel) {
        this.promLabel = promLabel;
        return this;
    }

    public BigDecimal getPromotionAmount() {
        return promotionAmount;
    }

    public PromotionPaymentCalculatePaymentPromotionAmountResponse setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
        return this;
    }

}

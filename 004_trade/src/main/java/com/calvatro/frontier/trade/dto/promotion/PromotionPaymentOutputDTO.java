/*
 * Describes one discount tied to a payment channel as a serializable bean. It holds a promotion
 * id, channel code, label and amount, with plain accessors and no logic.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionPaymentOutputDTO implements Serializable {

    private static final long serialVersionUID = 5407969934142447176L;

    @ApiModelProperty(desc = "促销id")
    private Long promotionId;

    /**
     * A free-form String. No format or case is checked here, so matching against channel codes is
     * up to callers.
     */
    @ApiModelProperty(desc = "支付方式编号")
    private String payChannelCode;

    @ApiModelProperty(desc = "促销标签")
    private String promLabel;

    /**
     * Unlike the gift output's amounts, this has no zero default, so it is null until set.
     * Arithmetic on the getter's result must handle that.
     */
    @ApiModelProperty(desc = "优惠金额")
    private BigDecimal promotionAmount;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public String getPromLabel() {
        return promLabel;
    }

    public void setPromLabel(String promLabel) {
        this.promLabel = promLabel;
    }

    public BigDecimal getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }
}

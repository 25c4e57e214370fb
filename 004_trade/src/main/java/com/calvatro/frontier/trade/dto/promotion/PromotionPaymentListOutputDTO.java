/*
 * Wraps a list of payment discounts as one serializable response object. It only stores and
 * returns the list reference.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PromotionPaymentListOutputDTO implements Serializable {

    private static final long serialVersionUID = -3779576556729520120L;

    /**
     * Has no default, so the getter returns null until setPromotionPaymentList runs. The list is
     * shared, not copied.
     */
    @ApiModelProperty(desc = "支付优惠列表")
    private List<PromotionPaymentOutputDTO> promotionPaymentList;

    public List<PromotionPaymentOutputDTO> getPromotionPaymentList() {
        return promotionPaymentList;
    }

    public void setPromotionPaymentList(List<PromotionPaymentOutputDTO> promotionPaymentList) {
        this.promotionPaymentList = promotionPaymentList;
    }
}

/*
 * Request input that names a product together with a promotion and one of its rules, on top of the
 * shared BaseCartInput fields. All three ids are primitive longs, so an omitted value reads as 0
 * and cannot be told apart from a 0 that was sent.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class MinSkuDetailInputVO extends BaseCartInput {

    @ApiModelProperty(value = "商品ID", required = true)
    private long mpId;

    @ApiModelProperty(value = "促销ID", required = true)
    private long promotionId;

    @ApiModelProperty(value = "促销规则ID", required = true)
    private long promotionRuleId;

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }
}

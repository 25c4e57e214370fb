/*
 * Input naming a promotion, one of its rules and the gift a user picks under it, on top of the
 * shared base input fields. The three ids are all marked required in the service annotation
 * metadata, but the class itself checks nothing and accepts null through its setters.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared here, so the runtime derives one from the class
 * structure, and adding or removing members changes it.
 */
public class SelectionGiftInputDTO extends BaseInputDTO implements Serializable {

    @ApiModelProperty(desc = "促销ID", required = true)
    private Long promotionId;
    @ApiModelProperty(desc = "促销规则ID", required = true)
    private Long promotionRuleId;
    @ApiModelProperty(desc = "赠品ID", required = true)
    private Long mpId;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public void setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }
}

/*
 * Serializable input naming one promotion by key, together with a type code that says whether it
 * was passed singly or as one of several.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

public class PromotionSimpleInputDTO implements Serializable {

    /**
     * The explicit serial version keeps serialized input compatible as long as the value is left
     * unchanged.
     */
    private static final long serialVersionUID = -4870160528676278519L;

    /**
     * 活动主键
     */
    private Long promotionId;
    /**
     * 活动入参类型 1-单个 2-多个
     */
    private Integer promType;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

}

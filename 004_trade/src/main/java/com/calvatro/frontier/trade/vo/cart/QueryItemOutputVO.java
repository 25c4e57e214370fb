/*
 * Returns a promotion id with the list of products that belong to it as one package; both fields
 * start null and are set whole.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class QueryItemOutputVO {

    @ApiModelProperty("活动id")
    private Long promotionId;

    @ApiModelProperty("套餐商品")
    private List<CartProduct> mpList;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public List<CartProduct> getMpList() {
        return mpList;
    }

    public void setMpList(List<CartProduct> mpList) {
        this.mpList = mpList;
    }
}

/*
 * Request for add-on items tied to a promotion or coupon activity, identified by promotionId and
 * by type, which takes CART_ADD_ON_TYPE_PROMOTION (1) or CART_ADD_ON_TYPE_COUPON (2). Nothing here
 * applies a default, so an omitted type reads as null. mpMerchantId is separate from the inherited
 * merchantId.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class CartExtInputVO extends BaseCartInput {
    public static final Integer CART_ADD_ON_TYPE_PROMOTION = 1;
    public static final Integer CART_ADD_ON_TYPE_COUPON = 2;

    @ApiModelProperty(value = "促销ID或优惠券活动ID", required = true)
    private Long promotionId;

    @ApiModelProperty(value = "凑单类型 : 1促销，2优惠券，不传默认1 ")
    private Integer type;

    @ApiModelProperty(value = "商家id(O+O必传)")
    private Long mpMerchantId;



    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMpMerchantId() {
        return mpMerchantId;
    }

    public void setMpMerchantId(Long mpMerchantId) {
        this.mpMerchantId = mpMerchantId;
    }



}

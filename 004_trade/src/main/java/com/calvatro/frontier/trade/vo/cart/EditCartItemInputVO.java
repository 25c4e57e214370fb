/*
 * Request to edit one cart line, identified by itemId. The replacement SKUs arrive as a single
 * JSON array string rather than as bound objects, and the meal type is an optional code.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class EditCartItemInputVO extends BaseCartInput {
    @ApiModelProperty(value = "购物车行id", required = true)
    private String itemId;
    /**
     * Kept as an unparsed string, so any malformed JSON surfaces only where a consumer parses it,
     * not when the request is bound.
     */
    @ApiModelProperty(value = "支持批量加车(套餐商品用这个字段传入),拼接JSON数组字符串,例如:[{“mpId”:0,”num”:0,”itemType”:0（套餐商品为2000）,”objectId”:0,”isMain”:0（套餐主品传入1，其他传入0）,”additionalIngredients”:[{“ingredientId”:0,”ingredientType”:0,“floatPrice”:0.01}]}]", required = true)
    private String skus;

    /**
     * Coded 1 dine-in and 2 takeaway, which differs from the 0/1 useType in DealTableInputVO.
     */
    @ApiModelProperty("就餐类型： 1 堂吃 2 外带")
    private Integer mealType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }
}

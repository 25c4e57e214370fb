/*
 * Returns a map from a product id, kept as a String key, to how many of that product the cart
 * holds; the map starts null and is set whole.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel
public class NumberInCartOutputVO {

    @ApiModelProperty("key为商品id，value为商品在购物车中的数量")
    private Map<String, Integer> numsInCart;

    public Map<String, Integer> getNumsInCart() {
        return numsInCart;
    }

    public void setNumsInCart(Map<String, Integer> numsInCart) {
        this.numsInCart = numsInCart;
    }
}

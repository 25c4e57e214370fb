package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * cartStores starts null and stays null until setCartStores is called.
 */
@ApiModel
public class CartListSimplifyOutputVO {

    @ApiModelProperty("商家信息")
    private List<CartStorePackageSimplify> cartStores;

    public List<CartStorePackageSimplify> getCartStores() {
        return cartStores;
    }

    public void setCartStores(List<CartStorePackageSimplify> cartStores) {
        this.cartStores = cartStores;
    }
}

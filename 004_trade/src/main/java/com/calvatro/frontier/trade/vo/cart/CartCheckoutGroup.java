/*
 * Wraps the list of CartProduct entries that form one checkout group; the list is null until
 * setProductList is called.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;
import java.util.List;

public class CartCheckoutGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CartProduct> productList;

    public List<CartProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<CartProduct> productList) {
        this.productList = productList;
    }
}

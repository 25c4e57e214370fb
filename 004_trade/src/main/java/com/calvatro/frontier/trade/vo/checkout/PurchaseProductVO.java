/*
 * Pairs one limit quantity with the list of store products it applies to. It has plain accessors
 * only, so nothing checks the listed products against the limit.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.util.List;

public class PurchaseProductVO implements Serializable {

    private Integer limitQuantity;//限制数量
    private List<PurchaseDetailVO> storeProductList;//提交订单页提示转结算页 的商品列表

    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public List<PurchaseDetailVO> getStoreProductList() {
        return storeProductList;
    }

    public void setStoreProductList(List<PurchaseDetailVO> storeProductList) {
        this.storeProductList = storeProductList;
    }


}

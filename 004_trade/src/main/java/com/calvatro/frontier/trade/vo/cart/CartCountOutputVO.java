/*
 * Response for cart count queries: a per-merchant breakdown plus overall totals for cart rows,
 * demand-list rows and item quantity. Every field is a nullable wrapper with no default, so a
 * total that is never set stays null rather than 0.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.util.List;

public class CartCountOutputVO {
    private List<CountMerchantCartVO> countMerchantCart; // 商家ID对应的购物车数量
    private Integer count; // 当前总条数（失效，+结算数）
    private Integer demandCount; // 需求清单总条数
    private Integer totalNum; // 当前总商品数（失效，+结算数）

    public List<CountMerchantCartVO> getCountMerchantCart() {
        return countMerchantCart;
    }

    public void setCountMerchantCart(List<CountMerchantCartVO> countMerchantCart) {
        this.countMerchantCart = countMerchantCart;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getDemandCount() {
        return demandCount;
    }

    public void setDemandCount(Integer demandCount) {
        this.demandCount = demandCount;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}

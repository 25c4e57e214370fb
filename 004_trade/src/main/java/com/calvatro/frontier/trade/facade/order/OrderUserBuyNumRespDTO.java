/*
 * Reports a product's bought quantity and item type and, for a combined product, a list of child
 * records giving each child's id, single-child count and bought quantity. It is a plain
 * serializable holder with no logic. The nested record is a static class, so it serializes without
 * pulling in an outer instance.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on ChildProduct, so the runtime derives one from the
 * class shape, and adding or removing a field changes it.
 */
public class OrderUserBuyNumRespDTO implements Serializable {
    private Long mpid;

    private Integer buyNum;

    /**
     * 商品类型
     */
    private Integer itemType;

    /**
     * 如果是组合商品，则子项商品：商品id 单个子商品库存 单个子商品购买数量
     */
    private List<ChildProduct> childProductList;

    public static class ChildProduct  implements Serializable {
        /**
         * 子商品mpid
         */
        private Long mpid;

        /**
         * 单个子商品库存
         */
        private Integer singleChildNum;

        /**
         * 子商品购买数量
         */
        private Integer buyNum;


        public Long getMpid() {
            return mpid;
        }

        public void setMpid(Long mpid) {
            this.mpid = mpid;
        }

        public Integer getSingleChildNum() {
            return singleChildNum;
        }

        public void setSingleChildNum(Integer singleChildNum) {
            this.singleChildNum = singleChildNum;
        }

        public Integer getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(Integer buyNum) {
            this.buyNum = buyNum;
        }
    }

    public Long getMpid() {
        return mpid;
    }

    public void setMpid(Long mpid) {
        this.mpid = mpid;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ChildProduct> getChildProductList() {
        return childProductList;
    }

    public void setChildProductList(List<ChildProduct> childProductList) {
        this.childProductList = childProductList;
    }
}

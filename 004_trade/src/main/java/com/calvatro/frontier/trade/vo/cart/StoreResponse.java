/*
 * Summarises one store in a cart response: its id and name, its model and type strings, the item
 * count and the total amount. The nested StoreGroupResponse gathers several StoreResponse entries
 * in detailList, together with a message, an overall total and an overall amount. The group totals
 * are stored rather than summed from detailList, so whoever builds a group sets them alongside the
 * list.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class StoreResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Item count for this store only, null until it is set.
     */
    private Integer count;
    private Long storeId;
    private String storeModel;
    private String storeName;
    private String storeType;
    /**
     * Amount for this store alone; the group-level totalAmount is a separate field that is set
     * independently.
     */
    private BigDecimal totalAmount;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(String storeModel) {
        this.storeModel = storeModel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * 同一类店铺(B2C/O2O)的汇总: 提示, 商品总数, 总金额, 各店铺明细
     */
    public static class StoreGroupResponse implements Serializable {
        private static final long serialVersionUID = 1L;

        private String msg;
        /**
         * Stored apart from the size of detailList and the per-store counts, and nothing here
         * keeps them equal.
         */
        private Integer total;
        private BigDecimal totalAmount;
        /**
         * May be null or empty, because the class gives no default list.
         */
        private List<StoreResponse> detailList;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<StoreResponse> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<StoreResponse> detailList) {
            this.detailList = detailList;
        }
    }
}

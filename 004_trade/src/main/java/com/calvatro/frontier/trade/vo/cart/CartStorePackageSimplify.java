/*
 * Summarises one store's part of a cart in simplified form. It holds the store's id, name, icon
 * and location type, the CartProductSimplify items in it, and totals for amount and item count.
 * The totals are set on their own and are not derived from the items here.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartStorePackageSimplify implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * May be null or empty, because the class gives no default list.
     */
    private List<CartProductSimplify> items;
    private Integer locationType;
    private String storeIconUrl;
    private Long storeId;
    private String storeName;
    /**
     * Kept as a BigDecimal for exact money values. Compare totals with compareTo rather than
     * equals, because equals also checks scale, so 2.0 and 2.00 differ.
     */
    private BigDecimal totalAmount;
    private Integer totalNum;

    public List<CartProductSimplify> getItems() {
        return items;
    }

    public void setItems(List<CartProductSimplify> items) {
        this.items = items;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}

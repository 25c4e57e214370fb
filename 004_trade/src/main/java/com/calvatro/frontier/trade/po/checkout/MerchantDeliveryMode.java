/*
 * Holds one merchant's or store's delivery data for checkout: the delivery fee, the delivery modes
 * that can be chosen, and the merchant and store ids and names. It has only getters and setters,
 * does no calculation, and keeps no link between the fee and the listed modes.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MerchantDeliveryMode implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal deliveryFee;
    /**
     * Starts as an empty list, so a new object can be read or added to without a null check.
     * setDeliveryModeList can still replace it with null.
     */
    private List<DeliveryMode> deliveryModeList = new ArrayList<>();
    private Long id;
    private Long merchantId;
    private String merchantName;
    private Long storeId;
    private String storeName;

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * Returns the held list itself, so a caller that adds to it changes this object.
     */
    public List<DeliveryMode> getDeliveryModeList() {
        return deliveryModeList;
    }

    public void setDeliveryModeList(List<DeliveryMode> deliveryModeList) {
        this.deliveryModeList = deliveryModeList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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
}

/*
 * Serializable holder for one merchant or store entry with a delivery fee and a list of delivery
 * modes, reached only through plain getters and setters.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MerchantDeliveryModeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal deliveryFee;
    /**
     * Starts as an empty ArrayList, so the getter on a fresh instance returns a list, not null.
     * The getter returns the live list, so adding to it changes this object, and the setter can
     * still replace it with null.
     */
    private List<DeliveryModeDTO> deliveryModeList = new ArrayList<>();
    private String id;
    private Long merchantId;
    private String merchantName;
    /**
     * storeId and id are Strings here, while merchantId is Long and other classes in this package
     * hold storeId as Long, so matching them needs a conversion.
     */
    private String storeId;
    private String storeName;

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<DeliveryModeDTO> getDeliveryModeList() {
        return deliveryModeList;
    }

    public void setDeliveryModeList(List<DeliveryModeDTO> deliveryModeList) {
        this.deliveryModeList = deliveryModeList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

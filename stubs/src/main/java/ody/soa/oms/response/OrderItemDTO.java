// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderItemDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String itemQuantity;
    private String skuCode;
    private Long storeSkuId;
    private String medicalGeneralName;
    private String itemName;

    public String getItemQuantity() {
        return itemQuantity;
    }

    public OrderItemDTO setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
        return this;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public OrderItemDTO setSkuCode(String skuCode) {
        this.skuCode = skuCode;
        return this;
    }

    public Long getStoreSkuId() {
        return storeSkuId;
    }

    public OrderItemDTO setStoreSkuId(Long storeSkuId) {
        this.storeSkuId = storeSkuId;
        return this;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public OrderItemDTO setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public OrderItemDTO setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

}

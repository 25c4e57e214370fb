/*
 * Describes one order item as an entry in OrderSplitDTO's item list, carrying its own id, the
 * merchant, store, supplier, warehouse and freight-template ids, a purchase price, several integer
 * codes and five free-form strings. Every member is a plain getter or setter, so nothing is
 * derived or validated here and unset fields stay null.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderItemSplitDTO implements Serializable {
    /**
     * The fixed serial version lets Java deserialization accept streams written before fields were
     * added or removed; fields absent from the stream come back as null.
     */
    private static final long serialVersionUID = 1L;

    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    private Long freightTemplateId;
    private Long id;
    /**
     * Held as Integer rather than boolean, so it has three states with null included; comparing it
     * with == against an int unboxes it and throws NullPointerException when it is unset.
     */
    private Integer isInnerSupplier;
    private Long merchantId;
    /**
     * No scale or sign is enforced, and a null price makes any BigDecimal arithmetic on it throw
     * NullPointerException.
     */
    private BigDecimal purchasePrice;
    private Long storeId;
    private Long supplierId;
    private String supplierName;
    /**
     * These integer codes have no constants or checks in this class, so which values mean anything
     * is decided by the code that reads them.
     */
    private Integer type;
    private Long warehouseId;
    private Integer warehouseType;

    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsInnerSupplier() {
        return isInnerSupplier;
    }

    public void setIsInnerSupplier(Integer isInnerSupplier) {
        this.isInnerSupplier = isInnerSupplier;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }
}

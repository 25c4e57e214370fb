// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;

public class OrderItemDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object itemQuantity;
    private Object skuCode;
    private Object storeSkuId;
    private Object medicalGeneralName;
    private Object itemName;
    private BigDecimal productGrossWeight;
    private Long freightTemplateId;
    private Integer freeShipping;
    private BigDecimal productItemAmount;
    private Integer buyType;
    private Integer productItemNum;
    private BigDecimal productVolume;

    public Object getItemQuantity() {
        return itemQuantity;
    }

    public OrderItemDTO setItemQuantity(Object itemQuantity) {
        this.itemQuantity = itemQuantity;
        return this;
    }

    public Object getSkuCode() {
        return skuCode;
    }

    public OrderItemDTO setSkuCode(Object skuCode) {
        this.skuCode = skuCode;
        return this;
    }

    public Object getStoreSkuId() {
        return storeSkuId;
    }

    public OrderItemDTO setStoreSkuId(Object storeSkuId) {
        this.storeSkuId = storeSkuId;
        return this;
    }

    public Object getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public OrderItemDTO setMedicalGeneralName(Object medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
        return this;
    }

    public Object getItemName() {
        return itemName;
    }

    public OrderItemDTO setItemName(Object itemName) {
        this.itemName = itemName;
        return this;
    }

    public BigDecimal getProductGrossWeight() {
        return productGrossWeight;
    }

    public OrderItemDTO setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
        return this;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public OrderItemDTO setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
        return this;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public OrderItemDTO setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
        return this;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public OrderItemDTO setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
        return this;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public OrderItemDTO setBuyType(Integer buyType) {
        this.buyType = buyType;
        return this;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public OrderItemDTO setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
        return this;
    }

    public BigDecimal getProductVolume() {
        return productVolume;
    }

    public OrderItemDTO setProductVolume(BigDecimal productVolume) {
        this.productVolume = productVolume;
        return this;
    }

}

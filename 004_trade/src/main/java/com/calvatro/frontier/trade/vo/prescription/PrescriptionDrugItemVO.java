/*
 * Serializable line item describing one drug: its identifiers mpId and code, naming and
 * specification text, a picture URL, merchant and store ids, a module type code, a quantity and a
 * unit price. Every field is set independently, and nothing is derived or validated.
 */
package com.calvatro.frontier.trade.vo.prescription;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrescriptionDrugItemVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String specification;
    /**
     * merchantId and storeId are independent Long ids; nothing here ties the store to the
     * merchant.
     */
    private Long merchantId;
    /**
     * moduleType is an Integer code stored as given, with no allowed values listed here.
     */
    private Integer moduleType;
    private Long storeId;
    private String brandName;
    private String code;
    private String medicalGeneralName;
    private Long mpId;
    private String name;
    /**
     * num is a boxed Integer quantity with no bound enforced; null, zero or negative values pass
     * through, and unboxing null throws NullPointerException.
     */
    private Integer num;
    private String pictureUrl;
    /**
     * BigDecimal keeps the exact decimal it is given, so 12.50 stays 12.50 with scale 2, unlike a
     * double.
     */
    private BigDecimal price;

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public void setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}

/*
 * Serializable holder for product data and quantities: product id, name, picture, spec, store,
 * prescription type and four quantity values, with plain accessors only.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

public class PurchaseDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * buyNum, showBuyNum, limitQuantity and limitOrderQuantity are four separate Integers; this
     * class never compares buyNum with either limit or derives showBuyNum, so any limit check lies
     * with the caller.
     */
    private Integer buyNum;
    private Integer limitQuantity;
    /**
     * Long, the same type Error.build reads from GeneralProduct.getMpId, so the value can be
     * passed to Error.setId directly.
     */
    private Long mpId;
    private String pictureUrl;
    private String productName;
    private String spec;
    private Long storeId;
    /**
     * Integer code whose values are not defined here; null means unset.
     */
    private Integer prescriptionType;
    private Integer showBuyNum;
    /**
     * Like the other quantities, it starts null, so unboxing it for arithmetic without a check
     * throws NullPointerException.
     */
    private Integer limitOrderQuantity;

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public Integer getShowBuyNum() {
        return showBuyNum;
    }

    public void setShowBuyNum(Integer showBuyNum) {
        this.showBuyNum = showBuyNum;
    }

    public Integer getLimitOrderQuantity() {
        return limitOrderQuantity;
    }

    public void setLimitOrderQuantity(Integer limitOrderQuantity) {
        this.limitOrderQuantity = limitOrderQuantity;
    }
}

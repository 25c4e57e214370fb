/*
 * A drug prescribed in a consultation: the SKU id, a count and a drug type code.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 问诊开方的药品：商品编码、数量、药品类型（1 处方药）
 */
public class PrescriptionDiagnoseDrugItem implements Serializable {

    private String skuId;
    /**
     * An Integer count, unlike the BigDecimal num of InsuranceOrderItemReqVO.
     */
    private Integer num;
    /**
     * An Integer code that nothing here restricts to known values.
     */
    private Integer drugType;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getDrugType() {
        return drugType;
    }

    public void setDrugType(Integer drugType) {
        this.drugType = drugType;
    }
}

/*
 * A serializable holder for one order line sent to the insurance rule engine: store, SKU and mpId
 * identifiers as strings, plus quantity and price as BigDecimal, read and written through plain
 * getters and setters.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 保险规则引擎的订单明细
 */
public class InsuranceOrderItemReqVO implements Serializable {

    /**
     * storeId is a String here, while MedicineDemandGood keeps its storeId as a Long.
     */
    private String storeId;
    private String skuId;
    private String mpId;
    /**
     * Quantity is a BigDecimal rather than an integer, so a fractional amount can be carried;
     * nothing here checks its sign or scale.
     */
    private BigDecimal num;
    private BigDecimal price;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}

/*
 * Holds the pricing of one sub-item of a combined item as a serializable bean: its id, market,
 * sale and purchase prices, sale tax rate, mark-up, name, quantity and a list of
 * PriceMpChargingGroupOutVO add-on groups. Every field is set and read through plain accessors
 * with no checks or derived values. A null or negative amount therefore passes through unchanged,
 * and callers must compute and validate any totals themselves.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PriceMpCombineOutVO implements Serializable {
    @ApiModelProperty(value = "子商品ID")
    private Long subMpId;
    @ApiModelProperty(value = "子品的市场价")
    private BigDecimal marketPrice;
    @ApiModelProperty(value = "子品的售价含税")
    private BigDecimal salePriceWithTax;
    @ApiModelProperty(value = "子品加价")
    private BigDecimal subAddPrice;
    @ApiModelProperty(value = "售价税率")
    private BigDecimal salePriceTax;
    @Deprecated
    private BigDecimal purchasePriceTax;
    @ApiModelProperty(value = "子品采购价")
    private BigDecimal purchasePriceWithTax;

    private String chineseName;
    /**
     * This is a boxed Integer with no default, so it reads null until set; unboxing it for
     * arithmetic before a null check throws NullPointerException.
     */
    private Integer subNum;

    @ApiModelProperty(value = "餐饮组合品的加料商品")
    private List<PriceMpChargingGroupOutVO> priceMpChargingGroupOutVOList;

    public Long getSubMpId() {
        return subMpId;
    }

    public void setSubMpId(Long mpId) {
        this.subMpId = mpId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public BigDecimal getSubAddPrice() {
        return subAddPrice;
    }

    public void setSubAddPrice(BigDecimal subAddPrice) {
        this.subAddPrice = subAddPrice;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also change this
     * bean.
     */
    public List<PriceMpChargingGroupOutVO> getPriceMpChargingGroupOutVOList() {
        return priceMpChargingGroupOutVOList;
    }

    public void setPriceMpChargingGroupOutVOList(List<PriceMpChargingGroupOutVO> priceMpChargingGroupOutVOList) {
        this.priceMpChargingGroupOutVOList = priceMpChargingGroupOutVOList;
    }

    public BigDecimal getSalePriceTax() {
        return salePriceTax;
    }

    public void setSalePriceTax(BigDecimal taxrate) {
        this.salePriceTax = taxrate;
    }

    public BigDecimal getPurchasePriceTax() {
        return purchasePriceTax;
    }

    public void setPurchasePriceTax(BigDecimal purchasePriceTax) {
        this.purchasePriceTax = purchasePriceTax;
    }

    public BigDecimal getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setPurchasePriceWithTax(BigDecimal purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getSubNum() {
        return subNum;
    }

    public void setSubNum(Integer subNum) {
        this.subNum = subNum;
    }
}

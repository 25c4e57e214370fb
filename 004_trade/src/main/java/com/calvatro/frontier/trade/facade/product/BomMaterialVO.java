/*
 * Holds one material line of a BOM tied to a customization-item configuration product: which
 * product it is, how many, in what unit, at what ratio and with what wastage. Every field is a
 * nullable wrapper with a plain getter and setter, so nothing is checked, defaulted or derived
 * here, and callers must handle null. BomOutVO holds a list of these for each BOM.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 定制项配置BOM关联商品接口 出参
 */
public class BomMaterialVO implements Serializable {

    /**
     * 关联商品ID
     */
    private Long itemId;

    /**
     * 配置商品仓库类别：1：自营，2：第三方仓
     */
    private Integer warehouseType;

    /**
     * 关联商品数量
     */
    private Integer mpNum;

    /**
     * 配置商品计量单位
     */
    private String unitCode;

    /**
     * BOM商品与配置商品比例
     */
    private BigDecimal conversionRate;

    /**
     * 关联商品 损耗率，单位（百分比）
     */
    private Integer wastageRate;

    /**
     * Kept separate from itemId; nothing in this class links the two, so each must be set on its
     * own.
     */
    private Long merchantProductId;

    private String chineseName;

    private Long storeId;
    /**
     * 计量单位是否为标准单位
     */
    private Integer isStandard;


    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getMpNum() {
        return mpNum;
    }

    public void setMpNum(Integer mpNum) {
        this.mpNum = mpNum;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    /**
     * The ratio is stored as given, with its scale unchanged; compare ratios with compareTo rather
     * than equals, because BigDecimal equals also compares scale (1.0 and 1.00 are not equal).
     */
    public void setConversionRate(BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }

    /**
     * Returns the whole-number percentage as stored, with no conversion to a fraction, so a value
     * of 5 means 5 percent and the caller divides by 100.
     */
    public Integer getWastageRate() {
        return wastageRate;
    }

    public void setWastageRate(Integer wastageRate) {
        this.wastageRate = wastageRate;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
    }
}

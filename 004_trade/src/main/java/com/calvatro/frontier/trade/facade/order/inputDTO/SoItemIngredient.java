/*
 * Holds one ingredient line as a serializable mutable bean: product id and name, store MP id,
 * warehouse and store, sale price, amount and quantity, unit name and code, a type flag, a virtual
 * warehouse with its conversion rate, wastage and bom figures, a standard flag and group id and
 * name. Every method is a plain getter or setter with no checks or derived logic, so each value is
 * exactly what the last caller stored, and a field never set stays null.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class SoItemIngredient implements Serializable {

    /**
     * The product name is kept alongside mpId, and nothing here keeps the two consistent.
     */
    private String productCname;
    /**
     * 商品ID
     */
    private Long mpId;//必填
    /**
     * 多门店商品MP_ID
     */
    private Long storeMpId;
    /**
     * 所属仓库ID
     */
    private Long warehouseId;//必填
    /**
     * 仓库类型
     */
    private Integer warehouseType;//必填
    /**
     * 门店ID
     */
    private Long storeId;//必填
    /**
     * 商品实际销售价格
     */
    private BigDecimal productPriceSale;
    /**
     * 商品金额
     */
    private BigDecimal productItemAmount;// 等同于结算价乘以数量
    /**
     * 商品数量
     */
    private Integer productItemNum; // 转销量
    /**
     * 商品原始单位名称(来自于销售渠道原始单位段)
     */
    private String productUnit;
    /**
     * 商品原始单位编码(来自于销售渠道原始单位段)
     */
    private String productUnitCode;
    /**
     * 原料单品类型：0=正常，1=赠品
     */
    private Integer type;
    /**
     * 虚拟仓ID
     */
    private Long virtalWarehouseId;

    /**
     * 转换率
     * 虚拟仓信息，有哪个虚拟仓的哪个单位转换率就是多少
     */
    private BigDecimal conversionRate;


    /**
     * 损耗数量
     */
    private BigDecimal wastageNum;

    /**
     * The bom fields are plain values, and this class does not use them to compute wastageNum or
     * any quantity.
     */
    private Long bomId;

    /**
     * This is an Integer, unlike the BigDecimal wastageNum, so a rate stored here holds whole
     * numbers only.
     */
    private Integer bomWastageRate;

    public Long getBomId() {
        return bomId;
    }

    public void setBomId(Long bomId) {
        this.bomId = bomId;
    }

    public Integer getBomWastageRate() {
        return bomWastageRate;
    }

    public void setBomWastageRate(Integer bomWastageRate) {
        this.bomWastageRate = bomWastageRate;
    }

    /**
     * It is declared among the bom accessors, but its setter sits further down, after isStandard,
     * groupId and groupName.
     */
    private Integer bomMpNum;

    public Integer getBomMpNum() {
        return bomMpNum;
    }

    /**
     * 是否标准原料，1是，0否
     */
    private Integer isStandard;
    /**
     * 套装组id
     */
    private Long groupId;
    /**
     * 套装组名称
     */
    private String groupName;

    public void setBomMpNum(Integer bomMpNum) {
        this.bomMpNum = bomMpNum;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public Long getMpId() {
        return this.mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getWarehouseType() {
        return this.warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * The amount is returned as stored, and nothing here ties it to productPriceSale or
     * productItemNum, so changing either leaves this amount stale until it is set again.
     */
    public BigDecimal getProductItemAmount() {
        return this.productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public Integer getProductItemNum() {
        return this.productItemNum;
    }

    /**
     * This quantity is an Integer, so a fractional count cannot be stored here, while wastageNum,
     * a BigDecimal, can hold fractions.
     */
    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public String getProductUnit() {
        return this.productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Any Integer is accepted, and null stays null rather than being read as 0.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Long getVirtalWarehouseId() {
        return this.virtalWarehouseId;
    }

    /**
     * The name is spelled virtal as declared, and renaming this getter or setter changes the
     * property name that JavaBean tools derive from it.
     */
    public void setVirtalWarehouseId(Long virtalWarehouseId) {
        this.virtalWarehouseId = virtalWarehouseId;
    }

    public BigDecimal getProductPriceSale() {
        return productPriceSale;
    }

    public void setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
    }

    public String getProductUnitCode() {
        return productUnitCode;
    }

    public void setProductUnitCode(String productUnitCode) {
        this.productUnitCode = productUnitCode;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    /**
     * The rate is stored without a range or sign check, and a null rate stays null, so code
     * multiplying by it needs its own null check.
     */
    public void setConversionRate(BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }

    public BigDecimal getWastageNum() {
        return wastageNum;
    }

    public void setWastageNum(BigDecimal wastageNum) {
        this.wastageNum = wastageNum;
    }

    public Integer getIsStandard() {
        return isStandard;
    }

    /**
     * This is an Integer rather than a boolean, so besides 1 and 0 it is null when never set.
     */
    public void setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * groupId and groupName are set separately, and nothing keeps them in step.
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

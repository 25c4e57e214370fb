/*
 * Extends the cart ingredient with what checkout needs for one ingredient of a product: naming,
 * store and warehouse placement, unit conversion, wastage and bill-of-materials data, and stock.
 * Every field is a nullable wrapper with no default and no derived value. Each accessor reads or
 * writes its field unchanged, so any rounding or null fallback must happen in the caller.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.po.cart.Ingredient;

import java.math.BigDecimal;

/**
 * 结算商品配料项
 *
 */
public class OrderIngredient extends Ingredient {
	/**
	 * 商品名称
	 */
	private String productCname;
	/**
	 * 商家商品ID
	 */
	private Long merchantMpId;
	/**
	 * 所属店铺ID
	 */
	private Long storeId;
	/**
	 * 所属仓库ID
	 */
	private Long warehouseId;
	/**
	 * 仓库类型
	 */
	private Integer warehouseType;
	/**
	 * 虚拟仓库ID
	 */
	private Long virtualWarehouseId;
	/**
	 * 商品单位
	 */
	private String productUnit;
	/**
	 * 单位code
	 */
	private String productUnitCode;
	/**
	 * 配料类型
	 */
	private Integer type;
	/**
	 * 单位换算率
	 */
	private BigDecimal conversionRate;
	/**
	 * 称重商品损耗量
	 */
	private BigDecimal wastageNum;
	/**
	 * bom构成ID
	 */
	private Long bomId;
	/**
	 * bom损耗率
	 */
	private Integer bomWastageRate;
	/**
	 * bom商品数量
	 */
	private Integer bomMpNum;
	/**
	 * 现有库存
	 */
	private Long stock;
	/**
	 * 是否标准化配料
	 */
	private Integer isStandard;

	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public Long getMerchantMpId() {
		return merchantMpId;
	}

	public void setMerchantMpId(Long merchantMpId) {
		this.merchantMpId = merchantMpId;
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

	public Long getVirtualWarehouseId() {
		return virtualWarehouseId;
	}

	public void setVirtualWarehouseId(Long virtualWarehouseId) {
		this.virtualWarehouseId = virtualWarehouseId;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getProductUnitCode() {
		return productUnitCode;
	}

	public void setProductUnitCode(String productUnitCode) {
		this.productUnitCode = productUnitCode;
	}

	/**
	 * Held as BigDecimal, so quantities can be converted between units without binary
	 * floating-point error; no scale is set here.
	 */
	public BigDecimal getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(BigDecimal conversionRate) {
		this.conversionRate = conversionRate;
	}

	public BigDecimal getWastageNum() {
		return wastageNum;
	}

	public void setWastageNum(BigDecimal wastageNum) {
		this.wastageNum = wastageNum;
	}

	public Long getBomId() {
		return bomId;
	}

	public void setBomId(Long bomId) {
		this.bomId = bomId;
	}

	/**
	 * Held as an Integer, so only whole-number rates fit; this class does not fix the scale of the
	 * rate.
	 */
	public Integer getBomWastageRate() {
		return bomWastageRate;
	}

	public void setBomWastageRate(Integer bomWastageRate) {
		this.bomWastageRate = bomWastageRate;
	}

	public Integer getBomMpNum() {
		return bomMpNum;
	}

	public void setBomMpNum(Integer bomMpNum) {
		this.bomMpNum = bomMpNum;
	}

	/**
	 * A Long, unlike the Integer bomMpNum; it returns null when never set, so a missing stock can
	 * be told apart from zero.
	 */
	public Long getStock() {
		return stock;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}

	/**
	 * An Integer flag rather than a boolean, so null, 0 and any other value may come back and are
	 * left to the caller to interpret.
	 */
	public Integer getIsStandard() {
		return isStandard;
	}

	public void setIsStandard(Integer isStandard) {
		this.isStandard = isStandard;
	}
}

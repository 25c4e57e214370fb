/*
 * Carries one item of an order for a detail view: the product with its picture and name, quantity,
 * final price and item amount, the merchant, store and service shop, a spec string, property tags,
 * and set-meal data. Every method only reads or writes a single field. Nothing is validated,
 * defaulted or derived here, so all values are exactly what the caller set.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * removing a field changes it, and instances serialized under the old shape then fail to
 * deserialize.
 */
public class OrderDetailSoItemDTO implements Serializable {
	/**
	 * All identifiers and counts are boxed types, so null stands for a value that was never set;
	 * unboxing one into a primitive throws NullPointerException.
	 */
	private Long storeMpId;
	private Integer buyType;
	private Integer productItemNum;
	private Long merchantId;
	private Long productId;
	private String productPicPath;
	private String productCname;
	/**
	 * Money fields use BigDecimal, and no arithmetic links productPriceFinal, productItemNum and
	 * productItemAmount inside this class, so each must be filled on its own.
	 */
	private BigDecimal productPriceFinal;
	private Long soItemId;
	private BigDecimal productItemAmount;
	private Long serviceShopId;
	private Long storeId;
	private String serviceShopName;
	private String standard;
	/*********************************多态属性***********************************/
	private List<PropertyTagsVO> attributes;

	private Long relationMpId;

	/**
	 * The set-meal fields are independent plain values with no check that code, name and count are
	 * set together, so any one of them may be null while the others are set.
	 */
	private String setmealCode;

	private String setmealName;

	private Integer setmealNum;

	public Long getRelationMpId() {
		return relationMpId;
	}

	public void setRelationMpId(Long relationMpId) {
		this.relationMpId = relationMpId;
	}

	public String getSetmealCode() {
		return setmealCode;
	}

	public void setSetmealCode(String setmealCode) {
		this.setmealCode = setmealCode;
	}

	public String getSetmealName() {
		return setmealName;
	}

	public void setSetmealName(String setmealName) {
		this.setmealName = setmealName;
	}

	public Integer getSetmealNum() {
		return setmealNum;
	}

	public void setSetmealNum(Integer setmealNum) {
		this.setmealNum = setmealNum;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getServiceShopId() {
		return serviceShopId;
	}

	public void setServiceShopId(Long serviceShopId) {
		this.serviceShopId = serviceShopId;
	}

	public String getServiceShopName() {
		return serviceShopName;
	}

	public void setServiceShopName(String serviceShopName) {
		this.serviceShopName = serviceShopName;
	}

	public Long getStoreMpId() {
		return storeMpId;
	}

	public void setStoreMpId(Long storeMpId) {
		this.storeMpId = storeMpId;
	}

	public Integer getBuyType() {
		return buyType;
	}

	public void setBuyType(Integer buyType) {
		this.buyType = buyType;
	}

	public Integer getProductItemNum() {
		return productItemNum;
	}

	public void setProductItemNum(Integer productItemNum) {
		this.productItemNum = productItemNum;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductPicPath() {
		return productPicPath;
	}

	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}

	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public BigDecimal getProductPriceFinal() {
		return productPriceFinal;
	}

	public void setProductPriceFinal(BigDecimal productPriceFinal) {
		this.productPriceFinal = productPriceFinal;
	}

	public List<PropertyTagsVO> getAttributes() {
		return attributes;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getAttributes.
	 */
	public void setAttributes(List<PropertyTagsVO> attributes) {
		this.attributes = attributes;
	}

	public Long getSoItemId() {
		return soItemId;
	}

	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}

	public BigDecimal getProductItemAmount() {
		return productItemAmount;
	}

	public void setProductItemAmount(BigDecimal productItemAmount) {
		this.productItemAmount = productItemAmount;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}
}

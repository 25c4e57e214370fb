/*
 * Carries channel, area, store, calculation unit, merchant product and item identifiers plus an
 * online flag as one serializable input object, through plain getters and setters with no checks.
 */
package com.calvatro.frontier.trade.facade.stock;

import java.io.Serializable;

public class MulStoreAvailableStockNumInDTO implements Serializable{
    
	/**
	 * Every field except isOnline starts as null until its setter is called.
	 */
	private Long channelCode;
	
	/**
	 * Each new instance starts online at 1, so callers that leave it alone send 1 rather than
	 * null.
	 */
	private Integer isOnline = 1;
	
	private String areaCode;
	
	private Long storeId;
	
	/**计价单位纬度id**/
	private Long calculationUnitCodeId;
	
	private Long merchantProductId;
	
	private Long itemId;

	public Long getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(Long channelCode) {
		this.channelCode = channelCode;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	/**
	 * Replaces the default of 1; null is accepted too.
	 */
	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getCalculationUnitCodeId() {
		return calculationUnitCodeId;
	}

	public void setCalculationUnitCodeId(Long calculationUnitCodeId) {
		this.calculationUnitCodeId = calculationUnitCodeId;
	}

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	
	
	
	
}

/*
 * Holds one delivery option offered at checkout: freight amounts, the free-shipping threshold,
 * pickup-site details, a promised date and the store's coordinates, all set and read through plain
 * accessors. The one composite value is code. setVirtualCode builds it by joining several parts,
 * and getActualCode recovers its first part by splitting it with the static getAssemble.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * 配送模式对象
 */
public class DeliveryMode implements Serializable {

	/**
	 * Left null until set; getIsDefault reports null as 0, so its callers never receive null.
	 */
	private Integer isDefault;

	/**
	 * Written directly by setCode or built by setVirtualCode; read whole by getCode or in part by
	 * getActualCode.
	 */
	@Deprecated
	private String code;

	private String name;
	/**
	 * 运费
	 */
	private BigDecimal freight;
	private BigDecimal freightBefore;
	/**
	 * 免邮消费金额
	 */
	private BigDecimal postageFree;
	/**
	 * 自提点id
	 */
	private Long pickSiteId;
	/**
	 * 自提点手机
	 */
	private String pickMobile;
	/**
	 * 自提点名称
	 */
	private String pickName;
	/**
	 * 自提点地址
	 */
	private String pickAddress;
	/**
	 * 承诺配送时间
	 */
	private String promiseDate;

	/**
	 * 店铺的经度
	 */
	private String storeLongitude;

	/**
	 * 店铺的纬度
	 */
	private String storeLatitude;

	public String getStoreLongitude() {
		return storeLongitude;
	}

	public void setStoreLongitude(String storeLongitude) {
		this.storeLongitude = storeLongitude;
	}

	public String getStoreLatitude() {
		return storeLatitude;
	}

	public void setStoreLatitude(String storeLatitude) {
		this.storeLatitude = storeLatitude;
	}

	public Integer getIsDefault() {
		return null == isDefault ? 0 : isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * 虚拟配送方式code
	 */
	public String getCode() {
		return code;
	}

	@Deprecated
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 拼接虚拟配送方式code，仅在第一个值后追加分隔符"_"
	 */
	public void setVirtualCode(String... values) {
		// With values A, B, C the result is A_BC, because the separator follows only the first
		// value. A single value A gives A_, and no values give an empty string. A null element is
		// appended as the text null by StringBuilder.
		StringBuilder builder = new StringBuilder();
		boolean isFirst = true;
		for(String value:values){
			builder.append(value);
			if(isFirst){
				isFirst = false;
				builder.append("_");
			}
		}
		this.code = builder.toString();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getFreight() {
		return freight;
	}

	public void setFreight(BigDecimal freight) {
		this.freight = freight;
	}

	public BigDecimal getFreightBefore() {
		return freightBefore;
	}

	public void setFreightBefore(BigDecimal freightBefore) {
		this.freightBefore = freightBefore;
	}

	public BigDecimal getPostageFree() {
		return postageFree;
	}

	public void setPostageFree(BigDecimal postageFree) {
		this.postageFree = postageFree;
	}

	/**
	 * Returns the text before the first underscore. A_BC yields A, and A_ also yields A because
	 * split drops trailing empty pieces. A blank or null code yields an empty array, so the result
	 * is an empty string.
	 */
	public String  getActualCode(){
		String[] assemble = getAssemble(this.getCode());
		return (null!=assemble&&assemble.length>0)?assemble[0]:"";
	}
	
	/**
	 * Static, so a code can be parsed without an instance. Null, empty or whitespace-only input
	 * gives an empty array rather than null; other input gives every underscore-separated piece,
	 * minus trailing empty ones.
	 */
	public static String[] getAssemble(String virtualCode){
		String[] assemble = new String[0];
		if(StringUtils.isNotBlank(virtualCode)){
			assemble = virtualCode.split("_");
		}
		return assemble;
	}

	public Long getPickSiteId() {
		return pickSiteId;
	}

	public void setPickSiteId(Long pickSiteId) {
		this.pickSiteId = pickSiteId;
	}

	public String getPickMobile() {
		return pickMobile;
	}

	public void setPickMobile(String pickMobile) {
		this.pickMobile = pickMobile;
	}

	public String getPickName() {
		return pickName;
	}

	public void setPickName(String pickName) {
		this.pickName = pickName;
	}

	public String getPickAddress() {
		return pickAddress;
	}

	public void setPickAddress(String pickAddress) {
		this.pickAddress = pickAddress;
	}

	public String getPromiseDate() {
		return promiseDate;
	}

	public void setPromiseDate(String promiseDate) {
		this.promiseDate = promiseDate;
	}
}

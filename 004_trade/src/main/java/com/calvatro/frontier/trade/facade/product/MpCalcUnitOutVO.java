/*
 * Describes the measurement unit of one merchant product: the unit, whether it is the standard
 * unit, and the ratio factor, each with a plain getter and setter.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;
import java.math.BigDecimal;

public class MpCalcUnitOutVO implements Serializable {

	/**
	 * A fixed serial version id, so serialized copies stay readable after compatible field changes
	 * as long as this value is kept.
	 */
	private static final long serialVersionUID = -225197537603151021L;

	private Long merchantProductId;

	/**
	 * 计量单位
	 */
	private String measurementUnit;

	/**
	 * 是否为标准计量单位： 0 否 ，1 是
	 */
	private Integer isStandard;

	/**
	 * 比例因子
	 */
	private BigDecimal conversionRate;

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public String getMeasurementUnit() {
		return measurementUnit;
	}

	public void setMeasurementUnit(String measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

	public Integer getIsStandard() {
		return isStandard;
	}

	public void setIsStandard(Integer isStandard) {
		this.isStandard = isStandard;
	}

	/**
	 * Returned exactly as set, with no scale or rounding applied here.
	 */
	public BigDecimal getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(BigDecimal conversionRate) {
		this.conversionRate = conversionRate;
	}
}

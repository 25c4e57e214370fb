/*
 * Request for an order rights check that carries only a channel service code and an insurance
 * order id. Both stay null until set.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class OrderRightsValidateRequest {

	@ApiModelProperty(value = "渠道服务编码")
	private String sysSource;

	@ApiModelProperty(value = "保单id")
	private Long insuranceOrderId;

	public String getSysSource() {
		return sysSource;
	}

	public void setSysSource(String sysSource) {
		this.sysSource = sysSource;
	}

	public Long getInsuranceOrderId() {
		return insuranceOrderId;
	}

	public void setInsuranceOrderId(Long insuranceOrderId) {
		this.insuranceOrderId = insuranceOrderId;
	}
}

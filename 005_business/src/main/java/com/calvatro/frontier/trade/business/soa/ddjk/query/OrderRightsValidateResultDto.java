/*
 * Result of an order rights check: a pass flag and, when that flag is false, a failure reason.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class OrderRightsValidateResultDto {

	/**
	 * The primitive boolean defaults to false, so a new instance reads as failed until
	 * setPass(true) is called. Under bean naming, these accessors expose a property called pass.
	 */
	@ApiModelProperty(value = "是否验证通过  true/false")
	private boolean isPass;
	@ApiModelProperty(value = "验证失败原因  isPass=false 取该值")
	private String failReason;

	public boolean isPass() {
		return isPass;
	}

	public void setPass(boolean pass) {
		isPass = pass;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}
}

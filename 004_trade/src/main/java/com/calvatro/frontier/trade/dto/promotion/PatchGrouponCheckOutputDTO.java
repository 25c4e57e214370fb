/*
 * Result of the group-buy join check: whether it passed, a message, and whether the client should
 * go to the order list instead, with the order code for that jump.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

/**
 * 拼团校验 参团出参
 */
public class PatchGrouponCheckOutputDTO implements Serializable{

	private static final long serialVersionUID = -870812841053071191L;

	/**
	 * Primitive boolean, so a new instance reports false until set.
	 */
	@ApiModelProperty(desc = "返回结果")
	private boolean returnResult;
	
	@ApiModelProperty(desc = "结果描述")
	private String checkResultDesc;
	
	/**
	 * When a user has already opened or joined a team, the caller goes to the order list;
	 * orderCode repeats the order number for that jump.
	 */
	@ApiModelProperty(desc = "若是用户已开/参过团,则需要跳转到订单列表页,冗余order code")
	private boolean redirectFlag;
	
	@ApiModelProperty(desc = "订单号")
	private String orderCode;

	public boolean isReturnResult() {
		return returnResult;
	}

	public void setReturnResult(boolean returnResult) {
		this.returnResult = returnResult;
	}

	public String getCheckResultDesc() {
		return checkResultDesc;
	}

	public void setCheckResultDesc(String checkResultDesc) {
		this.checkResultDesc = checkResultDesc;
	}

	public boolean isRedirectFlag() {
		return redirectFlag;
	}

	public void setRedirectFlag(boolean redirectFlag) {
		this.redirectFlag = redirectFlag;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	
}

/*
 * Carries back an optional warning text from an add-to-cart call; the no-argument constructor
 * leaves it null.
 */
package com.calvatro.frontier.trade.vo.cart;

public class AddItemOutputVO {

	private String warnMsg;

	public AddItemOutputVO() {
	}
	
	public AddItemOutputVO(String warnMsg) {
		this.warnMsg = warnMsg;
	}

	public String getWarnMsg() {
		return warnMsg;
	}

	public void setWarnMsg(String warnMsg) {
		this.warnMsg = warnMsg;
	}
	
	
}

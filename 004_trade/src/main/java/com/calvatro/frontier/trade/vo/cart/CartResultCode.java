/*
 * Result code and message pair, whose message can be replaced after creation.
 */
package com.calvatro.frontier.trade.vo.cart;

public interface CartResultCode {
	String getCode();
	String getMsg();
	void setMsg(String msg);
}

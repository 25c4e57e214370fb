/*
 * Cart failure exception: the enum constructor copies the CartErrCode's code and message, and the
 * others pass the given code, message and optional cause to the base unchanged.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.CartErrCode;

/**
 * 购物车异常
 * 
 **/
public class CartException extends BusinessException {

	
	private static final long serialVersionUID = - 2585048528577323399L;
	
	public CartException(CartErrCode errCode) {
		super(errCode.getCode(), errCode.getMsg());
	}

	public CartException(String code, String msg) {
		super(code, msg);
	}
	
	public CartException(String code, String msg, Exception cause) {
		super(code, msg, cause);
	}
}

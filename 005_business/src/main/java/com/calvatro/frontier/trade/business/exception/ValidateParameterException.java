/*
 * Signals invalid request parameters, forwarding the code, the message and an optional cause to
 * the base class unchanged.
 */
package com.calvatro.frontier.trade.business.exception;

public class ValidateParameterException  extends BusinessException {
	
	public ValidateParameterException(String code, String msg) {
		super(code, msg);
	}
	
	public ValidateParameterException(String code, String msg, Exception cause) {
		super(code, msg, cause);
	}
	
}

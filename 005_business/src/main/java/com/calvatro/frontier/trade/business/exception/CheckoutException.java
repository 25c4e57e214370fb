/*
 * Checkout failure built on OdyBusinessException, which receives only the enum's code; the enum
 * itself is kept so typeOf can tell callers which CheckoutErrCode raised it.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;

/** 
 * @Description 订单异常
 **/
public class CheckoutException extends OdyBusinessException {
	
	private static final long serialVersionUID = 2690205513266038978L;
	
	private CheckoutErrCode errCode;
	
	public CheckoutException(CheckoutErrCode errCode) {
		super(errCode.getCode());
		this.errCode = errCode;
	}
	
	public boolean typeOf(CheckoutErrCode errCode) {
		return null != this.errCode && this.errCode.equals(errCode);
	}
}

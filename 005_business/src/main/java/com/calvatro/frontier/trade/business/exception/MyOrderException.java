/*
 * Order failure exception: both string constructors translate the message with
 * I18nUtils.getI18nValue before storing it, whereas the MyOrderErrCode constructor copies the
 * enum's message unchanged.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.MyOrderErrCode;
import com.calvatro.frontier.trade.business.utils.I18nUtils;

public class MyOrderException extends BusinessException {
	
	private static final long serialVersionUID = 7251254635640521796L;

	public MyOrderException(MyOrderErrCode errCode) {
		super(errCode.getCode(), errCode.getMsg());
	}
	
	public MyOrderException(String code, String msg) {
		super(code, I18nUtils.getI18nValue(msg));
	}
	
	public MyOrderException(String code, String msg, Exception cause) {
		super(code, I18nUtils.getI18nValue(msg), cause);
	}
	
}

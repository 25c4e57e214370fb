/*
 * Footprint failure exception: the two-string constructor localizes the message through I18nUtils,
 * while the cause constructor forwards it untranslated.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.utils.I18nUtils;

/**
 * 足迹异常
 **/
public class FootStepException extends BusinessException {
	
	private static final long serialVersionUID = - 3635969917728087830L;
	

	public FootStepException(String code, String msg) {
		super(code, I18nUtils.getI18nValue(msg));
	}
	
	public FootStepException(String code, String msg, Exception cause) {
		super(code, msg, cause);
	}
}

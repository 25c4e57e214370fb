/*
 * Cashier failure exception that takes its code and message either from a CashierErrCode or from
 * explicit strings, with an optional cause, all forwarded to the base class as given.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.constant.CashierErrCode;

/**
 * 收银台异常
 **/
public class CashierException extends BusinessException {
    
    private static final long serialVersionUID = 2690205513266038978L;
    
    public CashierException(CashierErrCode errCode) {
        super(errCode.getCode(), errCode.getMsg());
    }
    
    public CashierException(String code, String msg) {
        super(code, msg);
    }
    
    public CashierException(String code, String msg, Exception cause) {
        super(code, msg, cause);
    }
}

/*
 * Purchase-rule failure exception that fills errCode and errMsg directly after the base
 * no-argument constructor, so neither value reaches RuntimeException's own message or cause.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.ErrCode;

/**
 * 采销规则异常
 **/
public class PurchaseRuleException extends BusinessException {
    
    private static final long serialVersionUID = - 6538909754842415958L;
    
    public PurchaseRuleException(String errMsg) {
        this.errMsg = errMsg;
    }
    
    public PurchaseRuleException(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
    
    /**
     * Only the throwable's message text is kept, appended with no separator: "Rule error" and
     * "timeout" give "Rule errortimeout"; a null throwable throws NullPointerException.
     */
    public PurchaseRuleException(String errCode, String errMsg, Throwable throwable) {
        this.errCode = errCode;
        this.errMsg = errMsg + throwable.getMessage();
    }
    
    public PurchaseRuleException(ErrCode errCode) {
        this.errCode = errCode.getCode();
        this.errMsg = errCode.getMsg();
    }
    
    public PurchaseRuleException(ErrCode errCode, Throwable throwable) {
        this.errCode = errCode.getCode();
        this.errMsg = errCode.getMsg() + throwable.getMessage();
    }
}

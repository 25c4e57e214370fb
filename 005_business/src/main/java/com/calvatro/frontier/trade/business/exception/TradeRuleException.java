/*
 * Trade-rule failure exception that, like PurchaseRuleException, sets errCode and errMsg directly
 * after the base no-argument constructor, so callers read them through getErrCode and getErrMsg
 * rather than getMessage.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.ErrCode;

/**
 * 交易规则异常
 **/
public class TradeRuleException extends BusinessException {
    
    private static final long serialVersionUID = - 6538909754842415958L;
    
    public TradeRuleException(String errMsg) {
        this.errMsg = errMsg;
    }
    
    public TradeRuleException(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
    
    public TradeRuleException(String errCode, String errMsg, Throwable throwable) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
    
    public TradeRuleException(ErrCode errCode) {
        this.errCode = errCode.getCode();
        this.errMsg = errCode.getMsg();
    }
}

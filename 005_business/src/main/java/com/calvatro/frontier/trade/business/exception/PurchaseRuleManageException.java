/*
 * Checked exception for purchase-rule management, outside the BusinessException hierarchy, that
 * holds a code and a message localized when stored.
 */
package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.business.utils.I18nUtils;

public class PurchaseRuleManageException extends Exception {
    
    private String errCode;
    
    private String errMsg;
    
    public PurchaseRuleManageException(String errMsg) {
        this.errMsg = I18nUtils.getI18nValue(errMsg);
    }
    
    public PurchaseRuleManageException(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = I18nUtils.getI18nValue(errMsg);
    }
    
    public String getErrCode() {
        return errCode;
    }
    
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
    
    /**
     * Translates again on read, so text stored raw through setErrMsg still comes back localized.
     */
    public String getErrMsg() {
        return I18nUtils.getI18nValue(errMsg);
    }
    
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}

/*
 * Carries an address-related failure as a business exception, passing the code, the message and an
 * optional cause straight to the base class.
 */
package com.calvatro.frontier.trade.business.exception;

/**
 * 地址异常
 **/
public class AreaException extends BusinessException {
    
    private static final long serialVersionUID = - 3635969917728087830L;
    
    public AreaException(String code, String msg) {
        super(code, msg);
    }
    
    public AreaException(String code, String msg, Exception cause) {
        super(code, msg, cause);
    }
}

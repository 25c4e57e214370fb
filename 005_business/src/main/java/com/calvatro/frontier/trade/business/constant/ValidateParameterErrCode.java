/*
 * Parameter-check error codes whose getCode adds the base module prefix and whose getMsg returns a
 * template with one %s slot for the parameter name.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.constant.FrontModule;

/**
 * 参数校验错误类
 */
public enum ValidateParameterErrCode implements ErrCode {
    NULL("001", "参数%s不能为空");

    private String code;
    private String msg;

    private ValidateParameterErrCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        // For NULL the result is the BASE module code followed by 001.
        return FrontModule.BASE.getCode() + code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}

package com.calvatro.frontier.global.exception.errorCode;

import com.calvatro.frontier.global.exception.ErrCode;

/**
 * Suffix codes of parameter errors, joined to the BASE module code by ParamException.
 */
public enum ParamErrorCode implements ErrCode {

    PARAM_ERROR("100", "参数错误"),

    ;

    private String code;
    private String msg;

    ParamErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }
}

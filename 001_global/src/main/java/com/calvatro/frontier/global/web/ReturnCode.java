package com.calvatro.frontier.global.web;

/**
 * 接口返回码, 取值与ResultConstants一致
 */
public enum ReturnCode {

    SUCCESS(0),
    FAIL(-1),
    RESULT_CODE_EMPTY_MOBILE(98),//用户未绑定手机号
    RESULT_CODE_NOT_LOGIN(99),//用户未登录
    RESULT_CODE_UNAUTHORIZED(97);//未授权访问

    private int code;

    ReturnCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The code as the text written into JsonResult, e.g. "99".
     */
    public String getCodeStr() {
        return String.valueOf(code);
    }
}

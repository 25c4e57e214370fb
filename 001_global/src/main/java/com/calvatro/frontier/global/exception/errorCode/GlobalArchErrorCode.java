/*
 * Three-digit error codes with messages for shared infrastructure: caching, Excel import,
 * configuration lookup, type conversion and message sending. Callers join a code with a module
 * code through BusinessException. For example, GLOBAL "10005" and CACHE_ERROR "004" give
 * "10005004".
 */
package com.calvatro.frontier.global.exception.errorCode;

import com.calvatro.frontier.global.exception.ErrCode;

public enum GlobalArchErrorCode implements ErrCode {

    DBASPECT_COMPANYID_ERROR("001", "companyId is required"),
    DBASPECT_DELETE_ERROR("002", "delete is not allowed"),
    CACHE_TYPE_NOT_SUPPORT("003", "upsupported key error"),
    CACHE_ERROR("004", "cache error"),
    CACHE_KEY_TOO_LONG_ERROR("005", "cache key too long"),

    EXCEL_EXTENSTION_NOT_SUPPORTTED("006","不支持的excel格式"),

    OSC_CONFIG_ERROR("010","get osc config error"),
    TYPE_CONVERT_ERROR("020","类型转换错误"),
    SEND_OMQ_ERROR("030","发送OMQ错误"),

    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma.
     */
    ;

    private String code;
    private String msg;

    GlobalArchErrorCode(String code, String msg) {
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

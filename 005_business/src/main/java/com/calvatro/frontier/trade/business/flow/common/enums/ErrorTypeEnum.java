/*
 * Classifies flow errors by Integer code and label: parameter, data, remote call and system.
 */
package com.calvatro.frontier.trade.business.flow.common.enums;

/**
 * 流程异常类型
 */
public enum ErrorTypeEnum {

    PARAM_ERROR(1, "参数错误"),
    DATA_ERROR(2, "数据错误"),
    REMOTE_ERROR(3, "远程调用错误"),
    /**
     * System errors use 9, not 4, so codes are not contiguous; code that maps numbers to constants
     * must not assume a range of 1 to 4.
     */
    SYSTEM_ERROR(9, "系统错误"),
    ;

    private Integer code;
    private String name;

    ErrorTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

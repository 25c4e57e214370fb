/*
 * Names store source systems by code and label; CKERP is the one constant, and its code and name
 * are both plain text.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 门店的系统来源
 */
public enum StoreFlagEnums {

    CKERP("CKERP", "CKERP门店"),
    ;

    private String code;
    private String name;

    StoreFlagEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

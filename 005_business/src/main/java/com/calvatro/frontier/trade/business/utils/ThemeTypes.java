/*
 * Each coupon theme carries an integer code and a label. The codes are not ordinals: MERCHANT has
 * ordinal 2 but value 11, so look a constant up by its value.
 */
package com.calvatro.frontier.trade.business.utils;

/**
 * 券主题类型：0 平台券，1 平台自营券，11 商家券
 */
public enum ThemeTypes {

    PLATFORM(0, "平台券"),
    PLATFORM_SELF(1, "平台自营券"),
    MERCHANT(11, "商家券"),
    ;

    private Integer value;
    private String name;

    ThemeTypes(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}

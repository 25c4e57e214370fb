/*
 * Maps each order source channel to an Integer code and a display name; the only constant defined
 * carries code 2, read through getValue.
 */
package com.calvatro.frontier.trade.constant;

/**
 * 订单来源渠道
 */
public enum OrderSourceChannelEnum {
    PATCH_GROUPON(2, "拼团");

    private Integer value;
    private String name;

    OrderSourceChannelEnum(Integer value, String name) {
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

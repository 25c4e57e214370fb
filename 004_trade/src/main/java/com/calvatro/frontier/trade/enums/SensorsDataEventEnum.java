/*
 * Holds three event constants, each with a fixed code and a name, both read through getters.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 神策埋点事件: code 为MQ消息中的事件编码, name 为上报的事件名
 */
public enum SensorsDataEventEnum {
    CREATE_ORDER("1", "CommodityOrder"),
    PAY_SUCCESS("2", "CommodityPay"),
    REFUND_SUCCESS("3", "CommodityRefund");

    private String code;
    private String name;

    SensorsDataEventEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * For PAY_SUCCESS this returns "CommodityPay" while getCode() returns "2"; neither equals the
     * constant's Enum.name().
     */
    public String getName() {
        return name;
    }
}

/*
 * Pairs each constant with a string value and a display name.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 支付渠道类型
 */
public enum ChannelTypeEnum {
    /**
     * 其他支付(他人代付)
     */
    ANOTHER_PAY("2", "其他支付");

    private String value;
    private String name;

    ChannelTypeEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the display-name field, not the constant's Enum.name(), which for ANOTHER_PAY is
     * "ANOTHER_PAY".
     */
    public String getName() {
        return name;
    }
}

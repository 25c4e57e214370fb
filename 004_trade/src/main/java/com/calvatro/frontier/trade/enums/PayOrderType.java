/*
 * Pairs each constant with a code string and a description.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 支付单类型
 */
public enum PayOrderType {
    ORDER_PAY("orderPay", "订单支付"),
    QR_CODE("qrCode", "扫码支付");

    private String name;
    private String desc;

    PayOrderType(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Returns the code, for example "qrCode" for QR_CODE, not the Enum.name() value "QR_CODE".
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}

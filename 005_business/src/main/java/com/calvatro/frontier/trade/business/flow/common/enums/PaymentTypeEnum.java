/*
 * Names the two order payment types, online (1) and cash on delivery (2), each a type code with a
 * label.
 */
package com.calvatro.frontier.trade.business.flow.common.enums;

/**
 * 订单支付类型
 */
public enum PaymentTypeEnum {

    PAYMENT_TYPE_1(1, "在线支付"),
    PAYMENT_TYPE_2(2, "货到付款"),
    ;

    private Integer type;
    private String name;

    PaymentTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

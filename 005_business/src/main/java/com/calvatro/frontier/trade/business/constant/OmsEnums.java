/*
 * Names the third-party benefit types of the order center, each an Integer code with a label; no
 * lookup by code is provided.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 订单中心的第三方权益类型
 */
public enum OmsEnums {

    EQUITYTYPE_CLAIMS(1, "保险理赔"),
    EQUITYTYPE_THIRDPRIVILEGE(2, "第三方优惠券"),
    ;

    private Integer code;
    private String name;

    OmsEnums(Integer code, String name) {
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

/*
 * Names the order channels by Integer code and label; finding a constant from a code is left to
 * callers, since no lookup is provided.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 下单渠道（请求头 jk-app-id 的取值）
 */
public enum SoOrderChannelEnums {

    MJK_MALL_ALIPAY_MINI_PROGRAMS(1, "支付宝小程序"),
    MJK_MALL_WX_MINI_PROGRAMS(2, "微信小程序"),
    ;

    private Integer code;
    private String name;

    SoOrderChannelEnums(Integer code, String name) {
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

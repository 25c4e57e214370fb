/*
 * Gives each constant a flag string and a description.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 查询订单详情时要带出的信息, 多个标志拼接后传给订单服务
 */
public enum SoQueryFlagEnum {
    PRE_SELL_ONLY("1", "预售信息"),
    PRODUCT_ONLY("2", "商品信息");

    private String flag;
    private String desc;

    SoQueryFlagEnum(String flag, String desc) {
        this.flag = flag;
        this.desc = desc;
    }

    /**
     * For PRODUCT_ONLY this returns "2"; each constant holds one flag and the enum offers no
     * combining method.
     */
    public String getFlag() {
        return flag;
    }

    public String getDesc() {
        return desc;
    }
}

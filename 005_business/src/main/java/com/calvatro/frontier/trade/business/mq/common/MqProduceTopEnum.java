package com.calvatro.frontier.trade.business.mq.common;

/**
 * Topics the trade service consumes, by the code their producers publish to.
 */
public enum MqProduceTopEnum {

    /**
     * 大数据埋点（订单创建、支付成功、退款成功）
     */
    big_date_MQ("big_date_topic", "大数据埋点"),
    ;

    private String code;
    private String name;

    MqProduceTopEnum(String code, String name) {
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

package com.calvatro.frontier.trade.business.mq.common;

/**
 * Consumer codes of the trade service, one per consumed topic.
 */
public enum MqConsumerTopEnum {

    /**
     * 大数据埋点消费者
     */
    big_date_MQ("frontier_trade_big_date_consumer", "大数据埋点"),
    ;

    private String code;
    private String name;

    MqConsumerTopEnum(String code, String name) {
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

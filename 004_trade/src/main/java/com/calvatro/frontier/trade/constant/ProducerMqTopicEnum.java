/*
 * Lists MQ topics the trade module produces; getCode returns the topic string used when sending
 * and getDesc a readable label, both fixed per constant.
 */
package com.calvatro.frontier.trade.constant;

/**
 * 交易生产的MQ topic
 */
public enum ProducerMqTopicEnum {
    /**
     * 购物车商品变更，通知用户加购
     */
    USER_ADD_MQ_UPDATE("user_add_mp_update", "用户加购商品变更");

    private String code;
    private String desc;

    ProducerMqTopicEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Maps each account type to a numeric value, a subtype code, an entity-type code and a label.
 * Callers read the three codes through getters; the label has no getter. Every constant here uses
 * entity type 1.
 */
package com.calvatro.frontier.trade.enums;

/** 账户 mso_resource_pool 的AccountType
 *  mso_account type
 * 1 个人积分账户（积分）
 * 2 个人成长值账户（积分）
 * 3 佣金账户
 * 4 礼金卡 （又是账户类型，又是 billtype类型）
 */
public enum AccountTypeEnum {

    POINT(1, 0, 1, "积分个人账户"),
    GROWTH(2, 1, 1, "成长值个人账户"),
    COMMISSION(3, 0, 1, "佣金账户"),
    GIFT_CARD(4, 0, 1, "礼金卡个人账户");

    private Integer value;

    /**  1 金额类型 0 非金钱类型（如积分 ）*/
    private Integer subType;

    /** 实体类型 1表示用户 */
    private Integer entityType;

    private String content;

    AccountTypeEnum(Integer value, Integer subType, Integer entityType, String content) {
        this.value = value;
        this.subType = subType;
        this.entityType = entityType;
        this.content = content;
    }

    public Integer getValue() {
        return value;
    }

    public Integer getSubType() {
        return subType;
    }

    public Integer getEntityType() {
        return entityType;
    }
}

/*
 * Lists kinds of member information as fixed triples of display name, key value and identifier.
 * They are read only through getters, and there is no lookup by value.
 */
package com.calvatro.frontier.trade.enums;

/**
 * @Description : 会员信息类型
 */
public enum  UserType {

    RESTAURANT_POS("线下餐饮POS会员信息", "restaurant_pos", "ut"),
    RETAILING_POS("线下零售POS会员信息", "retailing_pos", "userId"),
    GUIDE("所属导购员信息", "guide", ""),
    MEMBER_LEVEL("所属会员信息", "memberLevel", "");


    private String name;
    private String value;
    private String identifier;

    UserType(String name, String value, String identifier)
    {
        this.name = name;
        this.value = value;
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIdentifier() {
        return identifier;
    }
}

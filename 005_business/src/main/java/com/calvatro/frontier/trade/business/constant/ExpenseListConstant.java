/*
 * Holds the icon addresses shown beside each kind of deduction in a payment expense list:
 * promotion, member discount, coupon, two card types, points and brokerage; each value is a
 * complete absolute address.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 支付相关常量
 */
public class ExpenseListConstant {


    public static final String ICON_URL_PROMOTION = "http://static.example/icons/pay_ic_jian.png";

    public static final String ICON_URL_VIP = "http://static.example/icons/pay_ic_zhe.png";

    public static final String ICON_URL_COUPON = "http://static.example/icons/pay_ic_hui.png";

    public static final String ICON_URL_UCARD = "http://static.example/icons/pay_ic_di.png";

    public static final String ICON_URL_ECARD = "http://static.example/icons/pay_ic_yi.png";

    public static final String ICON_URL_POINT = "http://static.example/icons/pay_ic_ji.png";

    public static final String ICON_URL_BROKERAGE = "http://static.example/icons/brokerage.png";
}

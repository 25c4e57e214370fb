/*
 * Holds points-log labels: three description prefixes that each end in an order-number label, and
 * two operation types paired with Integer codes 1 and 2.
 */
package com.calvatro.frontier.trade.business.constant;

public class PointsConstant {

    //购物送积分
    public final static String OPERATION_TYPE_ONE_DESC = "购物送积分 订单号:";
    //订单取消
    public final static String OPERATION_TYPE_TWO_DESC = "订单取消 订单号:";
    //商品退货
    public final static String OPERATION_TYPE_THREE_DESC = "商品退货 订单号:";

    public static final String OPERATION_TYPE_SIGN = "签到";
    public static final Integer OPERATION_TYPE_SIGN_INT = 1;

    public static final String OPERATION_TYPE_ORDER = "商品抵现";
    public static final Integer OPERATION_TYPE_ORDER_INT = 2;

}

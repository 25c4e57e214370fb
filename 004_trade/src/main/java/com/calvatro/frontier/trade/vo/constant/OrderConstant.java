/*
 * Holds shared order constants: a default participant count, sale and activity type codes,
 * delivery method identifiers kept as strings, and paired flag values for temporary orders and
 * deal direction.
 */
package com.calvatro.frontier.trade.vo.constant;

public class OrderConstant {

    /**
     * 砍价默认参与人数
     */
    public static final Integer CUT_PRICE_DEFAULT_NUM = 1;

    /**
     * 正常下单
     */
    public final static int SALE_TYPE_NORMAL = 1;

    /**
     * 商品限时抢购活动
     */
    public static final int MP_TYPE_2 = 2;

    /**
     * 10-商家配送业务名
     */
    public static final String DELIVERY_METHOD_ID_10 = "10";

    /**
     * <p>
     * 拼团(20-拼团及普通)
     * </p>
     */
    public static final String DELIVERY_METHOD_ID_20 = "20";

    /**
     * <p>
     * 拼团(21-拼团自提)
     * </p>
     */
    public static final String DELIVERY_METHOD_ID_21 = "21";

    /**
     * 预下单标志 0-否 1-是
     */
    public static final Integer ORDER_TEMPORARY_YES = 1;
    public static final Integer ORDER_TEMPORARY_NO = 0;

    /**
     * 首单抽奖预下单标志 0-是 1-否
     */
    public static final Integer FIRST_ORDER_TEMPORARY_YES = 0;
    public static final Integer FIRST_ORDER_TEMPORARY_NO = 1;

    public static final Integer ORDER_DEAL_TYPE_IN = 1;
    public static final Integer ORDER_DEAL_TYPE_OUT = 2;
}

/*
 * Fixed values for the cart: the default unit of a main item, the row statuses, the main-item
 * flags and the free-shipping tip templates.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 购物车系统常量类
 */
public class CartConstant {

    /**
     * 主商品默认单位
     */
    public final static String DEFAULT_UNIT = "件";

    /**
     * 购物车未提交状态
     */
    public final static int TABLE_STATUS_AWAIT_SUBMIT = 0;

    /**
     * 购物车待支付状态
     */
    public final static int TABLE_STATUS_AWAIT_PAY = 1;

    /**
     * 是否主商品 是
     */
    public final static int IS_MAIN_YES = 1;

    /**
     * 是否主商品 否
     */
    public final static int IS_MAIN_NO = 0;

    /**
     * Format template with one %s slot for the amount still missing, e.g. String.format with "20"
     * gives "还差 ¥ 20元包邮".
     */
    public final static String FREE_FREIGHT_TIPS = "还差 ¥ %s元包邮";

    public final static String FREE_FREIGHT_TIPS2 = "满%s元包邮";

}

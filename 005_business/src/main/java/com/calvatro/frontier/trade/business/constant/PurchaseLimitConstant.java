/*
 * Defines purchase-limit flags: enabled 1 and disabled 0, time scopes 1 fixed range, 2 period and
 * 3 no limit, and deleted and effective markers. IS_DELETED_NO is 0 while IS_EFFECTIVE_YES is 1,
 * so a record that is not deleted and is effective carries 0 and 1.
 */
package com.calvatro.frontier.trade.business.constant;

public class PurchaseLimitConstant {
    /**
     * 启用
     */
    public static final Integer ENABLED=1;

    /**
     * 禁用
     */
    public static final Integer DISABLED=0;
    /**
     * 固定时间范围
     */
    public static final Integer TIME_RANGE=1;
    /**
     * 以一个周期为时间范围
     */
    public static final Integer TIME_PERIOD=2;
    /**
     * 不限时间
     */
    public static final Integer TIME_NO_LIMIT=3;

    /**
     * 记录是否删除 0 未删除
     */
    public static final int IS_DELETED_NO=0;
    /**
     * 记录是否删除 1 已删除
     */
    public static final int IS_DELETED_YES=1;

    /**
     * 规则是否有效 1 有效
     */
    public static final int IS_EFFECTIVE_YES=1;
    /**
     * 规则是否有效 0 无效
     */
    public static final int IS_EFFECTIVE_NO=0;
}

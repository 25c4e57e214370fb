/*
 * Holds integer codes for purchase-rule checks: period units 1 to 5, order and payment statuses,
 * and flags for statistics, leaf nodes and special-price activity. Order status suffixes do not
 * equal their values, e.g. ORDER_STATUS_3 is 1010 and ORDER_STATUS_34 is 9000, so refer to the
 * constant rather than reading the suffix as the code.
 */
package com.calvatro.frontier.trade.business.constant;

import com.google.common.collect.ImmutableList;
import com.calvatro.frontier.trade.utils.PurchaseTypes;

import java.util.List;

public class PurchaseRuleConstant {

    /**
     * Boxed Integer, not a compile-time constant; compare with equals or unbox, since == on two
     * Integer objects tests identity.
     */
    public static final Integer PERIOD_UNIT_DAY=1;

    public static final Integer PERIOD_UNIT_WEEK=2;

    public static final Integer PERIOD_UNIT_MONTH=3;

    public static final Integer PERIOD_UNIT_QUARTER=4;

    public static final Integer PERIOD_UNIT_YEAR=5;

    //校验10000特价活动
    public static final List<Integer> CHECK_CONDITION4_TRADE_LIMIT = ImmutableList.of(
        PurchaseTypes.PRODUCT.getValue(),PurchaseTypes.COMBO.getValue()
    );

    //待支付
    public static final int ORDER_STATUS_3=1010;
    //已作废
    public static final int ORDER_STATUS_4=4;
    //已取消
    public static final int ORDER_STATUS_5=1050;
    //交易关闭
    public static final int ORDER_STATUS_6=6;
    //拒收完成
    public static final int ORDER_STATUS_21=1060;
    //作废申请
    public static final int ORDER_STATUS_22=22;
    //售后已撤销
    public static final int ORDER_STATUS_23=23;
    //取消中
    public static final int ORDER_STATUS_25=1070;
    //无货作废
    public static final int ORDER_STATUS_31=31;
    //订单退回
    public static final int ORDER_STATUS_34=9000;
    //订单删除
    public static final int ORDER_STATUS_35=1999;

    /**
     * Unlike ORDER_STATUS_*, each payment status value equals its name suffix, 0 to 3.
     */
    public static final int ORDER_PAYMENT_STATUS_0=0;
    public static final int ORDER_PAYMENT_STATUS_1=1;
    public static final int ORDER_PAYMENT_STATUS_2=2;
    public static final int ORDER_PAYMENT_STATUS_3=3;

    /**
     * mp_info表的is_statistics_mp_count 是否统计商品 0 未统计 1 统计 （默认0 促销商品得为0）
     */
    public static final int STATISTICS_MP_COUNT_NO=0;
    public static final int STATISTICS_MP_COUNT_YES=1;

    /**
     * 是否叶子节点 2 是
     */
    public static final int IS_LEAF_YES=2;
    /**
     * Leaf flags use 2 for yes and 1 for no, so a 0 matches neither.
     */
    public static final int IS_LEAF_NO=1;
    /**
     * 是否特价活动 1 是
     */
    public static final int IS_TRADE_LIMIT_NO=0;
    public static final int IS_TRADE_LIMIT_YES=1;
}

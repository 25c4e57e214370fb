/*
 * Names purchase-limit rule keys as strings: member type, three time scopes and four limit
 * conditions, plus byte codes 1 to 5 for period units from day to year and ALL set to -1 for no
 * limit.
 */
package com.calvatro.frontier.trade.business.constant;

public class PurchaseLimitRuleDict {

    //会员标识
    public static final String PURCHASE_RULE_MEMBER_TYPE="mem_type";
    /**
     * 固定时间范围
     */
    public static final String PURCHASE_RULE_TIME_RANGE="time_range";
    /**
     * 不限时间
     */
    public static final String PURCHASE_RULE_TIME_NO_LIMIT="time_nolimit";

    /**
     * 周期
     */
    public static final String PURCHASE_RULE_TIME_PERIOD="time_period";

    //周期单位
    public static final byte PURCHASE_RULE_PERIOD_DAY=1;
    /**
     * These bytes equal PurchaseRuleConstant's Integer PERIOD_UNIT_* values, but
     * PERIOD_UNIT_WEEK.equals(PURCHASE_RULE_PERIOD_WEEK) is false because the byte boxes to Byte;
     * compare with == or intValue.
     */
    public static final byte PURCHASE_RULE_PERIOD_WEEK=2;
    public static final byte PURCHASE_RULE_PERIOD_MONTH=3;
    public static final byte PURCHASE_RULE_PERIOD_QUARTER=4;
    public static final byte PURCHASE_RULE_PERIOD_YEAR=5;
    //购买金额
    public static final String PURCHASE_RULE_CONDITION_TOTAL_AMOUNT="total_amt";
    //购买订单数量
    public static final String PURCHASE_RULE_CONDITION_TOTAL_ORDER_COUNT="total_order_count";
    //购买商品数量
    public static final String PURCHASE_RULE_CONDITION_TOTAL_MP_COUNT="total_mp_count";
    //单品购买数量 
    public static final String PURCHASE_RULE_CONDITION_MP_COUNT="mp_count";
    //不限
    public static final int ALL=-1;
}

/*
 * Trade constants: receipt-period codes 0 to 4, two sets of medical-insurance review statuses, and
 * the order code that marks a parent order.
 */
package com.calvatro.frontier.trade.business.constant;

public class TradeConstant {

    /*** 收获周期*/
    public static final int SERVICE_PERIOD_0 = 0;
    public static final int SERVICE_PERIOD_1 = 1;
    public static final int SERVICE_PERIOD_2 = 2;
    public static final int SERVICE_PERIOD_3 = 3;
    public static final int SERVICE_PERIOD_4 = 4;

    /*** 医保审核状态【1：待审核，2：已审核】*/
    public static final Integer CHECK_STATUS_1 = 1;
    public static final Integer CHECK_STATUS_2 = 2;
    /*** 医保审核状态【1 待审核；2 已审核; 3已审核,审核不通过; 4 已支付,审核不通过】*/
    public static final int TEAM_DISEASE_ORDER_CHECK_STATUS_1 = 1;
    public static final int TEAM_DISEASE_ORDER_CHECK_STATUS_2 = 2;
    public static final int TEAM_DISEASE_ORDER_CHECK_STATUS_3 = 3;
    public static final int TEAM_DISEASE_ORDER_CHECK_STATUS_4 = 4;


    /*** 父订单号*/
    public static final String PARENT_ORDER_CODE = "0";


}

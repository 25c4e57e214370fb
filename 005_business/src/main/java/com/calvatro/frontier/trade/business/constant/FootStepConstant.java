/*
 * Browsing-footprint settings: at most 200 product footprints, and business type codes 0 for
 * ordinary and 120 for points.
 */
package com.calvatro.frontier.trade.business.constant;

public class FootStepConstant {

    /**
     * 最大商品足迹数量
     */
    public final static int FOOT_STEP_DEFAULT_TOTAL = 200;

    /**
     * 足迹业务类型 0:普通
     */
    public final static Integer FOOT_STEP_BUSINESS_TYPE_COMMON = 0;

    /**
     * 足迹业务类型 120:积分
     */
    public final static Integer FOOT_STEP_BUSINESS_TYPE_POINT = 120;
}

package com.calvatro.frontier.trade.dto.ouser.dict;

/**
 * 积分账户Code
 */
public class PointAccountCodeDict {

    /** 增加积分*/
    public  final static int POINTS_RULE_TYPE_ADD=1;
    /** 减少积分*/
    public  final static int POINTS_RULE_TYPE_SUB=2;
    /** 扣减积分*/
    public  final static int POINTS_RULE_SUB_TYPE_DIKOU=1;
    /** 下单减少积分*/
    public  final static int POINTS_RULE_SUB_TYPE_ORDER=5;
}

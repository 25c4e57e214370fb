/*
 * Promotion constants: two codes for handling purchases over the limit, three flash-sale limit
 * types, a trade limit type, and front-end promotion type codes, each equal to the number in its
 * own name.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 促销常量
 */
public class PromotionConstant {

    /**
     * 超出活动购买限制类型
     * 1：中断下单，提示用户最多只能购买XXX件
     * 2：限制满足条件的商品件数
     */
    public static final Integer PROMOTION_OVER_LIMIT_TYPE_1 = 1;
    public static final Integer PROMOTION_OVER_LIMIT_TYPE_2 = 2;

    /**
     * 限时抢购活动对应的类型1,2,3
     */
    public static final int PROMOTION_LIMIT_TYPE_1 = 1;
    /**
     * These are primitive int, while the over-limit codes above are boxed Integer. Both sets reuse
     * 1 and 2, so the constant name, not the value, tells which meaning applies.
     */
    public static final int PROMOTION_LIMIT_TYPE_2 = 2;
    public static final int PROMOTION_LIMIT_TYPE_3 = 3;

    /*** 活动购买对应的类型10000*/
    public static final int PROMOTION_TRADE_LIMIT_TYPE = 10000;

    /*** 组合套装1002对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1002 = 1002;

    /*** 第二件折扣1004对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1004 = 1004;

    /*** 限量抢购1001对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1001 = 1001;

    /*** 满减1003对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1003 = 1003;

    /*** 1016对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1016 = 1016;

    /*** 秒杀降价1017对应的类型*/
    public static final int FRONT_PROMOTION_TYPE_1017 = 1017;


}

/*
 * Gives the promotion types seen by the front end their integer codes: single-item prices below
 * 10, threshold and combination rules from 1001, groupon, auction, free-order, lottery, coupon,
 * recharge and referral codes in thousand blocks, trade limits at 10000, and negatives for
 * marketing and gift. getOrderDictByPromotionType classifies a type by looking it up in the SINGLE
 * list and then in the GIFT list. The class is deprecated, and its codes are plain int constants
 * with no enum to check values against.
 */
package com.calvatro.frontier.trade.constant;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 前台对应于后台的与促销有关的常量
 */
@Deprecated
public class FrontPromotionTypeDict {


    /**
     * 买就有礼
     */
    public static final int PROMOTION_MARKETING_ACTIVITY = -2;
    /**
     * 赠品
     */
    public static final int PROMOTION_GIFT_TYPE = -1;

    /**
     * 特价
     */
    public static final int PROMOTION_CONTENTTYPE_SINGLE_PRICE = 1;

    /**
     * 折扣(单品)
     */
    public static final int PROMOTION_CONTENTTYPE_SINGLE_DISCOUNT = 7;

    /**
     * 减价
     */
    public static final int PROMOTION_CONTENTTYPE_SINGLE_REDUCT_PRICE = 8;

    /**
     * 满折
     */
    public static final int PROMOTION_FULL_DISCOUNT = 1001;

    /**
     * 满减
     */
    public static final int PROMOTION_FULL_REDUCT_PRICE = 1002;

    /**
     * 满件折
     */
    public static final int PROMOTION_FULLNUM_DISCOUNT = 1003;

    /**
     * 满件减
     */
    public static final int PROMOTION_FULLNUM_REDUCT_PRICE = 1004;

    /**
     * 满赠
     */
    public static final int PROMOTION_GIFT_PRICE = 1005;

    /**
     * 满赠达到多少件，赠多少赠品
     */
    public static final int PROMOTION_GIFT_NUM = 1006;

    /**
     * 任意多赠一
     */
    public static final int PROMOTION_GIFT_ONE = 1007;

    /**
     * 交易限制
     */
    public static final int PROMOTION_TRADE_LIMIT = 10000;

    /**
     * 代理招募达标
     */
    public static final int PROMOTION_PROXY_RECRUIT_PRICE = 1008;

    /**
     * 代理招募达人数
     */
    public static final int PROMOTION_PROXY_RECRUIT_NUM = 1009;

    /**
     * 代理升级达标
     */
    public static final int PROMOTION_PROXY_UPGRADE_PRICE = 1010;

    /**
     * 代理升级达人数
     */
    public static final int PROMOTION_PROXY_UPGRADE_NUM = 1011;

    /**
     * 秒杀
     */
    public static final int PROMOTION_SECOND_SKILL = 1012;

    /**
     * 快速购-闪购
     */
    public static final int PROMOTION_FLASH_PURCHASE = 1013;

    /**
     * 包邮(满额达标)
     */
    public static final int PROMOTION_FREE_POSTATE_PRICE = 1014;

    /**
     * 包邮（按件达标）
     */
    public static final int PROMOTION_FREE_POSTATE_NUM = 1015;

    /**
     * 组合购（金额达标）
     */
    public static final int PROMOTION_COMBINA_PRICE = 1016;

    /**
     * 组合购（数量达标）
     */
    public static final int PROMOTION_COMBINA_NUM = 1017;

    /**
     * 买赠（金额达标）
     */
    public static final int PROMOTION_BUY_PRICE = 1018;

    /**
     * 买赠（数量达标）
     */
    public static final int PROMOTION_BUY_NUM = 1019;
    /**
     * 换购（金额达标）
     */
    public static final int PROMOTION_BENEFIT_PRICE = 1020;
    /**
     * 换购（数量达标）
     */
    public static final int PROMOTION_BENEFIT_DISCOUNT = 1021;

    /**
     * Codes are not declared in numeric order, with 1024 before 1023 and 1032 after 1034, so check
     * existing values, not position, before adding a new one.
     */
    public static final int PROMOTION_CONTENTTYPE_PRESELL = 1022;//预售

    // 结算页免支付预约
    public static final int PROMOTION_CONTENTTYPE_FULL_PAYMENT_PRESELL = 1024;

    /**
     * 抢购
     */
    public static final int PROMOTION_PANIC_BUY = 1023;

    /**
     * 团购
     */
    public static final int PROMOTION_GROUPON = 2000;


    /**
     * 开团数量
     */
    public static final int PROMOTION_GROUPON_SINGLE = 2001;

    /**
     * 成团数量
     */
    public static final int PROMOTION_GROUPON_MULTI = 2002;

    /**
     * 降价拍
     */
    public static final int PROMOTION_CUT_PRICE = 3001;

    /**
     * 免单
     */
    public static final int PROMOTION_FREE_ORDER = 4001;

    /**
     * 抽奖
     */
    public static final int PROMOTION_LOTTERY = 5001;

    /**
     * 邀请码
     */
    public static final int PROMOTION_REFERRAL_CODE = 8000;

    /**
     * Coupon codes fill 6000 to 6003; none is in SINGLE or GIFT, so getOrderDictByPromotionType
     * returns null for each.
     */
    public static final int PROMOTION_COUPON = 6000;

    public static final int PROMOTION_COUPON_ELEC = 6001;

    public static final int PROMOTION_COUPON_ENTITY = 6002;

    public static final int PROMOTION_COUPON_REDEVNLOPE = 6003;


    /**
     * 组套购
     */
    public static final int PROMOTION_PACKAGE_BUY = 1025;

    /**
     * 试用中心
     */
    public static final int PROMOTION_TRIAL = 1026;

    /*
     * 满x件打y折
     */
    public static final int PROMOTION_FULLNUM_X_Y_DISCOUNT = 1027;

    /**
     * 单品特价
     */
    public static final int PROMOTION_COMBINA_SINGLE_PRICE = 1028;

    /**
     * 单款组合满X件打Y折
     */
    public static final int PROMOTION_COMBINA_SINGLE_DISCOUNT = 1029;

    /**
     * 单款组合满X件减Y元
     */
    public static final int PROMOTION_COMBINA_SINGLE_REDUCT_PRICE = 1030;

    /**
     * 促销动作-众筹
     */
    public static final int PROMOTION_CROWDFUNDING = 1031;

    /**
     * 组合购（多品N件一口价(单品单价不一样)）
     */
    public static final int FRONT_PROMOTION_TYPE_X_OFFER_PRICE = 1033;

    /**
     * 组合购（满N元,件 指定商品打折）
     */
    public static final int FRONT_PROMOTION_TYPE_FULL_X_OFFER_DISCOUNT = 1034;

    /**
     * 组合购（多品N件打X%折）
     */
    public static final int FRONT_PROMOTION_TYPE_X_OFFER_DISCOUNT = 1032;

    /**
     * Same value 10000 as PROMOTION_TRADE_LIMIT, so the two names are interchangeable in
     * comparisons.
     */
    public static final int PROMOTION_TRADE_LIMIT_TYPE = 10000;

    public static final int PROMOTION_STORE_GOODS = 3;

    /**
     * Value 3 above is in neither list, but value 1 equals PROMOTION_CONTENTTYPE_SINGLE_PRICE, so
     * getOrderDictByPromotionType(PROMOTION_ISSTORE_GOODS) returns 1 as if it were a single-item
     * price.
     */
    public static final int PROMOTION_ISSTORE_GOODS = 1;

    /**
     * 充值促销
     */
    public static final int PROMOTION_GIFTCARD = 7000;

    /**
     * Single-item codes 1, 7, 8, 1012, 1013, 1022 and 1025, held in a private mutable ArrayList
     * that is read only by contains.
     */
    private static final List<Integer> SINGLE = Lists.newArrayList(
            PROMOTION_CONTENTTYPE_SINGLE_PRICE,
            PROMOTION_CONTENTTYPE_SINGLE_DISCOUNT,
            PROMOTION_CONTENTTYPE_SINGLE_REDUCT_PRICE,
            PROMOTION_SECOND_SKILL,
            PROMOTION_FLASH_PURCHASE,
            PROMOTION_CONTENTTYPE_PRESELL,
            PROMOTION_PACKAGE_BUY
    );

    /**
     * Gift codes 1005, 1006, 1007, 1018 and 1019; PROMOTION_GIFT_TYPE (-1) is not here, so it
     * yields null.
     */
    private static final List<Integer> GIFT = Lists.newArrayList(PROMOTION_GIFT_PRICE, PROMOTION_GIFT_NUM, PROMOTION_GIFT_ONE, PROMOTION_BUY_PRICE, PROMOTION_BUY_NUM);

    /**
     * 单品类促销返回1，赠品类促销返回2，其他返回null
     */
    public static Integer getOrderDictByPromotionType(Integer promotionType){
        // contains compares with equals, so a boxed 1013 matches and returns 1, while a null
        // promotionType matches no element in either list and returns null. The lists share no
        // value, so checking SINGLE first never changes a result.
        if(SINGLE.contains(promotionType)){
            return 1;
        }
        // Example: 1019, the quantity-based buy gift, is not in SINGLE and returns 2.
        if(GIFT.contains(promotionType)){
            return 2;
        }
        // Example: 1001 and 6000 are in neither list and reach this line.
        return null;
    }
}

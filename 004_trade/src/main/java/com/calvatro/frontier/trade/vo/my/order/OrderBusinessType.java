/*
 * Lists the order business types, each tying a numeric code to an order source, an order type, a
 * remark, a cache key prefix and a quick-purchase flag. Callers resolve a code with
 * getBusinessTypeByCode, which scans the constants once for each distinct code and memoizes the
 * answer in a shared concurrent map. Null and unknown codes both fall back to GENERAL_ORDER.
 */
package com.calvatro.frontier.trade.vo.my.order;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单业务类型
 */
public enum  OrderBusinessType {

    /**
     * Arguments run code, order source, order type, remark, cache key prefix. Codes are distinct
     * across all constants, but prefixes are not: several types share ORDER_CONTEXT_, and the two
     * gift card types share one prefix.
     */
    GENERAL_ORDER(0,0,0,"普通订单","ORDER_CONTEXT_"),
    GROUP_ORDER(1,1,1,"团购订单", "GROUP_ORDER_CONTEXT_"),
    CUT_PRICE_ORDER(4,11,5,"砍价订单", "CUT_PRICE_ORDER_CONTEXT_"),
    PRE_SELL_FIRST_ORDER(5,9,3,"预售订单,第一阶段支付定金", "PRE_SELL_FIRST_ORDER_CONTEXT_"),
    PRE_SELL_SECOND_ORDER(6,9,3,"预售订单,第二阶段支付尾款", "PRE_SELL_SECOND_ORDER_CONTEXT_"),
    QUICK_PURCHASE_ORDER(7,0,0,"立即购买", "QUICK_PURCHASE_ORDER_CONTEXT_",true),
    SCANNING_CODE_ORDER(8,7,6,"扫码购","SCANNING_CODE_ORDER_CONTEXT_"),
    OFFLINE_ORDER(10,0,0,"普通线下订单","ORDER_CONTEXT_"),
    QUICK_SECKILL_ONLINEPAY_ORDER(101,0,0,"秒杀线上支付","QUICK_SECKILL_ONLINEPAY_ORDER_CONTEXT_"),
    FAST_BUY_ORDER(102,0,0,"快速下单","FAST_BUY_ORDER_CONTEXT_"),

    BUY_GIFT_CARD(110,0,4,"购买礼品卡","GIFT_CARD_ORDER_CONTEXT_",true),
    USE_GIFT_CARD(111,0,0,"使用提货卡","GIFT_CARD_ORDER_CONTEXT_"),

    POINT_MALL(120,6,0,"积分商城","POINT_MALL_ORDER_CONTEXT_",true),

    LIVE_ORDER(130,15,0,"直播订单","LIVE_ORDER_CONTEXT_",true),

    GENERAL_ORDER_ZYY_PRESCRIPTION(900,900,0,"智药云处方流转","ORDER_CONTEXT_"),
    GENERAL_ORDER_ZYY_QUICK_PURCHASE(901,901,0,"智药云快速购药","ORDER_CONTEXT_"),

    GENERAL_ORDER_JK_QUICK_PURCHASE(902,902,104,"问诊订单","ORDER_CONTEXT_"),
    GENERAL_ORDER_JKCY_QUICK_PURCHASE(903,903,104,"春雨问诊订单","ORDER_CONTEXT_"),
    GENERAL_ORDER_JKCY_DIRECTIONAL_PURCHASE(907,907,104,"春雨定向问诊订单","ORDER_CONTEXT_"),
    GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER(908,908,104,"团队疾病中心订单","ORDER_CONTEXT_"),

    ;

    /**
     * 业务类型
     */
    private int code;

    /**
     * 订单来源
     */
    private int orderSource;
    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 各自前缀
     */
    private String cacheKeyPrefix;

    /**
     * 立即购买否
     */
    private boolean quickPurchase;

    /**
     * This five-argument form leaves quickPurchase false; only QUICK_PURCHASE_ORDER,
     * BUY_GIFT_CARD, POINT_MALL and LIVE_ORDER pass true.
     */
    OrderBusinessType(int code, int orderSource, int orderType, String remark, String cacheKeyPrefix) {
        this(code, orderSource, orderType, remark, cacheKeyPrefix,false);
    }

    OrderBusinessType(int code, int orderSource, int orderType, String remark, String cacheKeyPrefix, boolean quickPurchase) {
        this.code = code;
        this.orderSource = orderSource;
        this.orderType = orderType;
        this.remark = remark;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.quickPurchase = quickPurchase;
    }

    public int getCode() {
        return code;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
    }

    public String getCacheKeyPrefix() {
        return cacheKeyPrefix;
    }

    public boolean isQuickPurchase() {
        return quickPurchase;
    }

    /**
     * Grows by one entry for each distinct code ever looked up, unknown codes included, and can be
     * filled from several threads at once.
     */
    private static final Map<Integer, OrderBusinessType> CACHE = new ConcurrentHashMap<>();

    public static OrderBusinessType getBusinessTypeByCode(Integer code) {
        if (code == null){
            return GENERAL_ORDER;
        }
        // For example, 120 resolves to POINT_MALL, while 3 matches nothing and caches
        // GENERAL_ORDER. Since codes are unique, the first match is the only one.
        return CACHE.computeIfAbsent(code, c -> {
            for (OrderBusinessType t : OrderBusinessType.values()) {
                if (Objects.equals(t.getCode(), c)) {
                    return t;
                }
            }
            return GENERAL_ORDER;
        });
    }

}

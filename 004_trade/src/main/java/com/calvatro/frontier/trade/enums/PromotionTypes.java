/*
 * Defines promotion categories with a value and a description, and a set of numeric promotion-type
 * constants. getPromotionType turns a content type and a condition type into a front-end promotion
 * type code. It compares values through Comparators.eq and returns a FrontPromotionTypeDict code,
 * one of this enum's own constants, or 0 when no rule matches.
 */
package com.calvatro.frontier.trade.enums;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.constant.FrontPromotionTypeDict;

import java.util.Collections;
import java.util.List;

public enum PromotionTypes {

    /**
     * 活动类型 1单一促销 2满减、满折促销 3赠品促销 4套餐促销 5包邮促销  10内购促销
     */
    SINGLE_PROMOTION(1, "单一促销"),
    CART_PROMOTION(2, "满减、满折促销"),
    GIFT_PROMOTION(3, "赠品促销"),
    COMBO_PROMOTION(4, "套餐促销"),
    FREE_SHIPPING_PROMOTION(5, "包邮促销"),
    COUPON(6, "优惠券"),
    REFERRAL_CODE(7, "推荐码"),
    PURCHASE_PROMOTION(10, "内购促销");

    private Integer value;

    private String description;

    /**
     * This list is filled only from the constructor's varargs. No constant here passes any, so the
     * list is empty for every constant.
     */
    private List<Integer> types = Lists.newArrayList();

    PromotionTypes(Integer value, String description, Integer ... types) {
        this.value = value;
        this.description = description;
        // The null check covers a caller passing a null array explicitly, and the length check
        // skips the copy when the array is empty.
        if (null != types && types.length > 0) {
            Collections.addAll(this.types, types);
        }
    }

    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the field's own list, so an element a caller adds stays on the constant for all
     * later readers.
     */
    public List<Integer> getTypes() {
        return types;
    }



    /**
     * These are primitive int, so they compare by value with ==. The Integer constants below must
     * be compared with equals, because == on Integer objects compares references.
     */
    public static final int PROMOTION_CONTENTTYPE_SINGLE_PRICE = 1;
    public static final int PROMOTION_CONTENTTYPE_SINGLE_DISCOUNT = 7;
    public static final int PROMOTION_CONTENTTYPE_SINGLE_REDUCT_PRICE = 8;

    public static final Integer PROMOTION_SECOND_SKILL = 1012;

    //限时抢购
    public static final Integer PROMOTION_FLASH_PURCHASE = 1013;

    public static final Integer PROMOTION_FREE_POSTATE_PRICE = 1014;

    public static final Integer PROMOTION_FREE_POSTATE_NUM = 1015;

    public static final Integer PROMOTION_LOTTERY = 5001;

    public static final Integer PROMOTION_COMBINA_PRICE = 1016;

    //买折
    public static final Integer PROMOTION_BUY_PRICE =1018;

    //买件
    public static final Integer PROMOTION_BUY_NUM = 1019;

    //送赠(满额)
    public static final Integer PROMOTION_GIFT_PRICE = 1005;

    //送赠(满件)
    public static final Integer PROMOTION_GIFT_NUM = 1006;

    //买赠
    public static final Integer GIFT_BUY_ONE_FREE_ONE = 1007;

    //预售
    public static final Integer PRESALES=1022;

    //全款预售
    public static final Integer FULL_PAYMENT_PRESALES = 1024;
    //买X赠Y折扣赠品
    public static final Integer X_OFFER_DISCOUNT=1032;
    //买X赠Y特价赠品
    public static final Integer X_OFFER_PRICE=1033;
    //满赠Y(X件)折扣赠品
    public static final Integer FULL_X_OFFER_DISCOUNT = 1034;

    //赠品类型为商品
    public static final Integer GIFT_TYPE_PRODUCT = 1;

    //赠品类型为优惠券
    public static final Integer GIFT_TYPE_COUPON = 2;

    //未领取礼品之前再次执行活动是否再次获取该活动的礼品：否
    public static final Integer PROMOTION_GIFT_RULE_NO = 0;

    //未领取礼品之前再次执行活动是否再次获取该活动的礼品：仅只能获取活动礼品一次
    public static final Integer PROMOTION_GIFT_RULE_ONCE = 1;

    //未领取礼品之前再次执行活动是否再次获取该活动的礼品：可以多次获取
    public static final Integer PROMOTION_GIFT_RULE_MULTY = 2;

    public static final Integer ALL_PLATFORM = 0;

    public static final Integer SELF_SUPPORT = 1;

    //是否线上: 默认值：1
    public static final Integer DEFAULT_ISONLINE_TURE = 1;

    //是否线上: 默认值：2
    public static final Integer DEFAULT_ISONLINE_FALSE = 2;

    /**
     * @description 获取活动类型
     **/
    public static Integer getPromotionType(Integer contentType, Integer conditionType) {

        // The content type picks the family and the condition type picks the variant. For content
        // types 2, 3 and 14, conditions 1 and 2 select different codes; for example, content 3
        // with condition 2 gives PROMOTION_FULLNUM_REDUCT_PRICE.
        if (Comparators.eq(2, contentType)) {  //满折
            if (Comparators.eq(1, conditionType)) {
                return FrontPromotionTypeDict.PROMOTION_FULL_DISCOUNT;
            } else if (Comparators.eq(2, conditionType)) {
                return FrontPromotionTypeDict.PROMOTION_FULLNUM_DISCOUNT;
            }
        } else if (Comparators.eq(3, contentType)) { //满减
            if (Comparators.eq(1, conditionType)) {
                return FrontPromotionTypeDict.PROMOTION_FULL_REDUCT_PRICE;
            } else if (Comparators.eq(2, conditionType)) {
                return FrontPromotionTypeDict.PROMOTION_FULLNUM_REDUCT_PRICE;
            }
        } else if (Comparators.eq(12, contentType)){// 组合打折
            // Types 12 and 13 ignore conditionType.
            return PROMOTION_COMBINA_PRICE;
        } else if (Comparators.eq(13, contentType)) { //组合特价
            return 1017;
        } else if (Comparators.eq(14, contentType)) {//买折
            if (Comparators.eq(1, conditionType)) {
                return PROMOTION_BUY_PRICE;
            } else if (Comparators.eq(2, conditionType)) {
                return PROMOTION_BUY_NUM;
            }
        } else if(Comparators.eq(24,contentType)){
            // Content types 24 and 25 also ignore conditionType.
            return X_OFFER_DISCOUNT;
        }else if(Comparators.eq(25,contentType)){
            return X_OFFER_PRICE;
        }
        // Reached for any content type not listed above. It is also reached when a type with
        // variants gets a condition other than 1 or 2: content 2 with condition 3 returns 0.
        // Callers must therefore treat 0 as no match.
        return 0;
    }
    
	/**
	 * Declared as int like the content-type codes above, so it can be compared with ==, unlike the
	 * Integer constants.
	 */
	public static final int PROMOTION_PACKAGE_BUY = 1025;     //套装购    单一促销
}

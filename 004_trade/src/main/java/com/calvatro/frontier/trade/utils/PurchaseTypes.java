/*
 * Maps each integer purchase type code to the buy type written on order items, a description and
 * its promotion rules: whether the item may be taken free, whether promotions apply, and which
 * promotion types are allowed. isAllowFree and isAllowPromotions resolve a code through of, a
 * linear scan of the constants, and return false when nothing matches. The isXxx helpers compare
 * the code directly with one constant's value. Several codes share one order buy type, so the
 * order buy type alone cannot identify the purchase type.
 */
package com.calvatro.frontier.trade.utils;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 商品类型
 *
 */
public enum PurchaseTypes {
    /**
     * The full constructor is called with no promotion list, so promotions are allowed and every
     * promotion type passes isAllowPromotions.
     */
    PRODUCT(0, OrderDict.ORDER_ITEM_BUY_TYPE_COMMON, "普通商品", false, true),
    AWARD(3, OrderDict.ORDER_ITEM_BUY_TYPE_AWARD, "奖品", true, false),
    GIFT(4, OrderDict.ORDER_ITEM_BUY_TYPE_GIFT, "赠品", true, true, PromotionTypes.GIFT_PROMOTION),
    /**
     * The short constructor leaves allowFree false and turns allowPromotions on because three
     * types are passed, limiting INCREASE to gift promotions, coupons and referral codes.
     */
    INCREASE(5, OrderDict.ORDER_ITEM_BUY_TYPE_GIFT, "换购", PromotionTypes.GIFT_PROMOTION,PromotionTypes.COUPON, PromotionTypes.REFERRAL_CODE),
    POINTS(6, OrderDict.ORDER_ITEM_BUY_TYPE_POINT, "积分商品", false, false),
    POINTAMOUNT(60, OrderDict.ORDER_ITEM_BUY_TYPE_POINT_AMOUNT, "积分现金商品", false, false),
    COMBO(1025, OrderDict.ORDER_ITEM_BUY_TYPE_SET_MEAL, "套餐商品", PromotionTypes.COMBO_PROMOTION,
            PromotionTypes.FREE_SHIPPING_PROMOTION, PromotionTypes.COUPON, PromotionTypes.REFERRAL_CODE),
    WEIGHT(7, OrderDict.ORDER_ITEM_BUY_TYPE_COMMON, "称重商品", PromotionTypes.CART_PROMOTION, PromotionTypes.GIFT_PROMOTION),
    SETMEAL(2000, OrderDict.ORDER_ITEM_BUY_TYPE_COMMON, "套餐商品（餐饮系统）", PromotionTypes.CART_PROMOTION, PromotionTypes.GIFT_PROMOTION, PromotionTypes.COUPON, PromotionTypes.REFERRAL_CODE),
    COMBINE(101, OrderDict.ORDER_ITEM_BUY_TYPE_COMMON, "组合商品", PromotionTypes.CART_PROMOTION, PromotionTypes.GIFT_PROMOTION, PromotionTypes.COUPON);

    /**
     * This is the code matched by of and by the isXxx helpers; if two constants shared a code, of
     * would return only the earlier one.
     */
    private Integer value;
    // 订单中的buyType
    private Integer orderBuyType;
    private String description;
    // 是否可免费领取
    private boolean allowFree;
    // 是否允许使用营销
    private boolean allowPromotions;
    // 可使用的营销类型，为空时表示可使用全部营销
    private List<PromotionTypes> availablePromotionTypes = Lists.newArrayList();

    public Integer getValue() {
        return value;
    }
    public Integer getOrderBuyType() {
        return orderBuyType;
    }


    public String getDescription() {
        return description;
    }

    /**
     * allowFree is always false here, and allowPromotions is true exactly when at least one
     * promotion type is given, so passing none yields a type that accepts no promotions.
     */
    PurchaseTypes(Integer value, Integer orderBuyType, String description, PromotionTypes... promotionTypes) {
        this(value, orderBuyType, description, false, null != promotionTypes && promotionTypes.length > 0, promotionTypes);
    }

    /**
     * The varargs elements are added to this constant's own list. A null or empty array leaves the
     * list empty, which isAllowPromotions reads as all promotions when allowPromotions is set.
     */
    PurchaseTypes(Integer value, Integer orderBuyType, String description, boolean allowFree, boolean allowPromotions, PromotionTypes... promotionTypes) {
        this.value = value;
        this.orderBuyType = orderBuyType;
        this.description = description;
        this.allowFree = allowFree;
        this.allowPromotions = allowPromotions;
        // 可使用营销
        if (null != promotionTypes && promotionTypes.length > 0) {
            Collections.addAll(this.availablePromotionTypes, promotionTypes);
        }
    }

    /**
     * Returns the first constant in declaration order whose value equals the code under
     * Comparators.eq, or null when none matches.
     */
    public static PurchaseTypes of(Integer purchaseType) {
        for (PurchaseTypes p : PurchaseTypes.values()) {
            if (Comparators.eq(p.getValue(), purchaseType)) {
                return p;
            }
        }
        return null;
    }

    /**
     * 是否可免费领取
     * @param purchaseType
     * @return
     */
    public static boolean isAllowFree(Integer purchaseType) {
        PurchaseTypes purchaseTypes =  of(purchaseType);
        return purchaseTypes == null ? false :purchaseTypes.allowFree;
    }

    /**
     * 是否允许使用营销
     * @param purchaseType
     * @param promotionTypes
     * @return
     */
    public static boolean isAllowPromotions(Integer purchaseType, PromotionTypes... promotionTypes) {
        PurchaseTypes p = of(purchaseType);
        // isAllowPromotions(5, COUPON) finds INCREASE, whose list holds COUPON, so it returns
        // true. isAllowPromotions(5, CART_PROMOTION) returns false. isAllowPromotions(0, anything)
        // returns true because PRODUCT's list is empty.
        if (p != null && p.allowPromotions) {
            // 支持使用全部营销
            if (CollectionUtils.isEmpty(p.availablePromotionTypes)) {
                return true;
            }
            // Every requested type must be in the list. With no requested types, containsAll of an
            // empty list is true, so any constant that allows promotions passes.
            return p.availablePromotionTypes.containsAll(Lists.newArrayList(promotionTypes));
        }
        return false;
    }

    /**
     * 是否不允许使用营销
     * @param purchaseType
     * @param promotionTypes
     * @return
     */
    public static boolean isNotAllowPromotions(Integer purchaseType, PromotionTypes... promotionTypes) {
        // This is a plain negation, so unknown codes count as not allowed and this method returns
        // true for them.
        return !isAllowPromotions(purchaseType, promotionTypes);
    }

    public static boolean isProduct(Integer purchaseType) {
        // A null code is treated as an ordinary product, before any comparison.
        return null == purchaseType || Comparators.eq(PurchaseTypes.PRODUCT.getValue(), purchaseType);
    }

    public static boolean isGift(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.GIFT.getValue(), purchaseType);
    }

    public static boolean isAward(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.AWARD.getValue(), purchaseType);
    }
    public static boolean isIncrease(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.INCREASE.getValue(), purchaseType);
    }

    public static boolean isPointAmount(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.POINTAMOUNT.getValue(), purchaseType);
    }
    /**
     * 是否是套餐
     *
     * @param purchaseType
     * @return
     */
    public static boolean isCombo(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.COMBO.getValue(), purchaseType);
    }

    /**
     * 是否是积分商品
     * @param purchaseType
     * @return
     */
    public static boolean isPoints(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.POINTS.getValue(), purchaseType);
    }

    /**
     * 是否是组类型的商品
     * @param purchaseType
     * @return
     */
    public static boolean isGroupProduct(Integer purchaseType){
        // This covers SETMEAL (2000) and COMBINE (101) only; COMBO (1025) is answered by isCombo.
        return isCombine(purchaseType) || isSetMeal(purchaseType);
    }

    public static boolean isCombine(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.COMBINE.getValue(), purchaseType);
    }

    public static boolean isSetMeal(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.SETMEAL.getValue(), purchaseType);
    }

    public static boolean isWeight(Integer purchaseType) {
        return Comparators.eq(PurchaseTypes.WEIGHT.getValue(), purchaseType);
    }
}

/*
 * Maps front promotion type codes from PromotionDict to the display label used before limit hints.
 * Callers pass a type code to of and get the label back, with the scan running over the constants
 * in their declared order.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.constant.PromotionDict;

/**
 * 前台促销类型的展示名称，用作限购提示的前缀
 */
public enum FootPromotionTypeStrCode {

    SPECIAL_PRICE(PromotionDict.FRONT_PROMOTION_TYPE_SPECIAL_PRICE, PromotionDict.CONTENT_TYPE_DESC_SPECIAL_PRICE),
    SINGLE_DISCOUNT(PromotionDict.FRONT_PROMOTION_TYPE_SINGLE_DISCOUNT, PromotionDict.CONTENT_TYPE_DESC_DISCOUNT),
    SINGLE_REDUCED_PRICE(PromotionDict.FRONT_PROMOTION_TYPE_SINGLE_REDUCED_PRICE, PromotionDict.CONTENT_TYPE_DESC_REDUCED_DESC),
    SECKILL(PromotionDict.FRONT_PROMOTION_TYPE_SECKILL, "秒杀"),
    PRESELL(PromotionDict.FRONT_PROMOTION_TYPE_PRESELL, "预售"),
    ;

    private Integer code;
    private String name;

    FootPromotionTypeStrCode(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The label of a front promotion type, or "" when the type has none.
     */
    public static String of(Integer code) {
        // A linear scan over the constants; if two shared a code, the one declared first would
        // win.
        for (FootPromotionTypeStrCode value : values()) {
            // Calls equals on the constant's code, so a null argument matches no constant whose
            // code is set and ends at the empty label.
            if (value.code.equals(code)) {
                return value.name;
            }
        }
        return "";
    }
}

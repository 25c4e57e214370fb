/*
 * Promotion type codes as boxed Integer constants: single item, two cart kinds, gift, free
 * shipping (9) and flash sale (7).
 */
package com.calvatro.frontier.trade.business.constant;

public class PromotionTypeConstant {
	public static final Integer SINGLE_PROMOTION = 1;
	public static final Integer CART_PROMOTION_LIMIT = 2;
	public static final Integer CART_PROMOTION_NUM = 3;
	public static final Integer GIFT_PROMOTION = 4;

	// 免运费 - 促销类型为9. 满单免运费
	public static final Integer FREE_SHIPPING_PROMOTION = 9;
	// 秒杀 - 促销类型为7
	public static final Integer IS_SKILL = 7;
}

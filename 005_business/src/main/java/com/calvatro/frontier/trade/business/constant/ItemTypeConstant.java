/*
 * Integer codes for item kinds: 0 for general goods and 101 for combined goods.
 */
package com.calvatro.frontier.trade.business.constant;

public interface ItemTypeConstant {

    // 普通商品
    public static final Integer GENERAL_GOODS = 0;

    // 组合商品
    public static final Integer COMBINE_GOODS = 101;


}

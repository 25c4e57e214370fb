/*
 * Integer codes for the kinds of item a user can favourite, from 1 for a product up to 6 for a
 * brand.
 */
package com.calvatro.frontier.trade.constant;

public class ConstantUFavorite {

    // 1-商品
    public static final int PRODUCT = 1;

    // 2-服务
    public static final int SERVICE = 2;

    // 3-店铺
    public static final int SHOP = 3;

    // 4-图片
    public static final int IMAGE = 4;

    // 5-文章
    public static final int ARTICLE = 5;

    // 6-品牌
    public static final int BRAND = 6;
}

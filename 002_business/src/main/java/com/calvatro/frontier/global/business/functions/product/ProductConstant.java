/*
 * Holds product-center codes for sale type, display status, management state and merchant product
 * type, which are compared against ProductBaseDTO fields during VO conversion.
 */
package com.calvatro.frontier.global.business.functions.product;

public class ProductConstant {

    /*销售类型, 1 普通商品, 2 海外购商品*/
    public static final Integer MP_TYPE_SELECTION = 3;     //精选商品
    public static final Integer SALE_TYPE_OVERSEA = 2; //海外购商品
    public static final Integer SALE_TYPE_NORMAL = 1; //普通商品

    /**
     * 商品操作状态：在售
     */
    public static final int SALESSTATE_ON = 4;// 在售-显示
    public static final int SALESSTATE_OFF = 5;// 下架

    /*  商品管理状态    */
    // 商品管理状态，已上架
    public static final int MANAGEMENT_STATE_PUTAWAY = 1;
    //商品管理且别，未上架
    public static final int MANAGEMENT_STATE_UNSHELVE = 0;

    /**
     * 商品中心的商品类型，普通商品
     */
    public static final int PRODUCT_MERCHANT_TYPE_COMMON = 1;
    /**
     * 商品中心的商品类型，生鲜商品
     */
    public static final int PRODUCT_MERCHANT_TYPE_FRESH = 2;
    /**
     * 商品中心的商品类型，儿童卡
     */
    public static final int PRODUCT_MERCHANT_TYPE_CARD = 3;

    /**
     * 商品中心的商品类型，服务商品
     */
    public static final int PRODUCT_MERCHANT_TYPE_SERVICE = 6;

    /**
     * 商品中心的商品类型，其他商品
     */
    public static final int PRODUCT_MERCHANT_TYPE_OTHER = 5;
    public static final int PRODUCT_MERCHANT_STATUS_SHELVES =  2;

    /**
     * 商品中心的商品货源的 自主销售
     */
    public static final int PRODUCT_MP_SOURCE_SELF_SALE = 2;

    /**
     * 搜索二期增加的商品类型，生鲜类型
     */
    public static final int PRODUCT_TYPE_FRESH = 5;

    /**
     * 搜索二期增加的商品类型 自营
     * */
    public static final int PRODUCT_MERCHANT_TYPE_SELF_SALE = 10;

    /**
     * 搜索二期使用的商品是否为生鲜商品
     */
    public static final int SEARCH_PRODUCT_TYPE_FRESH = 2;

    /**
     * Express distribution is held as the string "10", so it must be matched against string codes
     * with equals rather than compared as a number.
     */
    public static final String EXPRESS_DISTRIBUTION_CODE = "10";
}

/*
 * Declares string constants with no state or methods: one plain name, "frontier-trade", then keys
 * in mixed styles, most dotted and lower case under api., some upper case with underscores, one
 * camelCase. A key only matches when spelled exactly, so its casing must be kept wherever values
 * are compared or looked up.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * Each member is a static final String set from a literal, so it is a compile-time constant copied
 * into calling classes at compile time; changing a value needs those callers rebuilt.
 */
public class OscConstant {

    public static final String FRONTIER_TRADE = "frontier-trade";

    //优惠券加密秘钥
    public final static String API_COUPON_CRYPTKEY = "api.coupon.cryptKey";
    //处方合同地址
    public final static String API_ORDER_CONTRACTTEMPLATEURL = "api.order.contractTemplateUrl";
    /**
     * The value mixes a dotted prefix with a camelCase segment, realNameAuthConfig, and is
     * case-sensitive.
     */
    public final static String API_GIFTCARD_REALNAMEAUTHCONFIG = "api.giftcard.realNameAuthConfig";
    //境外带单
    public static final String API_MODE_OVERSEA = "api.mode.oversea";
    //代理模式
    public static final String API_MODE_AGENT = "api.mode.agent";
    //推荐列表
    public final static String API_RECOMMED_NUM = "api.recommed.num";
    //足迹列表最大个数
    public static final String API_FOOTSTEP_NUM = "api.footstep.num";
    //实际支付金额最低金额
    public static final String API_ACTUAL_MINIMUM = "api.actual.minimum";
    //防刷配置
    public static final String API_ANTIBRUSH_CONFIG = "api.antibrush.config";
    //下单补充实名信息
    public static final String REAL_NAME_REQUIRED = "realNameRequired";
    //结算页提供商品打包
    public final static String API_CHECKOUT_CONFIG = "api.checkout.config";
    //结算页参数配置（是否支持快递配送、上门自提、同城配送）下单校验
    public static final String API_CHECKOUT_DELIVERY_MODE = "api.checkout.delivery.mode";
    public final static String API_CHECKOUT_UPGRADE = "api.checkout.upgrade";
    //购物车最大条目数
    public static final String API_CART_MAXCARTNUM = "api.cart.maxCartNum";
    //购物车最大商品件数
    public static final String API_CART_MAXITEMNUM = "api.cart.maxItemNum";
    //同ip限制订单数
    public static final String API_TRADE_LIMIT = "api.trade.limit";
    //提省市区校验
    public static final String API_VALIDATE_OPEN = "api.validate.open";
    //首付款支付的优惠券配置
    public static final String COUPON_USE_FIRST_PAYMENTS = "COUPON_USE_FIRST_PAYMENTS";
    //传取真实姓名的key
    public static final String API_COMMISSION_REAL_NAME_AUTH = "api.commissionRealNameAuth";
    //sku冻结时实时校验库存
    public static final String API_CHECK_STOCK = "api.check.stock";
    /**
     * Upper case with underscores and no api. prefix, unlike the api.checkout.* keys around it.
     */
    public static final String CHECKOUT_MODE = "CHECKOUT_MODE";
    //结算页停留时间
    public static final String API_CHECKOUT_DWELLINGTIME = "api.checkout.dwellingTime";
    //促销类型详情配置
    public static final String PROMOTION_TYPE_DETAIL_CONFIG = "PROMOTION_TYPE_DETAIL_CONFIG";
    //处方照片 pc小程序默认
    public static final String PHOTO_SETTING_PC_MP_DEFAULT = "PHOTO_SETTING.PC_MP_DEFAULT";
    //处方照片 app小程序默认
    public static final String PHOTO_SETTING_APP_MP_DEFAULT = "PHOTO_SETTING.APP_MP_DEFAULT";
    // 用于配置商户订单支付隔离,实现不同商户下单可以独立支付或者统一支付 MERCHANT_ISOLATION\MERCHANT-1;MERCHANT-2;MERCHANT-3,...
    public static final String PAY_MERCHANT_ISOLATION = "PAY_MERCHANT_ISOLATION";


}

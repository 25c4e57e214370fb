/*
 * Holds shared constants for the trade module: misc dictionary keys, cache key prefixes,
 * availability and deletion flags, time spans in seconds, channel codes, coupon query ranges,
 * header names and literal numbers and strings. All are static finals with no behaviour, and some
 * are int while others are boxed Integer.
 */
package com.calvatro.frontier.trade.constant;

public class CommonConstant {
	/**
	 * 将微信小程序virtual_channel_code 转换为 渠道code
	 */
	public static final String MISC_CHANNEL_CODE_BENSI_REL = "CHANNEL_CODE_REL";

	/**
	 * 固定取数
	 */
	public static final String  MISC_CHANNEL_CODE_BENSI_REL_BENSI = "BENSI";

    /**
     * The success code is the string "0", so compare it with equals, not with an int.
     */
    public static final String REMOTE_RESULT_CODE_SUCCESS = "0";

    public static final String INVOICECONTENT_INPUT_PARAM = "INVOICE_CONTENT";

    public static final String SPACE = " ";


    /**
     * 查询条件中的可用性
     */
    public static final int AVAILABLE_YES = 1;
    public static final int AVAILABLE_NO = 0;

    /**
     * 查询条件中的删除性
     */
    public static final int IS_DELETED_YES = 1;
    public static final int IS_DELETED_NO = 0;

    /**
     * Generic 1 and 0 flags, equal in value to AVAILABLE_YES/NO and IS_DELETED_YES/NO.
     */
    public static final int INT_TRUE = 1;
    public static final int INT_FALSE = 0;

    public static final int AMOUNT_SCALE = 2; //价格小数点位数

    /**
     * Spans are int seconds; ONE_DAY times a day count overflows int past 24855 days, so multiply
     * into a long for longer periods.
     */
    public static final int ONE_MINUTE = 60; // 基本时间单位 60秒(s) 1分钟
    public static final int ONE_HOUR = ONE_MINUTE * 60; // 3600 1小时
    public static final int ONE_DAY = ONE_HOUR * 24; // 86400 1天


    public static final String SYS_CHANNEL = "SYS_CHANNEL";
	/**
	 * 字符串：主品
	 */
	public static final String IS_MAIN = "isMain";

	/**
	 * 商家信息缓存KEY
	 */
	public static final String MERCHANT_INFO_CACHE_KEY = "Merchant_MerchantInfo_";

	/**
	 * 门店信息缓存KEY
	 */
	public static final String SHOP_INFO_CACHE_KEY = "ShopInfo_";

	/**
	 * 渠道商品门店信息 缓存key
	 * general_cache_merchant_store_{companyId}_{storeId}_{enterpriseId}
	 */
	public static final String GENERAL_CACHE_STORE_KEY = "general_cache_merchant_store_";

	/**
	 * 门店营业状态(1-营业中,2-暂停营业)
	 */
    public static final int  BUSINESS_STATE = 1;

	/**
	 * 门店状态(1-正常,2-删除)
	 */
	public static final int STORE_STATUS = 1;

	/**
	 * 渠道code 110001
	 */
	public static final String CHANNEL_CODE_110001 = "110001";
	/**
	 * 渠道code 110002
	 **/
	public static final String CHANNEL_CODE_110002 = "110002";
	/**
	 * 渠道code 110003
	 **/
	public static final String CHANNEL_CODE_110003 = "110003";

	/**
	 * 默认健康码模板类型
	 */
	public static final String Default_Yiqing_Template_Type = "0";

	/**
	 * 北京健康码模板类型
	 */
	public static final String  Beijing_Yiqing_Template_Type = "11";

	/**
	 * 湖北地区健康码模板类型
	 */
	public static final String  Hubei_Yiqing_Template_Type = "42";

	/**
	 * 查询全部优惠券
	 */
	public static final Integer QUERY_COUPONS_RANGE_ALL = 0;
	/**
	 * 查询单个优惠券
	 */
	public static final Integer QUERY_COUPONS_RANGE_SINGLE = 1;

	/**
	 * int 字面量 -1
     */
	public static final Integer INT_NEGATIVE_ONE = -1;

	/**
	 * int 字面量 1
	 */
	public static final Integer SINGLE_ALIPAY_COUPONS = 1;

    /**
     * int 字面量 1
     */
	public static final Integer INT_1 = 1;

    /**
     * int 字面量 0
     */
	public static final Integer INT_0 = 0;

    /**
     * int 字面量 -2
     */
    public static final Integer INT_NEGATIVE_TWO = -2;

    /**
     * Names of request headers; HTTP treats header names without regard to case.
     */
    public static final String HEAD_JK_APP_ID = "jk-app-id";
	public static final String HEAD_CHANNEL_CODE = "channelcode";

	/**
	 * Gender as one-letter strings.
	 */
	public static final String SEX_FEMALE = "F";
	public static final String SEX_MALE = "M";

	/**
	 * String forms of 2 and 0 for comparing with string-typed fields.
	 */
	public static final String STR_TWO = "2";
	public static final String STR_ZERO = "0";
}

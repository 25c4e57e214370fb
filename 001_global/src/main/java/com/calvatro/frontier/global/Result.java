/*
 * Deprecated catalogue of result codes, each pairing a string code with a user-facing Chinese
 * message read through getCode and getMessage. Codes in one section share a leading prefix, for
 * example every settlement entry starts with 102 and every share entry with 113. Entries whose
 * names end in an underscore carry an empty message, except INCOME_, which has text.
 */
package com.calvatro.frontier.global;

@Deprecated
public enum Result {
    /** 未知错误 */
    UNKNOWN_ERROR("-1", "未知错误"),
    /**
     * Success is code "0" with an empty message, so callers cannot tell it from the section
     * entries by message alone.
     */
    OK("0", ""),
    /** 远程服务错误 */
    REMOTE_SERVICE_ERROR("50", "服务错误"),
    /** 用户未登录 */
    NOT_LOGGER_IN("99", "用户未登录"),
    /** 参数不合法 */
    INVALID_PARAM("101", "参数不合法"),


    /** cart相关 */
    CART_("10100001", ""),

    /** 结算中心相关 */
    SETTLEMENT_("10200001", ""),
    /**
     * The settlement codes run in sequence from 10200002 to 10200007, one per rejection case, such
     * as points or brokerage exceeding the amount actually payable.
     */
    SETTLEMENT_UNDERGO_CHANGES("10200002", "选购的商品发生变化了"),
    SETTLEMENT_USE_INVALID_POINTS("10200003", "无效的积分"),
    SETTLEMENT_USE_OVER_POINTS("10200004", "抵扣金额大于实付金额，不能使用积分"),
    SETTLEMENT_USE_INVALID_BROKERAGE("10200005", "无效的佣金"),
    SETTLEMENT_USE_OVER_BROKERAGE("10200006", "抵扣金额大于实付金额，不能使用佣金"),
    SETTLEMENT_NO_ORDER("10200007", "没有订单"),

    /** 支付中心相关 */
    PAY_("10300001", ""),

    /** 广告服务相关 */
    AD_("10400001", ""),

    /** 分类服务相关 */
    CATEGORY_("10500001", ""),

    /** 搜索服务相关 */
    SEARCH_("10600001", ""),

    /** 促销服务相关 */
    PROMOTION_("10700001", ""),

    /** 商品服务相关 */
    PRODUCT_NOT_FOUND_MP("10800001", "没有找到商品"),
    PRODUCT_NOT_FOUND_BRAND("10801002", "没有找到品牌"),

    /** 会员服务相关 */
    PASSPORT_("10900001", ""),

    /** 交易中心相关 */
    CENTER_("11000001", ""),
    ORDER_("11001001", ""),
    ORDER_SALE_APPLY_FAIL("11002001","当前订单不支持售后!"),
    ORDER_SALE_APPLE_PARAM("11002002","请选择售后原因!"),

    /** 收货地址相关 */
    RECEIVER_("11003001", ""),

    /** 用户信息相关 */
    USERINFO_("11004001", ""),

    /** 银行卡相关 */
    BANK_BRANCH_BANK_AREA_ERROR("11005001", "支行地区错误"),
    BANK_NOT_FOUND("11005002", "该银行卡不存在"),
    BANK_ERROR_CAPTCHAS("11005003", "请输入正确的校验码"),
    BANK_ERROR_IDCARD("11005004", "请输入正确的身份证号"),

    /** 收藏相关 */
    FAVORITE_REPEAT_MP("11006001", "已经收藏过该商品"),
    FAVORITE_REPEAT_ARTICLE("11006002", "已经收藏过该文章"),

    /** CMS相关 */
    CMS_("11100001", ""),
    
    /** 分销中心相关 */
    INCOME_("11201001","卖家我的收益") ,
    INCOME_NOT_FOUND_DISTRIBUTOR("11201002","找不到消费商") ,
    INCOME_NOT_FOUND_SUB_DISTRIBUTOR("11201003","找不到该子店") ,
    INCOME_INVALID_PREDICT_TYPE("11201004","佣金预计类型不合法") ,
    
    WITHDRAW_CALC_ERROR("11202001","计算提现失败") ,
    WITHDRAW_NOT_FOUND_BANKCARD("11202002","没有找到银行卡") ,
    WITHDRAW_CANNOT_LESS_THAN_MIN("11202003","不能低于最低提现金额") ,

    SELLER_PRODUCT("11203001","没有权限!"),
    SELLER_PRODUCT_MAX("11203002","推荐商品超过最大限制!"),
    SELLER_PRODUCT_IS_RECOMMEND("11203003","该商品为推荐商品!"),
    SELLER_PRODUCT_IS_OFF("11203004","请检查商品上下架状态!"),
    
    DISTRIBUTOR_NO_COMMISSION("11204001", "没有默认消费模式") ,
    DISTRIBUTOR_NO_DISTRIBUTOR("11204002", "没有找到消费商") ,
    DISTRIBUTOR_NO_USER("11204003", "没有找到用户") ,
    DISTRIBUTOR_INVALID_ID("11204004", "无效的消费商编号") ,
    DISTRIBUTOR_INVALID_LEVEL("11204005", "无效的消费商级别") ,
    
    /** 分享相关 */
    SHARE_NOT_FOUND_MP("11301001", "没有找到商品"),
    SHARE_NOT_FOUND_BRAND("11301002", "没有找到品牌"),
    SHARE_NOT_FOUND_CMS_ARTICLE("11301003", "没有找到CMS文章"),
    SHARE_NOT_FOUND_MY_ARTICLE("11301004", "没有找到个人文章"),
    SHARE_CODE_INVALID("11301005", "分享码无效"),
    SHARE_NOT_FOUND_CODE("11301006", "查不到用户的分享码"),
    
    /**
     * The lone semicolon ends the constant list; the trailing comma before it is legal Java.
     */
    ;

    /**
     * Codes are strings rather than numbers, so comparisons must use string equality, and "0" and
     * "00" would count as different codes.
     */
    private String code;

    private String message;

    Result(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}

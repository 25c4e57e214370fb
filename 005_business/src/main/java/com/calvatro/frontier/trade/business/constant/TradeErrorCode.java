/*
 * Trade error codes, each pairing a string code with a user-facing message that callers read
 * through the ErrCode getters. Codes are grouped by a numeric prefix per module, such as 1020 for
 * settlement and 1080 for product. Entries ending in an underscore mark the start of a group and
 * carry no message text.
 */
package com.calvatro.frontier.trade.business.constant;

import com.calvatro.frontier.trade.ErrCode;

public enum TradeErrorCode implements ErrCode {

    UNKNOWN_ERROR("-1", "未知错误"),
    OK("0", "请求成功"),
    REMOTE_SERVICE_ERROR("50", "服务错误"),
    NOT_LOGGER_IN("99", "用户未登录"),
    INVALID_PARAM("101", "参数不合法"),

    CART_("10100001",""),  // 购物车 1010****
    SETTLEMENT_("10200001",""),  // 结算页 1020****
    SETTLEMENT_UNDERGO_CHANGES("10200002","抱歉，您订单中以下商品在所选地址暂时缺货"),  // 遇到变化
    INVALID_ALL_PRODUCT_STOCK("10200009","您选购的全部商品在当前区域库存不足"),  // 全部商品库存不足
    SETTLEMENT_INVALID_CAN_BY_NUM("10200008","选购的商品起订量或订货倍数不满足条件"),  // 选购的商品起订量或订货倍数不满足条件
    SETTLEMENT_USE_INVALID_POINTS("10200003","无效的积分"),  // 无效的积分
    SETTLEMENT_USE_OVER_POINTS("10200004","抵扣金额大于实付金额，不能使用积分"),
    SETTLEMENT_USE_INVALID_BROKERAGE("10200005","无效的佣金"),  // 无效的佣金
    SETTLEMENT_USE_OVER_BROKERAGE("10200006","抵扣金额大于实付金额，不能使用佣金"),
    SETTLEMENT_NO_ORDER("10200007","没有订单"),

    INVALID_CART("10200101","购物车为空"), //购物车为空


    PAY_("10300001",""),  // 支付 1030****
    AD_("10400001",""),  // 广告 1040****
    CATEGORY_("10500001",""),  // 类目服务 1050****
    SEARCH_("10600001",""),  // 搜索 1060****
    PROMOTION_("10700001",""),  // 优惠 1070****
    PRODUCT_NOT_FOUND_MP("10800001","没有找到商品"),  // 产品 1080****
    PRODUCT_NOT_FOUND_BRAND("10801002", "没有找到品牌"),
    PASSPORT_("10900001",""),  // 验证 1090****
    CENTER_("11000001",""),  // 用户中心 1100****
    /**
     * Entries from the user center through favorites share the 1100 prefix. The fifth digit tells
     * them apart: 11001 order, 11002 after-sale, 11003 receiver, 11004 user info, 11005 bank and
     * 11006 favorites.
     */
    ORDER_("11001001",""),  // 订单中心 1100****
    ORDER_SALE_APPLY_FAIL("11002001", "当前订单不支持售后!"),
    ORDER_SALE_APPLE_PARAM("11002002", "请选择售后原因!"),
    RECEIVER_("11003001",""),  // 收货人中心 1100****
    USERINFO_("11004001",""),  // 用户信息中心 1100****
    BANK_BRANCH_BANK_AREA_ERROR("11005001", "支行地区错误"),  // 银行信息中心 11005
    BANK_NOT_FOUND("11005002", "该银行卡不存在"),
    BANK_ERROR_CAPTCHAS("11005003", "请输入正确的校验码"),
    BANK_ERROR_IDCARD("11005004", "请输入正确的身份证号"),
    FAVORITE_REPEAT_MP("11006001", "已经收藏过该商品"),// 收藏夹
    FAVORITE_REPEAT_ARTICLE("11006002", "已经收藏过该文章"),// 收藏夹
    CMS_("11100001", ""),// cms 1110****
    INCOME_("11201001", "卖家我的收益"),// income 11201
    INCOME_NOT_FOUND_DISTRIBUTOR("11201002", "找不到消费商"),
    INCOME_NOT_FOUND_SUB_DISTRIBUTOR("11201003", "找不到该子店"),
    INCOME_INVALID_PREDICT_TYPE("11201004", "佣金预计类型不合法"),
    WITHDRAW_CALC_ERROR("11202001", "计算提现失败"),// withdraw 11202
    WITHDRAW_NOT_FOUND_BANKCARD("11202002", "没有找到银行卡"),
    WITHDRAW_CANNOT_LESS_THAN_MIN("11202003", "不能低于最低提现金额"),
    SELLER_PRODUCT("11203001", "没有权限!"),
    SELLER_PRODUCT_MAX("11203002", "推荐商品超过最大限制!"),
    SELLER_PRODUCT_IS_RECOMMEND("11203003", "该商品为推荐商品!"),
    SELLER_PRODUCT_IS_OFF("11203004", "请检查商品上下架状态!"),
    DISTRIBUTOR_NO_COMMISSION("11204001", "没有默认消费模式"),// distributor 11204
    DISTRIBUTOR_NO_DISTRIBUTOR("11204002", "没有找到消费商"),
    DISTRIBUTOR_NO_USER("11204003", "没有找到用户"),
    DISTRIBUTOR_INVALID_ID("11204004", "无效的消费商编号"),
    DISTRIBUTOR_INVALID_LEVEL("11204005", "无效的消费商级别"),
    SHARE_NOT_FOUND_MP("11301001", "没有找到商品"), // share 分享
    SHARE_NOT_FOUND_BRAND("11301002", "没有找到品牌"),
    SHARE_NOT_FOUND_CMS_ARTICLE("11301003", "没有找到CMS文章"),
    SHARE_NOT_FOUND_MY_ARTICLE("11301004", "没有找到个人文章"),
    SHARE_CODE_INVALID("11301005", "分享码无效"),
    SHARE_NOT_FOUND_CODE("11301006", "查不到用户的分享码"),
    INVALID_OVER_STOCK("11301007", "数量超出库存"),

    /**
     * Codes are strings, so leading zeros such as the one in 050211 are kept. Parsing a code as a
     * number would drop them and change the code.
     */
    ERROR_CODE_050211("050211","当前拼团已满，你可以发起新的拼团"),
    ERROR_CODE_0502041("0502041","库存不足，去逛逛别的拼团商品吧！"),
    /**
     * This carries the same message as INVALID_OVER_STOCK under a different code, so callers that
     * match on code treat the two separately.
     */
    ERROR_CODE_230001("230001","数量超出库存"),
    /**
     * The message holds a {} placeholder for the order number. getMsg returns the raw template, so
     * the number has to be filled in before the text is shown.
     */
    ERROR_CODE_080002("080002","订单编号{}不存在，或者不是您的订单"),

    /**
     * The lone semicolon ends the constant list. New codes go above it, each followed by a comma.
     */
    ;

    private String code;

    private String msg;

    /**
     * Each constant passes its code and message here. Nothing in the enum checks that codes are
     * unique, and neither field is reassigned after construction.
     */
    TradeErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

}

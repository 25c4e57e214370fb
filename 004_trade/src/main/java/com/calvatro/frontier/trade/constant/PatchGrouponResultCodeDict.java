/*
 * Pairs each group-buying failure case with a string code and a Chinese message, read through
 * getCode and getMessage. The static of method turns a code string back into a constant by
 * scanning values() in declaration order, so when codes repeat, the constant declared first wins.
 * Codes use three prefixes, GROUPON_, PATCHGROUPON_ and PATCH_, and are not unique across the
 * enum.
 */
package com.calvatro.frontier.trade.constant;

/**
 * Each constant holds only the two strings passed to the constructor, and only the constant name
 * is certain to be unique.
 */
public enum PatchGrouponResultCodeDict {
    /**
     * 参数不合法
     */
    INVALID_PARAMETER("GROUPON_1001", "参数不合法."),

    /**
     * 未知的状态
     */
    UNKHOWN_STATUS("GROUPON_1002", "未知的状态."),

    /**
     * 当前有的状态不能修改
     */
    STATUS_CAN_NOT_UPDATE("GROUPON_1003", "当前状态不能修改."),

    /**
     * 当前状态不能修改成传入的状态
     */
    CAN_NOT_UPDATE_TO_INPUT_STATUS("GROUPON_1004", "当前状态不能修改成传入的状态."),

    /**
     * 虚品不能购买
     */
    CAN_NOT_BUY_VIRTUAL("GROUPON_1005", "虚品不能购买"),

    /**
     * 找不到子品对应虚品
     */
    CAN_NOT_FIND_VIRTUAL("GROUPON_1006", "找不到子品对应虚品"),

    /**
     * 查询异常
     */
    QUERY_EXCEPTION("GROUPON_2001", "查询异常."),

    /**
     * 查询拼团活动详情异常
     */
    QUERY_PATCH_GROUPON_THEME_DETIL_EXCEPTION("GROUPON_2001_1", "查询拼团活动详情异常."),

    /**
     * 查询拼团活动商品异常
     */
    QUERY_PATCH_GROUPON_STOCK_LMT_EXCEPTION("GROUPON_2001_2", "查询拼团活动商品异常."),

    /**
     * 查询拼团活动团单异常
     */
    QUERY_PATCH_GROUPON_INST_EXCEPTION("GROUPON_2001_3", "查询拼团活动团单异常."),

    /**
     * 查询用户参加拼团记录数据异常
     */
    QUERY_PATCH_GROUPON_LIMIT_EXCEPTION("GROUPON_2001_4", "查询用户参加拼团记录数据异常."),

    /**
     * The message is a generic retry prompt, so only the code tells this case apart for a caller
     * that shows or logs the result.
     */
    QUERY_PATCH_GROUPON_INST_INVALID("PATCHGROUPON_1001_1", "系统正在开小差，请稍后重试"),

    /**
     * Uses the PATCHGROUPON_1001_ series shared with the instance-generation and attend constants
     * below, not the GROUPON_2001_ series of the query constants above it.
     */
    QUERY_PATCH_GROUPON_MP_LIMIT_EXCEPTION("PATCHGROUPON_1001_3", "未查询到拼团活动商品信息"),

    /**
     * 查询不到数据异常
     */
    QUERY_NOT_FOUND_EXCEPTION("GROUPON_2002", "查询不到数据异常."),

    /**
     * 查询不到拼团活动数据异常
     */
    QUERY_PATCH_GROUPON_THEME_NOT_FOUND_EXCEPTION("GROUPON_2002_1", "查询不到拼团活动数据异常."),

    /**
     * 根据商家和产品查询不到商品数据异常
     */
    QUERY_MERCHANT_PRODUCT_NOT_FOUND_EXCEPTION("GROUPON_2002_2", "根据商家和产品查询不到商品数据异常."),

    /**
     * 无拼团活动商品 ，请重新设置产品或商家
     */
    QUERY_PATCH_GROUPON_STOCK_LMT_NOT_FOUND_EXCEPTION("GROUPON_2002_3", "无拼团活动商品，请重新设置产品或商家."),

    /**
     * 更新数据异常
     */
    UPDATE_EXCEPTION("GROUPON_2003", "更新数据异常"),

    /**
     * 更新拼团活动数据异常
     */
    UPDATE_PATCH_GROUPON_THEME_EXCEPTION("GROUPON_2003_1", "更新拼团活动数据异常"),

    /**
     * 更新拼团活动状态异常
     */
    UPDATE_PATCH_GROUPON_THEME_STATUS_EXCEPTION("GROUPON_2003_2", "更新拼团活动状态异常"),

    /**
     * 更新拼团活动商品异常
     */
    UPDATE_PATCH_GROUPON_STOCK_LMT_EXCEPTION("GROUPON_2003_3", "更新拼团活动商品异常."),

    /**
     * 更新商品库存异常
     */
    UPDATE_STOCK_LMT_EXCEPTION("GROUPON_2003_4", "更新商品库存异常."),

    /**
     * 把stock_limit表数据转到mp表失败.
     */
    UPDATE_STOCK_LMT_TO_MP_EXCEPTION("GROUPON_2003_5", "把stock_limit表数据转到mp表失败."),

    /**
     * 更新团单信息异常
     */
    UPDATE_PATCH_GROUPON_INST_EXCEPTION("GROUPON_2003_6", "更新团单信息异常."),

    /**
     * 更新拼团活动限制异常
     */
    UPDATE_PATCH_GROUPON_LIMIT_EXCEPTION("GROUPON_2003_7", "更新拼团活动限制异常."),

    /**
     * 更新团单详情信息异常
     */
    UPDATE_PATCH_GROUPON_DETAIL_EXCEPTION("GROUPON_2003_8", "更新团单详情信息异常."),

    /**
     * 参团人数已满
     */
    UPDATE_PATCH_GROUPON_INST_JOIN_MEMBERS_EXCEPTION("GROUPON_2003_9", "参团人数已满."),

    /**
     * 插入数据异常
     */
    INSERT_ERROR("GROUPON_2004", "插入数据异常"),

    /**
     * 插入拼团活动数据异常
     */
    INSERT_PATCH_GROUPON_THEME_EXCEPTION("GROUPON_2004_1", "插入拼团活动数据异常"),

    /**
     * 插入拼团活动商品异常
     */
    INSERT_PATCH_GROUPON_STOCK_LMT_EXCEPTION("GROUPON_2004_2", "插入拼团活动商品异常."),

    /**
     * 插入拼团活动限制异常
     */
    INSERT_PATCH_GROUPON_LIMIT_EXCEPTION("GROUPON_2004_3", "插入拼团活动限制异常."),

    /**
     * 插入拼团单异常
     */
    INSERT_PATCH_GROUPON_INST_EXCEPTION("GROUPON_2004_4", "插入拼团单异常."),

    /**
     * 插入拼团团员订单异常
     */
    INSERT_PATCH_GROUPON_DETAIL_EXCEPTION("GROUPON_2004_5", "插入拼团团员订单异常."),

    /**
     * 重复插入订单异常
     */
    INSERT_PATCH_GROUPON_DETAIL_REPEATED_EXCEPTION("PATCHGROUPON_1001_17", "重复插入订单异常."),

    /**
     * 查询拼团团单详情列表数据异常
     */
    QUERY_DETAIL_EXCEPTION("PATCH_2001_1", "查询拼团团单详情列表数据异常"),

    /**
     * 查询拼团团单列表数据异常
     */
    QUERY_INST_EXCEPTION("PATCH_2001_2", "查询拼团团单列表数据异常"),

    /**
     * 查询拼团活动数据异常
     */
    QUERY_THEME_EXCEPTION("PATCH_2001_3", "查询拼团活动数据异常"),

    /**
     * 查询拼团活动图片数据异常
     */
    QUERY_THEME_IMAGES_EXCEPTION("PATCH_2001_4", "查询拼团活动图片数据异常"),

    /**
     * 查询团长ID异常
     */
    QUERY_THEME_CAPTION_ID_EXCEPTION("PATCH_2001_5", "查询团长ID异常"),

    /**
     * 修改拼团订单成员信息异常
     */
    UPDATE_DETAIL_EXCEPTION("PATCH_2003_4", "修改拼团订单成员信息异常"),

    /**
     * 获取拼团活动渠道信息异常
     */
    QUERY_CHANNEL_CODE_EXCEPTION("PATCH_2001_6", "获取拼团活动渠道信息异常"),

    /**
     * 取消过期团异常
     */
    CANCEL_EXPIRE_PATCH_GROUPON_EXCEPTION("GROUPON_2005_1","过期团单取消异常"),

    /**
     * 团单库存检查异常
     */
    STOCK_CHECK_PATCH_GROUPON_EXCEPTION("GROUPON_2005_2","团单库存检查异常"),

    /*************************生成拼团实例*************************************/

    GENERATE_PATCH_GROUPON_INSTANCE_NOT_EXIST_EXCEPTION("PATCHGROUPON_1001_2","该团单不存在"),

    /**
     * Suffix numbers in this block do not follow declaration order (2, 15, 14, 4, 5 ...), so look
     * a case up by its exact code string, never by position.
     */
    GENERATE_PATCH_GROUPON_NOT_EXIST_EXCEPTION("PATCHGROUPON_1001_15","拼团活动不存在"),

    GENERATE_PATCH_GROUPON_EXPIRE_EXCEPTION("PATCHGROUPON_1001_14","拼团活动已过期"),

    GENERATE_PATCH_GROUPON_NOT_SUPPORT_PLATFORM_EXCEPTION("PATCHGROUPON_1001_4","拼团活动不支持此平台"),

    GENERATE_PATCH_GROUPON_FOR_NEW_USER_ONLY_EXCEPTION("PATCHGROUPON_1001_5","拼团活动只支持新用户"),

    GENERATE_PATCH_GROUPON_FOR_MEMBER_ONLY_EXCEPTION("PATCHGROUPON_1001_6","拼团活动只支持老用户"),

    GENERATE_PATCH_GROUPON_CREATION_OVER_INDIVIDUAL_LIMIT_EXCEPTION("PATCHGROUPON_1001_7","您已经超过个人参团限制次数"),

    /**
     * Same message as the _10 constant below, so only the code tells the two cases apart.
     */
    GENERATE_PATCH_GROUPON_ALREADY_CREATION_EXCEPTION("PATCHGROUPON_1001_8","您有一个未成团的团单，快邀请好友参与吧~"),

    GENERATE_PATCH_GROUPON_NOT_PAY_EXCEPTION("PATCHGROUPON_1001_9","您已下过单了，但还未支付哦~"),

    GENERATE_PATCH_GROUPON_WAITING_COMPLETED_EXCEPTION("PATCHGROUPON_1001_10","您有一个未成团的团单，快邀请好友参与吧~"),

    GENERATE_PATCH_GROUPON_NO_ENOUGH_STOCK_EXCEPTION("PATCHGROUPON_1001_11","拼团剩余库存不足"),

    /**
     * The three-digit suffixes 114, 115 and 116 are distinct codes: of("PATCHGROUPON_1001_11")
     * matches only the stock constant above, because equals compares whole strings, not prefixes.
     */
    GENERATE_PATCH_GROUPON_NOT_START_EXCEPTION("PATCHGROUPON_1001_114","拼团活动未开始"),

    GENERATE_PATCH_GROUPON_STATUS_ERROR_EXCEPTION("PATCHGROUPON_1001_115","拼团活动状态不对"),

    GENERATE_PATCH_GROUPON_PRODUCT_OVER_INDIVIDUAL_LIMIT_EXCEPTION("PATCHGROUPON_1001_116","该拼团活动购买商品有数量限制，您已超限"),

    /*************************  直接售卖拼团虚品库存扣减异常 ******************************************/

    DIRECTLY_SALE_VIRTUAL_STOCK_EXCEPTION("GROUPON_2006_1","扣减库存异常，请检查库存！"),

    RELATE_ACTIVITY_THEME("GROUPON_3000_1","关联拼团信息和标签信息异常"),

    /*************************参加拼团实例*************************************/
    PATCH_GROUPON_ATTEND_INSTANCE_COMPLETED_EXCEPTION("PATCHGROUPON_1001_16","该团单已成团"),

    /**
     * Same code as INSERT_PATCH_GROUPON_DETAIL_REPEATED_EXCEPTION, which is declared earlier, so
     * of("PATCHGROUPON_1001_17") returns that constant and never this one; code that needs this
     * case must use the constant directly.
     */
    PATCH_GROUPON_ATTEND_INSTANCE_NOT_EFFECTIVE_EXCEPTION("PATCHGROUPON_1001_17","该团单已失效"),

    /**
     * The semicolon ends the constant list; a new constant goes before it, with a code not already
     * in use, because of returns only the first match.
     */
    PATCH_GROUPON_ATTEND_INSTANCE_NOT_SEFT_EXCEPTION("PATCHGROUPON_1001_18","您不能参与自己的团单");



    /**
     * Set once by the constructor; the getter below only reads it.
     */
    private String code;

    private String message;

    /**
     * Enum constructors are implicitly private, so the constant list above is the only source of
     * instances.
     */
    PatchGrouponResultCodeDict(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Scans every constant and returns the first whose code equals the argument exactly, case
     * included. For example, "groupon_1001" matches nothing, while "GROUPON_1001" returns
     * INVALID_PARAMETER.
     */
    public static PatchGrouponResultCodeDict of(String code){
        for(PatchGrouponResultCodeDict v : PatchGrouponResultCodeDict.values())
            if(v.getCode().equals(code))
                return v;
        // Reached for an unknown code and for null, since equals(null) is false for every
        // constant, so callers must check the result for null before using it.
        return null;
    }

}

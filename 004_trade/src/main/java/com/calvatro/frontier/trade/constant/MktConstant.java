package com.calvatro.frontier.trade.constant;

/**
 * 营销相关常量类
 *
 */
public class MktConstant {

    /**
     * 规则配置类型 - 无限制
     */
    public static final int RULE_CONFIG_LIMIT_TYPE_NO = 0;

    /**
     * 规则配置类型 - 有限制
     */
    public static final int RULE_CONFIG_LIMIT_TYPE = 1;

    /**
     * 限制维度类型得值
     * 地区
     */
    public static final int LIMIT_DIMENSION_AREA = 0;

    /**
     * 限制维度类型得值
     * 商家
     */
    public static final int LIMIT_DIMENSION_MERCHANT = 1;

    /**
     * 限制维度类型得值
     * 单个商品
     */
    public static final int LIMIT_DIMENSION_PRODUCT = 2;

    /**
     * 营销类型 - 优惠券
     */
    public static final int REF_TYPE_COUPON = 0;

    /**
     * 营销类型 - 礼品卡
     */
    public static final int REF_TYPE_GIFT_CARD = 1;

    /**
     * 营销类型 - 满减促销
     */
    public static final int REF_TYPE_PROMOTION = 2;

    /**
     * 营销类型 - 拼团
     */
    public static final int REF_TYPE_GROUPON = 3;

    /**
     * 营销类型 - 抽奖
     */
    public static final int REF_TYPE_LOTTERY = 4;

    /**
     * 营销类型 - 砍价
     */
    public static final int REF_TYPE_CUTPRICE = 5;

    /**
     * 营销类型 - 免邮
     */
    public static final int REF_TYPE_FREE_SHIPPING = 6;

    /**
     * 营销类型 - 推荐码
     */
    public static final int REF_TYPE_REFERRAL_CODE = 7;

    /**
     * 营销类型 - 免单
     */
    public static final int REF_TYPE_FREE_ORDER = 8;


    /**
     * 限制类型 - 包含
     */
    public static final int LIMIT_TYPE_INCLUDE = 0;

    /**
     * 限制类型 - 排除
     */
    public static final int LIMIT_TYPE_EXCLUDE = 1;

    /**
     * 删除类型 - 未删除
     */
    public static final int DELETED_NO = 0;

    /**
     * 删除类型 - 已删除
     */
    public static final int DELETED_YES = 1;

    /**
     * 适用范围商品限制规则类型 - 地区
     */
    public static final int RULE_TYPE_AREA = 0;

    /**
     * 适用范围商品限制规则类型 - 商家
     */
    public static final int RULE_TYPE_MERCHANT = 1;

    /**
     * 适用范围商品限制规则类型 - 分类
     */
    public static final int RULE_TYPE_CATEGORY = 2;

    /**
     * 适用范围商品限制规则类型 - 品牌
     */
    public static final int RULE_TYPE_BRAND = 3;

    /**
     * 适用范围商品限制规则类型 - 商品条码
     */
    public static final int RULE_TYPE_EAN = 4;

    /**
     * 适用范围商品限制规则类型 - 具体商品
     */
    public static final int RULE_TYPE_PRODUCT = 5;

    /**
     * 适用范围商品限制规则类型 - 门店
     */
    public static final int RULE_TYPE_STORE = 6;

    /**
     * 适用范围商品限制规则类型 - 不限制商品
     */
    public static final int RULE_TYPE_NO_PRODUCT_LIMIT = 99;


    /**
     * 营销主题配置类型 - 适用平台
     */
    public static final int MKT_THEME_CONFIG_TYPE_APPLICABLE_PLATFORM = 1;

    /**
     * 营销主题配置类型 - 用户范围
     */
    public static final int MKT_THEME_CONFIG_TYPE_USER_SCOPE = 2;

    /**
     * 营销主题配置类型 - 限时周期（星期）
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK = 3;

    /**
     * 营销主题配置类型 - 免邮设置
     */
    public static final int MKT_THEME_CONFIG_TYPE_FREE_SHIPPING = 4;

    /**
     * 营销主题配置类型 - 是否可以使用优惠券
     */
    public static final int MKT_THEME_CONFIG_TYPE_CAN_USE_COUPON = 5;

    /**
     * 营销主题配置类型 - 结算模式
     */
    public static final int MKT_THEME_CONFIG_TYPE_CHECKOUT_MODE = 6;

    /**
     * 营销主题配置 会员类型
     */
    public static final int MKT_THEME_CONFIG_MEMBER_TYPE = 7;

    /**
     * 营销主题配置 包含的会员等级
     */
    public static final int MKT_THEME_CONFIG_MEMBER_LEVEL = 8;

    /**
     * 营销主题配置 抽奖活动资格
     */
    public static final int MKT_THEME_CONFIG_TYPE_LOTTERY_BEHAVIOR = 9;

    /**
     * 营销主题配置 超限购买类型
     */
    public static final int MKT_THEME_CONFIG_OVERLIMIT_TYPE = 10;

    /**
     * 营销主题配置 支付方式
     */
    public static final int MKT_THEME_CONFIG_PAYMENT_TYPE = 12;

    /**
     * 营销主题配置类型 - 业务渠道限制
     */
    public static final int MKT_THEME_CONFIG_TYPE_OMNICHANNEL = 13;

    /**
     * 营销主题配置类型 - 页面来源
     */
    public static final int MKT_THEME_CONFIG_SOURCE_PAGE = 14;


    /**
     * 营销主题配置类型 - 优惠券推送平台
     */
    public static final int MKT_THEME_CONFIG_COUPON_PUSH_PLATFORM = 15;

    /**
     * 营销主题配置类型 - 优惠券发放渠道
     */
    public static final int MKT_THEME_CONFIG_COUPON_DISPATCH_CHANNEL = 16;

    /**
     * 营销主题配置类型 - 秒杀预热时间
     */
    public static final int MKT_THEME_CONFIG_SCEKILL_PREHEAT_TIME = 17;



    /**
     * 营销主题配置值 - 新客
     */
    public static final String MKT_THEME_CONFIG_VALUE_USER_NEW = "1";

    /**
     * 营销主题配置值 - 老客
     */
    public static final String MKT_THEME_CONFIG_VALUE_USER_OLD = "2";

    /**
     * 营销主题配置值 - 营销员
     */
    public static final String MKT_THEME_CONFIG_VALUE_USER_AGENT = "3";

    /**
     * 营销主题配置值 - 普通用户
     */
    public static final String MKT_THEME_CONFIG_VALUE_COMMON_USER = "0";

    /**
     * 营销主题配置值 - 周一
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_MONDAY = 1;

    /**
     * 营销主题配置值 - 周二
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_THESDAY = 2;

    /**
     * 营销主题配置值 - 周三
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_WEDNESDAY = 3;

    /**
     * 营销主题配置值 - 周四
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_THURSDAY = 4;

    /**
     * 营销主题配置值 - 周五
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_FRIDAY = 5;

    /**
     * 营销主题配置值 - 周六
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_SATURDAY = 6;

    /**
     * 营销主题配置值 - 周日
     */
    public static final int MKT_THEME_CONFIG_TYPE_CYCLE_WEEK_SUNDAY = 7;

    /**
     * 营销主题配置值 - 适用平台 - APP
     */
    public static final int MKT_THEME_CONFIG_VALUE_PLATFORM_APP = 1;

    /**
     * 营销主题配置值 - 适用平台- PC
     */
    public static final int MKT_THEME_CONFIG_VALUE_PLATFORM_PC = 2;

    /**
     * 营销主题配置值 - 适用平台- H5
     */
    public static final int MKT_THEME_CONFIG_VALUE_PLATFORM_H5 = 3;


    /**
     * 营销活动操作平台 - 安卓
     */
    public static final int USER_PLATFORM_ANDROID = 0;

    /**
     * 营销活动操作平台 - IOS
     */
    public static final int USER_PLATFORM_IOS = 1;

    /**
     * 营销主题详细 状态 已发放
     */
    public static final int MKT_OTHER_THEME_DETAIL_STATUS_ISSUED = 0;

    /**
     * 营销主题详细 状态 已领取
     */
    public static final int MKT_OTHER_THEME_DETAIL_STATUS_RECEIVED = 1;

    /**
     * 营销主题记录对象类型 - 发送方
     */
    public static final int MKT_OBJECT_TYPE_SEND = 1;

    /**
     * 营销主题记录对象类型 - 使用方
     */
    public static final int MKT_OBJECT_TYPE_USE = 2;


    /**
     * 营销主题配置类型 - 会员范围
     */
    public static final int MKT_THEME_CONFIG_TYPE_MEMBER_SCOPE = 2;

    /**
     * 营销主题配置类型 - 会员卡资格
     */
    public static final int MKT_THEME_CONFIG_TYPE_MEMBER_CARD = 11;

    /**
     * 营销主题配置 会员不受限制
     */
    public static final int MKT_THEME_CONFIG_VALUE_MEMBER_NO = 0;

    /**
     * 营销主题配置 会员受限制
     */
    public static final int MKT_THEME_CONFIG_VALUE_MEMBER_YES = 1;

    /**
     * 营销类型 - 直邮
     */
    public static final int REF_TYPE_DIRECT_MAIL = 3;

    /**
     * 营销主题配置 超限购买类型 1:原价购买
     */
    public static final int MKT_THEME_CONFIG_OVERLIMIT_TYPE_ORIGINAL_PURCHASE = 1;

    /**
     * 营销主题配置 超限购买类型 2:不可购买
     */
    public static final int MKT_THEME_CONFIG_OVERLIMIT_TYPE_NON_PURCHASE = 2;

    /**
     * 营销同步任务类型 - 优惠券主题
     */
    public static final int MKT_SYNC_RECORD_REF_TYPE_COUPON_THEME = 0;

    /**
     * 营销同步任务类型 - 优惠券
     */
    public static final int MKT_SYNC_RECORD_REF_TYPE_COUPON = 1;


    /**
     * 营销同步任务类型 - 渠道
     */
    public static final int MKT_SYNC_RECORD_TYPE_CHANNEL = 1;

    /**
     * 营销同步任务类型 - 分销渠道
     */
    public static final int MKT_SYNC_RECORD_TYPE_DISTRIBUTION_CHANNEL = 2;


    /**
     * 营销同步任务类型值 - 微信
     */
    public static final int MKT_SYNC_RECORD_TYPE_VALUE_WX = 1;

    /**
     * 营销同步任务类型值 - 支付宝
     */
    public static final int MKT_SYNC_RECORD_TYPE_VALUE_ALIPAY = 2;

    /**
     * 营销同步任务状态 - 待处理
     */
    public static final int MKT_SYNC_RECORD_STATUS_WAITING_DEAL = 0;

    /**
     * 营销同步任务状态 - 同步成功
     */
    public static final int MKT_SYNC_RECORD_STATUS_SYNC_SUCCESS = 1;

    /**
     * 营销同步任务状态 - 同步失败
     */
    public static final int MKT_SYNC_RECORD_STATUS_SYNC_FAIL = 2;

    /**
     * 营销同步任务状态 - 处理成功
     */
    public static final int MKT_SYNC_RECORD_STATUS_DEAL_SUCCESS = 10;

    /**
     * 营销同步任务状态 - 处理失败
     */
    public static final int MKT_SYNC_RECORD_STATUS_DEAL_FAIL = 11;

    /**
     * 营销同步任务最大处理错误数
     */
    public static final int MAX_RETRY_TIMES = 20;


    /**
     * 营销活动分享的类型 优惠券活动
     */
    public static final int SHARE_REF_TYPE_COUPON = 0;

    /**
     * 营销优惠券 下单送券
     */
    public static final int SHARE_TYPE_PLACE_ORDER_COUPON = 12;

    /**
     * 手气最佳 是
     */
    public static final int MKT_SHARE_RECORD_THE_BEST_HAND_YES = 1;

    /**
     * 手气最佳 否
     */
    public static final int MKT_SHARE_RECORD_THE_BEST_HAND_NO = 0;

    /**
     * 分享活动  优惠券
     */
    public static final int MKT_SHARE_INFO_COUPON = 0;

    /**
     * 分享活动  推荐码
     */
    public static final int MKT_SHARE_INFO_REFERRAL_CODE = 1;

    /**
     * 营销提示的key
     */
    public static final String MKT_TIPS_KEY = "MKT_TIPS_KEY";
}

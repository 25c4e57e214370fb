/*
 * Collects the integer codes for coupons: discount type, receive limit, coupon source, share type,
 * use scope, list paging, query status, source page, give rule, deduction type and service type.
 * Each group is its own code set, so one number means different things per group; 1 is a discount
 * coupon, a new-user limit, an online source and a freight deduction. Fields mix int and boxed
 * Integer, so compare the Integer ones with equals.
 */
package com.calvatro.frontier.trade.constant;

public class CouponConstant {
    /**
     * Comma separator for joined value strings.
     */
    public static final String SPLIT = ",";
    /**
     * 优惠券类型
     */
    public static final int DISCOUNT_TYPE_CASH = 0; //代金券
    public static final int DISCOUNT_TYPE_DISCNT = 1; //折扣券
    public static final int DISCOUNT_TYPE_CASH_UNFIXED=2; //优惠券 金额未定

    /**
     * 用户优惠券领用条件:用户体系，新用户
     */
    public final static Integer COUPON_THEME_USE_LIMIT_TYPE_NONE = 0;
    /**
     * 0 puts no limit on who may receive the coupon.
     */
    public final static Integer COUPON_THEME_USE_LIMIT_TYPE_NEW = 1;            // 新用户


    /**
     * 优惠券来源
     * 1线上领取（京东好券、信息feed领取、活鲜会场领取、活动领取、个人领券中心领取）
     * 2注册领取
     * 3订单领取
     * 4活动领取
     */
    public final static int COUPON_SOURCE_NAMED_USER = 1;           // 线上领取（京东好券、信息feed领取、活鲜会场领取、活动领取、个人领券中心领取）
    /**
     * Sources run 1 through 17 with no gaps.
     */
    public final static int COUPON_SOURCE_REGISTER = 2;    //注册领取
    public final static int COUPON_SOURCE_ORDER = 3;        // 订单领券
    public final static int COUPON_SOURCE_ACTIVITY = 4;       //活动领取
    public final static int COUPON_SOURCE_PRESENTED = 5;       //赠送
    public final static int COUPON_SOURCE_RED_PACKET = 6;            // 红包领取
    public final static int COUPON_SOURCE_OFFLINE = 7;               // 线下领取
    public final static int COUPON_SOURCE_BIRTH = 8;               //  生日优惠券
    public final static int COUPON_SOURCE_FULL_COURT  = 9;  // 优惠券会场
    public final static int COUPON_SOURCE_FIRST_LOGIN = 10;     // 首次登录
    public final static int COUPON_SOURCE_LOTTERY = 11;               // 抽奖领取
    public final static int COUPON_SOURCE_SHARE = 12;                // 分享有礼领取
    public final static int COUPON_SOURCE_INVITE = 13;                 // 邀请有礼领取
    public final static int COUPON_SOURCE_COMMAND = 14;               // 口令续领取
    public final static int COUPON_SOURCE_COOPERATION = 15;              // 合作券码
    public final static int COUPON_SOURCE_POINTS_EXCHANGE = 16;        // 积分兑换
    public final static int COUPON_SOURCE_MARKTEING_VOUCHER = 17;        // 营销凭证


    /**
     * 用户优惠券渠道
     */
    public final static int COUPON_CHANNEL_TYPE = 13;


    /**
     * 优惠券共享类型
     */
    public final static Integer COUPON_SHARE_TYPE_LOCAL_1 = 1;      // 商家券
    public final static Integer COUPON_SHARE_TYPE_LYF_2 = 2;      // 平台券

    public final static Integer COUPON_USE_SCOPE_1 = 1;            // 1.全部
    public final static Integer COUPON_USE_SCOPE_BREAKFAST_2 = 2;  // 2.早餐券

    /**
     * 优惠券列表页相关参数
     */
    public final static Integer COUPON_DEFAULT_PAGE_SIZE = 10;      // 分页查询时候的默认pageSize
    /**
     * Page numbers start at 1; the default size of 10 is a fifth of the 50 maximum.
     */
    public final static Integer COUPON_DEFAULT_PAGE_NO = 1;         // 分页查询时候的默认pageNo
    public final static Integer COUPON_DEFAULT_PAGE_SIZE_MAX = 50;   // 分页查询时候的最大pageSize
    /**
     * 0 asks for coupons in every state; 1 to 4 each narrow to one state.
     */
    public final static Integer COUPON_QUERY_STATUS_ALL_0 = 0;        // 查询时候的优惠券状态：全部
    public final static Integer COUPON_QUERY_STATUS_CANUSE_1 = 1;     //  查询时候的优惠券状态：可用未使用
    public final static Integer COUPON_QUERY_STATUS_USED_2 = 2;      //  查询时候的优惠券状态：已使用
    public final static Integer COUPON_QUERY_STATUS_EXPIRE_3 = 3;   //  查询时候的优惠券状态：已过期
    public final static Integer COUPON_QUERY_STATUS_SEND_4 = 4;   //  查询时候的优惠券状态：已赠送
    /**
     * Source page codes reuse 0 and 1, the same numbers as query statuses 0 and 1, but are a
     * separate set.
     */
    public final static Integer COUPON_SOURCE_PAGE_PRODUCT_DETAIL = 0;   //  优惠券来源页 0:商品详情页
    public final static Integer COUPON_SOURCE_PAGE_CART = 1;   //  优惠券来源页 1:购物车页

    /**
     * Give rule 4 matches COUPON_SOURCE_ACTIVITY only in value.
     */
    public final static Integer COUPON_GIVE_RULE_RECEPTION_VOUCHERS  = 4;           // 领券

    /**
     * 优惠券扣款类型
     */
    public final static Integer COUPON_DEDUCTION_TYPE_COMMODITY_COUPON = 0; //商品劵
    /**
     * Deduction types start at 0, unlike sources, which start at 1.
     */
    public final static Integer COUPON_DEDUCTION_TYPE_FREIGHT_COUPON = 1; //运费劵
    public final static Integer COUPON_DEDUCTION_TYPE_HEALTHY_COUPON = 2; //健康劵
    public final static Integer COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON = 3; //疾控中心劵

    /**
     * 优惠券服务类型：0指定商品，1快速购买
     */
    public final static Integer COUPON_SERVICE_TYPE_DIRECTIONAL = 0;        // 0指定商品
    /**
     * Service types reuse 0 and 1 in their own set.
     */
    public final static Integer COUPON_SERVICE_TYPE_QUIK = 1;              //  1快速购买
}

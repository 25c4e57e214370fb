/*
 * Holds the numeric and string codes used for promotions, coupons, gifts, audit states, paging and
 * config lookups. Every member is a public static final field and the class has no methods, so
 * callers only read these values and compare them with stored or passed codes. int and String
 * fields with literal initializers are compile-time constants that javac copies into calling
 * classes, so a changed value reaches callers only after they are recompiled; the Integer fields
 * are boxed and read at run time. The class is deprecated, so using it from other code raises
 * deprecation warnings.
 */
package com.calvatro.frontier.trade.constant;

import java.util.HashSet;
import java.util.Set;

/**
 * 促销相关常量
 *
 */
@Deprecated
public class PromotionDict {

	/**
	 * web、wap端
	 */
	public static final int PROMOTION_PLATFORM_PC_AND_WIRELESS = 1;
	/**
	 * 微商
	 */
	public static final int PROMOTION_PLATFORM_WIRELESS = 2;

	/**
	 * Promotion type codes. The value 8 is bound to both the flash-sale and combine names here,
	 * and again to PROMOTION_TYPE_COMBINED further down, so a stored 8 cannot be mapped back to
	 * one name, and one switch cannot carry case labels for two of these names because Java
	 * rejects duplicate case values.
	 */
	public static final int PROMOTION_TYPE_SINGLE = 1;// 单品促销（特价或折扣）
	public static final int PROMOTION_TYPE_FULL_QUOTA = 2;// 满额促销（特价或折扣）
	public static final int PROMOTION_TYPE_FULL_NUM = 3;// 满件促销（特价或折扣）
	public static final int PROMOTION_TYPE_GIFT = 4;// 满额赠送赠品
	public static final int PROMOTION_TYPE_RECRUITMENT = 5;// 招募
	public static final int PROMOTION_TYPE_UPGRADE= 6; // 升级
	public static final int PROMOTION_TYPE_SECOND_KILL = 7;// 秒杀
	public static final int PROMOTION_TYPE_FLASH = 8;// 闪购
	public static final int PROMOTION_TYPE_ERP_COMBINE = 8;// 组合
	public static final int PROMOTION_TYPE_FREESHIPPING = 9;// 免邮
	public static final int PROMOTION_TYPE_INCREASE = 11;// 满加赠
	public static final int PROMOTION_TYPE_RUSHING_BUY = 14;// 抢购
	public static final int PROMOTION_TYPE_COMPLEX = 10; // 复合
	public static final int PROMOTION_TYPE_PAYMENT = 12; // 在线支付立减或者折扣
	public static final int PROMOTION_TYPE_PRESELL = 13; // 预售
	public static final int PROMOTION_TYPE_PACKAGE = 15; // 套装
	public static final int PROMOTION_TYPE_TRIAL = 16; // 试用
	public static final int PROMOTION_TYPE_CROWDFUNDING = 17; // 众筹
	public static final int PROMOTION_TYPE_X_OFFER = 18;//X元购


	/**
	 * Agent join-type codes. An unset int field defaults to 0, which reads as OTHER (an ordinary
	 * activity), not as recruit or upgrade.
	 */
	public static final int PROMOTION_AGENT_TYPE_RECURIT = 1;// 招募
	public static final int PROMOTION_AGENT_TYPE_UPPGRADE = 2; // 升级
	public static final int PROMOTION_AGENT_TYPE_OTHER = 0;// 活动
	
	/**
	 * Shares the value 5 with PROMOTION_TYPE_RECRUITMENT, so a type check against 5 matches both
	 * names.
	 */
	public static final int PROMOTION_TYPE_GIFT_ONE = 5;// 单笔订单满额赠送赠品
	
	/**
	 * 生效规则使用情况
	 */
	public static final int PROMOTION_RULE_CONDITION_TYPE_FULL_AMOUNT = 1;// 满额
	public static final int PROMOTION_RULE_CONDITION_TYPE_FULL_COUNT = 2;// 满件

	public static final int PROMOTION_RULE_CONDITION_TYPE_BEFORE_TIME = 3;// 前__时间段下单


	/**
	 * Boxed time-unit codes. All of 1 to 6 lie in the Integer cache range of -128 to 127, so
	 * autoboxed values compare equal even with ==; compare with equals or against an int anyway so
	 * the code keeps working for larger codes.
	 */
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_YEAR = 1;//时间单位 1:年；2:月；3:周；4:日；5：时；6x元购
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_MONTH = 2;
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_WEEK = 3;
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_DAY = 4;
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_HOUR = 5;
	public static final Integer PROMOTION_RULE_CONDITION_TYPE_X_OFFER = 6;

	/**
	 * NO_LIMIT and LIMIT_NEW_USER both equal 1, so a scope of 1 cannot tell "no limit" apart from
	 * "new users only".
	 */
	public static final int PROMOTION_USER_SCOPE_NO_LIMIT = 1;// 活动用户范围：不限
	public static final int PROMOTION_USER_SCOPE_LIMIT_NEW_USER = 1;// 活动参与用户范围：新用户
	public static final int PROMOTION_USER_SCOPE_LIMIT_OLD_USER = 2;// 活动参与用户范围：老用户
	public static final int PROMOTION_USER_SCOPE_LIMIT_AGENT = 3;// 活动参与用户范围：运营用户

	public static final int PROMOTION_USER_TYPE_NEW = 1;// 活动范围：新用户
	public static final int PROMOTION_USER_TYPE_OLD = 2;// 活动范围：老用户

	public static final int PROMOTION_JOIN_TYPE_ALL = 1;// 会员组参与类型：全部
	public static final int PROMOTION_JOIN_TYPE_PART = 2;// 会员组参与类型：部分

	/*
	促销类型：
    1 特价
    2 折扣
    3 立减
    4 赠送赠品
	 */

	public static final int PROMOTION_RULE_CONTENT_TYPE_SPECIAL_PRICE = 1;
	/**
	 * Rule-content codes use a numbering separate from PROMOTION_TYPE_*. Free shipping, for
	 * example, is 9 as a type but 11 as a content, and rushing buy is 14 versus 18, so values from
	 * the two families must never be compared with each other.
	 */
	public static final int PROMOTION_RULE_CONTENT_TYPE_DISCOUNT = 2;//折扣
	public static final int PROMOTION_RULE_CONTENT_TYPE_REDUCED_PRICE = 3;//直降
	public static final int PROMOTION_RULE_CONTENT_TYPE_GIFT = 4;//赠品
	public static final int PROMOTION_RULE_CONTENT_TYPE_GIFT_ONE = 5;// 单品赠品
	public static final int PROMOTION_RULE_CONTENT_TYPE_AGENT = 6;// 代理商
	public static final int PROMOTION_RULE_CONTENT_TYPE_SINGLE_DISCOUNT = 7;// 批发折扣
	public static final int PROMOTION_RULE_CONTENT_TYPE_SINGLE_REDUCE = 8;// 批发立减
	public static final int PROMOTION_RULE_CONTENT_TYPE_SECOND_KILL = 9;// 秒杀
	public static final int PROMOTION_RULE_CONTENT_TYPE_FLASH = 10;// 闪购
	public static final int PROMOTION_RULE_CONTENT_TYPE_FREESHIPPING = 11;// 免邮
	/**
	 * Declaration order is not numeric order here: 18 sits between 11 and 12, and 19 to 22 follow
	 * out of sequence. Check the whole list before picking a new value.
	 */
	public static final int PROMOTION_RULE_CONTENT_TYPE_RUSHING_BUY = 18;// 抢购
	public static final int PROMOTION_RULE_CONTENT_TYPE_XYUAN_YJIAN = 12;// 优惠券 满X元满X件减Y元
	public static final int PROMOTION_RULE_CONTENT_TYPE_XJIAN_YJIAN = 13;// 优惠券 直减Y元 （无门槛）
	public static final int PROMOTION_RULE_CONTENT_TYPE_INCREASE = 14;// 满加赠
	public static final int PROMOTION_RULE_CONTENT_TYPE_PAYMENT_REDUCED_PRICE = 15;// 在线支付立减
	public static final int PROMOTION_RULE_CONTENT_TYPE_PAYMENT_DISCOUNT = 16;// 在线支付折扣
	public static final int PROMOTION_RULE_CONTENT_TYPE_PRESELL= 17;//预售
	public static final int PROMOTION_RULE_CONTENT_TYPE_FULL_PAYMENT_PRESELL= 19;//全款预售
	public static final int PROMOTION_RULE_CONTENT_TYPE_PACKAGE= 20;//套装
	public static final int PROMOTION_RULE_CONTENT_TYPE_PACKAGE_DISCOUNT= 22;//套装折扣
	public static final int PROMOTION_RULE_CONTENT_TYPE_TRIAL= 21;//试用
	
	/**
	 * 促销搜索接口所用类型
	 */
	public static final String CONTENT_TYPE_DESC_SPECIAL_PRICE = "特价";
	/**
	 * Search labels are matched as exact text, so a test must use String.equals against these
	 * literals.
	 */
	public static final String CONTENT_TYPE_DESC_DISCOUNT = "折扣";
	public static final String CONTENT_TYPE_DESC_REDUCED_DESC = "直降";
	
	/**
	 * Storefront codes 1, 7 and 8 are the same numbers as rule-content special price, wholesale
	 * discount and wholesale reduce. The storefront family otherwise uses 1000s, 2000s, 3000s and
	 * 5001.
	 */
	public static final int FRONT_PROMOTION_TYPE_SPECIAL_PRICE = 1;// 单品特价
	public static final int FRONT_PROMOTION_TYPE_SINGLE_DISCOUNT = 7;// 单品折扣
	public static final int FRONT_PROMOTION_TYPE_SINGLE_REDUCED_PRICE = 8;// 单品直降
	
	public static final int FRONT_PROMOTION_TYPE_FULL_ZHE = 1003;// 全场折扣
	public static final int FRONT_PROMOTION_TYPE_GIFT_FULL_AMOUNT = 1005;// 满额赠（老）
	public static final int FRONT_PROMOTION_TYPE_GIFT_FULL_COUNT = 1006;// 满量赠（老）
	public static final int FRONT_PROMOTION_TYPE_GIFT_FULL_COUNT_SINGLE = 1007;// 单品满量赠
	public static final int FRONT_PROMOTION_TYPE_SECKILL = 1012; //秒杀活动

	/**
	 * 抽奖活动
	 */
	public static final int FRONT_PROMOTION_TYPE_LOTTERY = 5001;

	public static final int FRONT_PROMOTION_TYPE_INCREASE_FULL_AMOUNT = 1018;//满赠 全阶梯
	public static final int FRONT_PROMOTION_TYPE_INCREASE_FULL_COUNT = 1019;//满赠 非全阶梯

	/**
	 * FRONT_FULL_PAYMENT_PRESELL and the three order-level codes below are boxed Integers of 1024
	 * and above, outside the Integer cache. Two separately boxed 1024 values can be different
	 * objects, so == between Integers can be false; use equals or unbox. Unboxing a null Integer
	 * throws NullPointerException.
	 */
	public static final int FRONT_PROMOTION_TYPE_PRESELL = 1022; // 预售
	public static final Integer FRONT_FULL_PAYMENT_PRESELL = 1024; // 全款预售
	public static final Integer FRONT_PROMOTION_TYPE_DISCOUNT = 1032; // 订单折扣
	public static final Integer FRONT_PROMOTION_TYPE_PRICE_REDUCTION = 1033; // 订单直降
	public static final Integer FRONT_PROMOTION_TYPE_FULL_DISCOUNT = 1034; // 订单满折

	/**
	 * final fixes only the reference. The HashSet itself is mutable, not synchronized, and shared
	 * by every caller. This class adds no elements, so contains is false for any value until some
	 * caller adds one.
	 */
	public static final Set<Integer> X_PROMOTION_FRONT_TYPES = new HashSet<>();

		
	/**
	 * 拼团 单品拼团
	 */
	public static final int FRONT_PROMOTION_TYPE_GROUPON_SINGLE_PRODUCT = 2001;// 单品拼团
	/**
	 * 拼团 多种商品拼团
	 */
	public static final int FRONT_PROMOTION_TYPE_GROUPON_MULTI_PRODUCT = 2002;

	/**
	 * 砍价
	 */
	public static final int FRONT_PROMOTION_TYPE_CUT_PRICE = 3001;

	/**
	 * x元购促销活动类型
	 */
	public static final int PROMOTION_RULE_CONTENT_TYPE_X_OFFER_PRICE = 25;//x元购-价格
	/**
	 * The X-offer content codes continue the rule-content family, with price at 25 declared before
	 * discount at 24. 23 is not declared in this class.
	 */
	public static final int PROMOTION_RULE_CONTENT_TYPE_X_OFFER_DISCOUNT = 24;//x元购-折扣

	/**
	 * 审核流程中的状态
	 */
	public static final int PROMOTION_STATUS_UNAUDITED = 0;// 非审核状态
	/**
	 * Audit and lifecycle codes run from 0 to 6 with no gaps, so a range test such as status >= 4
	 * matches effective, ineffective and stopped together.
	 */
	public static final int PROMOTION_STATUS_AWAITING_APPROVAL = 1;// 等待审核
	public static final int PROMOTION_STATUS_APPROVED = 2;// 审核通过的状态
	public static final int PROMOTION_STATUS_UNAPPROVED = 3; // 审核未通过
	public static final int PROMOTION_STATUS_EFFECTIVE = 4;// 生效中
	public static final int PROMOTION_STATUS_INEFFECTIVE= 5;   //已失效
	public static final int PROMOTION_STATUS_STOPPED = 6;// 已停止

	/**
	 * String keys. Match them with equals, because strings built at run time are not guaranteed to
	 * be the same object as these literals.
	 */
	public static final String SYN_MP = "synMp";
	public static final String DEAL_MUTEX_MP = "dealMutexMp";

	/**
	 * Theme status codes, each paired with a display name. Code 3 and the out-of-date case share
	 * the same name text, so the display name cannot tell them apart.
	 */
	public static final int PROMOTION_THEME_STATUS_UNAPPROVED = 0; //未审核
	public static final String PROMOTION_THEME_STATUS_UNAPPROVED_NAME = "未审核"; //未审核
	public static final int PROMOTION_THEME_STATUS_NOT_STARTED = 1;// 未开始
	public static final String PROMOTION_THEME_STATUS_NOT_STARTED_NAME = "未开始";// 未开始
	public static final int PROMOTION_THEME_STATUS_IN_PROGRESS = 2; // 进行中
	public static final String PROMOTION_THEME_STATUS_IN_PROGRESS_NAME = "进行中"; // 进行中
	public static final int PROMOTION_THEME_STATUS_END = 3; // 结束
	public static final String PROMOTION_THEME_STATUS_ENDS_NAME = "已失效"; // 结束
	public static final String PROMOTION_THEME_STATUS_OUT_OF_DATE_NAME = "已失效"; // 失效

	/*
	 * 促销配置范围类型 1：商品 2：品类 3：品牌   4:厂商    5：商品父类
	 */
	public static final int PROMOTION_SCOPE_TYPE_PRODUCT = 1;
	/**
	 * Scope codes 1 to 5 form their own family, separate from the limit-type codes below, even
	 * though some names are alike, such as PRODUCE being 4 here and 5 there.
	 */
	public static final int PROMOTION_SCOPE_TYPE_CATEGORY = 2;
	public static final int PROMOTION_SCOPE_TYPE_BRAND = 3;
	public static final int PROMOTION_SCOPE_TYPE_PRODUCE = 4;
	public static final int PROMOTION_SCOPE_TYPE_PRODUCT_FATHER = 5;

	/**
	 * 促销范围审核状态
	 */
	public static final int PROMOTION_SCOPE_STATUS_AWAITING_APPROVAL =  0; //审核状态
	public static final int PROMOTION_SCOPE_STATUS_APPROVED = 1; // 通过审核

	/*
	促销SKU互斥类型
	0：合法
    1：非法
    2: 审批非法
    4: 不可用
    5: 半冲突
    6: 全冲突
	 */
	public static final int PROMOTION_SKU_MUTEX_LEAGLE =  0;//默认互斥类型
	/**
	 * SKU mutex codes skip 3. A value of 3 matches none of these names, and a 0 default reads as
	 * the ordinary legal state.
	 */
	public static final int PROMOTION_SKU_MUTEX_ILEAGLE =  1;//非法
	public static final int PROMOTION_SKU_MUTEX_APPROVE_ILEAGLE =  2;//审批冲突
	public static final int PROMOTION_SKU_MUTEX_NOTAVILABLE =  4;//不可用
	public static final int PROMOTION_SKU_MUTEX_HALF =  5;//半冲突
	public static final int PROMOTION_SKU_MUTEX_ALL =  6;//全冲突


    /**
     * The polarity is inverted: 1 means no upper limit and 0 means limited, so an unset int field
     * defaults to "limited".
     */
    public static final int PROMOTION_SKU_NO_UP_LIMIT = 1;//活动商品参加活动无上限
	public static final int PROMOTION_SKU_UP_LIMIT = 0;//活动商品参加活动有上限的

	/**
	 * 取消单生成 回滚或取消
	 */
	public static final int PROMITION_SO_CANCEL_ROLLBACK = 1;
	/**
	 * Cancel-reason codes run from 1 to 4 with no 0, so a defaulted 0 matches none of them.
	 */
	public static final int PROMOTION_SO_CANCEL_ORDERCANCEL = 2;
	public static final int PROMOTION_SO_CANCEL_MP_RETURN = 3;
	public static final int PROMOTION_SO_CANCEL_MP_EXCHANGE = 4;



	/**
	 * 不限制活动参加次数
	 */
	public static final int PROMOTION_LIMIT_TYPE_NULL = 0;

	/*
	促销是否可做为赠品被选择
	1：是
    0：否
	 */
	public static final int GIFT_ITEM_TYPE = 1;
	/*
	赠品类型
	2：优惠券
	 */
	public static final int GIFT_ITEM_TYPE_COUPON = 2;
	/*
	赠品状态
	1：普通
	 */
	public static final int GIFT_ITEM_LEVEL = 1;

	/*
	赠品赠送规则
	 */
	public static final int PROMOTION_GIFT_RULE_NO = 0;
	/**
	 * Gift rules are 0 for none, 1 for once and 2 for multiple. A test such as rule > 0 treats
	 * both once and multiple as "gifts given".
	 */
	public static final int PROMOTION_GIFT_RULE_ONCE = 1;
	public static final int PROMOTION_GIFT_RULE_MULTY= 2;

	//促销rule_type 类型 1：赠品 0:促销
	public static final int RULE_TYPE_PROMOTION = 0;
	/**
	 * Boxed twin of RULE_TYPE_PROMOTION for comparing with Integer fields through equals.
	 * Integer.equals returns false for a Long 0, so the field types must match.
	 */
	public static final Integer RULE_TYPE_PROMOTION_INTEGER = 0;
	public static final int RULE_TYPE_GIFT = 1;


	//活动参加活动频率：  0：无限制；1：按促销 2：按商家  3 按商品 5 按厂商；
	public static final int PROMOTION_LIMIT_TYPE_NO = 0;
	/**
	 * Limit-frequency codes skip 4. A stored 4 matches no name here.
	 */
	public static final int PROMOTION_LIMIT_TYPE_PROM = 1;
	public static final int PROMOTION_LIMIT_TYPE_MERCHAND = 2;
	public static final int PROMOTION_LIMIT_TYPE_PRODUCT = 3;
	public static final int PROMOTION_LIMIT_TYPE_PRODUCE = 5;


	public static final int ACTIVITY_NUM_TYPE_NO_LIMIT =0;
	public static final int ACTIVITY_NUM_TYPE_LIMIT =1;

	/*
	运营参与的优惠方式
	1：单一优惠
	 */
	public static final int FAVOURABLE_METHORD_ONE = 1;
	/*
	运营参与的优惠方式
	2：多重优惠
	 */
	public static final int FAVOURABLE_METHORD_MORE = 2;


	/**
	 * Default paging values: page number 1 and page sizes of 50 or 100.
	 */
	public static final int PAGE_SIZE_50 = 50;
	public static final int PAGE_SIZE = 100;
	public static final int PAGE_NO = 1;

	/**
	 * Marks an unbounded sale count. Any addition overflows: ALL_SALE_COUNT + 1 wraps to
	 * Integer.MIN_VALUE, which is -2147483648, so sums must not start from this value.
	 */
	public static final int ALL_SALE_COUNT = Integer.MAX_VALUE;

	public static final int PROMOTION_LIMIT_RULE_STATUS_DEFAULT = 0;

	/*
	促销是否被删除
	1：是
	 */
	public static final int IS_DELETED_YES = 1;
	/**
	 * Deletion flags. The manual flag 2 below is a third state, so a test == IS_DELETED_YES does
	 * not catch manually deleted SKUs, and a test != IS_DELETED_NO does.
	 */
	public static final int IS_DELETED_NO = 0;
	/*
	 被人工打上删除标签的SKU
	 */
	public static final int IS_DELETED_YES_MANUAL = 2;

	/**
	 * Boxed participation codes 1 and 2, the same numbers as PROMOTION_JOIN_TYPE_ALL and PART, for
	 * use against Integer fields.
	 */
	public static final Integer FULL_PARTICIPATION = 1;
	public static final Integer PART_PARTICIPATION = 2;


	public static final int IS_AVAILABLE_YES = 1;
	public static final int IS_AVAILABLE_NO = 0;


	/**
	 * 代理优惠天猫商家配置
	 */
	public static final String PAGE_CONFIG_AGENT_CONFIGURE_CONFIG = "AGENT_CONFIGURE_CONFIG";


	/**
	 * 代理优惠模块不间隔 不签名
	 */
	public static final String AGENT_CONFIGURE_CONFIG_NO = "0";


	/**
	 * 平台提价商家配置开关
	 */
	public static final String PAGE_CONFIG_PLATFORM_MERCHANT_CONFIG = "PLATFORM_MERCHANT_CONFIG";

	public static final int MERCHANT_TYPE_1 = 1;
	public static final int MERCHANT_TYPE_2  = 2;
	public static final int MERCHANT_TYPE_3  = 3;

	/**
	 * 参加促销可填写促销专属价的配置
	 * key:merchantId
	 * value:promotionType 活动类型,多个,拼接
	 */
	public static final String JOIN_PROMOTION_PERCENT_CONFIG = "JOIN_PROMOTION_PERCENT_CONFIG";

	/**
	 * 平台不下发，默认实现
	 */
	public static final String PLATFORM_MERCHANT_CONFIG_NO_DEFAULT = "0";


	/**
	 * 平台下发，默认不下发参加活动
	 */
	public static final String PLATFORM_MERCHANT_CONFIG_YES = "1";



	/**
	 * 平台下发 全品类
	 */
	public static final String PLATFORM_MERCHANT_CONFIG_NO_ALL = "2";


	/**
	 *促销类型对应的参数配置
	 */
	public static final String PAGE_CONFIG_PROMOTION_TYPE_DETAIL_CONFIG = "PROMOTION_TYPE_DETAIL_CONFIG";

	/**
	 * 促销投放平台配置
	 */
	public static final String PLATFORM_SELECTION_CONFIG = "PLATFORM_SELECTION_CONFIG";

	/**
	 * 促销所需会员类型
	 */
	public static final String PAGE_CONFIG_NEED_MEMBER_TYPE_CONFIG = "NEED_MEMBER_TYPE_CONFIG";

	/**
	 * 促销所需会员等级
	 */
	public static final String PAGE_CONFIG_NEED_MEMBER_LEVEL_CONFIG = "NEED_MEMBER_LEVEL_CONFIG";

	/**
	 * Need flags are strings, so "1".equals(x) is the right test; an int 1 or an Integer 1 never
	 * equals the string "1".
	 */
	public static final String IS_NEED_YES = "1";

	public static final String IS_NEED_NO = "0";

	/**
	 * 砍价活动规则
	 */
	public static final String CUT_PRICE_RULE = "CUT_PRICE_RULE";

	public static final int IS_REPEAT_COMMISSION_YES = 1;

	public static final int IS_REPEAT_COMMISSION_NO = 0;

	/*
	  促销是否参加代理分摊
	 */
	public static final int PROMOTION_AGENT_NOT = 0;

	/**
	 * 促销是否可叠加
	 */
	public static final int PROMOTION_IS_SUPERPOSITION_YES = 1;
	public static final int PROMOTION_IS_SUPERPOSITION_NO = 0;

	/**
	 * 是否秒杀
	 */
	public static final int PROMOTION_IS_SECKILL_YES = 1;
	public static final int PROMOTION_IS_SECKILL_NO = 0;

	/**
	 * 赠品类型
	 */
	public static final int PROMOTION_GIFT_TYPE_PRODUCT = 1; //赠品为商品
	public static final int PROMOTION_GIFT_TYPE_COUPON = 2; //赠品为优惠券

	/**
	 * 赠品库赠送类型
	 */
	public static final int GIFT_ITEM_GIFT_TYPE_PRODUCT = 1;//赠品库中资源 关联存储为单个商品
	public static final int GIFT_ITEM_GIFT_TYPE_SERIES = 2;//赠品库中资源 关联存储为SPU


	public static final int GIFT_SHOW_TYPE_SPU = 1;//赠品库中展示类型为SPU
	public static final int GIFT_SHOW_TYPE_SKU = 2;//赠品库中展示类型为SKU

	public static final int PROMOTION_CAN_USE_COUPON_YES = 1;

	public static final int PROMOTION_CAN_USE_COUPON_NO = 0;

	/**
	 * Coupon send-timing codes 1 to 3.
	 */
	public static final int COUPON_SEND_TIMING_ORDER_PAY = 1;

	public static final int COUPON_SEND_TIMING_ORDER_RECEIVE = 2;

	public static final int COUPON_SEND_TIMING_ORDER_FINISH = 3;
	/**
	 * 赠品售空状态 未售空
	 */
	public static final int GIFT_SOLD_OUT_NO = 0;
	/**
	 * 赠品售空状态 售空
	 */
	public static final int GIFT_SOLD_OUT_YES = 1;

	/**
	 * 活动是否可关联营销活动
	 */
	public static final int PROMOTION_CAN_REGISTER_ACTIVITY_FLAG_YES = 1;
	public static final int PROMOTION_CAN_REGISTER_ACTIVITY_FLAG_NO = 0;

	/**
	 * 商家配置的参加公司活动的参数,0-否；1-是；
	 */
	public static final int FRONTIER_MERCHANT_CONFIG_NO = 0;
	public static final int FRONTIER_MERCHANT_CONFIG_YES = 1;


	public static final int PROMOTION_IS_PUBLISH_NO = 0; // 未发布
	public static final int PROMOTION_IS_PUBLISH_YES = 1; // 已发布

	/**
	 * 0 is the editing state with no mutex check and 1 is the publish-time mutex. An int field
	 * left at its default reads as not mutex.
	 */
	public static final int PROMOTION_IS_MUTEX_NO = 0; // 编辑状态，不互斥
	public static final int PROMOTION_IS_MUTEX_YES = 1; // 发布互斥

	//  秒杀是否开始
	public static final int SECOND_KILL_STATUS_NO_START = 1;

	/**
	 * Seckill status runs from 1 to 3 with no 0, so an unset int status matches none of
	 * not-started, started or ended.
	 */
	public static final int SECOND_KILL_STATUS_START = 2;

	public static final int SECOND_KILL_STATUS_END = 3;

	/**
	 * NORMAL is a primitive int while the other product kinds are boxed Integers. Comparing an
	 * Integer field with NORMAL through == unboxes it and throws NullPointerException on null.
	 */
	public static final int TYPE_OF_PRODUCT_NORMAL = 0;//普通商品
	public static final Integer TYPE_OF_PRODUCT_SERIES_PARENT = 1;//系列父商品
	public static final Integer TYPE_OF_PRODUCT_SERIES_SUB = 2;//系列子商品
	public static final Integer TYPE_OF_PRODUCT_VIRTUAL = 3;//虚拟商品
	public static final Integer TYPE_OF_PRODUCT_COMBINE = 4;//组合商品

	//免费订单提示title配置
	public static final String FREEORDER_MSG_TITLE = "FREEORDER_MSG_TITLE";
	//免费订单提示content配置
	public static final String FREEORDER_MSG_CONTENT = "FREEORDER_MSG_CONTENT";
	//免费订单支付自动关闭配置（小时）
	public static final String FREEORDER_DISPLAY_HOUTS = "FREEORDER_DISPLAY_HOUTS";

	/**
	 * These are config key names used to look up key material. The keys themselves are not held in
	 * this class.
	 */
	public static final String PAGE_CONFIG_RSA_PUBLIC_KEY = "common.RSAPublishKey";
	public static final String PAGE_CONFIG_RSA_PRIVATE_KEY = "common.RSAPrivateKey";

	public static final String PROM_TYPE_ARR = "promTypeList";

	/**
	 * 免邮类型，免邮单品和免邮所有
	 */
	public static final int FREE_SHIPPING_NO = 0;
	/**
	 * Free-shipping scope: 0 means none, 1 means single item, and 2 means the whole order.
	 */
	public static final int FREE_SHIPPING_SINGLE = 1;
	public static final int FREE_SHIPPING_ALL = 2;

	
	/*
	 * 活动
	 */
	/** 营销活动定时任务， 类型（活动） */
	public static final int ACTIVITY_SCHEDULE_REF_TYPE_PROMOTION = 1;
	
	/** 活动同步商品信息成功状态 */
	public static final int PROMOTION_SKU_SYN_STATUS_SUCCESS = 0;
	
	/** 活动动态定价下发状态 */
	public static final int ACTIVITY_SCHEDULE_MP_STATUS_UNAUDIT = 0;
	
	/*
	 * 代付
	 */
	/** 待支付状态 */
	public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAYING = 0;
	/** 支付成功状态 */
	public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAY_SUCCESS = 1;
	/** 支付超时状态 */
	public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAY_TIMEOUT = 2;

	/**
	 * 福利码类目相关
	 */
	public static final Integer QUERY_CATEGORY_0 = 0;
	public static final Integer QUERY_CATEGORY_1 = 1;

	/**
	 *  福利码排序方式
	 */
	public static final Integer QUERY_SORT_TYPE_PRICE_0 = 0;
	public static final Integer QUERY_SORT_TYPE_INDEX_1 = 1;

	/**
	 * 福利码  促销主题查询类型
	 */
	public static final Integer WEB_PROMOTION_QUERY_TYPE_0 = 0;
	/**
	 * Query-type values are declared out of numeric order as 0, 7 and 1. Each is a separate boxed
	 * Integer inside the cached range.
	 */
	public static final Integer WEB_PROMOTION_QUERY_TYPE_7 = 7;
	public static final Integer WEB_PROMOTION_QUERY_TYPE_1 = 1;

	/**
	 * 预填denomination的优惠劵  系统优惠券  querySource  0
	 */
	public static final int PROM_PLATFORM_PLATFORM = 0;

	/**
	 *  预填denomination的优惠劵  商家优惠券  querySource  11
	 */
	public static final int PROM_PLATFORM_MERCHANT = 11;

	public static final int PROMOTION_MERCHANT_MER_INDICATOR_THEME = 1;
	public static final int PROMOTION_MERCHANT_MER_INDICATOR_PROMOTION = 2;

	/**
	 * 预售商品设置价格类型
	 * 1-固定价格，2-阶梯价格
	 */
	public static final Integer PRESELL_FIXED_PRICE = 1;
	/**
	 * 1 means fixed price and 2 means ladder price, matching the codes in the Javadoc above.
	 */
	public static final Integer PRESELL_LADDER_PRICE = 2;

	/**
	 * 下订单时支付方式
	 * JF("积分",1),YJ("佣金",2),YH("优惠卷",3),ECARD("年货卷",4);
	 */
	public static final Integer CHECKOUT_MODE_ALL = 0;
	/**
	 * 0 stands for every checkout mode. Codes 1 to 4 follow the numbering in the Javadoc, so a
	 * filter on 0 should be handled before the single-mode codes.
	 */
	public static final Integer CHECKOUT_MODE_POINTS = 1;
	public static final Integer CHECKOUT_MODE_BROKERAGE = 2;
	public static final Integer CHECKOUT_MODE_UCARD = 3;
	public static final Integer CHECKOUT_MODE_ECARD = 4;

	/**
	 * 活动主题展示条件
	 */
	public static final String ACTIVITY_THEME_SHOW_FLGA = "themeShowFlag";
	public static final String ACTIVITY_THEME_SHOW_FLGA_1 = "1";

	/**
	 * Boxed 1 and 0 for comparing with Integer flag fields through equals.
	 */
	public static final Integer TRUE_INTTEGER = 1;
	public static final Integer FALSE_INTTEGER = 0;

	/**
	 * 优惠卷是否作用于指定地区的门店
	 */
	public static final String COUPON_NEAR_MERCHANT_FLAG_1 = "1";

	/**
	 * 全平台
	 */
	public static final Integer ALL_PLATFORM  = 0;

    /**
     * 自营商家
     */
	public static final Integer SELF_SUPPORT = 1;

	/**
	 * Sort codes 1 to 4 pair descending and ascending orders by end time and by sales.
	 */
	public static final Integer QUERY_SORTTYPE_TIME_DESC_1 = 1; //结束时间降序/新上架
	public static final Integer QUERY_SORTTYPE_TIME_ASC_2 = 2;	//结束时间升序
	public static final Integer QUERY_SORTTYPE_SALES_DESC_3 = 3; //销量降序/人气降序
	public static final Integer QUERY_SORTTYPE_SALES_ASC_4 = 4; //销量升序/人气升序

	public static final int  LIMIT_FLAG_YES=1;

	/**
	 * 购物卷 description字段用此来分辨是优惠券还是卡券
	 */
	public static final String GIFT_COUPON_DESCRIPTION = "优惠券";

    /**
     * 促销缓存type
     */
	public static final Integer PROMOTION_SKU_CACHE_TYPE_1 = 1;
	public static final Integer PROMOTION_SKU_CACHE_TYPE_2 = 2;
	public static final Integer PROMOTION_SKU_CACHE_TYPE_3 = 3;
	public static final Integer PROMOTION_SKU_CACHE_TYPE_4 = 4;
	public static final Integer PROMOTION_SKU_CACHE_TYPE_5 = 5;
	public static final Integer PROMOTION_SKU_CACHE_TYPE_6 = 6;


	public static final Integer PROMOTION_GIFT_CACHE_TYPE_STORE = 1;
	public static final Integer PROMOTION_GIFT_CACHE_TYPE_MP = 2;
	public static final Integer PROMOTION_GIFT_CACHE_TYPE_MERCHANT = 3;

	/*
	促销性质
	1：普通
    2：直邮
	 */
	public static final int PROMOTION_NATURE_NORMAL = 1;
	public static final int PROMOTION_NATURE_DM = 2;


	/**
	 * 8 is also PROMOTION_TYPE_FLASH and ERP_COMBINE, and the direct-mail type declared next uses
	 * 11, the same value as PROMOTION_TYPE_INCREASE.
	 */
	public static final int PROMOTION_TYPE_COMBINED= 8; // 组合购买
	/**
	 * 直邮类型促销
	 */
	public static final int PROMOTION_TYPE_DM= 11;

	/*
	规则审核状态
	0：未审核
    1：生效
    2：已失效
	 */
	public static final int PROMOTION_RULE_STATUS_UNAUDITED= 0;
	/**
	 * Rule status numbering differs from the PROMOTION_STATUS_* family: effective is 1 here but 4
	 * there.
	 */
	public static final int PROMOTION_RULE_STATUS_EFFECTIVE= 1;
	public static final int PROMOTION_RULE_STATUS_INEFFECTIVE= 2;


    /*
    品类规则类型
    1 包含
    2 排除
     */
	public static final int LIMIT_RULE_TYPE_INCLUDE = 1;
	/**
	 * The default limit-rule type declared below is also 1, the same value as INCLUDE.
	 */
	public static final int LIMIT_RULE_TYPE_EXCLUDE = 2;


	/*
	促销来源平台
	1：门店创建
    2：总部创建
	 */
	public static final int PROMOTION_PROM_PLATFORM_HEADQUARTER=2;
	/**
	 * Store is 1 and headquarters is 2, even though headquarters is declared first.
	 */
	public static final int PROMOTION_PROM_PLATFORM_STORE=1;

	public static final int LIMIT_RULE_TYPE_DEFAULT = 1;

	//活动营销类型：运营营销  0：不参与 1运营营销  2门店营销  3  全部
	public static final int PROMOTION_MARKETING_ACTIVE = 1;
	//第一层级的ruleLevel
	public static final Integer PROMOTION_RULE_LEVEL_FIRST = 1;
	//活动类型 1：自建活动 2：报名活动
	public static final Integer ACTIVITY_TYPE_SELF_CREATE = 1;

	public static final Integer ACTIVITY_TYPE_SIGN_UP = 2;

	/**
	 * Sentinel store id as a Long. Long.equals(Integer.valueOf(-1)) is false, so compare with a
	 * long or another Long.
	 */
	public static final Long DEFAULT_STORE_ID = -1L;
	public static final String DEFAULT_CHANNEL_CODE = "-1";

	/*渠道限制类型
	1：商家级别
    2：门店级别
	 */
	public static final Integer CHANNEL_LIMIT_TYPE_MERCHANT = 1;
	public static final Integer CHANNEL_LIMIT_TYPE_STORE = 2;

	//是否线上活动 1：是 2：否
	public static final Integer DEFAULT_ISONLINE_TURE = 1;
	/**
	 * "Not online" is 2, not 0, so a zero default matches neither online value.
	 */
	public static final Integer DEFAULT_ISONLINE_FALSE = 2;

	//秒杀类型0平台1档口
	public static final Integer KILL_TYPE_PLATFORM = 0;
	/**
	 * Kill type 0 is the platform and 1 is a store.
	 */
	public static final Integer KILL_TYPE_STORE = 1;

	//商家类型：1集团 2门店
	public static final Integer PROMOTION_MERCHANT_MERCHANT_TYPE_MERCHANT = 1;
	public static final Integer PROMOTION_MERCHANT_MERCHANT_TYPE_STORE = 2;

	//记录同步数据类型
	public static final Integer DATA_TYPE_STORE_MP = 3;
	/**
	 * Sync data types are 3 for store and 2 for merchant. Code 1 is not declared in this class.
	 */
	public static final Integer DATA_TYPE_MERCHANT_MP = 2;
	/**
	 * 默认分享的背景图
	 */
	public static final String PAGE_CONFIG_SHARE_DEFAULT_BG = "DEFAULT_SHARE_PIC";

}

/*
 * Holds fixed codes for merchant products as public static constants grouped by meaning:
 * saleability, product type, a second product-type set, sale type, ingredient type and machining
 * type. Some groups are boxed Integer and some plain int, so comparisons against the Integer
 * constants should use equals.
 */
package com.calvatro.frontier.trade.facade.constant;

/**
 * @description： 商品管理 基础常量
 **/
public class MerchantProductConstant {
	/**
	 * 是否可售    1：可售(默认),  0：不可售
	 */
	public static final  Integer CANSALE_YES = 1;
	public static final  Integer CANSALE_NO = 0;

	/**
	 * 商品类型 0 普通 1主品 2赠品 3虚拟
	 */
	public final static Integer TYPE_OF_PRODUCT_NORMAL = 0;
	public final static Integer TYPE_OF_PRODUCT_MAIN = 1;
	public final static Integer TYPE_OF_PRODUCT_SUB = 2;
	public final static Integer TYPE_OF_PRODUCT_VIRTUAL = 3;
	public final static Integer TYPE_OF_PRODUCT_COMBINE = 4;
	public final static Integer TYPE_OF_PRODUCT_WEIGHT = 31;

	/**
	 * NORMAL, FRESH, SERVICE and OTHDER share the codes 1, 5, 6 and 7 with
	 * MerchantProductTypeEnum, but code 2 is named COUPON here while the enum uses 2 for GIFT and
	 * 20 for TICKET.
	 */
	public static final int MPTYPE_NORMAL = 1;
	public static final int MPTYPE_FRESH = 5;
	public static final int MPTYPE_COUPON = 2;
	public static final int MPTYPE_SERVICE = 6;
	public static final int MPTYPE_OTHDER = 7;

	/**
	 * 商品 售卖类型
	 */
	public static final int SALESTYPE_NORMAL  = 1;       // 普通品质产品/民族工业/专享回馈
	public static final int SALESTYPE_OVERSEAS = 2;      // 海外(进口)
	public static final int SALESTYPE_CHOSEN = 3;        // 精选品质产品/精品耐用品/精选联盟
	public static final int SALESTYPE_GIFT = 4;          // 赠品
	public static final int SALESTYPE_PRESELL = 5;       // 抢购(预售)

	/**
	 * 组成成份类型 1 辅料 2 有效成份
	 */
	public final static int INGREDIENT_TYPE_ORIGINAL = 2;
	public final static int INGREDIENT_TYPE_EXCIPIENT = 1;

	/**
	 * 加工类型 0 普通类型， 1 加工前 ，2 加工后
	 */
	public static final int MACHINING_TYPE_NONE = 0;
	public static final int MACHINING_TYPE_BEFORE = 1;
	/**
	 * Only this machining code is a boxed Integer; the other two are int.
	 */
	public static final Integer MACHINING_TYPE_AFTER = 2;
}

/*
 * Collects shared freight constants: the 0/1 flag values for template settings, the national code
 * and area separator, sentinel amounts for free shipping, the scale and rounding rule for
 * splitting freight, template type values, and pairs of error code plus description string. Codes
 * follow the pattern module_type_sequence described below, and each code has a partner constant
 * ending in _DESC that carries its English text. It holds no state and no methods; everything here
 * is static and final.
 */
package com.calvatro.frontier.trade.facade.order.costant;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Only static final fields, read directly through the class name.
 */
public class FreightCodeDict {
	
	public final static int IS_DFT_0 = 0;
	
	public final static int IS_DFT_1 = 1;
	
	/**
	 * 商家支持的运费模板 0，不支持；1，支持
	 */
	public final static int MERCHANT_FREIGHT_TEMPLATATE_POSITIVE = 1;
	
	/**
	 * The value paired with MERCHANT_FREIGHT_TEMPLATATE_POSITIVE = 1 above, giving the two states
	 * of the merchant template support flag.
	 */
	public final static int MERCHANT_FREIGHT_TEMPLATATE_NEGATIVE = 0;
	
	/**
	 * 国家编码
	 */
	public final static String NATION = "0";
	
	/**
	 * 默认区域分隔符
	 */
	public final static String AREA_DEFAULT_SPLIT = ",";
	
	/**
	 * 商家支持的运费组合的默认运费-为0
	 */
	public final static BigDecimal MERCHANT_SUPPORT_FREIGHT = new BigDecimal(0);
	
	/**
	 * 包邮标识
	 */
	public final static String FREE_SHIPPING_FLAG = "-1";
	/**
	 * Numeric counterpart of FREE_SHIPPING_FLAG: parsing "-1" gives BigDecimal -1 with scale 0, so
	 * comparing a freight amount to it with compareTo matches -1.00, while equals does not.
	 */
	public final static BigDecimal FREE_SHIPPING_INIT_VALUE = new BigDecimal(FreightCodeDict.FREE_SHIPPING_FLAG);
	
	/**
	 * 关于运费添加商家的类型
	 * 10-反映为客户定制的
	 * 11-商家支持的
	 */
	public final static int CUSTOMER_DEFINE_FREIGHT_TEMPLATE = 10;
	/**
	 * Paired with CUSTOMER_DEFINE_FREIGHT_TEMPLATE = 10 as the two merchant-addition types.
	 */
	public final static int MERCHANT_SUPPORT_FREIGHT_TEMPLATE = 11;
	
	/**
	 * 关于除不尽，运费没有小数
	 */
	public final static int FREIGHT_DIVISOR_SCALE = 0;
	/**
	 * Used with FREIGHT_DIVISOR_SCALE in a division, this gives whole units rounded away from
	 * zero. For example, 10 / 3 = 3.33 becomes 4, and -3.33 becomes -4.
	 */
	public final static RoundingMode FREIGHT_ROUNDING_MODE = RoundingMode.UP;
	
	/**
	 * 订单商品是否包邮标识
	 * 0包邮；1为商家设置包邮；2人工补差价
	 */
	public final static int SO_ITEM_FREE_SHIPPING_0 = 0;
	/**
	 * Per the comment above, 0 is free shipping, 1 is merchant-set free shipping and 2 is a manual
	 * price adjustment.
	 */
	public final static int SO_ITEM_FREE_SHIPPING_1 = 1;
	public final static int SO_ITEM_FREE_SHIPPING_2 = 2;
	
	/**
	 * 运费模版类型，0-正常类型
	 */
	public final static int TEMPLATE_TYPE_NORMAL = 0;
	/**
	 * 运费模版类型，1-O2O类型
	 */
	public final static int TEMPLATE_TYPE_O2O = 1;
	/**
	 * 错误码前缀
	 * 模块编号_错误类型_序列号
	 * 30-SQL错误
	 * 40-参数错误
	 * 41-参数缺失
	 * 42-参数解析错误
	 * 50-业务错误
	 */
	
	/**
	 * SQL ERROR-新增
	 */
	public final static String SQL_ERROR_METHOD_INSERT = "FREIGHT_1001_30_001";
	/**
	 * Each _DESC constant is the message text sent with the code just before it.
	 */
	public final static String SQL_ERROR_METHOD_INSERT_DESC = "SQL_ERROR_INSERT";
	
	/**
	 * SQL ERROR-更新
	 */
	public final static String SQL_ERROR_METHOD_UPDATE = "FREIGHT_1001_31_001";
	public final static String SQL_ERROR_METHOD_UPDATE_DESC = "SQL_ERROR_UPDATE";
	
	/**
	 * SQL ERROR-删除
	 */
	public final static String SQL_ERROR_METHOD_DELETE = "FREIGHT_1001_32_001";
	/**
	 * Insert, update, delete and query use type segments 31 through 33 with the same sequence 001,
	 * so the middle segment alone tells the operations apart.
	 */
	public final static String SQL_ERROR_METHOD_DELETE_DESC = "SQL_ERROR_DELETE";
	
	/**
	 * SQL ERROR-查询
	 */
	public final static String SQL_ERROR_METHOD_QUERY = "FREIGHT_1001_33_001";
	public final static String SQL_ERROR_METHOD_QUERY_DESC = "SQL_ERROR_QUERY";
	
	/**
	 * SQL ERROR-查询总数
	 */
	public final static String SQL_ERROR_METHOD_QUERY_COUNT = "FREIGHT_1001_33_001";
	/**
	 * Same code and description as SQL_ERROR_METHOD_QUERY, so the two cannot be told apart once
	 * reported.
	 */
	public final static String SQL_ERROR_METHOD_QUERY_COUNT_DESC = "SQL_ERROR_QUERY";
	
	
	/**
	 * 关于运费模板的错误码
	 */
	
	/**
	 * 运费模板
	 */
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_NAME = "FREIGHT_1001_40_001";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_NAME_DESC = "freight template`name is null";
	
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_TYPE = "FREIGHT_1001_40_002";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_TYPE_DESC = "freight template`type is null";
	
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_CHARGEWAY = "FREIGHT_1001_40_003";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_CHARGEWAY_DESC = "freight template`chargeway is null";
	
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ID = "FREIGHT_1001_40_004";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ID_DESC = "freight template`id is null";
	
	/**
	 * The code constant is spelled FREIGHTTEMPATE while its description partner is spelled
	 * FREIGHTTEMPLATE; both must be looked up by these exact names.
	 */
	public final static String PARAM_ERROR_FREIGHTTEMPATE_IDS = "FREIGHT_1001_40_005";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_IDS_DESC = "freight template ids is null";
	
	public final static String PARAM_ERROR_FREIGHTTEMPATE_MERCHANTID = "FREIGHT_1001_40_006";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_MERCHANTID_DESC = "freight template merchantId is null";
	
	public final static String PARAM_ERROR_FREIGHTTEMPATE_SUB_MERCHANTIDS = "FREIGHT_1001_40_007";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_SUB_MERCHANTIDS_DESC = "freight template subMerchantIds is null";
	
	/**
	 * 运费模板里面的项
	 */
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM = "FREIGHT_1001_40_101";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM_DESC = "freight template items is empty";
	
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM_RULE = "FREIGHT_1001_40_102";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM_RULE_DESC = "freight template item`rule is null";
	
	public final static String FREIGHT_TEMPLATE_HASNOT_ITEMS = "FREIGHT_1001_40_103";
	public final static String FREIGHT_TEMPLATE_HASNOT_ITEMS_DESC = "freight template has`t items";
	
	public final static String FREIGHT_TEMPLATE_DFT_DELTE_FORBIDDEN = "FREIGHT_1001_40_104";
	public final static String FREIGHT_TEMPLATE_DFT_DELTE_FORBIDDEN_DESC = "freight template is dft , deleting forbidden";
	
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM_ID = "FREIGHT_1001_40_105";
	public final static String PARAM_ERROR_FREIGHTTEMPLATE_ITEM_ID_DESC = "freight template item`id is null";
	
	/**
	 * Sequence 120 rather than continuing at 106.
	 */
	public final static String FREIGHT_TEMPLATE_RELATION_MERCHANT_DELTE_FORBIDDEN = "FREIGHT_1001_40_120";
	public final static String FREIGHT_TEMPLATE_RELATION_MERCHANT_DELTE_FORBIDDEN_DESC = "freight template relation merchant , deleting forbidden";
	
	/**
	 * 商家
	 */
	public final static String PARAM_ERROR_MERCHANT_ID = "FREIGHT_1001_41_000";
	public final static String PARAM_ERROR_MERCHANT_ID_DESC = "merchant is is null";
	
	public final static String PARAM_ERROR_MERCHANT_PRDUCT_ID = "FREIGHT_1001_41_001";
	public final static String PARAM_ERROR_MERCHANT_PRDUCT_ID_DESC = "merchant productid is null";
	
	/**
	 * Uses type 42 (parameter parse error in the header), unlike its 41 neighbours, and sequence
	 * 002.
	 */
	public final static String PARAM_ERROR_MERCHANT_PRODCUT = "FREIGHT_1001_42_002";
	public final static String PARAM_ERROR_MERCHANT_PRODCUT_DESC = "merchant product`property is null";
	
	public final static String PARAM_ERROR_MERCHANT_PRODUCT_COLLECTION_EMPTY = "FREIGHT_1001_41_003";
	public final static String PARAM_ERROR_MERCHANT_PRODUCT_COLLECTION_EMPTY_DESC = "merchant product`collection is empty";
	
	public final static String PARAM_ERROR_REGION_CODE = "FREIGHT_1001_41_004";
	public final static String PARAM_ERROR_REGION_CODE_DESC = "region code is null";
	
	public final static String PARAM_ERROR_PROVINCE_CODE = "FREIGHT_1001_41_005";
	public final static String PARAM_ERROR_PROVINCE_CODE_DESC = "province code is null";
	
	public final static String PARAM_ERROR_CITY_CODE = "FREIGHT_1001_41_006";
	public final static String PARAM_ERROR_CITY_CODE_DESC = "city code is null";
	
	public final static String PARAM_ERROR_DISTRIBUTION_ID = "FREIGHT_1001_41_007";
	public final static String PARAM_ERROR_DISTRIBUTION_ID_DESC = "freight is is null";
	
	public final static String PARAM_ERROR_DISTANCE_CODE = "FREIGHT_1001_41_008";
	public final static String PARAM_ERROR_DISTANCE_DESC = "distance is null";
	
	public final static String PARAM_ERROR_USER_ORDER_CODE = "FREIGHT_1001_41_009";
	public final static String PARAM_ERROR_USER_ORDER_DESC = "userOrder is null";
	/**
	 * 判断参数的运费类型---正常  或者是  O2O
	 */
	public final static String PARAM_ERROR_TEMPLATE_TYPE_CODE ="FREIGHT_1001_41_010";
	public final static String PARAM_ERROR_TEMPLATE_TYPE_DESC  = "TEMPLATE TYPE is null";
	

	/**
	 * 结果错误
	 */
	public final static String RESULT_ERROR_FREIGHTTEMPLATE_EXISTS = "FREIGHT_1001_50_001";
	public final static String RESULT_ERROR_FREIGHTTEMPLATE_EXISTS_DESC = "freight template`name already exists";
	
	/**
	 * 运费全站默认运费
	 */
	public final static String DEFAULT_FREIGHT = "DEFAULT_FREIGHT";
}

/*
 * Shared merchant constants: deletion, availability, default and effectiveness flags, paging
 * sizes, and status codes grouped in nested interfaces whose fields are implicitly public static
 * final. The codes are raw ints, Integers or Strings rather than enums, so nothing ties a value to
 * its group. For example, 1 means passed in audit_status as "1" but pending in
 * merchant_brand_status.
 */
package com.calvatro.frontier.global.business.model.merchant.remote;

public class ConstantMerchant {
	public static final int IS_DELETED_0 = 0;//未删除
	public static final int IS_DELETED_1 = 1;//已删除
	public static final int IS_AVAILABLE_0 = 0;//否
	public static final int IS_AVAILABLE_1 = 1;//是
	public static final int IS_DELFAULT_0 = 0;//否
	public static final int IS_DELFAULT_1 = 1;//是

	public static final int IS_EFFECTIVE_1 = 1;//是
	public static final int IS_EFFECTIVE_0 = 0;//否
	/**
	 * Equals defaultPageParam.ITEMS_PER_PAGE and ITEMS_PER_PAGE_MAX (1000), but these are separate
	 * constants, so changing one leaves the others as they are.
	 */
	public static final int MAX_COUNT = 1000;

	/**
	 * A String, so it matches only through equals against string codes such as "0";
	 * SaasOutputCodeEnum.SUCCESS carries the int 0 instead.
	 */
	public static final String SUCCESS_CODE = "0";

	/**
	 * Boxed Integer: compare with equals or by unboxing, because == between two Integer objects
	 * compares references.
	 */
	public static final Integer DATA_SOURCE_1= 1;

	public static final Integer DATA_SOURCE_2= 2;
	public static final String EXPORT_EXCEL_FILE_NAME="品牌商";
	public static final String DS_DEFAULT_POOL_NAME="品牌推荐（默认）";//品牌池名称

	/**
	 * Default page size and page number for brand lists, alongside the default pool name above.
	 */
	public static final int DS_DEFAULT_MERCHANT_BRAND_SIZE=10;
	public static final int DS_DEFAULT_MERCHANT_BRAND_PAGE=1;

	public static final int MSC_MERCHANT_PRODUCT_ID =4;

	public static final int MES_SAAS_PRODUCT_ID =0;

	/**
	 * 地址 收货地址类型
	 */
	public static final int ADDRESS_DELIVERY=0;

	/**
	 * 地址 退货地址类型
	 */
	public static final int ADDRESS_RETURN=1;

	/**
	 * 地址 默认地址
	 */
	public static final int ADDRESS_IS_DEFAULT=1;

	/**
	 * 地址 不是默认地址
	 */
	public static final int ADDRESS_IS_NOT_DEFAULT=0;

	/**
	 * 商家入驻默认logo图片域名key
	 */
	public static final String DEFAULT_LOGO_KEY = "MERCHANT_DEFAULT_LOGO";

	/**
	 * Registration steps run from FIRST (1) to FIFTH (5), so a step can be checked numerically;
	 * for example, step < FIFTH means registration is not finished.
	 */
	public static interface merchant_info_step {//商家注册的步骤

		int FIRST = 1;//提交商家基本信息

		int SECOND = 2;//提交店铺基本信息

		int THIRD = 3;//商家账号信息

		int FOURTH = 4;//充值信息

		int FIFTH = 5;//注册完成
	}

	/**
	 * Codes are strings and carry no order: SAVE_INFO "10" marks unfinished registration while "0"
	 * to "2" are audit results, so compare by equality only.
	 */
	public static interface audit_status {//商家审核状态

		String SAVE_INFO = "10";//注册步骤没有完成
		String AUDIT_INIT = "0";//待审核
		String AUDIT_PASS = "1";//审核通过
		String AUDIT_NOT_PASS = "2";//审核不通过
	}

	/**
	 * Uses the same "0" and "1" as audit_status but has no not-passed code; info_audit_status_desc
	 * pairs each of these with display text.
	 */
	public static interface info_audit_status {//商家变更信息审核状态

		String AUDIT_INIT = "0";//待审核

		String AUDIT_PASS = "1";//审核通过
	}

	public static interface info_audit_status_desc {//商家变更信息审核状态描述

		String AUDIT_INIT = "待审核";//待审核

		String AUDIT_PASS = "审核通过";//审核通过
	}

	public static interface available_status {//启用状态

		int NO = 0;//否

		int YES = 1;//是
	}

	public static interface shop_status {//店铺状态 开启：1 关闭：0

		int NO = 0;//否

		int YES = 1;//是
	}

	public static interface available_status_desc {//启用状态描述

		String NO = "停用";//停用

		String YES = "正常";//正常
	}

	public static interface audit_reason {//审核原因说明

		String SYSTEM_AUTO = "系统自动审核";//系统自动审核

		String BACKEND = "后台人工审核";//后台人工审核
	}

	/**
	 * Starts at 1, so here 1 means pending, while audit_status "1" means passed.
	 */
	public static interface merchant_brand_status {//商家品牌状态

		int AUDIT_INIT = 1;//待审核

		int AUDIT_PASS = 2;//审核通过

		int AUDIT_NOT_PASS = 3;//审核不通过
	}

	/**
	 * 0 means no application and 3 means in progress, so the numbers do not follow the order of
	 * the application's progress.
	 */
	public static interface apply_status {//申请状态

		int APPLY_INIT = 0;//无申请

		int APPLY_PASS = 1;//申请通过

		int APPLY_NOT_PASS = 2;//申请未通过

		int APPLY_IN = 3;//申请中
	}

	public static interface account_status {//可提现账户状态

		String ACCOUNT_FAIL = "0";//不可用

		String ACCOUNT_EFFECT = "1";//可用
	}

	/**
	 * COMPANY_RUN is "0", which is distinct from SELF_RUN "10"; the two must not be treated as the
	 * same value.
	 */
	public static interface merchant_type {//商户类型

		String SELF_RUN = "10";//自营

		String THIRD_PARTY = "11";//第三方

		String COMPANY_RUN = "0";//全部自营
	}

	public static interface merchant_enter_type {//商户入驻类型

		int ORDINARY = 1;//普通商家入驻

		int SERVICE = 2;//服务商入驻
	}

	public static interface merchant_store_role_code {//商家注册默认角色

		String REGIST_DEFAULT_ROLE ="merchant_store";
	}

	public static interface category_access_state {

		int ALLOW = 1;//允许
		int REFUSE = 0;//不允许
	}

	public static interface OptType{

		public static final String OPETYPE_C = "C";
		public static final String OPETYPE_U = "U";
		public static final String OPETYPE_D = "D";
		public static final String OPETYPE_R = "R";
	}

	/**
	 * 同步状态
	 */
    public static interface SynchState{

    	public static final int SYNC_STATE_0 = 0; //指定同步一次
    	public static final int SYNC_STATE_1 = 1; //实时同步
    }


	/**
	 * 调整池类型
	 */
	public static interface PoolType {
		//稳定商品池
		public static final int POOL_TYPE_STABLE_PRODUCT = 1;
		//常规商品池
		public static final int POOL_TYPE_REGULAR_PRODUCT = 2;
	}

	/**
	 * 商品组商品是否展示
	 */
	public static interface ProductGropShow {
		//展示
		public static final boolean YES = true;
		//隐藏
		public static final boolean NO = false;
	}
	/**
	 * 是否是主店
	 */
	public static interface isMerchantMainShop {
		//是主店
		public static final int YES = 1;
		//不是主店
		public static final int NO = 0;
	}
	/**
	 * 默认分页
	 */
	public interface defaultPageParam{
		public static final int CURRENT_PAGE = 1;
		public static final int ITEMS_PER_PAGE_10 = 10;
		/**
		 * ITEMS_PER_PAGE and ITEMS_PER_PAGE_MAX are both 1000; ITEMS_PER_PAGE_10 covers small
		 * pages.
		 */
		public static final int ITEMS_PER_PAGE = 1000;
		public static final int ITEMS_PER_PAGE_MAX = 1000;
	}

	public interface MerchantUserSource {

		//人工导入
		public static final int HAND_INPUT = 1;

		//注册用户
		public static final int REGISTER_USER = 0;
	}

	public interface MerchantStoreCalendarType {
		//正常
		public static final int TYPE_1 = 1;

		//例假
		public static final int TYPE_2 = 2;

		//其它
		public static final int TYPE_3 = 3;
	}

	/**
	 * Repeats the 0 and 1 of ADDRESS_DELIVERY and ADDRESS_RETURN above as a separate group.
	 */
	public interface MerchantAddressType {
		//默认收货地址
		public static final int TYPE_RECIEVE = 0;

		//默认退货地址
		public static final int TYPE_RETURN = 1;
	}

	public interface ProductBusinessState{
		public static final int PUT_UP = 1;; //上架

		public static final int PUT_DOWN = 0;//下架
	}

	/**
	 * 更新层级
	 */
	public interface OptLevel {

		public static final int OPT_LEVEL_PINGTAI = 1;; //平台

		public static final int OPT_LEVEL_SHANGJIA= 2;//商家
	}

	/**
	 * 是否是主账号
	 */
	public interface IsMainMerchantUser{
		public static final int NO = 0; //非主账号

		public static final int YES = 1;//主账号
	}

	/**
	 * 证件类型
	 */
	public interface MERCHANT_CERTIFICATE_TYPE{

		/**
		 * Certificate types are the strings "4" and "5", compared by equals.
		 */
		public static final String MAIN_CERTIFICATE = "4"; //主营类目证件

		public static final String OTHER_CERTIFICATE = "5"; //其它证件

	}

}

/*
 * Shared constants for front-end paging, a result timeout, promotion condition and content type
 * codes, stock-shortage flags, WeChat cache keys, extension config switches, a coupon description
 * and series flags.
 */
package com.calvatro.frontier.global.business.model.product.remote;

/**
 * Interface fields are implicitly public static final, so the mixed modifiers below all declare
 * the same kind of constant. CONDITION_TYPE_QUANTITYEXCEED and CONTENT_TYPE_REDUCEAMOUNT share the
 * value 2 but belong to different code families, so a 2 must be read in its family.
 */
public interface FrontGuideConstants {

	/**
     * 分页
     */
	final int FRONT_CURRENTPAGE = 0;
	
	/**
     * 分页
     */
	final int FRONT_ITEMSPERPAGE = 10;
	
	/**
     * 结果超时时间
     */
	final long FRON_DEFAULT_TIMEOUT = 500;
	
	/**
     * 促销类型--满NXX元
     */
	final int CONDITION_TYPE_AMOUNTEXCEED = 1;
	
	/**
     * 促销类型--满NXX件
     */
	final int CONDITION_TYPE_QUANTITYEXCEED = 2;
	
	/**
     * 促销内容--每满X元减Y元，最多Z元
     */
	final int CONTENT_TYPE_REDUCEAMOUNT = 2;
	
	/**
     * 促销内容--每满X件减Y折，最多Z件
     */
	final int CONTENT_TYPE_DISCOUNT = 3;
    
    /**
     * 商品无促销
     */
    public static final int PROMOTION_TYPE_NO_PROMOTION = 0;
	
	/**
     * 促销缺货否
     */
	final int LACK_OF_STOCK_NO = 0;
	
	/**
     * 促销缺货是
     */
	final int LACK_OF_STOCK_YES = 1;
     
     /**
      * 获取微信access_token缓存Key
      */
     public final static String WEIXIN_ACCESS_TOKEN_MC_KEY = "weixin_access_token_mc_key";

     /**
      * 获取微信jsapi_ticket缓存Key
      */
     public final static String WEIXIN_JSAPI_TICKET_MC_KEY = "weixin_jsapi_ticket_mc_key";

	/**
	 * 扩展字段 配置 启用
	 */
     public final static String CONFIG_ENABLED = "1";

	/**
	 * 扩展字段 配置 禁用
	 */
     public final static String CONFIG_DISABLED = "0";

	/**
	 * 优惠券描述 优惠券商品描述
	 */
     public final static String GIFT_COUPON_DESCRIPTION = "优惠券";
	 
	 /**
	  * 系列商品 是
	  */
	 public final static int CONFIG_SERIES_YES = 1;

	/**
	 * 系列商品 否
	 */
	public final static int CONFIG_SERIES_NO = 0;
}

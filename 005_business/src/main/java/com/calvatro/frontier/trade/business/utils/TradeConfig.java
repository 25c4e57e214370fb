/*
 * Reads configuration values from OscPageInfoManage by string key and turns them into typed trade
 * settings, falling back to built-in defaults when a value is missing or cannot be parsed. Flags
 * are true only when the raw value equals DEFAULT_VALUE ("1"). Numeric limits go through
 * NumberUtils.toInt, which returns the given default for null or non-numeric text. JSON values are
 * parsed with fastjson or net.sf.json. Every getter reads the value again on each call, and the
 * class keeps no state beyond the injected manager.
 */
package com.calvatro.frontier.trade.business.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.osc.OscPageInfoManage;
import com.calvatro.frontier.trade.vo.AntiBrushConfig;
import com.calvatro.frontier.trade.vo.checkout.OrderConfigVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tradeConfig")
public class TradeConfig {

    public final static Logger logger = LoggerFactory.getLogger(TradeConfig.class);

	/**
	 * 默认值：是
	 */
	public static final String DEFAULT_VALUE = "1";

	/**
     *商品最大数量最大值 9999
     */
    private static final int MAX_ITEM_NUM = 9999;
    /**
    * 购物车中商品最大数量 99
    */
	private static final int MAX_CART_NUM = 99;
	
	/**
	 * Source of every value read here; all getters delegate their lookups to it.
	 */
	@Resource
	private OscPageInfoManage oscPageInfoManage;
	
	/**
	 * 优惠券加密key
	 * @return 返回优惠券加密key
	 */
	public String getCouponCryptKey() {
		// Returned as-is with no default, unlike the numeric getters below.
		return oscPageInfoManage.getValue("api.coupon.cryptKey");
	}
	
	public boolean isAgent() {
		// Only the exact string "1" gives true, so a missing value or "true" gives false.
		return DEFAULT_VALUE.equals(oscPageInfoManage.getValue("api.mode.agent"));
	}
	
	/**
	 * 足迹默认保留200条
	 * @return 返回保留数量
	 */
	public Integer getFootStepDefaultNum() {
		// "500" yields 500, while null, "" or "abc" yield 200.
		return NumberUtils.toInt(oscPageInfoManage.getValue("api.footstep.num"), 200);
	}
	
	/**
	 * 获取防刷配置信息，未配置时使用默认值
	 * @return
	 */
	public AntiBrushConfig getAntiBrushConfig() {
		String value = oscPageInfoManage.getValue("api.antibrush.config");// 配置格式为：{"activeTime":60,"requestMaximum":30,"cooldownTime":15,"strategy":1}
		AntiBrushConfig config;
		// A non-empty value is parsed as a whole, so fields it omits are not filled from the
		// defaults in the else branch; malformed JSON throws out of this method.
		if (StringUtils.isNotEmpty(value)) {
			config = JSON.parseObject(value, AntiBrushConfig.class);
		}
		else {
			config = new AntiBrushConfig();
			config.setActiveTime(30L);// 防刷自定义检测时间长度
			config.setRequestMaximum(30);// 防刷自定义检测结束后请求数量阈值
			config.setCooldownTime(15L);// 防刷冷却分钟设置
			config.setStrategy(1);// 默认是图形验证码方式
		}
		return config;
	}
	
	/**
	 * 获取下单页配置信息
	 * @param businessType
	 * 				参见 OrderBusinessType
	 * @return 返回下单页配置信息
	 */
	public OrderConfigVO getCheckoutConfig(int businessType){
		// An unknown code is passed on as whatever the lookup returns, and the overload below
		// treats null as GENERAL_ORDER.
		OrderBusinessType orderBusinessType = OrderBusinessType.getBusinessTypeByCode(businessType);
		return getCheckoutConfig(orderBusinessType);
	}

	public OrderConfigVO getCheckoutConfig(OrderBusinessType businessType) {

		if (null == businessType) {
			businessType = OrderBusinessType.GENERAL_ORDER;
		}
		OrderConfigVO config = new OrderConfigVO();
		config.setBusinessType(businessType);
		try {
			String value = null;
			// A lookup failure leaves value null, which parses to a null map and so leads to the
			// default configuration below.
			try {
				value = oscPageInfoManage.getValue("api.checkout.config");
			}
			catch (Exception e) {
				OdyExceptionFactory.log(e);
			}
			// Expected shape: an outer key holding the business type code as a number, and an
			// inner map from OrderConfigVO bean property names to Boolean values.
			Map<Integer,  Map<String, Boolean>> toConfigMap = JSON.parseObject(value, new TypeReference<Map<Integer,  Map<String, Boolean>>>() {}, new Feature[0]);
			//取业务类型配置信息  
			Map<String, Boolean> toPropertyMap = MapUtils.isNotEmpty(toConfigMap) ? toConfigMap.get(Integer.valueOf(businessType.getCode())) :null;
			// No entry for this type replaces the object with the defaults from the
			// OrderConfigVO(businessType) constructor.
			if(toPropertyMap == null || toPropertyMap.isEmpty()){
				config = new OrderConfigVO(businessType);
			}else{
				for (String propertyName : toPropertyMap.keySet()) {
					// An unknown or mistyped property name makes setProperty throw, and the catch
					// below then resets the whole object, so one bad key discards every entry for
					// that type.
					PropertyUtils.setProperty(config, propertyName, toPropertyMap.get(propertyName));
				}
			}
		}catch (Exception e) {
			// 意味，配置读取错误(pf信息格式错误)，提供默认配置
			OdyExceptionFactory.log(e);
			config = new OrderConfigVO(businessType);
		}
		return config;
	}

	/**
	 * 判断业务类型是否使用新下单页
	 * @param  businessType  参见OrderBusinessType
	 * @return
	 */
	public boolean isUpgrade(OrderBusinessType businessType) {
		// The "" default keeps split from failing on a missing value; it yields [""], which
		// matches no code. Entries are not trimmed, so "1, 3" matches 1 but not 3.
		List<String> upgrades = Lists.newArrayList(oscPageInfoManage.getValue("api.checkout.upgrade", "").split(","));
		if(CollectionUtils.isNotEmpty(upgrades)){
			return upgrades.contains(businessType.getCode()+"");
		}
		return false;
	}

	/**
	 * 购物车限制总购物车数量
	 * @return
	 */
    public int getMaxCartNum(){
		try {
			// The catch covers failures of the lookup itself; a bad number already falls back to
			// 99 inside toInt.
			return NumberUtils.toInt(oscPageInfoManage.getValue("api.cart.maxCartNum"), MAX_CART_NUM);
		}catch (Exception e){
			OdyExceptionFactory.log(e);
			return MAX_CART_NUM;
		}
	}

	/**
	 * 购物车每个商品的数量上限
	 * @return
	 */
    public int getMaxItemNum(){
		try {
			// Same pattern as getMaxCartNum, with 9999 as the fallback.
			return NumberUtils.toInt(oscPageInfoManage.getValue("api.cart.maxItemNum"), MAX_ITEM_NUM);
		}catch (Exception e){
			OdyExceptionFactory.log(e);
			return MAX_ITEM_NUM;
		}
	}

	/**
	 * 交易限制总开关,1为开启、0为关闭
	 * @return
	 */
	public int getIsTradeLimit(){
		try {
			// A missing or invalid value means 0, i.e. limits switched off.
			return  NumberUtils.toInt(oscPageInfoManage.getValue("api.trade.limit"), 0);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			return 0;
		}
	}

	public int getIsMerchantOpenValidate(){
		// Unlike the getters around it, a lookup failure here is not caught and reaches the
		// caller.
		return NumberUtils.toInt(oscPageInfoManage.getValue("api.validate.open"), 0);
	}

	/**
	 * 优惠券叠加支付优惠 然后再使用优惠券
	 *
	 * 配置的含义: 优先使用积分和余额抵扣
	 */
	public boolean isCouponUseFirstPayments(){
		// Default "0" means the feature is off unless explicitly set to "1".
		return DEFAULT_VALUE.equals(this.oscPageInfoManage.getValue("COUPON_USE_FIRST_PAYMENTS","0"));
	}

	/**
	 * 是否需要检测库存
	 * @return
	 */
	public boolean isNeedCheckStock(){
		// Default "1" keeps the stock check on unless the value is set to something other than
		// "1".
		return DEFAULT_VALUE.equals(this.oscPageInfoManage.getValue("api.check.stock","1"));
	}

	/**
	 * 根据营销信息找到前台传过来的营销类型, 获取配置中对应的
	 * 可用的支付方式
	 * @return
	 */
	public List<Integer> getPaymentIdsByFrontPromotionType(Integer frontPromotionType) {
		// CHECKOUT_MODE is read as a JSON array of objects carrying promotionType and paymentIds;
		// the first matching object wins.
		String result = oscPageInfoManage.getValue("CHECKOUT_MODE");
		if( result == null){
			return null;
		}
		JSONArray jsons = JSONArray.fromObject(result);
		if (jsons != null && jsons.size() > 0) {
			for (int i = 0; i < jsons.size(); i++) {
				JSONObject json = jsons.getJSONObject(i);
				if (json != null) {
					// The stored number is compared with the Integer argument via equals, so a
					// null frontPromotionType matches nothing.
					if (json.get("promotionType") != null && json.get("promotionType").equals(frontPromotionType)) {
						if (json.get("paymentIds") != null) {
							// The JSON array itself is returned through an unchecked cast; its
							// elements are whatever the parser produced.
							return (List<Integer>) json.get("paymentIds");
						}
					}
				}
			}
		}
		// Null, not an empty list, signals that nothing is configured or nothing matched.
		return null;
	}

	/**
	 * 获取下单停留时间
	 */
	public long getCheckoutDwellingTime() {
		// The value is in minutes; 15 is kept if parsing fails.
		long dwellingTime = 15;
		try {
			dwellingTime = Long.parseLong(oscPageInfoManage.getValue("api.checkout.dwellingTime", "15"));
		}
		catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("'api.checkout.dwellingTime' value is error.", e);
		}
		// Converts minutes to milliseconds, for example 15 becomes 900000.
		return dwellingTime*60*1000;
	}

	/**
	 * Off unless the value is exactly "1".
	 */
	public boolean getIsMerchantIsolation(){
		// 0为关闭，1为开启，默认0
		return DEFAULT_VALUE.equals(oscPageInfoManage.getValue("PAY_MERCHANT_ISOLATION","0"));
	}
}

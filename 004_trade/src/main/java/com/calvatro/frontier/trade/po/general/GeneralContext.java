/*
 * Carries the mutable state of one order-checking pass: request identity (company, merchant,
 * store, user, receiver), the ordered products and the lists they are sorted into (sellable,
 * removed by stock check, combined), errors, promotions, and lists of merchant, freight, product
 * and promotion responses. Most members are plain accessors. A few derive answers from stored
 * fields: business-type checks read businessType or modeType, getUserId reads userInfo, and
 * getAllMpIds walks the product tree. Getters return the stored lists and maps themselves, so
 * callers that add or remove entries change the context that every later step sees.
 */
package com.calvatro.frontier.trade.po.general;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.response.ProductPromotionResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The list fields and the ext and coupon maps start out empty rather than null, so their getters
 * return non-null until a setter replaces them. Fields with no initializer, such as the store and
 * freight response lists, stay null until set.
 */
public class GeneralContext implements Serializable {
	private GeneralConfig config;//配置
	private Long companyId;//公司id
	private String channelCode;
	private OrderBusinessType businessType;//业务类型
	private Integer modeType;//营销费用模式
	private Integer platformId;//平台(废弃)
	private Long merchantId;//商家id
	private Long storeId;//门店id
	private List<Long> stores;//门店id列表
	private String tableNo;//桌位号，堂食订单需要
	private Integer areaCode;//废弃
	private Boolean isO2OStore;//门店是否支持o2o
	private String storeProvinceCode;//废弃
	private String receiverProvinceCode;//废弃
	private String sessionId;//用户sessionId
	private UserInfo userInfo;//user中心用户信息
    private Long receiverId;//收件人id
	private Receiver receiver;//收件信息
	private Integer receiverStatus;//校验收货地址，收货地址是否可用

	/**
	 * Returns null when no UserInfo is attached, so callers must handle a missing user before
	 * using the id.
	 */
	public Long getUserId(){
		if(null!=userInfo){
			return userInfo.getUserId();
		}
		return null;
	}

	/**
	 * Collects every product id reachable from products: each product's mpId, the non-null refMpId
	 * of its ingredients, and the same for its children at any depth. The set removes duplicates,
	 * so product 10 with a child 10 and an ingredient referencing 20 yields 10 and 20 once each,
	 * in hash order rather than input order. Each call builds a new list, so changing the result
	 * does not touch the context.
	 */
	public List<Long> getAllMpIds(){
		Set<Long> mpIdSet = Sets.newHashSet();
		appendMpIds(mpIdSet, products);
		return Lists.newArrayList(mpIdSet);
	}

	/**
	 * Depth-first walk that adds into the caller's set. A null or empty list returns at once,
	 * which is also what ends the recursion at products without children.
	 */
	private void appendMpIds(Set<Long> mpIdSet,List<GeneralProduct> products){
		if(CollectionUtils.isEmpty(products)){
			return;
		}
		for(GeneralProduct product : products){
			// Only ingredient references that are not null are added. A product's own mpId is
			// added below without a check, so a product with a null mpId puts a null element into
			// the result.
			if(CollectionUtils.isNotEmpty(product.getOrderIngredients())){
				product.getOrderIngredients().forEach(p->{
					if(null!=p.getRefMpId()){
						mpIdSet.add(p.getRefMpId());
					}
				});
			}
			mpIdSet.add(product.getMpId());
			// Children are visited after the parent's own ids are added; since everything lands in
			// one set, the visiting order does not change the result.
			appendMpIds(mpIdSet,product.getChildren());
		}
	}


	public boolean isOffline(){
		return OrderBusinessType.OFFLINE_ORDER.equals(businessType);
	}

	/**
	 * True only when modeType is exactly 1; null or any other value gives false. Calling equals on
	 * Integer.valueOf(1) avoids unboxing a null modeType.
	 */
	public boolean isOAddO(){
		return Integer.valueOf(1).equals(modeType);
	}

	public boolean isPointMall(){
		return OrderBusinessType.POINT_MALL.equals(businessType);
	}

	public boolean isGroupBuy(){
		return OrderBusinessType.GROUP_ORDER.equals(businessType);
	}
	public boolean isLiveOrder(){
		return OrderBusinessType.LIVE_ORDER.equals(businessType);
	}

	/**
	 * Null-safe: false when no business type is set; otherwise the enum decides. getQuickPurchase
	 * gives the same result.
	 */
	public boolean isQuickPurchase(){
		return null != businessType && businessType.isQuickPurchase();
	}
	//用户下单商品
	private List<GeneralProduct> products = Lists.newArrayList();
	//可以销售的商品
	private List<GeneralProduct> canSaleProducts = Lists.newArrayList();
	//校验库存时商品被移除
	private List<GeneralProduct> removedProductsByStockCheck = Lists.newArrayList();

	//组合
	private List<GeneralProduct> combinedProducts = Lists.newArrayList();
	//废弃
	private boolean useStrict;
	//异常错误
	private List<com.calvatro.frontier.trade.vo.checkout.Error> errors = Lists.newArrayList();
	//门店配送方式
	private List<DeliveryModeVO> storeDeliverMode = Lists.newArrayList();
	//用户唯一id
	private Long memberId;
	//浏览id
	private String interviewId;
	//保险订单
	@ApiModelProperty("保单id")
	private Long insuranceOrderId;
	//是否编辑过
	private boolean isEdit = false;

	@ApiModelProperty("点击移除不在销售区域的商品")
	private List<Long> remInvalidMpIds;

	/**
	 * Keyed by Long; starts empty, and setOrderCouponAmount replaces the whole map rather than
	 * merging into it.
	 */
	private HashMap<Long, BigDecimal> orderCouponAmount =Maps.newHashMap();
	private String yiqingTemplateType; // 疫情模板类型  0=普通  ，11 = 北京，42=湖北
	private String yiqingProvinceCode;

	//o2o展示
	private Boolean showO2O = true;

	//商家是否支持配送判断依据
	private Boolean merchantDeliverySupport =true;

	//平台
	private Integer platform;

	public Boolean getMerchantDeliverySupport() {
		return merchantDeliverySupport;
	}

	public void setMerchantDeliverySupport(Boolean merchantDeliverySupport) {
		this.merchantDeliverySupport = merchantDeliverySupport;
	}

	public Boolean getShowO2O() {
		return showO2O;
	}

	public void setShowO2O(Boolean showO2O) {
		this.showO2O = showO2O;
	}

	/**
	 * Package-private with no initializer, so it is null until set. It has the same element type
	 * as storeResponses, but the two are separate fields with their own accessors, and setting one
	 * does not fill the other.
	 */
	List<StoreQueryStoreOrgPageByParamsCacheResponse> storeOrgPageByParamsResponses ;

	public List<StoreQueryStoreOrgPageByParamsCacheResponse> getStoreOrgPageByParamsResponses() {
		return storeOrgPageByParamsResponses;
	}

	public void setStoreOrgPageByParamsResponses(List<StoreQueryStoreOrgPageByParamsCacheResponse> storeOrgPageByParamsResponses) {
		this.storeOrgPageByParamsResponses = storeOrgPageByParamsResponses;
	}

	private List<FreightFindFreightResponse> freightFindFreightResponses;
	public List<FreightFindFreightResponse> getFreightFindFreightResponses() {
		return freightFindFreightResponses;
	}
	public void setFreightFindFreightResponses(List<FreightFindFreightResponse> freightFindFreightResponses) {
		this.freightFindFreightResponses = freightFindFreightResponses;
	}



	private List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList;

	public List<MerchantProductListStoreMerchantProductWithCacheResponse> getProductCacheList() {
		return productCacheList;
	}

	public void setProductCacheList(List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList) {
		this.productCacheList = productCacheList;
	}


	public String getYiqingTemplateType() {
		return yiqingTemplateType;
	}

	/**
	 * Besides the template type, this setter stores the given code as yiqingProvinceCode, then
	 * picks the type from the code's first two characters: "110101" gives "11", "420100" gives
	 * "42", "310000" gives "0", and null or "" gives "0". After any call the type is never null;
	 * before the first call it is null.
	 */
	public void setYiqingTemplateType(String provinceCode) {

		this.yiqingProvinceCode = provinceCode;
		if (StringUtils.isEmpty(provinceCode)) {
			this.yiqingTemplateType = "0";
		}else if (provinceCode.startsWith("11")) {//北京
			this.yiqingTemplateType = "11";
		}else if (provinceCode.startsWith("42")) {//湖北
			this.yiqingTemplateType = "42";
		}else{
			this.yiqingTemplateType="0";
		}
	}

	public String getYiqingProvinceCode() {
		return yiqingProvinceCode;
	}

	/**
	 * Writes only the province code; the template type keeps whatever value setYiqingTemplateType
	 * last derived. Call that setter instead when both must stay in step.
	 */
	public void setYiqingProvinceCode(String yiqingProvinceCode) {
		this.yiqingProvinceCode = yiqingProvinceCode;
	}

	/**
	 * Returns the live map, so coupon amounts put here by one step are seen by later readers of
	 * this context.
	 */
	public HashMap<Long, BigDecimal> getOrderCouponAmount() {
		return orderCouponAmount;
	}

	public void setOrderCouponAmount(HashMap<Long, BigDecimal> orderCouponAmount) {
		this.orderCouponAmount = orderCouponAmount;
	}

	public List<GeneralProduct> getCanSaleProducts() {
		return canSaleProducts;
	}

	public void setCanSaleProducts(List<GeneralProduct> canSaleProducts) {
		this.canSaleProducts = canSaleProducts;
	}

	public List<Long> getRemInvalidMpIds() {
		return remInvalidMpIds;
	}

	public void setRemInvalidMpIds(List<Long> remInvalidMpIds) {
		this.remInvalidMpIds = remInvalidMpIds;
	}

	public List<Long> getStores() {
		return stores;
	}

	public void setStores(List<Long> stores) {
		this.stores = stores;
	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean edit) {
		isEdit = edit;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getInterviewId() {
		return interviewId;
	}

	public void setInterviewId(String interviewId) {
		this.interviewId = interviewId;
	}

	public GeneralConfig getConfig() {
		return config;
	}

	public void setConfig(GeneralConfig config) {
		this.config = config;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public OrderBusinessType getBusinessType() {
		return businessType;
	}

	public void setBusinessType(OrderBusinessType businessType) {
		this.businessType = businessType;
	}

	public Integer getModeType() {
		return modeType;
	}

	public void setModeType(Integer modeType) {
		this.modeType = modeType;
	}

	public Integer getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Boolean getIsO2OStore() {
		return isO2OStore;
	}

	public void setIsO2OStore(Boolean isO2OStore) {
		this.isO2OStore = isO2OStore;
	}

	public String getStoreProvinceCode() {
		return storeProvinceCode;
	}

	public void setStoreProvinceCode(String storeProvinceCode) {
		this.storeProvinceCode = storeProvinceCode;
	}

	public String getReceiverProvinceCode() {
		return receiverProvinceCode;
	}

	public void setReceiverProvinceCode(String receiverProvinceCode) {
		this.receiverProvinceCode = receiverProvinceCode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public Long getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}

	public Receiver getReceiver() {
		return receiver;
	}

	public void setReceiver(Receiver receiver) {
		this.receiver = receiver;
	}

	public Integer getReceiverStatus() {
		return receiverStatus;
	}

	public void setReceiverStatus(Integer receiverStatus) {
		this.receiverStatus = receiverStatus;
	}

	public List<GeneralProduct> getProducts() {
		return products;
	}

	public void setProducts(List<GeneralProduct> products) {
		this.products = products;
	}

	public List<GeneralProduct> getRemovedProductsByStockCheck() {
		return removedProductsByStockCheck;
	}

	public void setRemovedProductsByStockCheck(List<GeneralProduct> removedProductsByStockCheck) {
		this.removedProductsByStockCheck = removedProductsByStockCheck;
	}

	public List<GeneralProduct> getCombinedProducts() {
		return combinedProducts;
	}

	public void setCombinedProducts(List<GeneralProduct> combinedProducts) {
		this.combinedProducts = combinedProducts;
	}

	public boolean isUseStrict() {
		return useStrict;
	}

	public void setUseStrict(boolean useStrict) {
		this.useStrict = useStrict;
	}

	/**
	 * The live error list is returned, so checking steps can append errors directly and later
	 * steps or the response see them.
	 */
	public List<com.calvatro.frontier.trade.vo.checkout.Error> getErrors() {
		return errors;
	}

	public void setErrors(List<com.calvatro.frontier.trade.vo.checkout.Error> errors) {
		this.errors = errors;
	}
   
	/**
	 * Starts as an empty list, so getPromotions returns non-null until setPromotions is given
	 * null.
	 */
	private List<OrderPromotion> promotions = Lists.newArrayList();
	/*
	 * 业务模式
	 */
	private Integer businessMode;

	public List<OrderPromotion> getPromotions() {
		return promotions;
	}

	public void setPromotions(List<OrderPromotion> promotions) {
		this.promotions = promotions;
	}

	public List<DeliveryModeVO> getStoreDeliverMode() {
		return storeDeliverMode;
	}

	public void setStoreDeliverMode(List<DeliveryModeVO> storeDeliverMode) {
		this.storeDeliverMode = storeDeliverMode;
	}


	/**
	 * Returns the same value as isOAddO, exposed under a get-prefixed name; both depend only on
	 * modeType being 1.
	 */
	public boolean getIsOAddO(){
		return  this.isOAddO();
	}

	/**
	 * Returns the business type's code, or null when no type is set; there is no default code.
	 */
	public Integer getBusinessTypeValue(){
		if(null!=businessType){
			return businessType.getCode();
		}
		return null;
	}

	/**
	 * Same answer as isQuickPurchase: false when businessType is null, otherwise the enum's own
	 * flag.
	 */
	public boolean getQuickPurchase() {
		if (null != businessType) {
			return businessType.isQuickPurchase();
		}
		return false;
	}

	public Integer getBusinessMode() {
		return businessMode;
	}

	public void setBusinessMode(Integer businessMode) {
		this.businessMode = businessMode;
	}

	private String alipayUserId;

	public String getAlipayUserId() {
		return alipayUserId;
	}

	public void setAlipayUserId(String alipayUserId) {
		this.alipayUserId = alipayUserId;
	}

	/**
	 * 扩展信息map，校验时可放一些额外信息
	 */
	Map<String,Object> ext = Maps.newHashMap();
	/**
	 * Package-private and null until set. It is a different field from
	 * storeOrgPageByParamsResponses even though the types match.
	 */
	List<StoreQueryStoreOrgPageByParamsCacheResponse> storeResponses;
	private String jkAppId;
	private List<Integer> promotionType;
	private Map<Long,List<ProductPromotionResponse>> productPromotionList;
	private List<PromotionMainPictureVo> promotionMainPictureVoList;

	/* 用户信息 */
	public UserInfoVO userInfoVO;
	/**
	 * The ext map is returned live, so entries put by one check are readable by later ones on the
	 * same context. setExt swaps in a whole new map, and entries added before the swap are lost.
	 */
	public Map<String, Object> getExt() {
		return ext;
	}

	public void setExt(Map<String, Object> ext) {
		this.ext = ext;
	}

	public List<StoreQueryStoreOrgPageByParamsCacheResponse> getStoreResponses() {
		return storeResponses;
	}

	public void setStoreResponses(List<StoreQueryStoreOrgPageByParamsCacheResponse> storeResponses) {
		this.storeResponses = storeResponses;
	}

	public String getJkAppId() {
		return jkAppId;
	}

	public void setJkAppId(String jkAppId) {
		this.jkAppId = jkAppId;
	}

	public List<Integer> getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(List<Integer> promotionType) {
		this.promotionType = promotionType;
	}

	public Map<Long, List<ProductPromotionResponse>> getProductPromotionList() {
		return productPromotionList;
	}

	public void setProductPromotionList(Map<Long, List<ProductPromotionResponse>> productPromotionList) {
		this.productPromotionList = productPromotionList;
	}

	/**
	 * userInfoVO is also a public field, so code may read or write it directly as well as through
	 * this getter and setter. Both paths reach the same reference.
	 */
	public UserInfoVO getUserInfoVO() {
		return userInfoVO;
	}

	public void setUserInfoVO(UserInfoVO userInfoVO) {
		this.userInfoVO = userInfoVO;
	}

	public List<PromotionMainPictureVo> getPromotionMainPictureVoList() {
		return promotionMainPictureVoList;
	}

	public void setPromotionMainPictureVoList(List<PromotionMainPictureVo> promotionMainPictureVoList) {
		this.promotionMainPictureVoList = promotionMainPictureVoList;
	}

	public Long getInsuranceOrderId() {
		return insuranceOrderId;
	}

	public void setInsuranceOrderId(Long insuranceOrderId) {
		this.insuranceOrderId = insuranceOrderId;
	}



}

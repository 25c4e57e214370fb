/*
 * Wraps remote product, stock, promotion and member calls made through SoaSdk for the trade flow,
 * copying each response into trade-side DTOs and VOs. Three lookups share the product rows cached
 * on a GeneralContext: getPriceByChannelCode, getProductList and listCombineMerchantProductByPage.
 * The first of them to call the product service stores the response there, and later ones in the
 * same flow reuse it. Combine products get a second query for their child prices, and charging
 * groups are flattened into ingredient lists. The product-detail path fetches a JSONObject, then
 * adds popup, promotion, prescription and manufacturer fields to it in a fixed order.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.ProductDetailField;
import com.calvatro.frontier.trade.business.exception.RemoteServiceException;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.read.manage.PrescriptionReadService;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ParamInBatchUtils;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.product.MerchantProductAttrDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductPricePointExchangeVO;
import com.calvatro.frontier.trade.facade.product.MpCalcUnitInVO;
import com.calvatro.frontier.trade.facade.product.MpCalcUnitOutVO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.facade.stock.MulStoreAvailableStockNumInDTO;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.JsonUtil;
import com.calvatro.frontier.trade.vo.PromotionAndProductVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductCombineInVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.product.MpCombinePriceInVO;
import com.calvatro.frontier.trade.vo.product.MpCombinePriceOutVO;
import com.calvatro.frontier.trade.vo.product.PriceMpChargingGroupInVO;
import com.calvatro.frontier.trade.vo.product.PriceMpChargingGroupOutVO;
import com.calvatro.frontier.trade.vo.product.PriceMpChargingInVO;
import com.calvatro.frontier.trade.vo.product.PriceMpChargingOutVO;
import com.calvatro.frontier.trade.vo.product.PriceMpCombineGroupInVO;
import com.calvatro.frontier.trade.vo.product.PriceMpCombineGroupOutVO;
import com.calvatro.frontier.trade.vo.product.PriceMpCombineInVO;
import com.calvatro.frontier.trade.vo.product.PriceMpCombineOutVO;
import com.calvatro.frontier.trade.vo.product.SpecVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.BeanUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.crm.request.GetChannelUserDetailRequest;
import ody.soa.crm.request.InterestGetUserPriceRequest;
import ody.soa.crm.request.model.InterestGetUserPriceDTO;
import ody.soa.crm.response.GetChannelUserDetailResponse;
import ody.soa.crm.response.InterestGetUserPriceResponse;
import ody.soa.product.request.CaculationUnitListMpCaculationUnitByParamRequest;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductListStoreMerchantProductSimpleWithCacheRequest;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.request.MerchantProductPointExchangeListPointExchangeRequest;
import ody.soa.product.request.MerchantProductRequest;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpChargingGroupValidateInVO;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpCombineGroupValidateInVO;
import ody.soa.product.request.MerchantProductValidateMpChargingAndCombineRuleRequest.MpCombineValidateInVO;
import ody.soa.product.request.PriceListMpCombinePriceRequest;
import ody.soa.product.request.StockListMulStoreAvailableStockNumByParamRequest;
import ody.soa.product.request.model.StockListMulStoreAvailableStockNumByParamDTO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MeasurementUnitOutVO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MpChargingOutVO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MpCombineGroupOutVO;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse.MpCombineOutVO;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.product.response.StockListMulStoreAvailableStockNumByParamResponse;
import ody.soa.promotion.request.PromotionInfoRequest;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.util.DeepCopier;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ProductRemoteService implements InitializingBean {

	private static final Logger logger = LoggerFactory.getLogger(ProductRemoteService.class);

	/**
	 * Read by getStockByMpIds to decide whether the real stock numbers from the stock service are
	 * kept or replaced with a maximal value.
	 */
	@Resource
	private TradeConfig tradeConfig;

	/**
	 * Asked by isNewMemberForAliPay whether the session user is a new member across the current
	 * channel codes.
	 */
	@Resource
	private UserRemoteService userRemoteService;

	/**
	 * Used only for guests in getUserInfoDTO, to fetch member level and member type by session
	 * user id.
	 */
	@Resource
	private ody.soa.crm.UserRemoteService crmUserRemoteService;

	/**
	 * Supplies the user info that getUserInfoDTO copies into the promotion UserInfoDTO for
	 * logged-in users.
	 */
	@Resource
	private UserReadManage userReadManage;

	@Resource
	private PrescriptionReadService prescriptionReadService;

	/**
	 * Holds the trade NOT_REPLACE_PRESCRIPTION_PIC entry. The name of its first code lists,
	 * separated by commas, the channels that keep their own prescription pictures.
	 */
	@Resource
	private ConfigManager configManager;

	/**
	 * Provides promotion main pictures for the product detail, using the user info of the
	 * promotion request already built.
	 */
	@Resource
	private PromotionRemoteService promotionRemoteService;

	/**
	 * Sent as the data type on the mp-code, cached store-product and combine-price queries in this
	 * class.
	 */
	public static final Integer PRODUCT_DATA_TYPE_STORE = 3;
	public static final Integer DEFAULT_CURRENT_PAGE = 1;
	public static final Integer DEFAULT_ITEMPERPAGE = 100;
	/**
	 * Given as frontCanSale in listCanSaleStoreMyBy, so only items flagged sellable on the front
	 * come back.
	 */
	public static final Integer DEFAULT_CAN_SALE = 1;

	/**
	 * Picture written into the media of a prescription product when the caller asks for the
	 * default picture. The annotation supplies a fallback when the property is not set.
	 */
	@Value("${prescription.picture.url:https://assets.example/center-channel/upload/-QUANTIFY1d193cc621a74028ac3199121d421e7d.png}")
	private String prescriptionPictureUrl;

	@Override
	public void afterPropertiesSet()throws Exception {

	}

	/**
	 * Passes the DTO list unchanged as the request value and returns the service list as it comes,
	 * with no null or empty handling.
	 */
	public List<InterestGetUserPriceResponse> getUserPrice(List<InterestGetUserPriceDTO> param){
		List<InterestGetUserPriceResponse> dtoList = SoaSdk.invoke(new InterestGetUserPriceRequest().setValue(param));
		return dtoList;
	}

	/**
	 * Queries a single merchant product for the current channel, restricted to one store only when
	 * storeId is non-null, and deep-copies the rows into MerchantProductDTO. A response error is
	 * rethrown as a business exception.
	 */
	public List<MerchantProductDTO> listCanSaleStoreMyBy(Long merchantProductId,Long storeId){

		MerchantProductListStoreMerchantProductSimpleWithCacheRequest query = new MerchantProductListStoreMerchantProductSimpleWithCacheRequest();
		query.setMpIds(ImmutableList.of(merchantProductId));
		if (storeId != null){
			query.setStoreIds(ImmutableList.of(storeId));
		}
		query.setChannelCode(DomainContainer.getChannelCode());
		query.setFrontCanSale(DEFAULT_CAN_SALE);

		try {
			return DeepCopier.copy(SoaSdk.invoke(query),MerchantProductDTO.class);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			throw OdyExceptionFactory.businessException(e, "130079", new Object[]{});
		}
	}

	/**
	 * 获得商品缓存中商品信息
	 * @param mpIds 商品ids
	 * @param context  上下文
	 * @return List<MerchantProductPriceChannelVO>价格列表 (PS：类名命的不太好，见名知意)
	 */
	@Deprecated
	public List<MerchantProductPriceChannelVO> getProductPrice(List<Long> mpIds,GeneralContext context) throws RemoteServiceException {
		// An empty input and a null or empty lookup result both come back as an empty list.
		// getPriceByChannelCode returns null on any failure, so this check also covers failed
		// lookups.
		if (CollectionUtils.isEmpty(mpIds)) {
			return Collections.emptyList();
		}
		List<MerchantProductPriceChannelVO> res = getPriceByChannelCode(mpIds,context);
		if(CollectionUtils.isEmpty(res)){
			return Collections.emptyList();
		}
		return res;
	}

	/**
	 *
	 * 查询促销价格（会员特价、多人拼团、价格变动、限时特卖、组合品/加工品、组合装、积分兑换）
	 * @param merchantProductIdList  商品ids
	 * @param context  上下文
	 * @return    返回商品价格信息
	 */
	public List<MerchantProductPriceChannelVO> getMemberProductPromotionPricesBatch(List<Long> merchantProductIdList,GeneralContext context) {
		// Returns early, so no remote call is made for an empty id list.
		if (CollectionUtils.isEmpty(merchantProductIdList)) {
			return Collections.emptyList();
		}

		// 商品缓存中，转换成价格信息
		List<MerchantProductPriceChannelVO> res = getPriceByChannelCode(merchantProductIdList,context);
		// A null here means the lookup failed and was logged. It is treated the same as having no
		// products.
		if(CollectionUtils.isEmpty(res)){
			return Collections.emptyList();
		}
		// 转换加工品信息
		convertIngredientInfo(res);

		// 组合品需要重新获取价格
		List<Long> combineProductIds = new ArrayList<>();
		// Only rows whose typeOfProduct equals the combine constant are collected for the separate
		// combine-price query below.
		for (MerchantProductPriceChannelVO mpPriceChannelVo : res) {
			if(Comparators.eq(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE, mpPriceChannelVo.getTypeOfProduct())) {
				combineProductIds.add(mpPriceChannelVo.getId());
			}
		}

		// Child price lists are matched back to their rows by id. A combine row with no entry in
		// the combine-price result keeps the child list it already had. If the combine-price call
		// failed, its result is empty and no row gets children.
		if( CollectionUtils.isNotEmpty(combineProductIds) ) {
			List<MerchantProductPriceChannelVO> combineRes = getCombinedProductPriceList(combineProductIds);
			Map<Long,MerchantProductPriceChannelVO> combineResMap = Collections3.extractToMap(combineRes, "id");
			for (MerchantProductPriceChannelVO priceChannelVO : res) {
				MerchantProductPriceChannelVO priceChannelVoTemp = combineResMap.get(priceChannelVO.getId());
				if( priceChannelVoTemp==null ) {
					continue;
				}
				priceChannelVO.setChildrenMPPriceVOList(priceChannelVoTemp.getChildrenMPPriceVOList());
			}
		}

		if(CollectionUtils.isEmpty(res)){
			return Collections.emptyList();
		}

		// Fills a missing originalPrice from salePriceWithTax on every row and on every child. For
		// example, a row with originalPrice null and salePriceWithTax 12.50 ends with both at
		// 12.50. A non-null originalPrice is left as it is.
		res.forEach( p->{
			if( null == p.getOriginalPrice() ) {
				p.setOriginalPrice(p.getSalePriceWithTax());
			}

			if(Collections3.isNotEmpty(p.getChildrenMPPriceVOList())) {
				p.getChildrenMPPriceVOList().forEach( item-> {
					if( null == item.getOriginalPrice() ) {
						item.setOriginalPrice(item.getSalePriceWithTax());
					}
				});
			}
		});

		return res;
	}

	/**
	 * 商品缓存中，转换成价格信息
	 * @param mpIds
	 * @param context
	 * @return
	 */
	public List<MerchantProductPriceChannelVO> getPriceByChannelCode(List<Long> mpIds,GeneralContext context){

		// Starts as an empty list, so a successful call that returns no rows still gives an empty
		// list rather than null.
		List<MerchantProductPriceChannelVO> productPriceList = Lists.newArrayList();
		try {
			// When the context already holds product rows, they are copied and returned without
			// looking at mpIds. The result therefore reflects whichever ids first filled the cache
			// in this flow.
			if(context != null && CollectionUtils.isNotEmpty(context.getProductCacheList())) {
				return DeepCopier.copy(context.getProductCacheList(), MerchantProductPriceChannelVO.class);
			}else {
				MerchantProductListStoreMerchantProductWithCacheRequest inputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
				inputDataProduct.setItemIds(mpIds);
				logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，入参："+ JsonUtils.objectToJsonString(inputDataProduct));
				List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList = SoaSdk.invoke(inputDataProduct);

				logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，出参："+ JsonUtils.objectToJsonString(productCacheList));

				// Stores the raw response on the context so later product lookups in the same flow
				// reuse it. A null or empty response is stored as well, but every reuse check
				// requires a non-empty list, so the next lookup calls the service again.
				if(context != null) {
					context.setProductCacheList(productCacheList);
				}
				logger.info("FLOW中的上下文context中的商品信息：{}", JSON.toJSONString(productCacheList));


				if (CollectionUtils.isNotEmpty(productCacheList)) {
					productPriceList = DeepCopier.copy(productCacheList, MerchantProductPriceChannelVO.class);
				}
				return productPriceList;
			}
		} catch (Exception e) {
			// Any exception, including one raised while copying, is logged and turned into a null
			// return rather than rethrown. Every caller in this class maps null to an empty list.
			OdyExceptionFactory.log(e);
			return null;
		}
	}

	/**
	 *
	 *查询销售价格（会员特价、多人拼团、价格变动、限时特卖、组合品/加工品、组合装、积分兑换）
	 * @param merchantProductIdList  商品ids
	 * @param context  上下文
	 * @return    返回商品价格信息
	 * @throws RemoteServiceException 
	 */
	public List<MerchantProductPriceChannelVO> getProductPromotionPricesBatch(List<Long> merchantProductIdList,GeneralContext context) throws RemoteServiceException  {
		// Unlike getMemberProductPromotionPricesBatch, this returns the product rows without
		// ingredient conversion, combine child prices or originalPrice defaults.
		if (CollectionUtils.isEmpty(merchantProductIdList)) {
			return Collections.emptyList();
		}

		// 商品缓存中，转换成价格信息
		List<MerchantProductPriceChannelVO> res = getPriceByChannelCode(merchantProductIdList,context);

		if(CollectionUtils.isEmpty(res)){
			return Collections.emptyList();
		}
		return res;
	}

	/**
	 * 商详缓存商品库存
	 * @param mpIds
	 * @param baseInput
	 * @return
	 * @throws RemoteServiceException
	 */
	public List<MerchantProductStockDTO> getStockByMpIds(List<Long> mpIds, BaseInput baseInput) throws RemoteServiceException {
		// A null baseInput is handled like an empty id list, because the area code for every
		// request row is read from it.
		if (CollectionUtils.isEmpty(mpIds) || baseInput == null) {
			return Collections.emptyList();
		}

		List<MerchantProductStockDTO> stocks = Lists.newArrayList();
		try {
			ParamInBatchUtils.DEFAULT_BATCH_SIZE.intValue();
			// The InputDTO only wraps the list so it can be logged. The SOA request receives a
			// deep copy of its data.
			InputDTO<List<StockListMulStoreAvailableStockNumByParamDTO>> inputDTO = new InputDTO<>();
			// 构造入参
			List<StockListMulStoreAvailableStockNumByParamDTO> stockNumByParamDTOList = new ArrayList<>();
			inputDTO.setData(stockNumByParamDTOList);
			// Builds one request row per mpId. The area code is sent as a string when baseInput
			// has one, and no store id is sent.
			mpIds.forEach(x->{
				StockListMulStoreAvailableStockNumByParamDTO stockNumByParamDTO = new StockListMulStoreAvailableStockNumByParamDTO();
				stockNumByParamDTO.setItemId(x);
				Optional.ofNullable(baseInput.getAreaCode()).ifPresent(y -> stockNumByParamDTO.setAreaCode(String.valueOf(y)));
				stockNumByParamDTOList.add(stockNumByParamDTO);
			});
			logger.info("根据商品id获取库存信息请求商品id集合为：{},调用SOA接口请求信息为：{}",JSON.toJSONString(mpIds),JSON.toJSONString(inputDTO));
			List<StockListMulStoreAvailableStockNumByParamResponse> result =SoaSdk.invoke(new StockListMulStoreAvailableStockNumByParamRequest().setValue(DeepCopier.copy(inputDTO.getData(),StockListMulStoreAvailableStockNumByParamDTO.class)));
			logger.info("根据商品id获取库存信息请求商品id集合为：{},调用SOA接口请求信息为：{}，返回结果为：{}",JSON.toJSONString(mpIds),JSON.toJSONString(inputDTO),Objects.isNull(result)?"空":JSON.toJSONString(result));
			if(CollectionUtils.isNotEmpty(result)){
				// Each response row becomes one stock DTO, and ids missing from the response get
				// no DTO. A row with a null virtual available stock leaves realStockNum unset.
				for (StockListMulStoreAvailableStockNumByParamResponse availableStockNumOutDTO : result) {
					MerchantProductStockDTO mpStock = new MerchantProductStockDTO();
					mpStock.setMerchantProductId(availableStockNumOutDTO.getItemId());
					mpStock.setMerchantId(availableStockNumOutDTO.getMerchantId());
					// 冻结库存不关心，后端会用总库存-冻结库存直接给出实际可用库存，
					mpStock.setRealFrozenStockNum(0L);
					if (availableStockNumOutDTO.getVirtualAvailableStockNum() != null){
						mpStock.setRealStockNum(availableStockNumOutDTO.getVirtualAvailableStockNum().longValue());
					}
					mpStock.setVirtualWarehouseId(availableStockNumOutDTO.getWarehouseId());
					mpStock.setVirtualWarehouseName(availableStockNumOutDTO.getWarehouseName());
					stocks.add(mpStock);
				}
			}


			// With stock checking switched off in TradeConfig, every returned DTO reports
			// Integer.MAX_VALUE, which is 2147483647, as its real stock.
			if (!tradeConfig.isNeedCheckStock()) {
				for (MerchantProductStockDTO dto : stocks) {
					dto.setRealStockNum(Integer.valueOf(Integer.MAX_VALUE).longValue());
				}
			}
			logger.info("根据商品id获取库存信息请求商品id集合为：{},返回库存结果结果为：{}",JSON.toJSONString(mpIds),JSON.toJSONString(stocks));
			return stocks;
		}catch (SoaSdkException.SoaSdkResponseException e) {
			e.printStackTrace();
			logger.error("根据商品id获取库存信息发生异常,请求商品id集合为：{}，异常信息为：{}",JSON.toJSONString(mpIds),e);
			OdyExceptionFactory.log(e);
			// Only response exceptions are logged and mapped to a business exception. Other
			// runtime exceptions from the call or the copy propagate unchanged.
			throw OdyExceptionFactory.businessException(e, "130080", new Object[]{});
		}
	}

	/**
	 * 构建查询商品库存输入对象
	 * @param mpIds
	 * @return
	 */
	private InputDTO<List<MulStoreAvailableStockNumInDTO>> buildStockInput(List<Long> mpIds,BaseInput baseInput){

		// Builds one stock query row per mpId from the area code and store id of baseInput, then
		// wraps the list with InputDTOBuilder. For example, an area code of 310100 with a store id
		// of -1 gives rows with areaCode "310100" and a null store id. Any other store id,
		// including null, is passed through.
		List<MulStoreAvailableStockNumInDTO> stockInput =  Lists.newArrayList();

		for (Long mpId : mpIds) {
			MulStoreAvailableStockNumInDTO availableStockNumInDTO = new MulStoreAvailableStockNumInDTO();
			availableStockNumInDTO.setItemId(mpId);
			if(baseInput.getAreaCode() != null){
				availableStockNumInDTO.setAreaCode(baseInput.getAreaCode().toString());
			}

			/**
			 * 针对部分库存查询存在没有storeId的前提下，避免查询不到库存，传递null
			 */
			if(baseInput.getStoreId() != null && baseInput.getStoreId() == -1){
				availableStockNumInDTO.setStoreId(null);
			}else{
				availableStockNumInDTO.setStoreId(baseInput.getStoreId());
			}

			stockInput.add(availableStockNumInDTO);
		}
		return InputDTOBuilder.build(stockInput);
	}

	/**
	 * 根据商品mp_code查询多个商品
	 * @param codes
	 * @param merchantId
	 * @return
	 */
	public List<MerchantProductDTO> getMpsByMpCodesAndMerchantId(List<String> codes, Long merchantId) {
		// Returns null, not an empty list, when codes or merchantId are missing and when the SOA
		// call fails, so callers must check for null.
		if (CollectionUtils.isEmpty(codes) || null == merchantId) {
			return null;
		}
		MerchantProductListMerchantProductByPageRequest mpDTO = new MerchantProductListMerchantProductByPageRequest();
		mpDTO.setMerchantId(merchantId);
		mpDTO.setCodes(codes);
		mpDTO.setChannelCode(DomainContainer.getChannelCode());
		mpDTO.setDataType(PRODUCT_DATA_TYPE_STORE);

		try {
			PageResponse<MerchantProductListMerchantProductByPageResponse> response= SoaSdk.invoke(mpDTO);
			List<MerchantProductDTO> result = DeepCopier.copy(response.getList(),MerchantProductDTO.class);
			// The service gives the product id in id. Copying it into mpId lets callers key the
			// results by mpId.
			for (MerchantProductDTO merchantProductDTO : result) {
				merchantProductDTO.setMpId(merchantProductDTO.getId());
			}
			return result;
		} catch (SoaSdkException.SoaSdkResponseException e) {
			// The failure is only logged, and control falls through to the null return below.
			OdyExceptionFactory.log(e);
		}

		return null;
	}

	/**
	 * 根据商品id查询商品信息
	 */
	public List<MerchantProductDTO> getProductList(List<Long> mpIds,boolean searchForCanSale,boolean searchForMultiple,Long storeId,GeneralContext context) throws RemoteServiceException {
		// Empty input returns Collections.emptyList(), which cannot be modified. Callers must not
		// add to this result.
		if(CollectionUtils.isEmpty(mpIds)) {
			logger.info("查询门店商品信息请求参数商品Id集合mpIds为空");
			return Collections.emptyList();
		}

		ArrayList<MerchantProductDTO> result = new ArrayList<MerchantProductDTO>();

		try {
			List<MerchantProductListStoreMerchantProductWithCacheResponse> products = Lists.newArrayList();
			// Cached rows from an earlier lookup in the flow are used as they are, so neither
			// storeId nor mpIds narrows them.
			if(context != null && CollectionUtils.isNotEmpty(context.getProductCacheList())) {
				products = context.getProductCacheList();
			}else {
				MerchantProductListStoreMerchantProductWithCacheRequest queryDTO  = new MerchantProductListStoreMerchantProductWithCacheRequest();
				queryDTO.setItemIds(mpIds);
				// A storeId of -1 is handled like null: no store filter is sent.
				if(null!=storeId && storeId!=-1) {
					queryDTO.setStoreIds(ImmutableList.of(storeId));
				}

				logger.info("调用SOA接口：listStoreMerchantProductWithCache ,查询门店商品信息请求参数为：{}",JSON.toJSONString(queryDTO));
				products = SoaSdk.invoke(queryDTO);
				logger.info("调用SOA接口：listStoreMerchantProductWithCache ,查询门店商品信息请求参数为：{}，返回结果为：{}",JSON.toJSONString(queryDTO), CollectionUtils.isEmpty(products)?"空":JSON.toJSONString(products));

				if(context != null) {
					context.setProductCacheList(products);
				}
				logger.info("FLOW中的上下文context中的商品信息：{}", JSON.toJSONString(products));
			}

			if (CollectionUtils.isNotEmpty(products)) {
				MerchantProductDTO merchantProductDTO = null;
				// Each row is deep-copied first. A few fields are then set explicitly, including
				// code as skuId, yiqingFlag as yiQingFlag, and the spec list copied into trade
				// SpecVOs.
				for (MerchantProductListStoreMerchantProductWithCacheResponse product : products) {
					merchantProductDTO = DeepCopier.copy(product, MerchantProductDTO.class);
					merchantProductDTO.setMedicalGeneralName(product.getMedicalGeneralName());
					merchantProductDTO.setSkuId(product.getCode());
					merchantProductDTO.setYiQingFlag(product.getYiqingFlag());
					merchantProductDTO.setCategoryCode(product.getCategoryCode());
					List<MerchantProductListStoreMerchantProductWithCacheResponse.SpecVO> specList = product.getSpecList();
					if (CollectionUtils.isNotEmpty(specList)) {
						merchantProductDTO.setSpecList(DeepCopier.copy(specList, SpecVO.class));
					}

					result.add(merchantProductDTO);
				}
				// The order of these two calls matters: merchantMpId takes the mpId copied from
				// the response before mpId is overwritten with the row id. For example, a row with
				// id 1001 and mpId 55 ends with merchantMpId 55 and mpId 1001.
				result.forEach(p -> {
					p.setMerchantMpId(p.getMpId());
					p.setMpId(p.getId());
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("查询门店商品信息门店Id为：{}，商品ID集合为：{}，发生异常,异常信息为：{}",storeId,JSON.toJSONString(mpIds),e);
			OdyExceptionFactory.log(e);
			// The exception is logged and rethrown unchanged, so a failed lookup never returns
			// partial results.
			throw e;
		}


		if (CollectionUtils.isEmpty(result)) {
			return result;
		}
		// Post-processing turns each attribute list into name and value tags, and flattens
		// charging groups into OrderIngredient lists.
		for (MerchantProductDTO merchantProductDTO : result) {
			List<MerchantProductAttrDTO> attrs = merchantProductDTO.getAttributeList();
			if (CollectionUtils.isNotEmpty(attrs)) {
				List<PropertyTagsVO> vos = new ArrayList<PropertyTagsVO>();
				for (MerchantProductAttrDTO attr : attrs) {
					PropertyTagsVO vo = new PropertyTagsVO();
					vo.setName(attr.getAttName());
					vo.setValue(attr.getAttValue());
					vos.add(vo);
				}
				merchantProductDTO.setAttributeVOList(vos);
			}

			// Charging groups are copied into the response group type so their nested measurement
			// units can be read. Each charging in each group becomes one ingredient that carries
			// its group's id and name.
			if (CollectionUtils.isNotEmpty(merchantProductDTO.getMpChargingGroupList())) {
				// Stays null until the first charging is seen. A product whose groups all have
				// empty charging lists therefore gets null ingredients, not an empty list.
				List<OrderIngredient> ingredients = null;
				List<MpChargingGroupOutVO> mpChargingGroupOutVos = DeepCopier.copy(merchantProductDTO.getMpChargingGroupList(), MpChargingGroupOutVO.class);
				for (MpChargingGroupOutVO mpChargingGroupOutVO : mpChargingGroupOutVos) {
					if (CollectionUtils.isNotEmpty(mpChargingGroupOutVO.getMpChargingList())) {
						for (MpChargingOutVO mpChargingOutVO : mpChargingGroupOutVO.getMpChargingList()) {
							// The measurement unit is copied before use. When it is absent, the
							// unit name, unit code, conversion rate and standard flag all stay
							// unset on the ingredient.
							MeasurementUnitOutVO unitVo =mpChargingOutVO.getMeasurementUnitOutVO() == null ? null : mpChargingOutVO.getMeasurementUnitOutVO().copyTo(MeasurementUnitOutVO.class);
							OrderIngredient ingredient = new OrderIngredient();
							ingredient.setGroupId(mpChargingGroupOutVO.getId());
							ingredient.setGroupName(mpChargingGroupOutVO.getGroupName());
							ingredient.setIngredientId(mpChargingOutVO.getId());
							ingredient.setIngredientName(mpChargingOutVO.getChargingName());
							ingredient.setRefMpId(mpChargingOutVO.getMerchantProductId());
							if (CollectionUtils.isEmpty(ingredients)) {
								ingredients = new ArrayList<OrderIngredient>();
							}
							ingredient.setProductCname(mpChargingOutVO.getChineseName());
							ingredient.setWastageNum(mpChargingOutVO.getWastageNum());
							ingredient.setMerchantMpId(mpChargingOutVO.getMerchantMpId());
							ingredient.setStoreId(mpChargingOutVO.getStoreId());
							if (unitVo != null) {
								ingredient.setProductUnit(unitVo.getMeasurementUnit());
								ingredient.setProductUnitCode(unitVo.getMeasurementUnitCode());
								ingredient.setConversionRate(unitVo.getConversionRate());
								ingredient.setIsStandard(unitVo.getIsStandard());
							}
							ingredients.add(ingredient);
						}
					}
				}
				merchantProductDTO.setIngredients(ingredients);
			}

		}

		// 查询商详时，没有库存和canSale则不用校验
		if (searchForCanSale) {
			// canSale copies frontCanSale as it is, so a null frontCanSale gives a null canSale.
			result.forEach(p -> p.setCanSale(p.getFrontCanSale()));
		}else {
			result.forEach(p -> p.setCanSale(MerchantProductConstant.CANSALE_YES));
		}

		return result;
	}

	/**
	 * 检验商品加工品和组合品
	 * @param mpId
	 * @param childSkus
	 * @param ingredients
	 * @return
	 * @throws RemoteServiceException
	 */
	public String validateMpChargingAndCombineRule(Long  mpId, List<CartOperationVO> childSkus, List<Ingredient> ingredients) throws RemoteServiceException {

		// Returns "0" when the remote validation passes and the exception message when the service
		// rejects the input. Exceptions other than response exceptions are not caught here.
		List<MpCombineGroupValidateInVO> mpCombineGroupInVOList = new ArrayList<>();
		List<MpChargingGroupValidateInVO> mpChargingGroupInVOList = new ArrayList<>();

		// childSkus不为空则为构建组合品的检验
		// 需要检验组合品的子商品是否符合组合品规则和子商品的加工品是否符合规则
		Map<Long,List<CartOperationVO>> groupsMap = Collections3.partitionByProperty(childSkus,"groupId");

		// Child SKUs are grouped by groupId. Each group becomes one combine group whose entries
		// carry the child mpId, its singleChildNum as the count, and the child's own charging
		// groups.
		for (Map.Entry<Long, List<CartOperationVO>> entry : groupsMap.entrySet()) {
			Long groupId = entry.getKey();
			List<CartOperationVO> operationVOList = entry.getValue();
			List<MpCombineValidateInVO> mpCombines = new ArrayList<>();
			for (CartOperationVO operation : operationVOList) {
				MpCombineValidateInVO vo = buildMpCombineVO(operation.getMpId(),operation.getIngredients(),operation.getSingleChildNum());
				mpCombines.add(vo);
			}

			MpCombineGroupValidateInVO groupValidateInVO = new MpCombineGroupValidateInVO();
			groupValidateInVO.setId(groupId);
			groupValidateInVO.setMpCombines(mpCombines);
			mpCombineGroupInVOList.add(groupValidateInVO);
		}

		// Top-level ingredients are grouped the same way. Without them, an empty charging-group
		// list is sent.
		if (CollectionUtils.isNotEmpty(ingredients)){
			// 将加工品中的信息构建成分组的
			mpChargingGroupInVOList = buildMpChargingGroupInVO(ingredients);
		}


		MerchantProductValidateMpChargingAndCombineRuleRequest inputVO = new MerchantProductValidateMpChargingAndCombineRuleRequest();
		inputVO.setStoreMpId(mpId);
		// The type is always sent as combine, even when childSkus yields no groups.
		inputVO.setTypeOfProduct(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE);
		inputVO.setMpCombineGroups(mpCombineGroupInVOList);
		inputVO.setMpChargingGroups(mpChargingGroupInVOList);

		try {
			SoaSdk.invoke(inputVO);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			return e.getMessage();
		}

		return "0";
	}

	/**
	 * Builds one validation entry for a child SKU from its mpId and count. Charging groups are
	 * added only when the child has ingredients, so a child without ingredients is sent with no
	 * charging-group list set.
	 */
	private MpCombineValidateInVO buildMpCombineVO(Long mpId, List<Ingredient> ingredients, Integer num){
		MpCombineValidateInVO result = new MpCombineValidateInVO();
		result.setSubMpId(mpId);
		result.setSubNum(num);

		if (CollectionUtils.isEmpty(ingredients)){
			return result;
		}

		// 根据groupId将加工品分成多个组
		List<MpChargingGroupValidateInVO> mpChargingGroupInVOList = buildMpChargingGroupInVO(ingredients);
		result.setMpChargingGroups(mpChargingGroupInVOList);
		return result;
	}

	/**
	 * Partitions the ingredients by groupId and lists the ingredient ids of each group. For
	 * example, (group 1, id 10), (group 1, id 11) and (group 2, id 20) give group 1 with [10, 11]
	 * and group 2 with [20]. Group order follows the map returned by partitionByProperty.
	 */
	private List<MpChargingGroupValidateInVO> buildMpChargingGroupInVO(List<Ingredient> ingredients){
		List<MpChargingGroupValidateInVO> result = new ArrayList<>();
		Map<Long,List<Ingredient>> mpChargingGroupMap = Collections3.partitionByProperty(ingredients,"groupId");
		for (Map.Entry<Long,List<Ingredient>> entry : mpChargingGroupMap.entrySet()) {
			Long groupId = entry.getKey();
			List<Ingredient> realIngredients = entry.getValue();
			List<Long> ingredientIds = Collections3.extractToList(realIngredients,"ingredientId");
			MpChargingGroupValidateInVO inVO = new MpChargingGroupValidateInVO();
			inVO.setId(groupId);
			inVO.setMpChargingIds(ingredientIds);
			result.add(inVO);
		}
		return result;
	}

	/**
	 * Builds a combine-price request for one combine product: child SKUs grouped by groupId, each
	 * child with its charging groups, all sent with the store data type. Unlike the validation
	 * request, no child counts are sent.
	 */
	private MpCombinePriceInVO buildMpCombinePriceInVO(Long mpId,List<CartOperationVO> childSkus){
		List<PriceMpCombineGroupInVO> priceMpCombineGroupInVos = new ArrayList<>();

		// 根据groupId将子商品分组
		Map<Long,List<CartOperationVO>> groupsMap = Collections3.partitionByProperty(childSkus,"groupId");

		for (Map.Entry<Long, List<CartOperationVO>> entry : groupsMap.entrySet()) {
			Long groupId = entry.getKey();
			List<CartOperationVO> operationVOList = entry.getValue();
			List<PriceMpCombineInVO> priceMpCombines = new ArrayList<>();
			for (CartOperationVO operation : operationVOList) {
				PriceMpCombineInVO vo = buildPriceMpChargingGroupInVO(operation.getMpId(),operation.getIngredients());
				priceMpCombines.add(vo);
			}
			PriceMpCombineGroupInVO priceMpCombineGroupInVO = new PriceMpCombineGroupInVO();
			priceMpCombineGroupInVO.setId(groupId);
			priceMpCombineGroupInVO.setPriceMpCombineInVOList(priceMpCombines);
			priceMpCombineGroupInVos.add(priceMpCombineGroupInVO);
		}

		MerchantProductCombineInVO mpCombineInVO = new MerchantProductCombineInVO();
		mpCombineInVO.setMerchantProductId(mpId);
		mpCombineInVO.setPriceMpCombineGroupInVOList(priceMpCombineGroupInVos);

		MpCombinePriceInVO result = new MpCombinePriceInVO();
		result.setDataType(PRODUCT_DATA_TYPE_STORE);
		result.setMerchantProductCombineInVOList(Arrays.asList(mpCombineInVO));
		return result;
	}

	/**
	 * Groups one child's ingredients by groupId into price charging groups. Each entry carries the
	 * ingredient id and the product it refers to, its refMpId.
	 */
	private PriceMpCombineInVO buildPriceMpChargingGroupInVO(Long mpId, List<Ingredient> ingredients){
		List<PriceMpChargingGroupInVO> priceMpChargingGroupInVos = new ArrayList<>();
		Map<Long,List<Ingredient>> priceMpChargingGroupMap = Collections3.partitionByProperty(ingredients,"groupId");
		for (Map.Entry<Long,List<Ingredient>> entry : priceMpChargingGroupMap.entrySet()) {
			Long groupId = entry.getKey();
			List<Ingredient> realIngredients = entry.getValue();
			List<PriceMpChargingInVO> priceMpChargingInVOList = new ArrayList<>();
			for (Ingredient ingredient :realIngredients) {
				PriceMpChargingInVO vo = new PriceMpChargingInVO();
				vo.setId(ingredient.getIngredientId());
				vo.setMerchantProductId(ingredient.getRefMpId());
				priceMpChargingInVOList.add(vo);
			}
			PriceMpChargingGroupInVO inVO = new PriceMpChargingGroupInVO();
			inVO.setId(groupId);
			inVO.setPriceMpChargingInVOList(priceMpChargingInVOList);
			priceMpChargingGroupInVos.add(inVO);
		}
		PriceMpCombineInVO result = new PriceMpCombineInVO();
		result.setSubMpId(mpId);
		result.setPriceMpChargingGroupInVOList(priceMpChargingGroupInVos);
		return result;
	}

	/**
	 * 查询组合品和组合品子商品信息，用于校验组合品和组合品子商品是否存在
	 * @param mpIds
	 * @return
	 * @throws RemoteServiceException
	 */
	public List<MerchantProductDTO> listCombineMerchantProductByPage(List<Long> mpIds,GeneralContext context) throws RemoteServiceException{
		// Returns null, not an empty list, for empty input and when the product call fails with a
		// response exception.
		if(CollectionUtils.isEmpty(mpIds)) {
			logger.info("添加购物车商品Id集合为空");
			return null;
		}
		MerchantProductListStoreMerchantProductWithCacheRequest queryInput = new MerchantProductListStoreMerchantProductWithCacheRequest();
		queryInput.setItemIds(mpIds);
		queryInput.setDataType(PRODUCT_DATA_TYPE_STORE);

		if( logger.isDebugEnabled() ) {
			logger.debug(JSONObject.toJSONString(InputDTOBuilder.build(queryInput)));
		}
		try {
			List<MerchantProductListStoreMerchantProductWithCacheResponse> productInfoList = null;
			// Reuses the shared context rows when present, as getProductList does, and otherwise
			// caches the fresh response on the context.
			if(context != null && CollectionUtils.isNotEmpty(context.getProductCacheList())) {
				productInfoList = context.getProductCacheList();
			}else {
				logger.info("根据添加购物车商品Id集合查询商品组合品信息请求参数为：{}",JSON.toJSONString(queryInput));
				productInfoList = SoaSdk.invoke(queryInput);

				if(context != null) {
					context.setProductCacheList(productInfoList);
				}
				logger.info("根据添加购物车商品Id集合查询商品组合品信息请求结果为：{}",JSON.toJSONString(productInfoList));
			}

			List<MerchantProductDTO> result = new ArrayList<MerchantProductDTO>();

			// The result follows the order of mpIds. Ids without a product row, or without combine
			// groups, are skipped, so the result can be shorter than the input. Each matched
			// product yields one parent DTO that holds every child from every group.
			for (Long mpId : mpIds) {
				List<MerchantProductDTO> childMp = new ArrayList<>();

				Map<Long, MerchantProductListStoreMerchantProductWithCacheResponse> productInfoMap =  Collections3.extractToMap(productInfoList, "id");

				MerchantProductListStoreMerchantProductWithCacheResponse productInfo = productInfoMap.get(mpId);
				if (productInfo == null) {
					logger.info("根据添加购物车商品Id：{},匹配组合品信息结果为空",mpId);
					continue;
				}
				Long merchantId = productInfo.getMerchantId();
				logger.info("根据添加购物车商品Id：{},得到商家ID信息为：{}",mpId,merchantId);

				List<MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineGroupOutVO> mpCombineGroupOutVOList = productInfo.getMpCombineGroupList();

				if (CollectionUtils.isEmpty(mpCombineGroupOutVOList)) {
					logger.info("根据添加购物车商品Id：{},分组信息为空",mpId);
					continue;
				}

				for (MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineGroupOutVO groupOutVO : mpCombineGroupOutVOList) {
					List<MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineOutVO> mpCombineOutVOList = groupOutVO.getMpCombineList();
					if (CollectionUtils.isEmpty(mpCombineOutVOList)) {
						continue;
					}

					for (MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineOutVO combineOutVO : mpCombineOutVOList) {
						// Child charging groups become ingredients through
						// convertOrderIngredients. A child without charging groups keeps null
						// ingredients.
						List<OrderIngredient> ingredients = null;
						if (CollectionUtils.isNotEmpty(combineOutVO.getMpChargingGroupList())) {
							ingredients = convertOrderIngredients(DeepCopier.copy(combineOutVO.getMpChargingGroupList(), MpChargingGroupOutVO.class));
						}
						MerchantProductDTO mpDTO = new MerchantProductDTO();
						mpDTO.setMpId(combineOutVO.getSubMpId());
						mpDTO.setChineseName(combineOutVO.getChineseName());
						mpDTO.setProductNum(combineOutVO.getSubNum());
						mpDTO.setProductAddPrice(combineOutVO.getSubAddPrice());
						mpDTO.setOrderNum(combineOutVO.getOrderNum());
						mpDTO.setMainPictureUrl(combineOutVO.getMainPictureUrl());
						// 加工品信息
						mpDTO.setIngredients(ingredients);
						// Each child row is built from its combine entry alone. The group id and
						// name come from the enclosing group, and the merchant id comes from the
						// parent product.
						mpDTO.setGroupId(groupOutVO.getId());
						mpDTO.setGroupName(groupOutVO.getGroupName());
						mpDTO.setMerchantId(merchantId);

						childMp.add(mpDTO);
					}
				}
				MerchantProductDTO parentMp = new MerchantProductDTO();
				parentMp.setMpId(mpId);
				parentMp.setChildProducts(childMp);
				result.add(parentMp);
			}

			return result;
		} catch (SoaSdkException.SoaSdkResponseException e) {
			e.printStackTrace();
			logger.error("根据添加购物车商品Id集合查询商品组合品信息请求参数为：{}，调用接口发生异常,异常信息为：{}",JSON.toJSONString(queryInput),e.getMessage());
			// The error message is logged and null is returned instead of an exception.
			return null;
		}

	}

	/**
	 * Flattens charging groups into OrderIngredients. The group id comes from each charging's own
	 * chargingGroupId, and the group name from the enclosing group. Groups without chargings add
	 * nothing, and the result is an empty list rather than null when nothing is found.
	 */
	private List<OrderIngredient> convertOrderIngredients(List<MpChargingGroupOutVO> ingredientGroups){
		// 加工品信息
		List<OrderIngredient> result = new ArrayList<>();
		for (MpChargingGroupOutVO ingredientGroup : ingredientGroups) {
			List<MpChargingOutVO> ingredientList = ingredientGroup.getMpChargingList();
			if (CollectionUtils.isEmpty(ingredientList)) {
				continue;
			}
			for (MpChargingOutVO ingredient : ingredientList) {
				OrderIngredient orderIngredient = new OrderIngredient();
				orderIngredient.setIngredientId(ingredient.getId());
				orderIngredient.setGroupId(ingredient.getChargingGroupId());
				orderIngredient.setRefMpId(ingredient.getMerchantProductId());
				orderIngredient.setIngredientName(ingredient.getChargingName());
				orderIngredient.setGroupName(ingredientGroup.getGroupName());
				if (CollectionUtils.isEmpty(result)) {
					result = new ArrayList<>();
				}
				result.add(orderIngredient);
			}
		}
		return result;
	}

	/**
	 * 商品组合品的查询和转换
	 * @param mpIds
	 * @return
	 */
	public List<MerchantProductPriceChannelVO> getCombinedProductPriceList(List<Long> mpIds) {
		// Returns null for empty input. Otherwise it returns the combine-price results converted
		// into parent rows, each holding its children's prices.
		if (CollectionUtils.isEmpty(mpIds)) {
			return null;
		}
		// 获取组合品的信息
		List<MpCombinePriceOutVO> mpCombinePriceOutVOList = listCombinePrice(mpIds);
		// 组合品转换为价格对象
		List<MerchantProductPriceChannelVO> result = convertOutVoToChannelVo(mpCombinePriceOutVOList);
		return result;
	}

	/**
	 * Sends one combine entry per mpId carrying only the product id, all under the store data
	 * type. A response error is logged and yields an empty list.
	 */
	private List<MpCombinePriceOutVO> listCombinePrice(List<Long> mpIds){

		try {
			List<MerchantProductCombineInVO> mpCombineInVOList = new ArrayList<>();
			mpIds.forEach(id -> {
				MerchantProductCombineInVO queryInput1 = new MerchantProductCombineInVO();
				queryInput1.setMerchantProductId(id);
				mpCombineInVOList.add(queryInput1);
			});

			MpCombinePriceInVO queryInput = new MpCombinePriceInVO();
			queryInput.setDataType(PRODUCT_DATA_TYPE_STORE);
			queryInput.setMerchantProductCombineInVOList(mpCombineInVOList);

			return DeepCopier.copy(SoaSdk.invoke(new PriceListMpCombinePriceRequest().copyFrom(queryInput)), MpCombinePriceOutVO.class);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			OdyExceptionFactory.log(e);
		}

		return Collections.emptyList();
	}

	private List<MerchantProductPriceChannelVO> convertOutVoToChannelVo(List<MpCombinePriceOutVO> mpCombinePriceOutVOList){
		List<MerchantProductPriceChannelVO> result = new ArrayList<>();
		// Empty or null input gives an empty list.
		if( CollectionUtils.isEmpty(mpCombinePriceOutVOList) ) {
			return result;
		}

		for (MpCombinePriceOutVO mpCombinePriceOutVO : mpCombinePriceOutVOList) {

			List<MerchantProductPriceChannelVO> children = new ArrayList<>();
			// A combine with no groups is dropped entirely. Callers then find no entry for its id
			// and keep its existing child list.
			if( CollectionUtils.isEmpty(mpCombinePriceOutVO.getPriceMpCombineGroupOutVOList()) ) {
				continue;
			}

			for (PriceMpCombineGroupOutVO combineGroupOut : mpCombinePriceOutVO.getPriceMpCombineGroupOutVOList()) {
				Long subProductGroupId = combineGroupOut.getId();

				if( CollectionUtils.isEmpty(combineGroupOut.getPriceMpCombineOutVOList()) ) {
					continue;
				}

				// Each child row copies the market price, sale price, purchase price, their tax
				// amounts and the add-on price. It takes its group id from the enclosing group and
				// converts its charging groups into ingredients with their add-on prices.
				for (PriceMpCombineOutVO mpCombineOutVO : combineGroupOut.getPriceMpCombineOutVOList()) {
					MerchantProductPriceChannelVO subProductPrice = new MerchantProductPriceChannelVO();
					subProductPrice.setId(mpCombineOutVO.getSubMpId());
					// 新增市场价
					subProductPrice.setMarketPrice(mpCombineOutVO.getMarketPrice());
					// 销售价
					subProductPrice.setSalePriceWithTax(mpCombineOutVO.getSalePriceWithTax());
					// 子商品加价格
					subProductPrice.setProductAddPrice(mpCombineOutVO.getSubAddPrice());

					subProductPrice.setGroupId(subProductGroupId);
					//销售价
					subProductPrice.setSalePriceTax(mpCombineOutVO.getSalePriceTax());
					//采购价
					subProductPrice.setPurchasePriceTax(mpCombineOutVO.getPurchasePriceTax());
					subProductPrice.setPurchasePriceWithTax(mpCombineOutVO.getPurchasePriceWithTax());
					// 加工品
					subProductPrice.setIngredients(buildIngredient(mpCombineOutVO.getPriceMpChargingGroupOutVOList()));
					children.add(subProductPrice);
				}
			}
			// The parent row carries only the combine id and its children. Its own prices stay
			// unset.
			MerchantProductPriceChannelVO mainProductPrice = new MerchantProductPriceChannelVO();
			mainProductPrice.setId(mpCombinePriceOutVO.getId());
			mainProductPrice.setChildrenMPPriceVOList(children);

			result.add(mainProductPrice);
		}

		return result;
	}

	/**
	 * Replaces the ingredients of each row with those built from its price charging groups. A row
	 * without such groups ends with an empty list.
	 */
	private void convertIngredientInfo(List<MerchantProductPriceChannelVO> res){

		for (MerchantProductPriceChannelVO mpPriceChannelVO : res) {
			mpPriceChannelVO.setIngredients(buildIngredient(mpPriceChannelVO.getPriceMpChargingGroupOutVOList()));
		}

	}

	/**
	 * Turns price charging groups into cart ingredients carrying refMpId, floatPrice from the
	 * charging add-on price, the ingredient id and the group id. Groups without chargings are
	 * skipped, and null or empty input gives an empty list.
	 */
	private List<Ingredient> buildIngredient(List<PriceMpChargingGroupOutVO> mpChargingGroupList){
		List<Ingredient> ingredients = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(mpChargingGroupList)) {
			for (PriceMpChargingGroupOutVO chargingGroupOutVO : mpChargingGroupList) {
				// 组合品没有加工品
				if( CollectionUtils.isEmpty(chargingGroupOutVO.getPriceMpChargingOutVOList()) ) {
					continue;
				}

				Long chargingGroupId = chargingGroupOutVO.getId();
				for (PriceMpChargingOutVO mpChargingOutVO : chargingGroupOutVO.getPriceMpChargingOutVOList()) {
					Ingredient ingredient = new Ingredient();
					ingredient.setRefMpId(mpChargingOutVO.getMerchantProductId());
					ingredient.setFloatPrice(mpChargingOutVO.getChargingAddPrice());
					ingredient.setIngredientId(mpChargingOutVO.getId());
					ingredient.setGroupId(chargingGroupId);
					ingredients.add(ingredient);
				}
			}
		}

		return ingredients;
	}

	/**
	 * Catches every SoaSdkException, not only response errors, and rethrows it as a business
	 * exception after logging.
	 */
	public List<MpCalcUnitOutVO> listMpCaculationUnitByParam(MpCalcUnitInVO mpCalcUnitInVO){
		try {
			logger.info("获取取商品计量单位请求信息为：{}", JSON.toJSONString(mpCalcUnitInVO));
			return DeepCopier.copy(SoaSdk.invoke(new CaculationUnitListMpCaculationUnitByParamRequest().copyFrom(mpCalcUnitInVO)),MpCalcUnitOutVO.class);
		}catch (SoaSdkException e) {
			e.printStackTrace();
			logger.error("获取取商品计量单位发生异常,异常信息为：{}",e);
			throw OdyExceptionFactory.businessException(e, "130081", new Object[]{});
		}
	}

	/**
	 * 调用SOA接口ListPointExchange
	 * @param mpIds
	 * @return
	 */
	public List<MerchantProductPricePointExchangeVO> listPointExchange(List<Long> mpIds){
		// Passes mpIds straight through. A response error becomes a business exception that
		// carries the service message as its argument.
		try {
			return DeepCopier.copy(SoaSdk.invoke(new MerchantProductPointExchangeListPointExchangeRequest().setValue(mpIds)), MerchantProductPricePointExchangeVO.class);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			throw OdyExceptionFactory.businessException(e, "130082", new Object[]{e.getMessage()});
		}
	}

	/**
	 * 调用listStoreMerchantProductWithCache接口获取商品基本信息
	 * @param mpIds
	 * @return
	 */
	public List<MerchantProductListStoreMerchantProductWithCacheResponse> listMerchantProductByPage(List<Long> mpIds){
		// Queries the cached store-product service with the store data type and returns the rows
		// deep-copied into the same response type. Response errors become a business exception
		// that carries the message.
		try {
			MerchantProductListStoreMerchantProductWithCacheRequest req = new MerchantProductListStoreMerchantProductWithCacheRequest();
			req.setDataType(PRODUCT_DATA_TYPE_STORE);
			req.setItemIds(mpIds);
			return DeepCopier.copy(SoaSdk.invoke(req), MerchantProductListStoreMerchantProductWithCacheResponse.class);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			throw OdyExceptionFactory.businessException(e, "130082", new Object[]{e.getMessage()});
		}
	}

	/**
	 * 商详页后聚合查询
	 * @param vo
	 * @param request
	 * @return
	 */
	public JSONObject invokePromotionAndProductByID(PromotionAndProductVO vo, HttpServletRequest request){
		//商详
		String jkAppId = request.getHeader("jk-app-id");
		// The detail request carries the mpId and, when the jk-app-id header is not blank, its
		// numeric value as the platform id.
		MerchantProductRequest mpres = new MerchantProductRequest();
		mpres.setMpId(vo.getMpId());
		Long platformId = StringUtils.isBlank(jkAppId) ? null : Long.valueOf(Long.parseLong(jkAppId));
		mpres.setPlatformId(platformId);
		JSONObject productInfo = SoaSdk.invoke(mpres);

		// A null detail response stops the request with a business exception, so the steps below
		// can assume productInfo exists.
		if (productInfo == null) {
			throw OdyExceptionFactory.businessException("331307");
		}

		// Only an isShow of exactly 0 changes canSale. A missing isShow leaves it untouched.
		Integer isShow = productInfo.getInteger("isShow");
		if(isShow != null && isShow.equals(0)){//如果商品是小程序不可见，即使canSale=1，也置灰不可以加入购物车
			productInfo.put("canSale",0);
		}

		// isNeedPopup is added to every detail response, whether or not the user is logged in.
		boolean isNeedPopup = isNewMemberForAliPay(vo);
		productInfo.put("isNeedPopup",isNeedPopup);

		//组合品不展示满减
		if(showPromotionWhetherOrNot(productInfo, request)){
			//促销
			PromotionInfoRequest pres = buildPromotionRequest(productInfo, request, vo);
			// The promotion response is passed through JsonUtil.jsonLoopRequest and then stored.
			// The main-picture lookup reuses the user info of the same request, and only the first
			// picture is kept, or null when there is none.
			JSONObject pdto = SoaSdk.invoke(pres);
			JsonUtil.jsonLoopRequest(pdto);
			productInfo.put("promotionInfo", pdto);

			List<PromotionMainPictureVo> promotionMainPic = promotionRemoteService.getPromotionMainPicProDetail(productInfo,request,pres.getUserInfoDTO());
			PromotionMainPictureVo promotionMainPictureVo = CollectionUtils.isNotEmpty(promotionMainPic) ? promotionMainPic.get(0) : null;
			productInfo.put("promotionMainPictureVo",promotionMainPictureVo);
		}

		// Must run before the prescription-picture check. For a combine product with a
		// prescription child it sets medicalType to the prescription type, and the check below
		// reads medicalType afterwards.
		postCombinePrescriptionType(productInfo);

		//当前渠道未配置为不替换处方药图片时，才替换处方药图片
		boolean prescriptionPicFlag = getNotReplacePicChannelList(request);

		//处方药商品图片替换
		Integer medicalType = productInfo.getInteger("medicalType");
		// Pictures are replaced only for prescription products on channels not listed in the
		// config. The replacement also requires the caller's showPrescriptionDefaultPicture to
		// equal SHOW_DEFAULT_PICTURE.
		if (MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(medicalType)&&prescriptionPicFlag) {
			replacePrescriptionPictureUrl(productInfo,PromotionAndProductVO.SHOW_DEFAULT_PICTURE.equals(vo.getShowPrescriptionDefaultPicture()));
		}

		// 设置生产企业
		setManufacturer(productInfo);

		return productInfo;
	}

	/**
	 * 替换处方药图片的配置直接配，不需要根据渠道标记判断，所以这里只要配置了渠道，就判断不展示处方药图片
	 */
	private Boolean getNotReplacePicChannelList(HttpServletRequest request) {
		// Returns true, meaning replace, unless the config has an entry and the channelcode header
		// exactly matches one of the comma-separated values in the name of its first code. For
		// example, name "a,b" with header "b" gives false, while header "c" or no header gives
		// true. Values are not trimmed, so "a, b" does not match "b".
		List<Code> codeList = configManager.list("trade", "NOT_REPLACE_PRESCRIPTION_PIC");
		if(CollectionUtils.isEmpty(codeList)){
			return true;
		}
		//1.去数据库配置查询，那些渠道不替换处方药图片
		String codeStr = codeList.get(0).getName();
		List<String> codeValueList = Arrays.asList(codeStr.split(","));

		//2.获取当前请求的渠道，如果渠道在配置中则返回false，不替换处方药图片
		String headerChannelCode = request.getHeader("channelcode");
		if(StringUtils.isBlank(headerChannelCode)){
			return true;
		}
		if(!codeValueList.contains(headerChannelCode)){
			return true;
		}
		return false;
	}

	private boolean showPromotionWhetherOrNot(JSONObject productInfo, HttpServletRequest request) {
		// Promotions are shown for every product except a null productInfo or a combine product.
		if(Objects.isNull(productInfo)){
			return false;
		}
		//组合品不显示满减
		if(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(productInfo.get("typeOfProduct"))){
			return false;
		}
		return true;
	}

	/**
	 * 标识是否需要弹窗
	 * @return
	 */
	private boolean isNewMemberForAliPay(PromotionAndProductVO vo) {
		// Guests always get true. A logged-in user gets true only when the user service reports a
		// new member across the comma-split channel codes and no cache entry exists under
		// prefix_userId_mpId. For example, user 42 on product 7 checks "<prefix>_42_7". This
		// method only reads the cache and never writes it.
		UserInfo userInfo = SessionHelper.getUser();
		if(Objects.isNull(userInfo)){
			return true;
		}
		String channelCode = DomainContainer.getChannelCode();
		List<String> channelCodeList = Arrays.stream(channelCode.split(",")).collect(Collectors.toList());
		String sysCode = DomainContainer.getSysCode();
		boolean isNewMember = userRemoteService.getUserStatusIsNewOrOld(channelCodeList,userInfo.getUserId(),sysCode);
		if(isNewMember){
			//是新会员，查询缓存，看是否超过弹窗次数
			String cacheKey = CacheKeyEnum.FRONT_TRADE_PRODUCT_INFO_IS_NEWMEMBER_ALIPAY.getKeyPrefix() + "_"+ userInfo.getUserId()+"_"+vo.getMpId();
			return Objects.isNull(CacheUtil.getCache().get(cacheKey));
		}
		return false;
	}

	/**
	 * 组装营销请求
	 * @param productInfo
	 * @param request
	 * @return
	 */
	private PromotionInfoRequest buildPromotionRequest(JSONObject productInfo,HttpServletRequest request,PromotionAndProductVO vo) {
		// Builds a promotion request for one product: the mpId as the id string, one ProductDTO
		// filled from productInfo, the platform id from jk-app-id, and member info from
		// getUserInfoDTO.
		PromotionInfoRequest pres = new PromotionInfoRequest();
		//会员信息设置
		String channelSearchCode = request.getHeader("channelsearchcode");
		//组装渠道域编码集合
		List<String> channelSearchCodeList = new ArrayList<>();
		if(StringUtils.isNotBlank(channelSearchCode)){
			channelSearchCodeList = Arrays.asList(channelSearchCode.split(","));
		}
		pres.setMpIds(vo.getMpId().toString());//传参
		UserInfoDTO userInfoDTO = new UserInfoDTO();
		PromotionInfoRequest.ProductDTO productDTO = new PromotionInfoRequest.ProductDTO();
		// Each field is read through toString and then parsed, so values that arrive as integers
		// or as numeric strings both convert. A missing key stays null.
		Integer medicalType = Objects.isNull(productInfo.get("medicalType")) ? null : Integer.valueOf(Integer.parseInt(productInfo.get("medicalType").toString()));
		Long merchantId = Objects.isNull(productInfo.get("merchantId")) ? null : Long.valueOf(Long.parseLong(productInfo.get("merchantId").toString()));
		Long storeId = Objects.isNull(productInfo.get("storeId")) ? null : Long.valueOf(Long.parseLong(productInfo.get("storeId").toString()));
		Integer typeOfProduct = Objects.isNull(productInfo.get("typeOfProduct")) ? null : Integer.valueOf(Integer.parseInt(productInfo.get("typeOfProduct").toString()));
		String channelCode = Objects.isNull(productInfo.get("channelCode")) ? null : productInfo.get("channelCode").toString();
		BigDecimal salePriceWithTax = Objects.isNull(productInfo.get("salePriceWithTax")) ? null : new BigDecimal(productInfo.get("salePriceWithTax").toString());
		BigDecimal purchasePriceWithTax = Objects.isNull(productInfo.get("purchasePriceWithTax")) ? null : new BigDecimal(productInfo.get("purchasePriceWithTax").toString());
		productDTO.setMedicalType(medicalType);
		productDTO.setMpId(vo.getMpId());
		productDTO.setStoreId(storeId);
		productDTO.setMerchantId(merchantId);
		productDTO.setTypeOfProduct(typeOfProduct);
		productDTO.setChannelCode(channelCode);
		productDTO.setSalePriceWithTax(salePriceWithTax);
		productDTO.setPurchasePriceWithTax(purchasePriceWithTax);
		List<PromotionInfoRequest.ProductDTO> productDTOS = new ArrayList<>();
		productDTOS.add(productDTO);
		pres.setProductDTOS(productDTOS);
		String jkAppId = request.getHeader("jk-app-id");
		// Any non-blank header is passed to Integer.valueOf, so a non-numeric value throws here.
		if (StringUtils.isNotBlank(jkAppId)) {
			pres.setPlatformId(Integer.valueOf(jkAppId));
		}
		// Logged-in users also send their user id and the sysCode from the member cookie. Guests
		// send neither.
		if (UserContainer.isLogin()) {
			Long userId = UserContainer.getUserInfo().getUserId();
			pres.setUserId(UserContainer.getUserInfo().getUserId());
			pres.setSysCode(MemberContainer.getUserCookie().getSysCode());
		}
		// Member info is attached for guests too, taken from the CRM channel lookup, and it may be
		// null.
		userInfoDTO = this.getUserInfoDTO(channelSearchCodeList);
		pres.setUserInfoDTO(userInfoDTO);
		return pres;
	}

	/**
	 * 组装会员信息
	 * @return
	 */
	public UserInfoDTO getUserInfoDTO(List<String> channelSearchCodeList){
		// Stays null when neither branch produces member info.
		UserInfoDTO userInfoDTO = null;
		if (UserContainer.isLogin()) {
			Long userId = UserContainer.getUserInfo().getUserId();
			// For a logged-in user, the user info is read for the current channel and its
			// properties are copied onto a new DTO.
			UserInfoVO userInfo = userReadManage.getUserInfo(userId, DomainContainer.getChannelCode());
			userInfoDTO = new UserInfoDTO();
			BeanUtils.copyProperties(userInfo, userInfoDTO);
		}else{
			// For a guest, the CRM is asked for the session user's details within the channel
			// search codes from the header. Member type, level id and type id are set only when
			// both level info and type info are present; otherwise null is returned.
			GetChannelUserDetailRequest getChannelUserDetailRequest=new GetChannelUserDetailRequest();
			// 渠道域编码
			getChannelUserDetailRequest.setChannelCodes(channelSearchCodeList);
			getChannelUserDetailRequest.setUserId(SessionHelper.getUserId());
			InputDTO<GetChannelUserDetailRequest> inputDTO = new InputDTO<>();
			inputDTO.setData(getChannelUserDetailRequest);
			OutputDTO<GetChannelUserDetailResponse> output = crmUserRemoteService.getChannelUserDetail(inputDTO);
			if(Objects.isNull(output)||Objects.isNull(output.getData())){
				logger.error("查询会员等级标签信息为空");
				return null;
			}
			GetChannelUserDetailResponse response = output.getData();
			if(Objects.nonNull(response.getMemberLevelInfo())&&Objects.nonNull(response.getMemberTypeInfo())){
				userInfoDTO = new UserInfoDTO();
				userInfoDTO.setMemberType(response.getMemberTypeInfo().getType());
				userInfoDTO.setMemberLevelId(response.getMemberLevelInfo().getId().toString());
				userInfoDTO.setMemberTypeId(response.getMemberTypeInfo().getId().toString());
			}
		}
		return userInfoDTO;
	}

	private void replacePrescriptionPictureUrl(JSONObject productInfo, Boolean showDefault) {
		// Does nothing unless showDefault is true. Existing media entries get both picture URLs
		// overwritten. When there is no media, a single entry holding only the two URLs is added.
		if(BooleanUtils.isTrue(showDefault)){
			//如果处方药商品默认图片需要替换（彼岸降级）
			logger.info("商详页处方药替换商品默认图");
			JSONArray medias = productInfo.getJSONArray("media");
			if (!Objects.isNull(medias) && CollectionUtils.isNotEmpty(medias)) {
				for (Object media : medias) {
					JSONObject jsonMedia = (JSONObject) media;
					jsonMedia.put("bigPictureUrl", prescriptionPictureUrl);
					jsonMedia.put("pictureUrl", prescriptionPictureUrl);
				}
			} else {
				JSONArray defaultMedias = new JSONArray();
				JSONObject defaultMedia = new JSONObject();
				defaultMedia.put("bigPictureUrl",prescriptionPictureUrl);
				defaultMedia.put("pictureUrl",prescriptionPictureUrl);
				defaultMedias.add(defaultMedia);
				productInfo.put("media", defaultMedias);
			}
		}
	}

	private void setManufacturer(JSONObject productInfo) {
		// Scans every instruction. The content of an entry named 生产企业名称 goes into
		// instructionManufacturer, and when several entries match, the last one wins. Without a
		// match the key is not set.
		JSONArray instructions = (JSONArray) productInfo.get("instructions");
		if (CollectionUtils.isNotEmpty(instructions)) {
			for (Object o : instructions) {
				JSONObject instruction = (JSONObject) o;
				//把name为生产企业名称，的数据 内容 content 放到productInfo 的 key:instructionManufacturer 上
				if ("生产企业名称".equals(instruction.get("name"))) {
					productInfo.put("instructionManufacturer", instruction.get("content"));
				}
			}
		}
	}

	/**
	 * 判断商品是否是组合品，如果是组合品则判断是否包含处方药品
	 * @param productInfo
	 */
	private void postCombinePrescriptionType(JSONObject productInfo) {
		logger.info("商详页组合品是否包含处方药处理[start]");
		boolean isCombineProduct = MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(productInfo.get("typeOfProduct"));
		if(!isCombineProduct){
			logger.info("商品非组合品，不处理");
			return;
		}
		//从商品信息中获取子单品id，并组装成入参调用soa接口查询单品列表
		List<MpCombineGroupOutVO> combineGroups = DeepCopier.copy((JSONArray) productInfo.get("mpCombineGroupList"), MpCombineGroupOutVO.class);
		List<Long> childMpIds = new ArrayList<>();
		if(CollectionUtils.isNotEmpty(combineGroups)){
			for (MpCombineGroupOutVO combineGroup : combineGroups) {
				List<MpCombineOutVO> mpCombineList = combineGroup.getMpCombineList();
				if(CollectionUtils.isNotEmpty(mpCombineList)){
					for (MpCombineOutVO mpCombineOutVO : mpCombineList) {
						childMpIds.add(mpCombineOutVO.getSubMpId());
					}
				}
			}
		}
		if(childMpIds.isEmpty()){
			return;
		}
		MerchantProductListStoreMerchantProductWithCacheRequest inputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
		inputDataProduct.setItemIds(childMpIds);
		// The child lookup is restricted to the storeId of the parent product.
		inputDataProduct.setStoreIds(Collections.singletonList(productInfo.getLong("storeId")));
		logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，入参："+ JsonUtils.objectToJsonString(inputDataProduct));
		List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList = SoaSdk.invoke(inputDataProduct);
		logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，出参："+ JsonUtils.objectToJsonString(productCacheList));

		if (CollectionUtils.isNotEmpty(productCacheList)) {
			for (MerchantProductListStoreMerchantProductWithCacheResponse product : productCacheList) {
				if(MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(product.getMedicalType())){//组合品中有一个商品是处方药的，则整个组合品都是处方药
					logger.info("组合品中包含处方药，设置药品属性为处方药");
					// Both medicalType and prescriptionType are set, and scanning stops at the
					// first prescription child.
					productInfo.put("medicalType",MedicalTypeEnum.MEDICAL_TYPE_1.getType());
					productInfo.put("prescriptionType",ProductDetailField.TYPE_PRESCRIPTION);
					return;
				}
			}
		}
	}


}

/*
 * Wraps calls to the remote promotion service for the trade layer. Each public method builds a
 * request from trade inputs and from request-bound context (channel code from DomainContainer,
 * user cookie and user id from MemberContainer), sends it through SoaSdk.invoke or an injected
 * service bean, and copies the reply into local DTOs or VOs. For coupons,
 * assembleUseCouponInputDTO builds the request, the private getUserAvailableCouponInfoByMpIds
 * fetches the coupons and puts available ones first, and getOrderCoupons turns them into
 * OrderCoupon entries with an unavailable reason. The single and purchase promotion queries split
 * long product lists into pages of 50. Some methods turn SoaSdkException into business exceptions
 * with fixed codes; the others do not catch it.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.constant.TradeErrorCode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.read.manage.UserReadManage;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.constant.PatchGrouponResultCodeDict;
import com.calvatro.frontier.trade.dto.promotion.AwardsValidateInputDTO;
import com.calvatro.frontier.trade.dto.promotion.AwardsValidateOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.CouponMerchantProductDTO;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsInputDTO;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPSinglePromotionListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.MerchantProductGiftInfoDTO;
import com.calvatro.frontier.trade.dto.promotion.MerchantProductGiftInfoInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MyReferralCodeInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponCheckInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponCheckOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponSoInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponSoOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponThemeOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.dto.promotion.PromotionFreeShippingInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionFreeShippingOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionGiftInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionGiftOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionPaymentOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionSimpleInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ReferralCodeDetailOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.SelectionGiftInputDTO;
import com.calvatro.frontier.trade.dto.promotion.SelectionGiftOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.UseCouponInputDTO;
import com.calvatro.frontier.trade.dto.promotion.UseCouponOutputDTO;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderGiftProduct;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.DoctorTeamOrderServiceVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.frontier.trade.vo.promotion.CutPriceInstInputVO;
import com.calvatro.frontier.trade.vo.promotion.PromotionMainPictureVo;
import com.calvatro.frontier.trade.vo.promotion.PurchasePromotionRuleVO;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.promotion.PromotionMainPictureService;
import ody.soa.promotion.PromotionPurchaseService;
import ody.soa.promotion.request.AlipayThemeCartRequset;
import ody.soa.promotion.request.AlipayThemeCouponRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.request.AlipayThemeStoreRequset;
import ody.soa.promotion.request.AlipayThemeUseRequset;
import ody.soa.promotion.request.CouponUsedCouponRequest;
import ody.soa.promotion.request.CutPriceCheckAndGetInstPriceRequest;
import ody.soa.promotion.request.LotteryQueryInfoRequest;
import ody.soa.promotion.request.LotteryValidateLotteryAwardsRequest;
import ody.soa.promotion.request.MyCouponGetUserAvailableCouponInfoByMpIdsRequest;
import ody.soa.promotion.request.PatchGrouponCheckGrouponAttendRequest;
import ody.soa.promotion.request.PatchGrouponCheckGrouponConditionRequest;
import ody.soa.promotion.request.PatchGrouponCheckGrouponCreationRequest;
import ody.soa.promotion.request.PatchGrouponCreatePayCheckRequest;
import ody.soa.promotion.request.PatchGrouponGetPatchGrouponInfoByIdRequest;
import ody.soa.promotion.request.PatchGrouponIssueGrouponInstanceRequest;
import ody.soa.promotion.request.PromotionCartGetComboOfferCartPromotionsRequest;
import ody.soa.promotion.request.PromotionFreeShippingGetPromotionFreeShippingOutputListRequest;
import ody.soa.promotion.request.PromotionGetPromotionPayTypeListRequest;
import ody.soa.promotion.request.PromotionGiftCheckAndGetGiftInfoByMpIdsRequest;
import ody.soa.promotion.request.PromotionGiftGetPromotionGiftInfoRequest;
import ody.soa.promotion.request.PromotionGiftGetSelectionGiftListRequest;
import ody.soa.promotion.request.PromotionMainPictureRequest;
import ody.soa.promotion.request.PromotionPaymentCalculatePaymentPromotionAmountRequest;
import ody.soa.promotion.request.PromotionPaymentGetPromotionPaymentListRequest;
import ody.soa.promotion.request.PromotionPurchaseRequest;
import ody.soa.promotion.request.PromotionSearchBatchGetSingleMPPromotionsRequest;
import ody.soa.promotion.request.ReferralCodeGetMyUsableReferralCodeListRequest;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.promotion.response.AlipayThemeCartResponse;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.AlipayThemeUseResponse;
import ody.soa.promotion.response.CutPriceCheckAndGetInstPriceResponse;
import ody.soa.promotion.response.LotteryValidateLotteryAwardsResponse;
import ody.soa.promotion.response.PatchGrouponCheckGrouponAttendResponse;
import ody.soa.promotion.response.PatchGrouponCheckGrouponConditionResponse;
import ody.soa.promotion.response.PatchGrouponCheckGrouponCreationResponse;
import ody.soa.promotion.response.PatchGrouponCreatePayCheckResponse;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponInfoByIdResponse;
import ody.soa.promotion.response.PatchGrouponIssueGrouponInstanceResponse;
import ody.soa.promotion.response.PromotionCartGetComboOfferCartPromotionsResponse;
import ody.soa.promotion.response.PromotionGiftCheckAndGetGiftInfoByMpIdsResponse;
import ody.soa.promotion.response.PromotionGiftGetSelectionGiftListResponse;
import ody.soa.promotion.response.PromotionMainPictureResponse;
import ody.soa.promotion.response.PromotionPaymentCalculatePaymentPromotionAmountResponse;
import ody.soa.promotion.response.PromotionPaymentGetPromotionPaymentListResponse;
import ody.soa.promotion.response.PromotionPurchaseResponse;
import ody.soa.promotion.response.PromotionSearchBatchGetSingleMPPromotionsResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 营销
 */
@Service
public class PromotionRemoteService {

	private static final Logger logger = LoggerFactory.getLogger(PromotionRemoteService.class);
	/**
	 * Called directly with an InputDTO wrapper by getPurchasePromotions, not through
	 * SoaSdk.invoke.
	 */
	@Resource
	private PromotionPurchaseService promotionPurchaseService;
	/**
	 * Used only by getUserCouponInfoByMpIds to load the user profile sent with the coupon query.
	 */
	@Resource
	private UserReadManage userReadManage;
	/**
	 * Used by getPromotionMainPic to fetch main-picture data.
	 */
	@Resource
	private PromotionMainPictureService promotionMainPictureService;

	/**
	 * Sends only the user id and the cut-price id. Nothing is caught, so an SDK failure reaches
	 * the caller unchanged.
	 */
	public CutPriceInstInputVO checkCutPriceInfo(Long userId, Long cutPriceId){
		CutPriceCheckAndGetInstPriceRequest inputVO = new CutPriceCheckAndGetInstPriceRequest();
		inputVO.setUserId(userId);
		inputVO.setId(cutPriceId);
		CutPriceCheckAndGetInstPriceResponse responseDTO =  SoaSdk.invoke(inputVO);
		return responseDTO.copyTo(CutPriceInstInputVO.class);
	}
	

	/**
	 * 获取营销活动支持的支付方式
	 */
	public Map<Long, List<Integer>> getPromotionPayTypeMap(List<Long> promotionIdList, Long companyId) {
		// An empty id list gives null rather than an empty map, so callers must check for null.
		if (Collections3.isEmpty(promotionIdList)) return null;
		InputDTO<List<Long>> inputDTO = new InputDTO<>();
		inputDTO.setCompanyId(companyId);
		inputDTO.setData(promotionIdList);
		try {
			// Only the id list goes into the remote request, and the map comes back exactly as the
			// SDK returns it.
			return SoaSdk.invoke(new PromotionGetPromotionPayTypeListRequest().setValue(promotionIdList));
		} catch (SoaSdkException e) {
            // Any SDK failure is rethrown as a business exception with code 130083, and the
            // original exception is kept as the cause.
            throw OdyExceptionFactory.businessException(e, "130083");
		}
	}

	/*
	 * 获取赠品信息
	 */
	public List<PromotionGiftOutputDTO> getPromotionGiftInfo(List<PromotionCartItem> productItemList,
			BaseInput base, Integer payType, boolean isShowMerchantGroup, GeneralContext context) {

		// An empty item list returns an immutable empty list, so callers must not add to the
		// result.
		if (Collections3.isEmpty(productItemList)) return Collections.emptyList();
		Long userId = base.getUserId();
		Integer platformId = base.getPlatformId();
		PromotionGiftInputDTO input = new PromotionGiftInputDTO();

		// A user id of 0 counts as no user, so the request then carries no user id.
		if(userId != null && userId != 0)
			input.setUserId(userId);

		input.setChannelCode(DomainContainer.getChannelCode());
		input.setAreaCode(base.getAreaCode());
		input.setStoreId(base.getStoreId());
		input.setProductItemList(productItemList);
		input.setPayType(payType);
		input.setMerchantConfig(isShowMerchantGroup);
		input.setPlatform(Platforms.getPromotionChannel(platformId));
		// Requires a user cookie bound to the current request. Unlike getSinglePromotions, there
		// is no fallback sys code here.
		input.setSysCode(MemberContainer.getUserCookie().getSysCode());
		// 设置用户信息(获取到域名关联机构对应线下机构编码)
		UserInfoVO userInfoVO = context.getUserInfoVO();
		// A UserInfoDTO is always sent. When the context has no user info it stays empty, and
		// otherwise Spring copies the properties whose names match.
		UserInfoDTO userInfoDTO = new UserInfoDTO();
		if (userInfoVO != null) {
			BeanUtils.copyProperties(userInfoVO, userInfoDTO);
		}
		input.setUserInfo(userInfoDTO);
		// 增加一个平台区分的参数
		Integer platform = StringUtils.isBlank(context.getJkAppId()) ? context.getPlatformId().intValue() : Integer.parseInt(context.getJkAppId());
		input.setPlatform(platform);

		// The request is filled from the input DTO, and the reply list is deep-copied element by
		// element into PromotionGiftOutputDTO.
		return DeepCopier.copy(SoaSdk.invoke(new PromotionGiftGetPromotionGiftInfoRequest().copyFrom(input)), PromotionGiftOutputDTO.class);
	}

	/*
	 * 获取奖品信息
	 */
	public LotteryAwardsOutputDTO getPromotionLotteryInfo(List<PromotionCartItem> productItemList, Long userId) {
		// Returns null, not an empty result, when there are no items.
		if (Collections3.isEmpty(productItemList)) return null;
		LotteryAwardsInputDTO input = new LotteryAwardsInputDTO();
		if(userId != null && userId != 0)
			input.setUserId(userId);
		// Only the first item's promotion id is sent as the theme id; the other items do not
		// affect the query.
		input.setThemeId(productItemList.get(0).getPromotionId());
		return DeepCopier.copy(SoaSdk.invoke(new LotteryQueryInfoRequest().copyFrom(input)), LotteryAwardsOutputDTO.class);
	}


	/**
	 * 获取可用优惠券信息(外部接口)
	 */
	@Deprecated
	public List<UseCouponOutputDTO> getUserCouponInfoByMpIds(List<GeneralProduct> orderProductList,
                                                             List<OrderGiftProduct> orderGiftProductList, Long userId, Integer areaCode,
                                                             Long companyId, Long merchantId) {

		InputDTO<UseCouponInputDTO> inputDTO = new InputDTO<>();
		inputDTO.setCompanyId(companyId);
		UseCouponInputDTO myCouponInputDTO = new UseCouponInputDTO();
		myCouponInputDTO.setUserId(userId);
		myCouponInputDTO.setAreaCode(areaCode);
		List<CouponMerchantProductDTO> couponMerchantProductList = Lists.newArrayList();
		List<PromotionSimpleInputDTO> effectivePromotions = Lists.newArrayList();
		for (GeneralProduct orderProduct : orderProductList) {
			CouponMerchantProductDTO couponMerchantProduct = BeanMapper.map(orderProduct, CouponMerchantProductDTO.class);
			// The amount used for coupon calculation comes from Checkouts, applied to the product
			// amount and the promotion saved amount.
			couponMerchantProduct.setCalAmount(Checkouts.of().subtract(orderProduct.getProductAmount(), orderProduct.getPromotionSavedAmount()).get());
			couponMerchantProductList.add(couponMerchantProduct);
			if (CollectionUtils.isNotEmpty(orderProduct.getPromotions())) {
				for (OrderPromotion promotion : orderProduct.getPromotions()) {
					PromotionSimpleInputDTO promotionSimpleInputDTO = new PromotionSimpleInputDTO();
					promotionSimpleInputDTO.setPromotionId(promotion.getPromotionId());
					promotionSimpleInputDTO.setPromType(promotion.getPromotionType());
					effectivePromotions.add(promotionSimpleInputDTO);
				}
			}
		}
		if(CollectionUtils.isNotEmpty(orderGiftProductList)){
			for(OrderGiftProduct giftProduct:orderGiftProductList){
				effectivePromotions = Lists.newArrayList();
				// Gift products are added to the same merchant product list as ordinary products,
				// so the coupon service judges them together.
				CouponMerchantProductDTO couponMerchantProduct = BeanMapper.map(giftProduct, CouponMerchantProductDTO.class);
				couponMerchantProduct.setCalAmount(Checkouts.of().subtract(giftProduct.getProductAmount(), giftProduct.getPromotionSavedAmount()).get());
				//********   赠品信息  优惠信息 始 ***************//
				if (CollectionUtils.isNotEmpty(giftProduct.getPromotions())) {
					for (OrderPromotion promotion : giftProduct.getPromotions()) {
						PromotionSimpleInputDTO promotionSimpleInputDTO = new PromotionSimpleInputDTO();
						promotionSimpleInputDTO.setPromotionId(promotion.getPromotionId());
						promotionSimpleInputDTO.setPromType(promotion.getPromotionType());
						effectivePromotions.add(promotionSimpleInputDTO);
					}
				}
				// Each gift entry is given its own list, holding only that gift's promotions.
				couponMerchantProduct.setEffectivePromotions(effectivePromotions);
				// Each gift entry is tied to the gift's own id through orderProductId.
				couponMerchantProduct.setOrderProductId(giftProduct.getId());
				//********   赠品信息  优惠信息 终 ***************//
				couponMerchantProductList.add(couponMerchantProduct);
			}
		}
		myCouponInputDTO.setMerchantId(merchantId);
		myCouponInputDTO.setMerchantProductList(couponMerchantProductList);

		// 设置用户信息
		UserInfoDTO userInfoDTO = new UserInfoDTO();
		// Loads the user profile for the current channel. Spring's BeanUtils.copyProperties
		// rejects a null source, so a missing profile makes this method throw.
		UserInfoVO userInfoVO = userReadManage.getUserInfo(userId,DomainContainer.getChannelCode());
		BeanUtils.copyProperties(userInfoVO,userInfoDTO);
		myCouponInputDTO.setUserInfoDTO(userInfoDTO);

		inputDTO.setData(myCouponInputDTO);
		// 调用优惠券接口查询出可用的优惠券

		try{
			// The request is filled from myCouponInputDTO alone, and the reply is deep-copied into
			// UseCouponOutputDTO.
			List<UseCouponOutputDTO> useCouponOutput = DeepCopier.copy(SoaSdk.invoke(new MyCouponGetUserAvailableCouponInfoByMpIdsRequest().copyFrom(myCouponInputDTO)), UseCouponOutputDTO.class);
			//  排序，就是可用的放前面
			if (CollectionUtils.isNotEmpty(useCouponOutput)) {
				// Available coupons go before unavailable ones. Collections.sort is stable, so
				// coupons with the same availability keep the order the service returned.
				Collections.sort(useCouponOutput, new Comparator<UseCouponOutputDTO>() {

                    @Override
                    public int compare(UseCouponOutputDTO o1, UseCouponOutputDTO o2) {
						// A null element counts as unavailable, which sorts it after the available
						// coupons.
						boolean left = null !=o1 && Boolean.valueOf(o1.getAvailable());
						boolean right = null !=o2 && Boolean.valueOf(o2.getAvailable());
                        if (left && !right) {
                            return -1;
                        } else if (!left && right) {
                            return 1;
                        }
                        return 0;
                    }
                });
			}

			return useCouponOutput;
		}catch(SoaSdkException e){
            // SDK failures become a business exception with code 130084.
            throw OdyExceptionFactory.businessException(e, "130084");
		}
	}

	/**
	 * Passes no business type, doctor ids or user info, so the coupon request carries an empty
	 * UserInfoDTO and none of the consultation-specific fields. When userId is null the result is
	 * null and no remote call is made.
	 */
	public List<UseCouponOutputDTO> getUserAvailableCouponInfoByMpIds(List<GeneralProduct> orderProducts, Long userId, Integer areaCode, Long merchantId,Integer platform){
		UseCouponInputDTO useCouponInputDto = assembleUseCouponInputDTO(orderProducts, userId, areaCode, merchantId,
				DomainContainer.getChannelCode(),null,null, null,null,platform);
		return getUserAvailableCouponInfoByMpIds(useCouponInputDto);
	}

	/**
	 * 封装请求参数
	 * @param products
	 * @param userId
	 * @param areaCode
	 * @param merchantId
	 * @param channelCode
	 * @param businessTypeValue    医生上门下单使用
	 * @param doctorIds    医生上门下单使用
	 * @param doctorTeamOrderServiceVO 医生上门下单使用
	 * @param userInfoVO
	 * @return
	 */
	private UseCouponInputDTO assembleUseCouponInputDTO(List<GeneralProduct> products, Long userId, Integer areaCode,
														Long merchantId,String channelCode,Integer businessTypeValue,
														List<Long> doctorIds,DoctorTeamOrderServiceVO doctorTeamOrderServiceVO,
														UserInfoVO userInfoVO,Integer platform){
		// Maps itemId to promotions for products that have an itemId. If two products share an
		// itemId, the first one's promotions are kept. Collectors.toMap rejects null values, so
		// any product with an itemId must have a non-null promotion list.
		List<CouponMerchantProductDTO> couponMerchantProducts = Lists.newArrayList();
		Map<String, List<OrderPromotion>>  map = products.stream().filter(p -> null !=p.getItemId()) .collect(Collectors.toMap(OrderProduct::getItemId,OrderProduct::getPromotions,(v1, v2)-> v1));
		for (GeneralProduct product : products) {
			// Price, amount, id and promotions come from the converted product, but the "-ori"
			// check below reads the itemId of the original product.
			GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);
			CouponMerchantProductDTO couponMerchantProduct = new CouponMerchantProductDTO();
			couponMerchantProduct.setMpId(promotionProduct.getMpId());
			couponMerchantProduct.setPrice(promotionProduct.getPrice());
			couponMerchantProduct.setCalAmount(promotionProduct.getAmount());
			List<PromotionSimpleInputDTO> effectivePromotions = Lists.newArrayList();
			// An item whose id ends in "-ori" borrows the promotions of the item whose id lacks
			// that suffix; for example, "A12-ori" removes 4 characters and looks up "A12". If
			// there is no such item, its effective promotion list stays empty.
			if (null !=product.getItemId() && product.getItemId().endsWith("-ori")){
				List<OrderPromotion> promotions = map.get(product.getItemId().substring(0, product.getItemId().length() - 4));
				if (CollectionUtils.isNotEmpty(promotions)) {
					for (OrderPromotion promotion : promotions) {
						PromotionSimpleInputDTO promotionSimpleInputDTO = new PromotionSimpleInputDTO();
						promotionSimpleInputDTO.setPromotionId(promotion.getPromotionId());
						promotionSimpleInputDTO.setPromType(promotion.getPromotionType());
						effectivePromotions.add(promotionSimpleInputDTO);
					}
				}
			} else{
				// Every other item sends its own promotions, and the list is empty when it has
				// none.
				if (CollectionUtils.isNotEmpty(promotionProduct.getPromotions())) {
					for (OrderPromotion promotion : promotionProduct.getPromotions()) {
						PromotionSimpleInputDTO promotionSimpleInputDTO = new PromotionSimpleInputDTO();
						promotionSimpleInputDTO.setPromotionId(promotion.getPromotionId());
						promotionSimpleInputDTO.setPromType(promotion.getPromotionType());
						effectivePromotions.add(promotionSimpleInputDTO);
					}
				}
			}
			couponMerchantProduct.setOrderProductId(promotionProduct.getId());
			couponMerchantProduct.setEffectivePromotions(effectivePromotions);
			//*********   社区上门投保使用start   *************//
			if(Objects.equals(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode(),businessTypeValue)
					|| Objects.equals(OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode(),businessTypeValue)
					|| Objects.equals(OrderSourceEnum.DDJK_CY_QUIK_WENZHEN.getCode(),businessTypeValue) ){
				// 商品id强制为空，下单时,优惠券没有跟商品id进行绑定
				couponMerchantProduct.setMpId(null);
				couponMerchantProduct.setOrderProductId(null);
				// The doctor id is filled only when the converted product has a partner; otherwise
				// it stays unset.
				if(Objects.nonNull(promotionProduct.getPartner())){
					couponMerchantProduct.setDoctorId(promotionProduct.getPartner().getPartnerId());
				}
			}
			//*********   社区上门投保使用end   *************//
			couponMerchantProducts.add(couponMerchantProduct);
		}
		UseCouponInputDTO useCouponInputDto = new UseCouponInputDTO();
		useCouponInputDto.setUserId(userId);
		useCouponInputDto.setAreaCode(areaCode);
		useCouponInputDto.setMerchantId(merchantId);
		useCouponInputDto.setMerchantProductList(couponMerchantProducts);
		useCouponInputDto.setChannelCode(channelCode);

		//*********   社区上门投保使用start   定向问诊+到店问诊+一键呼医*************//
		if(Objects.equals(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode(),businessTypeValue)
				|| Objects.equals(OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode(),businessTypeValue)
				|| Objects.equals(OrderSourceEnum.DDJK_CY_QUIK_WENZHEN.getCode(),businessTypeValue)  ){
			if(Objects.equals(OrderSourceEnum.DDJK_CY_QUIK_WENZHEN.getCode(),businessTypeValue)){
				useCouponInputDto.setCouponServiceType(CouponConstant.COUPON_SERVICE_TYPE_QUIK);
			}else{
				useCouponInputDto.setCouponServiceType(CouponConstant.COUPON_SERVICE_TYPE_DIRECTIONAL);
			}
			useCouponInputDto.setDoctorIds(doctorIds);
		}
		//*********   社区上门投保使用end   *************//

		// 设置用户信息
		UserInfoDTO userInfoDTO = new UserInfoDTO();

		// With no user info, an empty UserInfoDTO is still sent.
		if (userInfoVO != null){
			BeanUtils.copyProperties(userInfoVO,userInfoDTO);
		}

		useCouponInputDto.setUserInfoDTO(userInfoDTO);
		useCouponInputDto.setPlatform(platform);
		return useCouponInputDto;

	}

	public List<OrderCoupon> getOrderCoupons(List<GeneralProduct> orderProducts, Long userId, Integer areaCode,
			 Long merchantId, String channelCode,Integer businessTypeValue,UserInfoVO userInfoVO,Integer platform) {

		// Overload for callers without doctor data; it passes null doctor ids and a null team
		// service VO.
		return getOrderCoupons(orderProducts,userId,areaCode,merchantId,channelCode,businessTypeValue,null, null, userInfoVO,platform);
	}

	public List<OrderCoupon> getOrderCoupons(List<GeneralProduct> orderProducts, Long userId, Integer areaCode,
			 Long merchantId, String channelCode,Integer businessTypeValue,
			List<Long> doctorIds,DoctorTeamOrderServiceVO doctorTeamOrderServiceVO,UserInfoVO userInfoVO,Integer platform) {

		// Removes duplicate products by equals and keeps the first of each in the original order,
		// before the request is built.
		orderProducts = orderProducts.stream().distinct().collect(Collectors.toList());

		List<OrderCoupon> orderCoupons = Lists.newArrayList();

		UseCouponInputDTO useCouponInputDto =  assembleUseCouponInputDTO(orderProducts, userId, areaCode, merchantId,
				channelCode,businessTypeValue,doctorIds,doctorTeamOrderServiceVO,userInfoVO,platform);

		// Null here means there was no user id. The loop is then skipped and an empty list is
		// returned.
		List<UseCouponOutputDTO> coupons = getUserAvailableCouponInfoByMpIds(useCouponInputDto);
		if (CollectionUtils.isNotEmpty(coupons)) {
			for (UseCouponOutputDTO coupon : coupons) {
				// The share fields are set explicitly after mapping; the seller share takes the
				// coupon's merchant share proportion.
				OrderCoupon orderCoupon = BeanMapper.map(coupon, OrderCoupon.class);
				orderCoupon.setPlatformShareProportion(coupon.getPlatformShareProportion());
				orderCoupon.setSellerShareProportion(coupon.getMerchantShareProportion());
				orderCoupon.setPlatformShareAmount(coupon.getPlatformShareAmount());
				// Start and end times are formatted as year/month/day strings for display.
				orderCoupon.setStartTimeStr(DateUtils.format(orderCoupon.getStartTime(), "yyyy/MM/dd"));
				orderCoupon.setEndTimeStr(DateUtils.format(orderCoupon.getEndTime(), "yyyy/MM/dd"));
				if (!coupon.getAvailable()) {
					if (!Collections3.isEmpty(coupon.getNotAvailableReason())) {
						// Reason codes are sorted as strings and the message of the smallest one
						// is used. With keys "20" and "3", string order puts "20" first, so its
						// message is chosen.
						List<String> reasonCodes = Lists.newArrayList(coupon.getNotAvailableReason().keySet());
						Collections.sort(reasonCodes);//根据正序排序，取一个最小的错误原因
						String firstReason = coupon.getNotAvailableReason().get(reasonCodes.get(0));
						orderCoupon.setUnavailableReason(firstReason);
					}// 否则就是没有明确的不可用原因
				} else {
					// isAvailable is set to 1 only for available coupons. Unavailable ones keep
					// whatever value BeanMapper produced.
					orderCoupon.setIsAvailable(1);
				}
				orderCoupons.add(orderCoupon);
			}
		}
		return orderCoupons;
	}

	private List<UseCouponOutputDTO> getUserAvailableCouponInfoByMpIds(UseCouponInputDTO useCouponInputDTO) {
		// Without a user id, no remote call is made and null is returned. Every caller has to
		// handle null.
		if (null == useCouponInputDTO.getUserId()) {
			return null;
		}
		MyCouponGetUserAvailableCouponInfoByMpIdsRequest req = new MyCouponGetUserAvailableCouponInfoByMpIdsRequest().copyFrom(useCouponInputDTO);
		// Logs the full request as JSON at info level before the call.
		logger.info("SOA调用营销中心-查询订单可用优惠券接口（getUserAvailableCouponInfoByMpIds），入参："+ JsonUtils.objectToJsonString(req));
		List<UseCouponOutputDTO> coupons = DeepCopier.copy(SoaSdk.invoke(req), UseCouponOutputDTO.class);
		logger.info("用户"+ useCouponInputDTO.getUserId() +"获取可用优惠券信息，SOA调用营销中心-查询订单可用优惠券接口（getUserAvailableCouponInfoByMpIds），出参："+ JsonUtils.objectToJsonString(coupons));
		//  排序，就是可用的放前面
		if (CollectionUtils.isNotEmpty(coupons)) {
			// Same ordering as in getUserCouponInfoByMpIds: available coupons first, stable within
			// each group, and null elements treated as unavailable.
			Collections.sort(coupons, new Comparator<UseCouponOutputDTO>() {

				@Override
				public int compare(UseCouponOutputDTO o1, UseCouponOutputDTO o2) {
					boolean left = null != o1 && Boolean.valueOf(o1.getAvailable());
					boolean right = null != o2 && Boolean.valueOf(o2.getAvailable());
					if (left && !right) {
						return -1;
					} else if (!left && right) {
						return 1;
					}
					return 0;
				}
			});
		}
		return coupons;
	}

	@Deprecated
	public void useCoupon(Long couponId, String pwd, String orderCode, Long userId) {
		CouponUsedCouponRequest couponUserInputDto = new CouponUsedCouponRequest();
		couponUserInputDto.setCouponId(couponId);
		couponUserInputDto.setOrderCode(orderCode);
		// The used time is the current time on this server, not a time supplied by the caller.
		couponUserInputDto.setUsedTime(new Date());
		couponUserInputDto.setPwd(pwd);
		couponUserInputDto.setUserId(userId);

		try{
			SoaSdk.invoke(couponUserInputDto);
			return ;
		}catch (SoaSdkException e){
            // SDK failures become a business exception with code 130085.
            throw OdyExceptionFactory.businessException(e, "130085");
		}
	}

	public MerchantProductGiftInfoDTO checkAndGetGiftInfo(List<Long> mpIds, BaseInput base) {
		// A null or empty id list returns null without calling the service.
		if (CollectionUtils.isEmpty(mpIds)) {
			return null;
		}
		InputDTO<MerchantProductGiftInfoInputDTO> inputDTO = new InputDTO<MerchantProductGiftInfoInputDTO>();
		inputDTO.setCompanyId(base.getCompanyId());
		PromotionGiftCheckAndGetGiftInfoByMpIdsRequest merchantProductGiftInfoInputDTO = new PromotionGiftCheckAndGetGiftInfoByMpIdsRequest();
		merchantProductGiftInfoInputDTO.setMpIds(mpIds);
		String channelCode = DomainContainer.getChannelCode();
		// The channel code is sent only when the current request has one.
		if (channelCode != null) {
			merchantProductGiftInfoInputDTO.setChannelCode(channelCode.toString());
		}
		merchantProductGiftInfoInputDTO.setAreaCode(base.getAreaCode());
		merchantProductGiftInfoInputDTO.setStoreId(base.getStoreId());
		Long userId = base.getUserId();
		// As elsewhere, a user id of 0 is not sent.
		if(userId != null && userId != 0)
		merchantProductGiftInfoInputDTO.setUserId(userId);

		try{
			PromotionGiftCheckAndGetGiftInfoByMpIdsResponse outputDTO = SoaSdk.invoke(merchantProductGiftInfoInputDTO);
			return outputDTO.copyTo(MerchantProductGiftInfoDTO.class);
		}catch(SoaSdkException.SoaSdkResponseException e){
            throw OdyExceptionFactory.businessException(e, "130088");
		}catch(SoaSdkException e){
            throw OdyExceptionFactory.businessException(e, "130086");
		}
	}


	/**
	 * 根据拼团活动id查询拼团活动详情
	 *
	 * @param grouponId
	 * @param companyId
	 * @param userId
	 * @param mpId
	 * @return
	 */
	public PatchGrouponThemeOutputDTO queryPatchGrouponInfoById(Long grouponId, Long companyId, Long userId, Long mpId) {

		// Logs the lookup keys before the call. SDK failures are not caught and reach the caller.
		logger.info("根据拼团活动id查询拼团活动详情,groupId={},companyId={},userId={},mpId={}", grouponId, companyId, userId, mpId);
		PatchGrouponGetPatchGrouponInfoByIdRequest patchGroupon = new PatchGrouponGetPatchGrouponInfoByIdRequest();
		patchGroupon.setId(grouponId);
		patchGroupon.setMpId(mpId);
		patchGroupon.setCompanyId(companyId);
		patchGroupon.setUserId(userId);
		PatchGrouponThemeOutputDTO patchGrouponThemeOutputDTO = SoaSdk.invoke(patchGroupon).copyTo(PatchGrouponThemeOutputDTO.class);
		return  patchGrouponThemeOutputDTO;
	}

	/**
	 * 拼团通用校验
	 *
	 * @param check
	 * @param companyId
	 * @return
	 */
	public PatchGrouponCheckOutputDTO checkPatchGrouponCondition(PatchGrouponCheckInputDTO check, Long companyId,Long userId) {

		// Writes the channel code into the caller's check object, so the change is visible after
		// return. This must happen before copyFrom for the code to reach the request.
		check.setChannelCode(DomainContainer.getChannelCode());
		PatchGrouponCheckGrouponConditionRequest request = new PatchGrouponCheckGrouponConditionRequest().copyFrom(check);
		request.setUserId(userId);
		// The user id is set on the request after copying, so it replaces any user id copied from
		// the check object.
		PatchGrouponCheckOutputDTO patchGrouponCheckOutputDTO = SoaSdk.invoke(request).copyTo(PatchGrouponCheckOutputDTO.class);
		return patchGrouponCheckOutputDTO;

	}

	/**
	 * 拼团通用校验
	 *
	 * @param
	 * @return
	 */
	public PatchGrouponCheckOutputDTO checkCreatePayGrouponCondition (PatchGrouponCreatePayCheckRequest check) {

		// Sends the caller's request exactly as given, with no added context.
		PatchGrouponCheckOutputDTO patchGrouponCheckOutputDTO = SoaSdk.invoke(check).copyTo(PatchGrouponCheckOutputDTO.class);
		return patchGrouponCheckOutputDTO;

	}

	/**
	 * 开团前校验，防止并发情况下活动已下架
	 *
	 * @param
	 * @return
	 */
	public PatchGrouponCheckOutputDTO checkGrouponCreation(PatchGrouponCheckInputDTO check, Long userId) {
		PatchGrouponCheckGrouponCreationRequest request = new PatchGrouponCheckGrouponCreationRequest().copyFrom(check);
		request.setUserId(userId);
		PatchGrouponCheckOutputDTO patchGrouponCheckOutputDTO = null;
		try {
			patchGrouponCheckOutputDTO = SoaSdk.invoke(request).copyTo(PatchGrouponCheckOutputDTO.class);
		} catch (SoaSdkException.SoaSdkResponseException e) {
			logger.error("检查成团条件信息出现错误：", e);
			String errorMessage = e.getMessage();
			if (StringUtils.isBlank(errorMessage)) {
				PatchGrouponResultCodeDict dict = PatchGrouponResultCodeDict.of(e.getCode());
				if (null != dict) {
					errorMessage = dict.getMessage();
				}
			}
			// Codes 050211 and 0502041 are rethrown with their own code so callers can tell them
			// apart; every other service code becomes 130011.
			if (TradeErrorCode.ERROR_CODE_050211.getCode().equals(e.getCode())) {
				throw OdyExceptionFactory.businessException(e,TradeErrorCode.ERROR_CODE_050211.getCode(),errorMessage);
			}
			if (TradeErrorCode.ERROR_CODE_0502041.getCode().equals(e.getCode())) {
				throw OdyExceptionFactory.businessException(e,TradeErrorCode.ERROR_CODE_0502041.getCode(),errorMessage);
			}
			throw OdyExceptionFactory.businessException(e,"130011",errorMessage);
		} catch(SoaSdkException e){
			// Other SDK failures are rethrown as a business exception built from the exception's
			// code alone.
			throw OdyExceptionFactory.businessException(e.getCode());
		}
		return patchGrouponCheckOutputDTO;
	}

	/**
	 * 开团或者参团通知前校验
	 *
	 * @param
	 * @return
	 */
	public PatchGrouponCheckOutputDTO checkGrouponAttend(PatchGrouponCheckInputDTO check, Long companyId,Long userId) {
		// The caller's check is copied as given and no channel code is added, unlike
		// checkPatchGrouponCondition.
		PatchGrouponCheckGrouponAttendRequest request = new PatchGrouponCheckGrouponAttendRequest().copyFrom(check);
		request.setUserId(userId);
		PatchGrouponCheckOutputDTO patchGrouponCheckOutputDTO =  SoaSdk.invoke(request).copyTo(PatchGrouponCheckOutputDTO.class);
		return patchGrouponCheckOutputDTO;
	}

	/**
	 * 根据下单人查询下单人参团二维码
	 *
	 * @param grouponSo
	 * @param companyId
	 * @param userId
	 * @return
	 */
	public PatchGrouponSoOutputDTO queryGrouponCode(PatchGrouponSoInputDTO grouponSo, Long companyId, Long userId) {

		// Mutates the caller's DTO before copying, so the channel code is part of the request.
		grouponSo.setChannelCode(DomainContainer.getChannelCode());
		PatchGrouponIssueGrouponInstanceRequest request = new PatchGrouponIssueGrouponInstanceRequest().copyFrom(grouponSo);
		request.setUserId(userId);
		// When jkAppId is present, it replaces whatever platform value the request got from
		// copyFrom.
		if(!Objects.isNull(grouponSo.getJkAppId())){
			request.setPlatform(Integer.valueOf(grouponSo.getJkAppId()));
		}
		try {
			PatchGrouponSoOutputDTO patchGrouponSoOutputDTO = SoaSdk.invoke(request).copyTo(PatchGrouponSoOutputDTO.class);
			return patchGrouponSoOutputDTO;
		} catch (SoaSdkException e) {
			// SDK failures become a business exception with code 130092.
			throw OdyExceptionFactory.businessException(e,"130092");
		}
	}

	/**
	 * 查询单个营销
	 * @param data
	 * @return
	 */
	public List<SinglePromotionRuleVO> getSinglePromotions(MPPromotionListInputDTO data, Long userId) {

        List<SinglePromotionRuleVO> singlePromotions = Lists.newArrayList();
		// Null input or an empty product list returns an empty modifiable list, never null.
		if (null == data || CollectionUtils.isEmpty(data.getMpPromotionListInput())) {
			return singlePromotions;
		}
        int totalCount = data.getMpPromotionListInput().size();
        int pageSize = 50;
        // Pages of 50 products. For 120 products, pageCount = ceil(120 / 50) = 3, giving index
        // ranges [0,50), [50,100) and [100,120).
        int pageCount = (int) Math.ceil((double) totalCount / pageSize);
        for (int page = 1; page <= pageCount; page++) {
            int pageStart = (page - 1) * pageSize;
            // The last page ends at totalCount, so a short last page never reads past the end of
            // the list.
            int pageEnd = page == pageCount ? totalCount : (page * pageSize);
            MPPromotionListInputDTO chipData = new MPPromotionListInputDTO();
            chipData.setPlatform(data.getPlatform());
            // limitInfoFlag is copied only when it is false. Otherwise the chunk keeps the default
            // that MPPromotionListInputDTO gives it.
            if(!data.isLimitInfoFlag()){
                chipData.setLimitInfoFlag(false);
            }

            // subList returns a view of the caller's list, so that list must not be structurally
            // changed while the pages are being sent.
            chipData.setMpPromotionListInput(data.getMpPromotionListInput().subList(pageStart, pageEnd));
            chipData.setCrowdFundingFlag(data.getCrowdFundingFlag());
            chipData.setChannelCode(data.getChannelCode());
            chipData.setStoreId(data.getStoreId());
            // 设置用户类型
            String sysCode = null;
            // 取不到用户cookie时使用默认的用户类型
            if(Objects.isNull(MemberContainer.getUserCookie())) {
            	sysCode = "YW01";
			} else {
				sysCode = MemberContainer.getUserCookie().getSysCode();
			}
            chipData.setSysCode(sysCode);
            chipData.setUserInfo(data.getUserInfo());
            PromotionSearchBatchGetSingleMPPromotionsRequest request = new PromotionSearchBatchGetSingleMPPromotionsRequest().copyFrom(chipData);
			// User info is also set directly on the request, under the request's own property
			// name, after copyFrom.
			request.setUserInfoDTO(chipData.getUserInfo());
			if(userId != null && userId != 0){
				request.setUserId(userId);
			}
            // One remote call per page. Results are added in page order, and pages with null or
            // empty output add nothing.
            MPSinglePromotionListOutputDTO output = SoaSdk.invoke(request).copyTo(MPSinglePromotionListOutputDTO.class);
            if (null != output && CollectionUtils.isNotEmpty(output.getMpSinglePromotionMapOutput())) {
                singlePromotions.addAll(output.getMpSinglePromotionMapOutput());
            }
        }
        // Logs the whole input and the combined output once, after all pages are done.
        logger.info("调用SOA接口：{}，请求信息为：{}，返回信息为：{} ", "batchGetSingleMPPromotions", JSON.toJSONString(data), JSON.toJSONString(singlePromotions));
		return singlePromotions;

	}
	/**
	 * 查询组合营销
	 * @param data
	 * @return
	 */
	public List<PurchasePromotionRuleVO> getPurchasePromotions(MPPromotionListInputDTO data, Long userId,GeneralContext context) {
        // Same paging and empty-input handling as getSinglePromotions.
        List<PurchasePromotionRuleVO> purchasePromotions = Lists.newArrayList();
        if (null == data || CollectionUtils.isEmpty(data.getMpPromotionListInput())) {
            return purchasePromotions;
        }
        int totalCount = data.getMpPromotionListInput().size();
        int pageSize = 50;
        int pageCount = (int) Math.ceil((double) totalCount / pageSize);
        for (int page = 1; page <= pageCount; page++) {
            int pageStart = (page - 1) * pageSize;
            int pageEnd = page == pageCount ? totalCount : (page * pageSize);
            MPPromotionListInputDTO chipData = new MPPromotionListInputDTO();
            chipData.setPlatform(data.getPlatform());
			if(!data.isLimitInfoFlag()){
				chipData.setLimitInfoFlag(false);
			}

            chipData.setMpPromotionListInput(data.getMpPromotionListInput().subList(pageStart, pageEnd));
            chipData.setCrowdFundingFlag(data.getCrowdFundingFlag());
            chipData.setChannelCode(data.getChannelCode());
            chipData.setStoreId(data.getStoreId());
            // Requires a user cookie; there is no default sys code here.
            chipData.setSysCode(MemberContainer.getUserCookie().getSysCode());
            PromotionPurchaseRequest request = new PromotionPurchaseRequest().copyFrom(chipData);
			if(userId != null && userId != 0){
				request.setUserId(userId);
			}
			// The context must not be null. The purchase id is sent only when the context carries
			// user info.
			if(context.getUserInfoVO() != null){
				request.setPurchaseId(context.getUserInfoVO().getPurchaseId());
			}

			InputDTO<PromotionPurchaseRequest> input = new InputDTO<>();
			input.setData(request);
            // Sent through the injected service with an InputDTO that has no company id set.
            OutputDTO<PromotionPurchaseResponse>  output = promotionPurchaseService.batchGetPurchasePromotions(input);
            if (null != output && null != output.getData() && CollectionUtils.isNotEmpty(output.getData().getMpPurchasePromotionMapOutput())) {
				// Each returned entry is copied into a new PurchasePromotionRuleVO by matching
				// property names.
				output.getData().getMpPurchasePromotionMapOutput().forEach(i -> {
					PurchasePromotionRuleVO ruleVO = new PurchasePromotionRuleVO();
					BeanUtils.copyProperties(i,ruleVO);
					purchasePromotions.add(ruleVO);
				});
            }
        }
        logger.info("调用SOA接口：{}，请求信息为：{}，返回信息为：{} ", "batchGetPurchasePromotions", JSON.toJSONString(data), JSON.toJSONString(purchasePromotions));
        return purchasePromotions;
    }
	/**
	 * 选品赠品项查询
	 * @param data
	 * @param base
	 * @return
	 */
	public SelectionGiftOutputDTO getSeriesGifts(SelectionGiftInputDTO data, BaseInput base){
        // The channel code from the current request replaces any channel code in the input. The
        // base parameter is not read.
        PromotionGiftGetSelectionGiftListRequest request = new PromotionGiftGetSelectionGiftListRequest().copyFrom(data);
        request.setChannelCode(DomainContainer.getChannelCode());
        return SoaSdk.invoke(request).copyTo(SelectionGiftOutputDTO.class);
	}

	public List<PromotionFreeShippingOutputDTO> getFreeShippingPromotions(PromotionFreeShippingInputDTO data, Long userId) {
        // Mutates the caller's input: the channel code and the cookie's sys code are written into
        // it before copying. A user cookie must be present.
        data.setChannelCode(DomainContainer.getChannelCode());
        data.setSysCode(MemberContainer.getUserCookie().getSysCode());
        return DeepCopier.copy(SoaSdk.invoke(new PromotionFreeShippingGetPromotionFreeShippingOutputListRequest().copyFrom(data)), PromotionFreeShippingOutputDTO.class);

	}
	/**
	 * 查询支付优惠营销列表信息
	 * @return
	 */
	public PromotionPaymentListOutputDTO getPromotionPaymentList(PromotionPaymentInputDTO inputData, Long userId){
		PromotionPaymentGetPromotionPaymentListRequest request = new PromotionPaymentGetPromotionPaymentListRequest().copyFrom(inputData);	
		// Set after copyFrom, so the given user id replaces any user id copied from the input.
		request.setUserId(userId);
		logger.info("查询支付优惠列表信息调用soa接口，请求信息为：{}",JSON.toJSONString(request));
		return SoaSdk.invoke(request).copyTo(PromotionPaymentListOutputDTO.class);
	}
	/**
	 * 
	 *  查询支付优惠营销计算支付优惠金额
	 * @param inputData
	 * @param userId
	 * @return
	 */
	public PromotionPaymentOutputDTO calculatePaymentPromotionAmount(PromotionPaymentInputDTO inputData, Long userId){
		PromotionPaymentCalculatePaymentPromotionAmountRequest request = new PromotionPaymentCalculatePaymentPromotionAmountRequest().copyFrom(inputData);
		// As above, the explicit user id takes priority over the copied one.
		request.setUserId(userId);
		return SoaSdk.invoke(request).copyTo(PromotionPaymentOutputDTO.class);
	}
	/**
	 * 奖品校验
	 * @param awards
	 * @return
	 */
	public List<LotteryAwardsOutputDTO> validateAwards(List<LotteryAwardsInputDTO> awards, Long userId){
		// 去掉抽奖记录id为空或不大于0的奖品
	if(CollectionUtils.isNotEmpty(awards)){
		// Filters the caller's list in place through the iterator, so the list must support
		// removal and the caller sees the removals.
		Iterator<LotteryAwardsInputDTO> awardIterator = awards.iterator();
		while(awardIterator.hasNext()){
			LotteryAwardsInputDTO awardsInput = awardIterator.next();
			// Awards with a null, zero or negative draw record id are dropped; ids 0 and -3 are
			// both removed.
			if(null ==awardsInput.getDrawRecordId() || awardsInput.getDrawRecordId() <= 0){
				awardIterator.remove();
			}else{
				continue;
			}
		}
	}

	// Returns null when the input was null or when every award was filtered out; in that case no
	// remote call is made.
	if(CollectionUtils.isEmpty(awards)){
		return null;
	}
	AwardsValidateInputDTO data = new AwardsValidateInputDTO();
	data.setLotteryAwardsList(awards);
	LotteryValidateLotteryAwardsRequest request = new LotteryValidateLotteryAwardsRequest().copyFrom(data);
	request.setUserId(userId);

	AwardsValidateOutputDTO result = SoaSdk.invoke(request).copyTo(AwardsValidateOutputDTO.class);
	// A null reply gives null, and otherwise the validation results list is returned.
	return (null == result ? null : result.getValidateResults());
	}
	/**
	 * 购物车组合优惠
	 * @param comboOffer
	 * @return 
	 */
	public ComboOfferListOutputDTO getCartComboPromotions(ComboOfferListInputDTO comboOffer) {
		// Copies the input straight into the request and copies the reply back; exceptions are not
		// caught.
		return SoaSdk.invoke(new PromotionCartGetComboOfferCartPromotionsRequest().copyFrom(comboOffer)).copyTo(ComboOfferListOutputDTO.class);
	}
	/**
	 * 我的推荐码(pc)
	 * @param input
	 * @return
	 */
	public List<ReferralCodeDetailOutputDTO> getOrderReferralCode(MyReferralCodeInputDTO input){
		// Deep-copies each returned element into ReferralCodeDetailOutputDTO.
		return DeepCopier.copy(SoaSdk.invoke(new ReferralCodeGetMyUsableReferralCodeListRequest().copyFrom(input)), ReferralCodeDetailOutputDTO.class);
	}

	/**
     * 营销查询商品-价格-型号&券合并接口
     * @param req
     * @return
     */
    public List<AlipayThemeSearchResponse> getAliPayAvailableCouponsAndPrices(AlipayThemeSearchRequset req){
        logger.info("查询当前商品可用券以及到手价入参：{}", JSONObject.toJSONString(req));
        // The SDK returns a typed response list for this request. The request and response are
        // both logged as JSON before the list is deep-copied.
        List<AlipayThemeSearchResponse> responseList = SoaSdk.invoke(req);
        logger.info("查询当前商品可用券以及到手价结果:{}" , JSONObject.toJSONString(responseList));
        List<AlipayThemeSearchResponse> copy = DeepCopier.copy(responseList, AlipayThemeSearchResponse.class);
        return copy;
    }

    /**
     * 查询当前券可用商品
     * @param request
     * @return
     */
    public AlipayThemeUseResponse getAvailableProByCoupons(AlipayThemeUseRequset request){
        logger.info("查询当前券可用商品入参：{}", JSONObject.toJSONString(request));
		// Logs the request and response around the call, then returns a deep copy of the response.
		AlipayThemeUseResponse response = SoaSdk.invoke(request);
        logger.info("查询当前券可用商品结果:{}" , JSONObject.toJSONString(response));
        AlipayThemeUseResponse copy = DeepCopier.copy(response, AlipayThemeUseResponse.class);
        return copy;
    }

    /**
     * 优惠页获取门店所有可用优惠券以及已领代金券当前门店不可用
     * @param req
     * @return
     */
    public List<AlipayThemeCouponResponse> getAliPayThemeCouponList(AlipayThemeCouponRequset req){
        logger.info("优惠页查询可领券和已领券：{}", JSONObject.toJSONString(req));
        // Same pattern of logging and deep copy as the other theme queries.
        List<AlipayThemeCouponResponse> responseList = SoaSdk.invoke(req);
        logger.info("优惠页查询可领券和已领券结果:{}" ,JSONObject.toJSONString(responseList));
        List<AlipayThemeCouponResponse> copy = DeepCopier.copy(responseList, AlipayThemeCouponResponse.class);
        return copy;
    }

    /**
     * 查询当前券可用商品
     * @param request
     * @return
     */
    public List<AlipayThemeStoreResponse> getAvailableStoreCouponsList(AlipayThemeStoreRequset request){
        logger.info("查询当前券可用商品入参：{}", JSONObject.toJSONString(request));
        // Logs the request and response, then deep-copies the store list.
        List<AlipayThemeStoreResponse> responseList = SoaSdk.invoke(request);
        logger.info("查询当前券可用商品结果:{}" ,JSONObject.toJSONString(responseList));
        List<AlipayThemeStoreResponse> copy = DeepCopier.copy(responseList, AlipayThemeStoreResponse.class);
        return copy;
    }
    /**
     * 购物车结算页获取到手价
     * @param request
     */
    public AlipayThemeCartResponse getPredictPricesCart(AlipayThemeCartRequset request){
        logger.info("购物车结算页获取到手价入参：{}", JSONObject.toJSONString(request));
        // Logs the request and response, then returns a deep copy of the cart price response.
        AlipayThemeCartResponse response = SoaSdk.invoke(request);
        logger.info("购物车结算页获取到手价结果:{}" ,JSONObject.toJSONString(response));
       return DeepCopier.copy(response, AlipayThemeCartResponse.class);
    }
	/**
	 * 获取商品详情信息 主图、主图视频
	 */
	public List<PromotionMainPictureVo> getPromotionMainPicProDetail(JSONObject productInfo, HttpServletRequest servletRequest, UserInfoDTO userInfoDTO) {
		List<PromotionMainPictureResponse> mainPicList;

		// A null product JSON returns null without calling the service.
		if (Objects.isNull(productInfo)) {
			return null;
		}

		PromotionMainPictureRequest request = new PromotionMainPictureRequest();
		// The user id comes from MemberContainer for the current request, not from the userInfoDTO
		// argument.
		request.setUserId(MemberContainer.getUserId());
		request.setChannelCode(DomainContainer.getChannelCode());
		//平台
		String jkAppIdStr = servletRequest.getHeader("jk-app-id");
		Integer jkAppId = StringUtils.isBlank(jkAppIdStr) ? null : Integer.parseInt(jkAppIdStr);
		request.setPlatformId(jkAppId);

		List<PromotionMainPictureRequest.ProductDTO> productDTOS = new ArrayList<>();
		PromotionMainPictureRequest.ProductDTO productDTO = new PromotionMainPictureRequest.ProductDTO();
		// Each field is read as toString and then parsed, so both 12 and "12" become 12L. Missing
		// keys give null, and non-numeric text throws NumberFormatException.
		Long merchantId = Objects.isNull(productInfo.get("merchantId")) ? null : Long.parseLong(productInfo.get("merchantId").toString());
		Long storeId = Objects.isNull(productInfo.get("storeId")) ? null : Long.parseLong(productInfo.get("storeId").toString());
		Integer typeOfProduct = Objects.isNull(productInfo.get("typeOfProduct")) ? null : Integer.parseInt(productInfo.get("typeOfProduct").toString());
		String channelCode = Objects.isNull(productInfo.get("channelCode")) ? null : productInfo.get("channelCode").toString();
		Integer medicalType = Objects.isNull(productInfo.get("medicalType")) ? null : Integer.parseInt(productInfo.get("medicalType").toString());
		Long mpId = Objects.isNull(productInfo.get("mpId")) ? null : Long.parseLong(productInfo.get("mpId").toString());

		productDTO.setMedicalType(medicalType);
		productDTO.setMerchantId(merchantId);
		productDTO.setStoreId(storeId);
		productDTO.setTypeOfProduct(typeOfProduct);
		productDTO.setChannelCode(channelCode);
		productDTO.setMpId(mpId);
		// The request always carries exactly one product, the one described by productInfo.
		productDTOS.add(productDTO);
		request.setProductDTOS(productDTOS);
		// 用户信息
		request.setUserInfoDTO(userInfoDTO);

		//获取主图信息
		mainPicList = getPromotionMainPic(request);

		return DeepCopier.copy(mainPicList, PromotionMainPictureVo.class);
	}

	/**
	 * 获取主图结果
	 * @param request
	 */
	public List<PromotionMainPictureResponse> getPromotionMainPic(PromotionMainPictureRequest request){
		InputDTO<PromotionMainPictureRequest> inputDTO = new InputDTO<>();
		// The company id in the wrapper is a fixed value rather than taken from the caller.
		inputDTO.setCompanyId(2915L);
		inputDTO.setData(request);
		logger.info("查询促销获取营销主图信息入参：{}",JSON.toJSONString(inputDTO));
		OutputDTO<List<PromotionMainPictureResponse>> promotionMainPicture = promotionMainPictureService.getPromotionMainPicture(inputDTO);
		logger.info("查询促销获取营销主图信息结果：{}",JSON.toJSONString(promotionMainPicture));
		// Null is returned when the service gives no output or no data, so callers must handle
		// null as well as an empty list.
		if (Objects.isNull(promotionMainPicture) || Objects.isNull(promotionMainPicture.getData())){
			return null;
		}

		return promotionMainPicture.getData();

	}
}

/*
 * Runs the order-submission checks against a shared PerfectOrderContext. They cover store and
 * merchant opening state, delivery range, checkout dwell time, receiver, payment, group buy or the
 * prescription switch, minimum delivery amount, purchase limits, saleability, blacklist,
 * prescription data and insurance rights. A failure shows up in one of three ways: a business
 * exception with a numeric code from OdyExceptionFactory, a false return, or an error added to the
 * context's error list. Some methods instead hand back a remote result object for the caller to
 * inspect. Several methods reuse store or product data already held in the context, and
 * validProductCanSale and validateReceiver write data back into it for later steps.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.ItemTypeConstant;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.remote.CouponRemoteService;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.remote.SearchService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.remote.WhaleRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.InsuranceClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.constant.PromotionDict;
import com.calvatro.frontier.trade.dto.PointDTO;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponCheckInputDTO;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.ChannelService;
import ody.soa.merchant.StoreService;
import ody.soa.merchant.request.ChannelQueryByOrgIdRequest;
import ody.soa.merchant.request.StoreCheckPoiRequest;
import ody.soa.merchant.response.ChannelQueryByOrgIdResponse;
import ody.soa.merchant.response.StoreCheckPoiResponse;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.FreightService;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.ouser.request.UUserBlackServiceRequest;
import ody.soa.ouser.response.UUserBlackServiceResponse;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.promotion.request.PromotionConfRequest;
import ody.soa.promotion.response.MyCouponCheckCouponValidResponse;
import ody.soa.promotion.response.PromotionConfViewResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named sessionOrderValidator. Apart from the logger, its fields are
 * all injected clients, so every input arrives through the context or method parameters.
 */
@Service("sessionOrderValidator")
public class SessionOrderValidatorImpl implements SessionOrderValidator {

    public static final Logger logger = LoggerFactory.getLogger(SessionOrderValidatorImpl.class);

    /**
     * Runs the group-buy condition, attend and creation checks in validateGroupBuy.
     */
    @Autowired
    private PromotionRemoteService promotionRemoteService;
    /**
     * Used by validateReceiver to fill in missing region codes from the user's stored address.
     */
    @Autowired
    private UserRemoteService userRemoteService;
    /**
     * Fallback source of store org records when the context has none cached.
     */
    @Autowired
    private MerchantRemoteService merchantRemoteService;
    @Autowired
    private WhaleRemoteService whaleRemoteService;
    /**
     * Supplies the checkout dwell time limit read by validateCheckoutTime.
     */
    @Autowired
    private TradeConfig tradeConfig;
    /**
     * Called directly by validateDistributionFee to read each store's minimum order amount
     * (upMoney).
     */
    @Autowired
    private FreightService freightService;
    /**
     * Backs both validateCoupon overloads; their responses are returned unchanged.
     */
    @Autowired
    private CouponRemoteService couponRemoteService;

    /**
     * Receives the purchase-count lists built by both validateLimitNum overloads and by
     * validatePresLimitNum.
     */
    @Autowired
    private ProductLimitRemoteService productLimitRemoteService;
    /**
     * Resolves store channel codes for validateAddress.
     */
    @Resource
    private ChannelService channelService;

    /**
     * Answers the electronic-fence inPolygon query in validateAddress.
     */
    @Resource
    private StoreService storeService;

    /**
     * Fetches prescription details for validSoOrderRxStatus.
     */
    @Autowired
    private PrescriptionClient prescriptionClient;

    /**
     * Checks whether the receiver point lies in the store's delivery area for
     * validateMerchantDistributionScope.
     */
    @Autowired
    private SearchService searchService;

    /**
     * Reads the is_use_insurance channel config that gates the insurance rights call.
     */
    @Resource
    private OpenMallConfigManage openMallConfigManage;

    /**
     * Performs the insurance rights check once the channel config allows it.
     */
    @Resource
    private InsuranceClient insuranceClient;

    /**
     * Store ids come from the packages; context.getStores() is used only when the packages give
     * none. Only the first store record is examined. It throws 130114 when that record is null, or
     * when that store is not in business state 1 and its channel codes string equals 110003.
     */
    @Override
    public boolean validateStoreBusinessHours(PerfectOrderContext context) {
        // When the fallback below runs, this is still the fresh ArrayList, because a non-empty
        // package list always yields at least one id, even if that id is null.
        List<Long> storeId = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(context.getStoreList())){
            storeId = context.getStoreList().stream().map(OrderStorePackage::getStoreId).collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(storeId)&&CollectionUtils.isNotEmpty(context.getStores())){
            storeId.addAll(context.getStores());
        }
        if (CollectionUtils.isNotEmpty(storeId)) {
            List<StoreQueryStoreOrgPageByParamsCacheResponse> storeList = Lists.newArrayList();
            // Store records already cached in the context are reused as they are, so the merchant
            // service is queried only when none were cached.
            if(context != null && CollectionUtils.isNotEmpty(context.getStoreOrgPageByParamsResponses())){
                storeList = context.getStoreOrgPageByParamsResponses();
            }else{
                storeList = merchantRemoteService.queryStoreOrgPageByParams(storeId);
            }
            if (storeList != null && storeList.size() > 0) {
                // With several stores, only the first record decides; a first record in business
                // state 1 passes even if a later record is closed.
                StoreQueryStoreOrgPageByParamsCacheResponse store = storeList.get(0);
                // For example, state 2 with channel codes 110003 throws, while state 2 with any
                // other channel code string passes, and state 1 passes with any channel.
                if (null == store || (store.getBusinessState() != 1 && store.getChannelCodesStr().equals("110003"))) {
                    throw OdyExceptionFactory.businessException("130114");// 该商家当前不在营业时间
                }
            }
        }
        // Every path that does not throw returns true, including when no store id could be found
        // at all.
        return true;
    }

    /**
     * Checks opening state only when at least one store package has channel model O2O. The first
     * store record is taken from the context cache, or else from the merchant service queried with
     * all package store ids. That record must exist and be in business state 1, otherwise code
     * 130114 is thrown. Unlike validateStoreBusinessHours, the channel codes are not consulted,
     * and context.getStoreList() must be non-null.
     */
    @Override
    public boolean validateMerchantBusinessHours(PerfectOrderContext context) {
       logger.info("调用商家中心校验店铺营业时间{}", JSON.toJSONString(context));
        List<OrderStorePackage> storeList = context.getStoreList();
        List<String> storeChannelModel = storeList.stream().map(OrderStorePackage::getStoreChannelModel).collect(Collectors.toList());
        List<Long> storeId = storeList.stream().map(OrderStorePackage::getStoreId).collect(Collectors.toList());
        if (storeChannelModel.contains("O2O")) {
            List<StoreQueryStoreOrgPageByParamsCacheResponse>  storeCacheList = Lists.newArrayList();
            // When the lookup returns no record, this empty response is what the state check below
            // examines.
            StoreQueryStoreOrgPageByParamsCacheResponse storeInfo =  new StoreQueryStoreOrgPageByParamsCacheResponse();
            if(context != null && CollectionUtils.isNotEmpty(context.getStoreOrgPageByParamsResponses())){
                storeCacheList = context.getStoreOrgPageByParamsResponses();
            }else{
                storeCacheList = merchantRemoteService.queryStoreOrgPageByParams(storeId);
            }
            if(CollectionUtils.isNotEmpty(storeCacheList)){
                storeInfo = storeCacheList.get(0);
            }
            if (storeInfo == null || storeInfo.getBusinessState() != 1) {
                throw OdyExceptionFactory.businessException("130114");// 该商家当前不在营业时间。
            }
        }
        return true;
    }

    /**
     * When context.isOAddO() is true, checks that the receiver's coordinates fall inside the
     * delivery area of context.getStoreId(); scanning-code and gift-card business types skip the
     * check. Without both longitude and latitude it throws 130115. If isOAddO() is false, it
     * returns true at once.
     */
    @Override
    public boolean validateMerchantDistributionScope(PerfectOrderContext context) {
        if (context.isOAddO()) {
            if (Comparators.contains(context.getBusinessType(), new OrderBusinessType[]{OrderBusinessType.SCANNING_CODE_ORDER, OrderBusinessType.BUY_GIFT_CARD})) {
                return true;
            }
            Receiver receiver = context.getReceiver();
            if (receiver != null && receiver.getLongitude() != null && receiver.getLatitude() != null) {
                PointDTO pointDTO = new PointDTO(receiver.getLongitude(), receiver.getLatitude());
                Map<Point2D.Double, Boolean> toPointMap = searchService.checkIntersection(context.getStoreId(), Lists.newArrayList(pointDTO));
                // BooleanUtils.isTrue treats a null map entry as false, and a null map also gives
                // false, so an unanswered point counts as outside the area instead of raising.
                return null!=toPointMap&&BooleanUtils.isTrue(toPointMap.get(pointDTO));
            } else {
                throw OdyExceptionFactory.businessException("130115");
            }
        } else {
            return true;
        }
    }

    /**
     * Subtracts the settlement time from the current millisecond clock and compares the result
     * with the configured dwell time. For example, a settlement 600000 ms ago against a 300000
     * limit adds INVALID_CHECKOUT_DWELLING_OVER_TIME to the context errors. A difference exactly
     * equal to the limit passes, because the comparison is strict. It always returns true, so
     * callers must read the error list.
     */
    @Override
    public boolean validateCheckoutTime(PerfectOrderContext context) {
        long timeDifference = System.currentTimeMillis() - context.getSettlementTime();
        long dwellingTime = tradeConfig.getCheckoutDwellingTime();
        if (timeDifference > dwellingTime) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_CHECKOUT_DWELLING_OVER_TIME));
        }
        return true;
    }

    /**
     * Returns true at once when the receiver status equals CHECKOUT_RECEIVER_STATUS_NO_NEED. For
     * sysSource B2C a receiver is mandatory. For other sources, a missing receiver is accepted
     * only if some input param has type 2. Whenever a receiver is present,
     * context.getChannelCode() must be non-null, because equals is called on it.
     */
    @Override
    public boolean validateReceiver(PerfectOrderContext context) {
        Receiver receiver = context.getReceiver();
        if (Comparators.eq(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NO_NEED, context.getReceiverStatus())) {
            return true;
        } else {
            if ("B2C".equals(context.getSysSource())){
                if (null==receiver){
                    throw OdyExceptionFactory.businessException("130116");// 标准渠道订单必须要收货人信息
                }
            }else {
                boolean present=false;
                List<InitOrderInputExtDTO> params = context.getParams();
                if (CollectionUtils.isNotEmpty(params)){
                    // Any matching param counts; params of types [1, 2] satisfy this even without
                    // a receiver.
                    present = params.stream().filter(x -> x.getType() == 2).findFirst().isPresent();
                }
                if (null==receiver&&!present) {
                    throw OdyExceptionFactory.businessException("130116");// 标准渠道订单必须要收货人信息
                }
            }
            //如果选的是收货地址，则请求地址服务
            if(Objects.nonNull(receiver) && !context.getChannelCode().equals("210018")){
              //如果没有区域信息，则查询区域
              if(receiver.getAreaCode() == null && receiver.getCityCode() == null && receiver.getProvinceCode() == null){
                  // The receiver id selects the saved address; a null result throws 130115 below.
                  UserAddressVO userAddress = userRemoteService.getUserAddress(context.getUserId(), receiver.getReceiverId());

                  if (null == userAddress) {
                      throw OdyExceptionFactory.businessException("130115");// 非常抱歉，您的收货地址已不存在，请重新选择
                  }

                  // The address region code becomes the receiver's area code, and the receiver
                  // object held by the context is updated in place.
                  receiver.setAreaCode(userAddress.getRegionCode());
                  receiver.setCityCode(userAddress.getCityCode());
                  receiver.setProvinceCode(userAddress.getProvinceCode());

              }
            }
            return true;
        }
    }

    /**
     * Passes when OrderPaymentUtil.getSelectedPayment finds a selected payment in
     * context.getPayments(), otherwise throws 130117, so it never returns false.
     */
    @Override
    public boolean validatePayments(PerfectOrderContext context) {
        OrderPayment payment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
        if (payment == null) {
            throw OdyExceptionFactory.businessException("130117");// 请选择支付方式
        }
        return true;
    }

    /**
     * Only the first product decides the branch, so context.getProducts() must be non-empty. If
     * its medical type equals MEDICAL_TYPE_1, it asks the promotion config service for the
     * prescription-purchase switch and throws 770018 when the flag is 0; a null response or null
     * flag lets the order through. Otherwise it runs the group-buy checks. The method returns true
     * whenever none of these calls throws.
     */
    @Override
    public boolean validateGroupBuy(PerfectOrderContext context) {
        GeneralProduct contextProduct = context.getProducts().get(0);
        if(contextProduct.getMedicalType() != null && contextProduct.getMedicalType() == MedicalTypeEnum.MEDICAL_TYPE_1.getType()){
            // 校验处方商品是否开启 处方药开关，如果处方药开关关闭，则不支持订单的下单
            InputDTO<PromotionConfRequest> promotionInput = new InputDTO<>();
            promotionInput.setCompanyId(SystemContext.getCompanyId());
            PromotionConfRequest confRequest = new PromotionConfRequest();
            promotionInput.setData(confRequest);
            logger.info("开始请求处方药开关配置：{}", JSON.toJSONString(confRequest));
            PromotionConfViewResponse promotionConfViewResponse = SoaSdk.invoke(confRequest);
            logger.info("请求处方药开关配置结果：{}", JSON.toJSONString(promotionConfViewResponse));
            if(promotionConfViewResponse != null && promotionConfViewResponse.getFlag() != null && promotionConfViewResponse.getFlag() == 0){
                throw OdyExceptionFactory.businessException("770018");//处方药购买开关已关闭
            }
        }else{
            logger.info("开始校验拼团的参数,context={}", context.toString());
            Long userId = context.getUserId();
            GeneralProduct product = context.getProducts().get(0);
            logger.info("开始校验拼团的参数,product={}", product.toString());

            PatchGrouponCheckInputDTO checkGroupBuyInput = new PatchGrouponCheckInputDTO();
            checkGroupBuyInput.setPatchGrouponID(context.getGrouponId());
            checkGroupBuyInput.setUserId(userId);
            // For a combined purchase the activity is checked against the parent combined product;
            // if that id is null, or for other purchase types, the product's own mpId is used.
            if (PurchaseTypes.COMBINE.getValue().equals(contextProduct.getPurchaseType())) {
                checkGroupBuyInput.setMpId(product.getParentCombinedMpId());
            }
            if (null == checkGroupBuyInput.getMpId()) {
                checkGroupBuyInput.setMpId(product.getMpId());
            }
            checkGroupBuyInput.setBuyNum(product.getNum());
            // jkAppId must be blank or a decimal integer string; a value such as 12a makes
            // Integer.parseInt throw NumberFormatException.
            Integer platformId = StringUtils.isBlank(context.getJkAppId()) ? null : Integer.parseInt(context.getJkAppId());
            checkGroupBuyInput.setPlatform(platformId);

            // The activity condition is checked first, before the attend-or-create branch.
            promotionRemoteService.checkPatchGrouponCondition(checkGroupBuyInput, context.getCompanyId(), userId);
            if (StringUtils.isNotBlank(context.getGrouponCode())) {
                // The groupon code must parse as a long. The instance id and auto-join flag are
                // set only on this path, so the creation check below sends neither.
                checkGroupBuyInput.setInstanceID(Long.valueOf(context.getGrouponCode()));
                checkGroupBuyInput.setNeedAutoJoinGroupon(context.isNeedAutoJoinGroupon());
                promotionRemoteService.checkGrouponAttend(checkGroupBuyInput, context.getCompanyId(), userId);
            } else {
                promotionRemoteService.checkGrouponCreation(checkGroupBuyInput, userId);
            }
        }

        return true;
    }

    /**
     * Enforces a minimum order amount for non-B2C orders; B2C returns false without any check.
     * Freight settings for all package store ids are fetched in one call, but only the first
     * store's upMoney is compared with the sum of product amounts. For example, upMoney 30 against
     * products 12.5 + 10 = 22.5 throws 230003, while exactly 30 passes. The store list must be
     * non-empty.
     */
    @Override
    public boolean validateDistributionFee(PerfectOrderContext context) {
        if("B2C".equals(context.getSysSource())){
            return false;
        }
        List<OrderStorePackage> storeList = context.getStoreList();
        List<Long> storeId = storeList.stream().map(OrderStorePackage::getStoreId).collect(Collectors.toList());
        InputDTO<FreightFindFreightRequest> inputDTO = new InputDTO<>();
        FreightFindFreightRequest request = new FreightFindFreightRequest();
        request.setStoreIds(storeId);
        inputDTO.setData(request);
        OutputDTO<List<FreightFindFreightResponse>> invoke = freightService.queryFreight(inputDTO);
        Map<Long, FreightFindFreightResponse> freightResponseMap = Maps.newHashMap();
        if (Objects.nonNull(invoke) && CollectionUtils.isNotEmpty(invoke.getData())) {
            // If the freight response holds two entries with the same store id, Collectors.toMap
            // throws IllegalStateException.
            freightResponseMap.putAll(invoke.getData().stream().collect(Collectors.toMap(FreightFindFreightResponse::getStoreId, Function.identity())));
        }
        // A missing freight entry, a null response or a null upMoney all give a minimum of zero,
        // because Optional.map turns a null result into an empty Optional.
        BigDecimal upMoney = Optional.ofNullable(freightResponseMap.get(storeId.get(0)))
                .map(op -> op.getUpMoney()).orElse(BigDecimal.ZERO);
        // Each product amount must be non-null, since BigDecimal.add throws on null.
        BigDecimal productAmount = context.getProducts().stream().map(OrderProduct::getProductAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (productAmount.compareTo(upMoney) < 0) {
            throw OdyExceptionFactory.businessException("230003");// 未达到起送金额
        }
        return true;
    }

    /**
     * Sends the coupon ids with the product ids to couponRemoteService.checkCouponValid and
     * returns its response unchanged.
     */
    @Override
    public MyCouponCheckCouponValidResponse validateCoupon(List<Long> couponIdsRequest, List<Long> mpIds) {
		MyCouponCheckCouponValidResponse validResponse = couponRemoteService.checkCouponValid(couponIdsRequest, mpIds);
        return validResponse;
    }

	/**
	 * Overload keyed by user id instead of product ids; it also returns the remote response
	 * unchanged.
	 */
	@Override
	public MyCouponCheckCouponValidResponse validateCoupon(List<Long> couponIdsRequest, Long userId) {
		MyCouponCheckCouponValidResponse validResponse = couponRemoteService.checkCouponValid(couponIdsRequest, userId);
		return validResponse;
	}

    /**
     * Builds one purchase-count entry per checked item of the original product list and lets
     * productLimitRemoteService.validLimit decide the result. Combined goods that have children
     * also carry each child's id, per-set quantity (singleChildNum) and total quantity.
     */
    @Override
    public PurchaseCheckVO validateLimitNum(PerfectOrderContext context) {
        Long userId = context.getUserId();
        List<GeneralProduct> skus = context.getOriginalProductList();
        // Objects.equals keeps out items whose checked value is null or anything other than 1.
        List<OrderUserBuyNumRespDTO> mpidList = skus.stream().filter(item ->Objects.equals(item.getChecked(),1)).map(item -> {
            OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
            dto.setMpid(item.getMpId());
            dto.setBuyNum(item.getNum());
            dto.setItemType(item.getPurchaseType());
            if (Objects.equals(item.getPurchaseType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(item.getChildren())) {
                List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();

                for (GeneralProduct childProduct : item.getChildren()) {
                    OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                    itemChild.setMpid(childProduct.getMpId());
                    itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                    itemChild.setBuyNum(childProduct.getNum());
                    childProductList.add(itemChild);
                }
               dto.setChildProductList(childProductList);
            }
            return dto;
        }).collect(Collectors.toList());
        return productLimitRemoteService.validLimit(userId, mpidList);
    }

    /**
     * Cart-based variant that counts every given cart line, with no checked filter, and reads item
     * type and child items from CartOperationVO.
     */
    @Override
    public PurchaseCheckVO validateLimitNum(Long userId,List<CartOperationVO> skus) {
        List<OrderUserBuyNumRespDTO> mpidList = skus.stream().map(item -> {
            OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
            dto.setMpid(item.getMpId());
            dto.setBuyNum(item.getNum());
            dto.setItemType(item.getItemType());
            if (Objects.equals(item.getItemType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(item.getChildItems())) {
                List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();

                for (CartOperationVO childProduct : item.getChildItems()) {
                    OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                    itemChild.setMpid(childProduct.getMpId());
                    itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                    itemChild.setBuyNum(childProduct.getNum());
                    childProductList.add(itemChild);
                }
                dto.setChildProductList(childProductList);
            }
            return dto;
        }).collect(Collectors.toList());
        return productLimitRemoteService.validLimit(userId, mpidList);
    }
    /**
     * Same mapping as the context-based validateLimitNum but without the checked filter, and the
     * list goes to validPresLimit, which returns a PurchaseLimitVO.
     */
    @Override
    public PurchaseLimitVO validatePresLimitNum(PerfectOrderContext context) {
        Long userId = context.getUserId();
        List<GeneralProduct> skus = context.getOriginalProductList();
        logger.info("质管限购商品数据：{}", JSON.toJSONString(skus));
        List<OrderUserBuyNumRespDTO> mpidInfoList = skus.stream().map(item -> {
            OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
            dto.setBuyNum(item.getNum());
            dto.setMpid(item.getMpId());
            dto.setItemType(item.getPurchaseType());
            if (Objects.equals(item.getPurchaseType(), ItemTypeConstant.COMBINE_GOODS) && CollectionUtils.isNotEmpty(item.getChildren())) {
                List<OrderUserBuyNumRespDTO.ChildProduct> childProductList = new LinkedList<>();
                for (GeneralProduct childProduct : item.getChildren()) {
                    OrderUserBuyNumRespDTO.ChildProduct itemChild = new OrderUserBuyNumRespDTO.ChildProduct();
                    itemChild.setMpid(childProduct.getMpId());
                    itemChild.setSingleChildNum(childProduct.getSingleChildNum());
                    itemChild.setBuyNum(childProduct.getNum());
                    childProductList.add(itemChild);
                }
                dto.setChildProductList(childProductList);
            }
            return dto;
        }).collect(Collectors.toList());
        return productLimitRemoteService.validPresLimit(userId, mpidInfoList);
    }

    /**
     * Fetches store-level product data for every original product id in one SDK call and stores
     * the response in the context for later steps. Entries whose canSale is 0 are gathered into a
     * STAND_UP_AND_DOWN PurchaseCheckVO. It throws 130053 when all products are unsaleable,
     * returns null when none are, and otherwise returns the list of unsaleable items.
     */
    @Override
    public PurchaseCheckVO validProductCanSale(PerfectOrderContext context) {
        List<PurchaseDetailVO> detailList = new LinkedList<>();
        List<GeneralProduct> products = context.getOriginalProductList();
        List<Long> states = products.stream().map(OrderProduct::getMpId).collect(Collectors.toList());
        MerchantProductListStoreMerchantProductWithCacheRequest inputDto1 = new MerchantProductListStoreMerchantProductWithCacheRequest();
        inputDto1.setItemIds(states);
        inputDto1.setDataType(PromotionDict.DATA_TYPE_STORE_MP);
        logger.info("查询店铺商品信息请求参数：{}", JSONObject.toJSONString(inputDto1));
        List<MerchantProductListStoreMerchantProductWithCacheResponse> invoke = SoaSdk.invoke(inputDto1);
        logger.info("查询店铺商品信息返回结果：{}", JSONObject.toJSONString(invoke));
        if(context != null){
            context.setProductCacheList(invoke);
        }
        // The response list must be non-null here.
        for (MerchantProductListStoreMerchantProductWithCacheResponse mer : invoke) {
            if (mer.getCanSale() == 0) {
                PurchaseDetailVO detailVO = new PurchaseDetailVO();
                detailVO.setMpId(mer.getId());
                detailVO.setProductName(mer.getChineseName());
                detailVO.setPictureUrl(mer.getMainPictureUrl());
                detailVO.setStoreId(mer.getStoreId());
                detailVO.setPrescriptionType(0);
                // The spec is copied from the first request product with the same id; without a
                // match it stays unset.
                for (GeneralProduct product : products) {
                    if (Objects.equals(product.getMpId(), mer.getId())) {
                        detailVO.setSpec(product.getSpec());
                        break;
                    }
                }
                detailList.add(detailVO);
            }
        }
        PurchaseCheckVO vo = new PurchaseCheckVO();
        vo.setPurchaseCode(SubmitOrderVerificationEnum.STAND_UP_AND_DOWN.getCode());
        vo.setPurchaseTitle(SubmitOrderVerificationEnum.STAND_UP_AND_DOWN.getTitle());
        vo.setProductList(detailList);

        // Counts are compared, not ids: with 3 products, 3 unsaleable entries throw and 1 entry
        // returns a vo listing it. An empty product list also throws, since 0 equals 0.
        if(detailList.size()==products.size()){
            throw OdyExceptionFactory.businessException("130053");// 商品均不可售
        }else {
            return CollectionUtils.isNotEmpty(detailList)?vo:null;
        }
    }

    /**
     * Returns the blacklist record for the context user straight from the SDK call, leaving its
     * meaning to callers such as validateCouponBlack.
     */
    @Override
    public UUserBlackServiceResponse validateUserBlack(PerfectOrderContext context) {
        UUserBlackServiceRequest uUserBlackServiceRequest = new UUserBlackServiceRequest();
        uUserBlackServiceRequest.setUserId(context.getUserId());

        return SoaSdk.invoke(uUserBlackServiceRequest);
    }

    /**
     * Consults the blacklist only when the order input carries at least one coupon id, so
     * coupon-free orders skip the remote call. A limitCoupon of 1 returns false; a null response
     * or any other value returns true.
     */
    @Override
    public boolean validateCouponBlack(InitOrderInputVO initOrderInputVO, PerfectOrderContext context) {
        if (initOrderInputVO.getCouponIds() != null && initOrderInputVO.getCouponIds().size() > 0) {
            UUserBlackServiceResponse uUserBlackServiceResponse = this.validateUserBlack(context);
            if (uUserBlackServiceResponse != null && uUserBlackServiceResponse.getLimitCoupon() != null && uUserBlackServiceResponse.getLimitCoupon() == 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true only when patient name, card number, relationship and patient mobile are all
     * non-blank; a blank mobile alone gives false. context.getSoOrderRxVO() must be non-null.
     */
    @Override
    public boolean validSoOrderRx(PerfectOrderContext context) {
        boolean flag = true;
        SoOrderRxVO soOrderRxVO = context.getSoOrderRxVO();
        if (StringUtils.isBlank(soOrderRxVO.getPatientName())){
            flag = false;
        }
        if (StringUtils.isBlank(soOrderRxVO.getCardNo())){
            flag = false;
        }
        if (StringUtils.isBlank(soOrderRxVO.getRelationship())){
            flag = false;
        }
        if(StringUtils.isBlank(soOrderRxVO.getPatientMobile())){
            flag = false;
        }
        return flag;
    }

    /**
     * 校验处方单是否有效且未下单
     */
    @Override
    public boolean validSoOrderRxStatus(PerfectOrderContext context) {
        boolean flag = false;
        SoOrderRxVO soOrderRxVO = context.getSoOrderRxVO();
        GetPrescriptionInfoRequest getPrescriptionInfoRequest = new GetPrescriptionInfoRequest();
        // The order's prescription id is sent as the claim number, together with a fixed channel
        // id and channel name.
        getPrescriptionInfoRequest.setJztClaimNo(soOrderRxVO.getPrescriptionId());
        getPrescriptionInfoRequest.setBussinessChannelId("YW06");
        getPrescriptionInfoRequest.setBussinessChannel("开放商城");

        logger.info("开放商城获取处方中心处方详情,入参:{}", JSONObject.toJSON(getPrescriptionInfoRequest));
        ObjectResult<GetPrescriptionInfoResponse> response = prescriptionClient.getOnePrescriptionInfo(getPrescriptionInfoRequest);
        logger.info("开放商城获取处方中心处方详情,返回:{}", JSONObject.toJSON(response));
        // Only code string 200 with data counts; any other code leaves the result false instead of
        // throwing, and the response itself must be non-null.
        if( String.valueOf(200).equals(response.getCode()) && Objects.nonNull(response.getData()) ){
            GetPrescriptionInfoResponse result = response.getData();
            // The valid state must be exactly 1 and the order state 0 or blank; valid state 1 with
            // order state 1 returns false.
            if(StringUtils.isNotBlank(result.getValidState()) && "1".equals(result.getValidState())
                    && ("0".equals(result.getOrderState()) || StringUtils.isBlank(result.getOrderState()))){
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Calls the insurance rights check only when an open-mall config row with category
     * is_use_insurance exists for the context channel code, sending the insurance order id and
     * that channel code. It returns the rights result for code 200 with data. It returns null both
     * when the channel has no such config and when the call does not succeed, so the return value
     * alone cannot tell these apart.
     */
    @Override
    public OrderRightsValidateResultDto validInsunraceSubmitOrder(PerfectOrderContext context) {
        logger.info("查询渠道配置信息请求参数：{}", context.getChannelCode());
        OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
        openMallConfigPO.setCategory("is_use_insurance");
        openMallConfigPO.setChannelCode(context.getChannelCode());
        List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
        logger.info("查询渠道配置信息返回结果：{}", JSONObject.toJSONString(list));
        if(CollectionUtils.isNotEmpty(list)){
            OrderRightsValidateRequest orderRightsValidateRequest = new OrderRightsValidateRequest();
            orderRightsValidateRequest.setInsuranceOrderId(context.getInsuranceOrderId());
            orderRightsValidateRequest.setSysSource(context.getChannelCode());
            logger.info("调用幂保确认是否满足下单需求请求参数：{}", JSONObject.toJSONString(orderRightsValidateRequest));
            ObjectResult<OrderRightsValidateResultDto> orderValidResult = insuranceClient.validateRights(orderRightsValidateRequest);
            logger.info("调用幂保确认是否满足下单需求返回结果：{}", JSONObject.toJSONString(orderValidResult));
            if(String.valueOf(200).equals(orderValidResult.getCode()) && Objects.nonNull(orderValidResult.getData())) {
                OrderRightsValidateResultDto orderValidResultData = orderValidResult.getData();
                return orderValidResultData;
            }
        }
        return null;
    }

    /**
     * Applies only when a store package has channel model O2O, the first store's channel code is
     * 110003 and the param type is 1; in every other case it returns true. The type defaults to 1
     * and is taken from the first input param when params exist. Without both coordinates it
     * returns false; otherwise it returns the fence service's inPoi answer, or false when no data
     * comes back.
     */
    @Override
    public boolean validateAddress(PerfectOrderContext context) {
        List<OrderStorePackage> storeList = context.getStoreList();
        List<String> storeChannelModel = storeList.stream().map(OrderStorePackage::getStoreChannelModel).collect(Collectors.toList());
        if (storeChannelModel.contains("O2O")) {
            Integer type = 1;
            if ((context.getParams()!= null) && (context.getParams().size()>0) ){
                type = context.getParams().get(0).getType();
            }
            //获取店铺渠道
            ChannelQueryByOrgIdRequest channelQueryByOrgIdRequest = new ChannelQueryByOrgIdRequest();
            // The channel lookup uses context.getStores(), not the package store ids. Only the
            // first returned channel is read, so getData() must hold at least one entry.
            channelQueryByOrgIdRequest.setOrgIds(context.getStores());
            InputDTO<ChannelQueryByOrgIdRequest> inputDTO = new InputDTO<>();
            inputDTO.setData(channelQueryByOrgIdRequest);
            OutputDTO<List<ChannelQueryByOrgIdResponse>> outputDTO = channelService.queryChannelByOrgId(inputDTO);
            logger.info("调用商家中心获取店铺渠道类型返回："+ JSONObject.toJSONString(outputDTO));
            String channelCode = outputDTO.getData().get(0).getChannelCode();
            //渠道为110003且type为1时，校验收货坐标是否在店铺电子围栏内
            if (StringUtils.equals(channelCode,"110003") && type.equals(1)){
                Receiver receiver = context.getReceiver();
                if (receiver!= null && receiver.getLongitude() != null && receiver.getLatitude() != null){
                    InputDTO<StoreCheckPoiRequest> input = new InputDTO<>();
                    StoreCheckPoiRequest storeCheckPoiRequest = new StoreCheckPoiRequest();
                    // Only the first store in context.getStores() is tested against its fence.
                    storeCheckPoiRequest.setStoreId(context.getStores().get(0));
                    // Longitude becomes the x coordinate and latitude the y coordinate of the
                    // point sent to inPolygon.
                    Point2D.Double point = new Point2D.Double(receiver.getLongitude().doubleValue(),receiver.getLatitude().doubleValue());
                    storeCheckPoiRequest.setPoint(point);
                    input.setData(storeCheckPoiRequest);
                    OutputDTO<StoreCheckPoiResponse> out = this.storeService.inPolygon(input);
                    logger.info("调用电子围栏判断用户定位inPolygon返回结果{}",JSONObject.toJSONString(out));
                    return (out.getData()!= null ? out.getData().getInPoi() : false);
                }
                else {
                    return false;
                }
            }
        }
        return true;
    }

}

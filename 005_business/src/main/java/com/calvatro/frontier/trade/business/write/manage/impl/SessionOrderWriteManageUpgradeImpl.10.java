package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralFlowManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.CartCacheKey;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.ThemeTypes;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.dto.promotion.AliPayAvailableProByCouponsDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceDTO;
import com.calvatro.frontier.trade.vo.checkout.DiscountPriceInputVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.IFlowNode;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.request.EpidemicDrugUseInfoRequest;
import ody.soa.oms.request.EpidemicDrugUseQueryRequest;
import ody.soa.oms.response.EpidemicDrugUseInfoResponse;
import ody.soa.oms.response.EpidemicDrugUseQueryResponse;
import ody.soa.product.request.MerchantProductRequest;
import ody.soa.promotion.response.AlipayThemeSearchResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Resource
    private SessionOrderValidator  sessionOrderValidator;

    @Resource
    private SessionOrderAdapter sessionOrderAdapter;

    @Resource
    private GeneralFlowManager generalFlowManager;

    @Resource
    private MerchantRemoteService merchantRemoteService;
    /**
     * 精准匹配提交订单锁key
     */
    private boolean lockSubmitOrder(BaseOrderInputVO input){
        String key = null;
        // 桌台
        if (StringUtils.isNotBlank(input.getTableNo())) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getTableNo(), input.getStoreId());
        }
        // 用户
        else if (input.getUserId() != null && input.getUserId() > 0) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getUserId(), input.getStoreId());
        }
        // 会话
        else {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getSessionId(), input.getStoreId());
        }
        return CacheUtil.addCache(key, 1, CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getExpireMins());
    }

    /**
     * 精准匹配提交锁key
     */
    private void unlockSubmitOrder(BaseOrderInputVO input){
        String key = null;
        // 桌台
        if (StringUtils.isNotBlank(input.getTableNo())) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getTableNo(), input.getStoreId());
        }
        // 用户
        else if (input.getUserId() != null && input.getUserId() > 0) {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getUserId(), input.getStoreId());
        }
        // 会话
        else {
            key = CartCacheKey.SUBMIT_ORDER_LOCK_KEY.getKey(input.getSessionId(), input.getStoreId());
        }
        CacheUtil.removeCache(key);
    }


    /**
     * 清空缓存
     *
     * @param context
     */
    private void clearCartJzt(PerfectOrderContext context) {

        // 先借用缓存
        CartQueryInput cartQueryInput = new CartQueryInput(
                context.getUserId(),
                context.getSessionId(),
                context.getStoreId(),
                context.isOAddO(),
                context.getBusinessTypeValue());

        Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);

        Set<String> itemIds = Sets.newHashSet();

        context.getProducts().forEach((product) -> {
            if (StringUtils.isNotBlank(product.getParentItemId())) {
                itemIds.add(product.getParentItemId());
            }
            itemIds.add(product.getItemId());
        });
        for (String item : itemIds) {
            Cart cartByItemId = cartJZT.getCartByItemId(item);
            if (Objects.nonNull(cartByItemId)) {
                cartByItemId.removeItemByItemId(Lists.newArrayList(item));
                CartUtil.saveCart(cartByItemId);
            }

        }

    }

    /**
     * 清空缓存
     *
     * @param context
     */
    private void clearCart(PerfectOrderContext context) {
        // 同城
        if (Comparators.contains(context.getBusinessType(),
                OrderBusinessType.GENERAL_ORDER,
                OrderBusinessType.SCANNING_CODE_ORDER)) {
            // 先借用缓存
            CartQueryInput cartQueryInput = new CartQueryInput(
                    context.getUserId(),
                    context.getSessionId(),
                    context.getStoreId(),
                    context.isOAddO(),
                    context.getBusinessTypeValue());
            Cart cart = CartUtil.getCart(cartQueryInput);
            Set<String> itemIds = Sets.newHashSet();
            context.getProducts().forEach((product) -> {
                if (StringUtils.isNotBlank(product.getParentItemId())) {
                    itemIds.add(product.getParentItemId());
                }
                itemIds.add(product.getItemId());
            });
            cart.removeItemByItemId(Lists.newArrayList(itemIds));
            CartUtil.saveCart(cart);
        }
        // 到店
        else if (Comparators.eq(context.getBusinessType(),
                OrderBusinessType.OFFLINE_ORDER)) {
            if (StringUtils.isNotBlank(context.getTableNo())) {
                BaseCartInput input = new BaseCartInput();
                input.setTableNo(context.getTableNo());
                input.setBusinessType(context.getBusinessTypeValue());
                input.setStoreId(context.getStoreId());
                CartUtil.clearTable(input);
            } else {
                // 先借用缓存
                CartQueryInput cartQueryInput = new CartQueryInput(
                        context.getUserId(),
                        context.getSessionId(),
                        context.getStoreId(),
                        context.isOAddO(),
                        context.getBusinessTypeValue());
                Cart cart = CartUtil.getCart(cartQueryInput);
                CartUtil.clearCart(cart);
            }
        }
    }


    /**
     * 重置提货模式
     *
     * @param deliveryMode
     */
    private void resetShipment(DeliveryMode deliveryMode) {
        deliveryMode.setPickSiteId(null);
        deliveryMode.setPickMobile(null);
        deliveryMode.setPickName(null);
        deliveryMode.setPickAddress(null);
        deliveryMode.setPromiseDate(null);
        deliveryMode.setIsDefault(0);
    }

    /**
     * 重新计算总运费
     *
     * @param context
     */
    private void recalculateTotalFreight(PerfectOrderContext context) {
        // 计算总运费
        BigDecimal totalFreight = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(context.getStoreList())) {
            for (OrderStorePackage orderMerchantPackage : context.getStoreList()) {
                totalFreight = Checkouts.of()
                        .add(totalFreight,
                                orderMerchantPackage.getDeliveryFee())
                        .get();
            }
        }
        context.setTotalDeliveryFee(totalFreight);
    }

    /**
     * 保存地址时，启动流程
     *
     * @param context
     * @param flow
     * @return
     */
    private SaveReceiverDTO startFlowBySaveReceiver(PerfectOrderContext context, Flow flow, Receiver oldReceiver, Receiver receiver) throws Exception {
        context.setChannelCode(DomainContainer.getChannelCode());
        this.generalFlowManager.start(context, flow);
        String clearYiQingTip = null;
        //如果收货地址的省份发生变化，则清空疫情填报信息
        if (Objects.nonNull(oldReceiver) && StringUtils.isNotEmpty(oldReceiver.getProvinceCode())
                && Objects.nonNull(receiver) && !oldReceiver.getProvinceCode().equals(receiver.getProvinceCode())
                && Objects.nonNull(context.getEpidemicDrugUseInfoVo())) {
            //清空疫情填报信息
            context.setEpidemicDrugUseInfoVo(null);
            clearYiQingTip = "收货地址变更，请重新填写疫情防控身份信息";
        }
        // 暂存
        this.sessionOrderAdapter.storage(context);
        return new SaveReceiverDTO(Boolean.TRUE, clearYiQingTip);
    }

    /**
     * 启动全流程
     *
     * @param context
     * @param flow
     */
    private void startFlow(PerfectOrderContext context, Flow flow, IFlowNode runningNode) throws Exception {
        if (runningNode != null) {
            context.setRunningNode(runningNode.name());
        }
        context.setChannelCode(DomainContainer.getChannelCode());
        this.generalFlowManager.start(context, flow);
        // 暂存
        this.sessionOrderAdapter.storage(context);
    }

    /**
     * 检查商品数量
     * @param context
     * @param input
     */
    private void checkAddCartLimit(PerfectOrderContext context, List<CartOperationVO> skus, InitOrderInputVO input) throws Exception {
        // 购物车操作类
        Map<Long, CartOperationVO> itemTypeMap = context
                .getOriginalProductList()
                .stream()
                .filter(product -> !Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString()))
                .collect(Collectors.toMap(OrderProduct::getMpId, item -> {
                    CartOperationVO vo = new CartOperationVO();
                    vo.setItemType(item.getPurchaseType());
                    if (CollectionUtils.isNotEmpty(item.getChildren())){
                        vo.setChildItems(BeanUtils.copyList(item.getChildren(), CartOperationVO.class));
                    }
                    return vo;
                }));
        skus.forEach(item -> {
            CartOperationVO vo = itemTypeMap.getOrDefault(item.getMpId(), new CartOperationVO());
            item.setItemType(vo.getItemType());
            item.setChildItems(vo.getChildItems());
        });
        PurchaseCheckVO purchaseCheckVO = sessionOrderValidator.validateLimitNum(context.getUserId(), skus);

        if (Objects.nonNull(purchaseCheckVO)){
            int canBuyNum = 0;
            PurchaseDetailVO pd = purchaseCheckVO.getProductList().get(0);
            //优先-限购
            if (Objects.nonNull(pd.getLimitQuantity())){
                canBuyNum = Math.max(pd.getLimitQuantity() - pd.getBuyNum(), 0);
            } else if (Objects.nonNull(pd.getLimitOrderQuantity())) { //限购
                canBuyNum = pd.getLimitOrderQuantity();
            }
            if (canBuyNum == 0){
                throw OdyExceptionFactory.businessException("130150");
            }
            input.getSkus().get(0).setNum(canBuyNum);
            saveOrderMpNum(input);
            throw OdyExceptionFactory.businessException("130150");
        }

    }

    @Override
    public DiscountPriceDTO getDiscountPrice(DiscountPriceInputVO input) {
        Long partnerId = input.getPartnerId();
        Long serviceId = input.getServiceId();
        BigDecimal servicePrice = input.getServicePrice();
        GeneralProduct product = buildProducts(partnerId, serviceId, servicePrice);
        List<GeneralProduct> products = Lists.newArrayList(product);
        //获取优惠券
        List<OrderCoupon> couponList = promotionRemoteService.getOrderCoupons(products, input.getUserId(),
                null, null,
                "110101", Integer.valueOf(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode()),
                Lists.newArrayList(partnerId), null, null, input.getPlatform());
        //优惠券为空 则返回原始价格
        if (CollectionUtils.isEmpty(couponList)) {
            return new DiscountPriceDTO(servicePrice);
        }
        //过滤可用优惠券 & 过滤掉不是平台券的  只保留平台券、健康券
        List<OrderCoupon> availableCouponList = couponList.stream()
                .filter(x -> Comparators.isTrue(x.getIsAvailable()) && Comparators.eq(x.getThemeType(), ThemeTypes.PLATFORM.getValue()))
                .filter(x -> x.getCouponDeductionType() == null || CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(x.getCouponDeductionType()))
                .collect(Collectors.toList());
        //优惠券列表为空 返回原始价格
        if (CollectionUtils.isEmpty(availableCouponList)) {
            return new DiscountPriceDTO(servicePrice);
        }
        //取优惠减免最高的优惠券
        for (OrderCoupon orderCoupon : availableCouponList) {
            BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(products, orderCoupon);
            orderCoupon.setPreferentialAmount(preferentialAmount);
        }
        List<OrderCoupon> orderCouponList = availableCouponList.stream()
                .sorted(Comparator.comparing(OrderCoupon::getPreferentialAmount).reversed())
                .collect(Collectors.toList());
        OrderCoupon orderCoupon = orderCouponList.get(0);
        //以服务原始价格 - 优惠券优惠金额
        BigDecimal discountPrice = Checkouts.of(servicePrice)
                .subtract(orderCoupon.getPreferentialAmount()).get();
        //优惠后单价不能小于0
        discountPrice = discountPrice.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : discountPrice;
        return new DiscountPriceDTO(discountPrice);
    }

    private GeneralProduct buildProducts(Long partnerId, Long serviceId, BigDecimal servicePrice) {
        PartnerVO partnerVO = new PartnerVO();
        partnerVO.setPartnerId(partnerId);

        GeneralProduct product = new GeneralProduct();
        product.setId(serviceId);
        product.setMpId(serviceId);
        product.setPartner(partnerVO);
        product.setNum(1);
        product.setOriginalPrice(servicePrice);
        product.setPrice(servicePrice);
        product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
        product.setAmount(product.getProductAmount());
        product.setActualPayAmount(product.getAmount());
        product.setChecked(1);

        return product;
    }

    /**
     * 校验提交订单的门店状态
     *
     * @param storeList
     * @param context
     */
    private void checkSubmitStoreStatus(List<OrderStorePackage> storeList, PerfectOrderContext context) {
        if (storeList == null || storeList.size() == 0){
            return;
        }
        List<Long> storeIds = storeList.stream()
                .map(OrderStorePackage::getStoreId).filter(Objects::nonNull)
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        this.checkStoreStatus(storeIds, context);
    }

    private void checkStoreStatus(List<Long> storeIds, PerfectOrderContext context) {
        if (CollectionUtils.isEmpty(storeIds)) {
            return;
        }
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeOrgPageByParamsResponses = merchantRemoteService.queryStoreOrgPageByParams(storeIds);
        if (Objects.nonNull(context)) {
            context.setStoreOrgPageByParamsResponses(storeOrgPageByParamsResponses);
        }

        if (CollectionUtils.isNotEmpty(storeOrgPageByParamsResponses) && (storeOrgPageByParamsResponses.stream()
                .anyMatch(x -> Long.valueOf(0L).equals(x.getStoreStatus())) || storeOrgPageByParamsResponses.stream()
                .anyMatch(x -> Long.valueOf(0L).equals(x.getBusinessState())))){
            throw OdyExceptionFactory.businessException("130153");
        }
    }

    @Override
    public Boolean saveEpidemicDrugUseInfo(EpidemicDrugUseInfoVo input) {
        EpidemicDrugUseInfoRequest request = new EpidemicDrugUseInfoRequest();
        BeanUtils.copyProperties(input,request);
        request.setId(null);
        EpidemicDrugUseInfoResponse response = SoaSdk.invoke(request);
        logger.info("soa返回数据：{}",JSON.toJSONString(response));
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        if (ObjectUtils.isEmpty(context)){
            return false;
        }
        input.setId(response.getId());
        logger.info("预保存入参：{}",JSON.toJSONString(input));
        context.setEpidemicDrugUseInfoVo(input);
        logger.info("预保存疫情信息：{}",JSON.toJSONString(context));
        return this.sessionOrderAdapter.storage(context);
    }


    @Override
    public void updateEpidemicDrugUseInfo(EpidemicDrugUseInfoVo input) {
        EpidemicDrugUseInfoRequest request = new EpidemicDrugUseInfoRequest();
        BeanUtils.copyProperties(input,request);
        SoaSdk.invoke(request);
        logger.info("更新处方信息：{}",request);
    }

    @Override
    public EpidemicDrugUseQueryResponse getEpidemicDrugUseInfoVo(Long id) {
        EpidemicDrugUseQueryResponse response = new EpidemicDrugUseQueryResponse();
        if (id != null){
            EpidemicDrugUseQueryRequest request = new EpidemicDrugUseQueryRequest();
            request.setId(id);
            response = SoaSdk.invoke(request);
        }
        return response;
    }

    @Override
    public AlipayThemeSearchResponse getAvailableCouponsAndPrices(AliPayAvailableProByCouponsDTO vo) throws Exception {
        Long mpId = vo.getMpId().get(0);
        //根据mpid获取商铺编号
        MerchantProductRequest mpres = new MerchantProductRequest();
        mpres.setMpId(mpId);
        JSONObject mpdto = SoaSdk.invoke(mpres);
        if (Objects.isNull(mpdto)) {
            throw OdyExceptionFactory.businessException("001300");
        }
        String storeId = mpdto.getString("storeId");
        List<AlipayThemeSearchResponse> availableCouponsAndPricesList = this.getCouponsAndPrices(mpId, storeId, vo.getAliPayUserId(), vo.getJkAppId());
        return CollectionUtils.isEmpty(availableCouponsAndPricesList) ? null : availableCouponsAndPricesList.get(0);
    }

}

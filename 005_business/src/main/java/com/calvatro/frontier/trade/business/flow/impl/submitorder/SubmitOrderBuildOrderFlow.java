/*
 * Fills the order being submitted, and each of its child orders, from the checkout context stored
 * in the flow data under FlowDataEnum.CONTEXT. onFlow first settles the order's sysSource through
 * a chain of overrides. It then indexes store packages, delivery modes, products and delivery
 * times by id, builds the receiver address, and runs buildOrder once per child order, or once on
 * the order itself when there are no children. buildOrder copies per-package amounts, enriches and
 * totals the order items in fillOrderItemValue, spreads gift discounts over promotion details and
 * sums marketing cost, then adds delivery method, dates, rebates, invoices and service times. Back
 * in onFlow, store pickup data and context-wide totals are written last, so where both set a field
 * the context value wins.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.OpenMallChannelEnum;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.osc.OscAreaManager;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ServiceGoodsClient;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.FormatFactory;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryBySkuReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryRespDTO;
import com.calvatro.frontier.trade.enums.UnitType;
import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.RebateDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoInvoiceItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoRebateDTO;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.area.Area;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import static java.math.BigDecimal.ROUND_HALF_UP;

/**
 * Used as one step of the checkout flow. Its fields are injected services and static keys only, so
 * every per-request value travels through the context, the UserOrder objects and method
 * parameters.
 */
@Component
public class SubmitOrderBuildOrderFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderBuildOrderFlow.class);

    /**
     * Used only by setOrderStoreInfo, and only when the context carries no cached store responses.
     */
    @Resource
    private MerchantRemoteService merchantRemoteService;

    /**
     * Resolves the receiver's province, city, area and street codes inside buildAddress.
     */
    @Resource
    private OscAreaManager oscAreaManager;

    /**
     * Called once per order in fillServiceGoods to fetch category and organisation data keyed by
     * SKU id.
     */
    @Resource
    private ServiceGoodsClient serviceGoodsClient;

    /**
     * Checks DomainContainer's current channel code for the service-goods case; onFlow uses the
     * result to force sysSource, and buildOrder uses it to decide whether to call
     * fillServiceGoods.
     */
    @Resource
    private CenterChannelInfoService centerChannelInfoService;

    /**
     * Keys of the per-promotion totals built by the getSumAmout methods: for the single, full and
     * gift groups, the item amount, the discount and the number of contributing entries.
     * setPromotionDetails and rectification read only the gift entries.
     */
    private static final String SINGLE_ITEM_AMOUNT = "singleItemAmount";
    private static final String FULL_ITEM_AMOUNT = "fullItemAmount";
    private static final String GIFT_ITEM_AMOUNT = "giftItemAmount";
    private static final String SINGLE_DISCOUNT = "singleDiscount";
    private static final String FULL_DISCOUNT = "fullDiscount";
    private static final String GIFT_DISCOUNT = "giftDiscount";
    private static final String SINGLE_INDEX = "singleIndex";
    private static final String FULL_INDEX = "fullIndex";
    private static final String GIFT_INDEX = "giftIndex";
    /**
     * Keys of the running per-promotion state kept in setPromotionDetails: gift cost allocated so
     * far, how many gifts have been allocated, and the platform share allocated so far.
     */
    private static final String GIFT_MKT_COST = "giftMktCost";
    private static final String GIFT_MKT_INDEX = "giftMktIndex";
    private static final String GIFT_MKT_COST_PLATFORM = "giftMktCostplatform";

    /**
     * Steps run in a fixed order. sysSource, payment type, business type and promotion type are
     * set on the order before buildOrder, because buildOrder copies them from the parent onto each
     * child. Store info is set after buildOrder, because buildOrder is what fills a single-store
     * order's storeId.
     */
    public void onFlow(FlowContext flowContext, String flowName) throws Exception {
        logger.info("SubmitOrderBuildOrderFlow start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        UserOrder userOrder = context.getUserOrder();

        userOrder.setSalesmanId(context.getSalesmanId());
        userOrder.setSalesmanName(context.getSalesmanName());

        // The guide rebate is looked up only when the context has a user id; the referral
        // selection comes from the context alone.
        SoRebateDTO guideInfo = context.getUserId() == null ? null : getGuideInfo(context.getUserId());
        SoRebateDTO referralCode = getSelectedReferralCode(context);

        userOrder.setGuid(context.getTrackerId());
        userOrder.setCpsUid(context.getCpsId());

        Integer orderSource = context.getOrderSource();
        logger.info("orderSource:{}", orderSource);

        userOrder.setOrderSource(orderSource);
        userOrder.setOrderPromotionType(OrderBusinessType.getBusinessTypeByCode(context.getBusinessType().getCode()).getOrderType());
        userOrder.setOrderBusinessType(context.getOrderType());
        userOrder.setOrderChannel(context.getOrderChannel());
        OrderPayment payment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
        // Payment type stays null when no payment is marked selected.
        userOrder.setOrderPaymentType(payment != null ? payment.getPaymentId() : null);
        List<GeneralProduct> products = Lists.newArrayList();
        BigDecimal totalDeliveryFeeBefore = BigDecimal.ZERO;
        BigDecimal totalShareDeliveryFee = BigDecimal.ZERO;
        String sysSource = "";
        // sysSource is settled by a cascade in which each later rule may overwrite the earlier
        // ones. The four listed order sources set one fixed code; otherwise the first store
        // package's channel model picks between two codes (B2C versus any other non-null value).
        // Then come the matching ksSysSource code, the first original product's store channel
        // code, an open-mall channel code, the channel code as a fallback for a blank value, and
        // finally the service-goods channel. Example: a B2C store whose first original product
        // carries channel code "X" ends with "X".
        if (Objects.equals(orderSource, OrderSourceEnum.DDJK_WENZHEN.getCode()) || Objects.equals(orderSource, OrderSourceEnum.DDJK_CY_QUIK_WENZHEN.getCode())
                || Objects.equals(orderSource, OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode()) || Objects.equals(orderSource, OrderSourceEnum.DDJK_TDJBZX.getCode())) {
            sysSource = "110101";
        } else {
            List<String> collect = context.getStoreList().stream().map(OrderStorePackage::getStoreChannelModel).collect(Collectors.toList());
            // Only the first package is consulted; a null model there leaves sysSource empty for
            // the later rules to fill.
            if (CollectionUtils.isNotEmpty(collect) && null != collect.get(0)) {
                sysSource = collect.get(0).equals("B2C") ? "110001" : "110003";
            }
        }

        // Applies only to a third-party user whose ksSysSource is non-blank and equal to the
        // SYS_CODE_MAP entry for the context's sysCode; sysSource then takes that same mapped
        // value.
        if (context.getThirdUserId() != null && StringUtils.isNotBlank(context.getKsSysSource()) && context.getKsSysSource().equals(CheckoutConstant.SYS_CODE_MAP.get(context.getSysCode()))) {
            sysSource = CheckoutConstant.SYS_CODE_MAP.get(context.getSysCode());
        }

        // Only the first original product's storeChannelCode matters; when it is null the earlier
        // choice stands.
        if (CollectionUtils.isNotEmpty(context.getOriginalProductList())) {
            List<String> storeChannelCodeCollect = context.getOriginalProductList().stream().map(OrderProduct::getStoreChannelCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(storeChannelCodeCollect)) {
                // 重新赋值
                String storeChannelCode = storeChannelCodeCollect.get(0);
                // 第三方订货通道
                if (null != storeChannelCode) {
                    sysSource = storeChannelCode;
                }
            }
        }

        // 获取分销订货渠道
        String channelCode = context.getChannelCode() != null ? context.getChannelCode() : userOrder.getChannelCode();
        logger.info("context.channelCode= {}, userOrder.channelCode= {}, head.channelCode= {}", context.getChannelCode(),
                userOrder.getChannelCode(), DomainContainer.getHeadChannelCode());
        // channelCode falls back from the context to the order, and then to DomainContainer's head
        // channel code.
        channelCode = channelCode == null ? DomainContainer.getHeadChannelCode() : channelCode;
        // Only a code known to OpenMallChannelEnum overrides sysSource here. Any other channel
        // code is used below only if sysSource is still blank, and sysSource ends up null if
        // channelCode itself is null.
        if (channelCode != null && OpenMallChannelEnum.getByChannelCode(channelCode) != null) {
            sysSource = channelCode;
            logger.info("build-OpenMall-Order: channelCode = sysSource= {}", channelCode);
        }

        // 如果sysSource还是没值，给sysSource赋值channelCode
        if (StringUtils.isBlank(sysSource)) {
            sysSource = channelCode;
        }

        //ddjk-trade 订单同步中心sysSource直接设置下单渠道
        if(centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
            // This check reads DomainContainer's current channel code, not the channelCode
            // resolved above, and when it passes it has the last word over every earlier rule.
            logger.info("服务商品订单传给订单中心的sysSource直接设置为[{}]", DomainContainer.getChannelCode());
            sysSource = DomainContainer.getChannelCode();
        }

        logger.info("sysSource:{}", sysSource);
        // Must be set before the buildOrder calls, since each child copies
        // parentOrder.getSysSource().
        userOrder.setSysSource(sysSource);
        Map<Long, OrderStorePackage> toOrderMap = Maps.newHashMap();
        // Remarks come from params entries of type 1 or 2 that have a non-empty remark, keyed by
        // store id; when two entries share a store, the first remark is kept.
        Map<Long, String> storeIdRemarkMap = Maps.newHashMap();
        List<InitOrderInputExtDTO> paramsList;
        if (CollectionUtils.isNotEmpty(paramsList = context.getParams())) {
            storeIdRemarkMap = paramsList.stream()
                    .filter(x -> x.getType() == 1 || x.getType() == 2)
                    .filter(x -> StringUtils.isNotEmpty(x.getRemark()))
                    .collect(Collectors.toMap(InitOrderInputExtDTO::getStoreId, InitOrderInputExtDTO::getRemark, (v1, v2) -> v1));
        }
        // One pass over the store packages gathers every product, indexes packages by id and
        // totals delivery fees. buildOrder looks a package up with the order's id, so child order
        // ids must match package ids. Example: two packages with deliveryFeeBefore 10 and 5, one
        // of them with points-share fee 2 and third-party freight reduction 3, give
        // totalDeliveryFeeBefore 15 and totalShareDeliveryFee 5.
        for (OrderStorePackage orderStorePackage : context.getStoreList()) {
            List<GeneralProduct> productList = orderStorePackage.getProductList();

            if (CollectionUtils.isNotEmpty(productList)) {
                for (GeneralProduct product : productList) {
                    products.add(product);
                }
            }

            toOrderMap.put(orderStorePackage.getId(), orderStorePackage);

            totalDeliveryFeeBefore = Checkouts.of().add(totalDeliveryFeeBefore, orderStorePackage.getDeliveryFeeBefore()).get();
            totalShareDeliveryFee = Checkouts.of().add(totalShareDeliveryFee, orderStorePackage.getPointsShareDeliveryFee()).get();
            totalShareDeliveryFee = Checkouts.of().add(totalShareDeliveryFee, orderStorePackage.getThirdFreightReducedAmount()).get();

            // A store with no matching remark gets a null remark, replacing whatever the package
            // held.
            orderStorePackage.setRemark(storeIdRemarkMap.get(orderStorePackage.getStoreId()));
        }

        // These maps are keyed by id and keep the first entry on duplicates. Shipment and
        // delivery-time lookups use the order id, and product lookups use the order item id, so
        // items and products must share ids.
        Map<Long, MerchantDeliveryMode> toShipmentMap = context.getMerchantDeliveryModeList().stream().collect(Collectors.toMap(MerchantDeliveryMode::getId, v -> v, (v1, v2) -> v1));
        Map<Long, GeneralProduct> toProductMap = products.stream().collect(Collectors.toMap(OrderProduct::getId, v -> v, (v1, v2) -> v1));
        Map<Long, OrderDeliveryTime> toDeliveryTimeMap = Maps.newHashMap();

        // Built once, then handed to every child order and to the order itself.
        AddressDTO addressDTO = buildAddress(context);

        // Only the first params entry supplies the self-picker. The O2O test reads the context's
        // own sysSource, not the value resolved above, and the "-" default is written back into
        // that params entry.
        if (CollectionUtils.isNotEmpty(paramsList)) {
            InitOrderInputExtDTO initOrderInputExtDTO = paramsList.get(0);
            // 自提订单,如果自提人为空,则设为 "-"
            if ((StringUtils.equals("O2O", context.getSysSource()) || StringUtils.equals("O+O", context.getSysSource()))
                    && StringUtils.equals("20_0", context.getDeliveryModeCode()) && StringUtils.isBlank(initOrderInputExtDTO.getSelfPickerName())) {
                initOrderInputExtDTO.setSelfPickerName("-");
            }

            userOrder.setSelfPickerName(initOrderInputExtDTO.getSelfPickerName());
            userOrder.setSelfPickerMobile(initOrderInputExtDTO.getSelfPickerMobile());
        }

        // Stays an empty map when there are no delivery times, so lookups in buildOrder return
        // null and no expected dates are set.
        if (CollectionUtils.isNotEmpty(context.getDeliveryTimeList())) {
            toDeliveryTimeMap = context.getDeliveryTimeList().stream().collect(Collectors.toMap(OrderDeliveryTime::getId, v -> v, (v1, v2) -> v1));
        }

        // 父子订单逻辑
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            // With children, each child is built against the parent, so tax amounts and actual pay
            // accumulate on the parent; the parent's product amount is then the sum of the
            // children's non-null product amounts. Without children, the order is passed as both
            // parent and child, and its actual pay is set directly from its items.
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                buildOrder(userOrder, childOrder, toOrderMap, toShipmentMap, toProductMap, toDeliveryTimeMap, context, guideInfo, referralCode);
                childOrder.setAddressDTO(addressDTO);
            }
            BigDecimal productAmount = userOrder.getChildOrderList().stream().map(UserOrder::getProductAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            userOrder.setProductAmount(productAmount);
        } else {
            buildOrder(userOrder, userOrder, toOrderMap, toShipmentMap, toProductMap, toDeliveryTimeMap, context, guideInfo, referralCode);
        }

        // From here on, order-level amounts come from the context totals. For an order without
        // children, these replace the per-item sums that fillOrderItemValue wrote for promotion
        // discount, coupons and referral amount.
        userOrder.setAddressDTO(addressDTO);
        // Runs after buildOrder because storeId is set there, and only when all of an order's
        // items share one store.
        setOrderStoreInfo(userOrder, context);
        userOrder.setOrderAmount(context.getOrderAmount());
        userOrder.setOrderPromotionDiscount(context.getPromotionSavedAmount());
        userOrder.setOrderPaidByCoupon(Checkouts.of().add(context.getCouponAmount()).get());
        userOrder.setPlatformAmountShareCoupon(Checkouts.of().add(context.getPlatformAmountShareCoupon()).get());
        userOrder.setSellerAmountShareCoupon(Checkouts.of().add(context.getSellerAmountShareCoupon()).get());
        userOrder.setOrderReferralAmount(context.getReferralCodeAmount());
        // buildConsumePoint likewise replaces the points totals left by the item pass.
        buildConsumePoint(userOrder, context);

        OrderBrokerage brokerage = context.getBrokerage();
        // Account and gift-card payments are overwritten only when they were used; otherwise the
        // order keeps whatever value it already had.
        if (GeneralParser.alreadyUsedBrokerage(brokerage)) {
            userOrder.setOrderPaidByAccount(brokerage.getUsageAmount());
        }
        if (GeneralParser.alreadyUsedGiftCard(context.getGiftCard())) {
            userOrder.setOrderPaidByGiftCard(context.getGiftCard().getUsageAmount());
        }
        // The fee before reductions is the context total. The charged fee subtracts the shared
        // reductions summed in the package loop, and the accounting fee is the sum of
        // deliveryFeeBefore. Example: a total of 15 with 5 shared gives a charged fee of 10.
        userOrder.setOrderBeforeDeliveryFee(context.getTotalDeliveryFee());
        userOrder.setOrderDeliveryFee(Checkouts.of().subtract(context.getTotalDeliveryFee(), totalShareDeliveryFee).get());
        userOrder.setOrderDeliveryFeeAccounting(totalDeliveryFeeBefore);
        userOrder.setTaxAmount(context.getTotalTax());
        userOrder.setOrderWeight(context.getTotalWeight());

        // sourceCode is overwritten in turn by the presale id, the cut-price id and the groupon
        // code, so the later one wins; an order with both a presale and a groupon code ends with
        // the groupon code.
        if (null != context.getPreSale()) {
            userOrder.setSoPresellDTO(FormatFactory.buildSoPreSale(context.getPreSale()));
            userOrder.setSourceCode(String.valueOf(context.getPreSale().getPresellId()));
        }

        if (null != context.getCutPriceId()) {
            userOrder.setSourceCode(String.valueOf(context.getCutPriceId()));
        }

        if (StringUtils.isNotBlank(context.getGrouponCode())) {
            userOrder.setSourceCode(context.getGrouponCode());
        }

        userOrder.setGiftCardCode(context.getGiftCardCode());
        logger.info("SubmitOrderBuildOrderFlow end...");
    }

    /**
     * Runs before fillOrderItemValue. It maps each item to its product by item id to collect SKU
     * ids, then makes one remote call for all of them. On a code other than "200", or on empty
     * data, the items are left untouched. Otherwise, items whose SKU is in the response get
     * category and organisation ids, while orgName is taken from the item's own store name rather
     * than from the response.
     */
    private void fillServiceGoods(List<OrderItem> orderItemList, Map<Long, GeneralProduct> toProductMap) {
        // An empty or null item list returns before any remote call.
        if (!CollectionUtils.isNotEmpty(orderItemList)) return;
        List<String> skuIds = orderItemList.stream().map(orderItem -> toProductMap.get(orderItem.getId()).getSkuId()).collect(Collectors.toList());
        ServiceGoodsQueryBySkuReqDTO reqVO = new ServiceGoodsQueryBySkuReqDTO();
        reqVO.setSkuIds(skuIds);
        logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}", JSON.toJSONString(reqVO));
        ObjectResult<Map<String, ServiceGoodsQueryRespDTO>> result = serviceGoodsClient.queryServiceGoodsBySkuIds(reqVO);
        logger.info("调用ddjk-trade服务serviceGoodsClient.queryServiceGoods req:{}, resp:{}", JSON.toJSONString(reqVO), JSON.toJSONString(result));
        if (!"200".equals(result.getCode()) || !CollectionUtil.isNotEmpty((Map<String, ServiceGoodsQueryRespDTO>) result.getData()))
            return;
        Map<String, ServiceGoodsQueryRespDTO> mpMap = result.getData();
        orderItemList.forEach(v -> {
            String skuId = toProductMap.get(v.getId()).getSkuId();
            ServiceGoodsQueryRespDTO resp = mpMap.get(skuId);
            if (resp != null) {
                v.setFrontCategoryId(resp.getFrontCategoryId());
                v.setFrontCategoryName(resp.getFrontCategoryName());
                v.setOrgId(resp.getOrgId());
                v.setOrgName(v.getStoreName());
                v.setOrgHeadId(resp.getOrgHeadId());
            }
        });
    }

    /**
     * When points were used, the rule id, the usable point count and the money discount are
     * recorded. For a points-mall order, the used points are then replaced by the total points
     * price taken through longValue, and the points money is set to zero.
     */
    private void buildConsumePoint(UserOrder userOrder, PerfectOrderContext context) {
        OrderPointsDTO consumePoints = context.getPoints();
        if (GeneralParser.alreadyUsedPoints(consumePoints)) {
            userOrder.setUsedRuleId(consumePoints.getRuleId());
            userOrder.setOrderUsedPoints(BigDecimal.valueOf(consumePoints.getCanUseCount()));
            userOrder.setPointsUsedMoney(consumePoints.getDiscount());
        }
        if (context.isPointMall()) {
            userOrder.setOrderUsedPoints(BigDecimal.valueOf(context.getTotalPointsPrice().longValue()));
            userOrder.setPointsUsedMoney(BigDecimal.ZERO);
        }
    }

    /**
     * Collects the non-null store ids of the children, or of the order itself, and fetches store
     * data. Store name, merchant, contact name and mobile, coordinates and a JSON pickup address
     * are copied onto each order whose storeId has a match; an order with a null or unmatched
     * storeId is left as it is.
     */
    private void setOrderStoreInfo(UserOrder userOrder, PerfectOrderContext context) {
        List<Long> storeIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                if (childOrder.getStoreId() != null) {
                    storeIdList.add(childOrder.getStoreId());
                }
            }
        } else {
            if (userOrder.getStoreId() != null) {
                storeIdList.add(userOrder.getStoreId());
            }
        }

        // Cached store responses in the context are preferred and used unfiltered; otherwise the
        // remote query is made with the ids collected above, even if there are none.
        List<StoreQueryStoreOrgPageByParamsCacheResponse> storeList = null;
        if(context != null && CollectionUtils.isNotEmpty(context.getStoreOrgPageByParamsResponses())) {
            storeList = context.getStoreOrgPageByParamsResponses();
        } else {
            storeList = merchantRemoteService.queryStoreOrgPageByParams(storeIdList);
        }
        Map<Long, StoreQueryStoreOrgPageByParamsCacheResponse> storeInfoMap = Maps.newHashMap();
        if (Collections3.isNotEmpty(storeList)) {
            // Indexed by each response's storeId property, so lookups match on the order's
            // storeId.
            storeInfoMap = Collections3.extractToMap(storeList, "storeId");
        }

        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                StoreQueryStoreOrgPageByParamsCacheResponse storeDTO = storeInfoMap.get(childOrder.getStoreId());
                if (storeDTO != null) {

                    childOrder.setStoreName(storeDTO.getStoreName());
                    childOrder.setParentMerchantId(storeDTO.getMerchantId());
                    childOrder.setParentMerchantName(storeDTO.getMerchantName());
                    childOrder.setPickMobile(storeDTO.getContactsMobile());

                    // The pickup address is serialised as a JSON object holding province, city and
                    // region codes and names plus the detail address.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pickStoreProvinceCode", storeDTO.getProvinceCode());
                    jsonObject.put("pickStoreProvinceName", storeDTO.getProvinceName());
                    jsonObject.put("pickStoreCityCode", storeDTO.getCityCode());
                    jsonObject.put("pickStoreCityName", storeDTO.getCityName());
                    jsonObject.put("pickStoreRegionCode", storeDTO.getRegionCode());
                    jsonObject.put("pickStoreRegionName", storeDTO.getRegionName());
                    jsonObject.put("pickStoreDetailAddress", storeDTO.getDetailAddress());
                    childOrder.setPickAddress(jsonObject.toJSONString());

                    childOrder.setPickName(storeDTO.getContactName());

                    childOrder.setStoreLatitude(storeDTO.getLatitude());
                    childOrder.setStoreLongitude(storeDTO.getLongitude());
                }
            }
        } else {

            StoreQueryStoreOrgPageByParamsCacheResponse storeDTO = storeInfoMap.get(userOrder.getStoreId());
            if (storeDTO != null) {

                userOrder.setStoreName(storeDTO.getStoreName());
                userOrder.setParentMerchantId(storeDTO.getMerchantId());
                userOrder.setParentMerchantName(storeDTO.getMerchantName());
                userOrder.setPickMobile(storeDTO.getContactsMobile());

                // The same seven-key pickup address as for child orders.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pickStoreProvinceCode", storeDTO.getProvinceCode());
                jsonObject.put("pickStoreProvinceName", storeDTO.getProvinceName());
                jsonObject.put("pickStoreCityCode", storeDTO.getCityCode());
                jsonObject.put("pickStoreCityName", storeDTO.getCityName());
                jsonObject.put("pickStoreRegionCode", storeDTO.getRegionCode());
                jsonObject.put("pickStoreRegionName", storeDTO.getRegionName());
                jsonObject.put("pickStoreDetailAddress", storeDTO.getDetailAddress());
                userOrder.setPickAddress(jsonObject.toJSONString());

                userOrder.setPickName(storeDTO.getContactName());

                userOrder.setStoreLatitude(storeDTO.getLatitude());
                userOrder.setStoreLongitude(storeDTO.getLongitude());

            }
        }
    }

    /**
     * Expects toOrderMap to hold a package under the child's id; that package supplies the child's
     * amounts, weight, taxes, remark, invoice and service time. parentOrder is the child itself
     * when the order has no children.
     */
    private void buildOrder(UserOrder parentOrder, UserOrder childOrder, Map<Long, OrderStorePackage> toOrderMap, Map<Long, MerchantDeliveryMode> toShipmentMap, Map<Long, GeneralProduct> toProductMap,
                            Map<Long, OrderDeliveryTime> toDeliveryTimeMap, PerfectOrderContext context, SoRebateDTO guideInfo, SoRebateDTO referralCode) {

        OrderStorePackage orderStorePackage = toOrderMap.get(childOrder.getId());

        childOrder.setSysSource(parentOrder.getSysSource());
        childOrder.setCashier(context.getCashier());

        if (null != parentOrder) {
            parentOrder.setCpsUid(context.getCpsId());
            // Per-package sums over the package's products; the referral amount and actual pay go
            // onto the child. Example: products paying 30 and 20 give 50. For an order without
            // children, this actual pay is replaced later by the sum over its order items.
            BigDecimal couponPaidAmount = BigDecimal.ZERO;
            BigDecimal refCodePaidAmount = BigDecimal.ZERO;
            BigDecimal actualPayAmount = BigDecimal.ZERO;
            for (GeneralProduct orderProduct : orderStorePackage.getProductList()) {
                couponPaidAmount = Checkouts.of().add(couponPaidAmount, orderProduct.getCouponAmount()).get();
                refCodePaidAmount = Checkouts.of().add(refCodePaidAmount, orderProduct.getReferralCodeAmount()).get();
                actualPayAmount = Checkouts.of().add(actualPayAmount, orderProduct.getActualPayAmount()).get();
            }
            childOrder.setOrderReferralAmount(refCodePaidAmount);
            childOrder.setOrderAmount(actualPayAmount);
            childOrder.setActualPayAmount(actualPayAmount);
            childOrder.setProductAmount(orderStorePackage.getProductAmount() == null ? BigDecimal.ZERO : orderStorePackage.getProductAmount());
            childOrder.setOrderPromotionDiscount(orderStorePackage.getPromotionSavedAmount() == null ? BigDecimal.ZERO : orderStorePackage.getPromotionSavedAmount());
            // The fee before reductions is the package delivery fee, or zero if null. The charged
            // fee takes off the points share and then the third-party freight reduction, for
            // example 12 − 2 − 3 = 7. The accounting fee is deliveryFeeBefore.
            childOrder.setOrderBeforeDeliveryFee(orderStorePackage.getDeliveryFee() == null ? BigDecimal.ZERO : orderStorePackage.getDeliveryFee());
            childOrder.setOrderDeliveryFee(Checkouts.of().subtract(orderStorePackage.getDeliveryFee(), orderStorePackage.getPointsShareDeliveryFee()).get());
            childOrder.setOrderDeliveryFee(Checkouts.of().subtract(childOrder.getOrderDeliveryFee(), orderStorePackage.getThirdFreightReducedAmount()).get());
            childOrder.setOrderDeliveryFeeAccounting(orderStorePackage.getDeliveryFeeBefore() == null ? BigDecimal.ZERO : orderStorePackage.getDeliveryFeeBefore());
            childOrder.setOrderBusinessType(parentOrder.getOrderBusinessType());
            // Order type is inherited only when the child has none; the other fields below are
            // copied unconditionally from the parent or the package.
            if (null == childOrder.getOrderType()) {
                childOrder.setOrderType(parentOrder.getOrderType());
            }
            childOrder.setOrderPromotionType(parentOrder.getOrderPromotionType());
            childOrder.setOrderWeight(new BigDecimal(orderStorePackage.getTotalWeight().toString()));
            childOrder.setMerchantFullPath(parentOrder.getMerchantFullPath());
            childOrder.setOrderPaymentType(parentOrder.getOrderPaymentType());
            childOrder.setOrderSource(parentOrder.getOrderSource());
            childOrder.setOrderChannel(parentOrder.getOrderChannel());
            childOrder.setExpectReceiveType(parentOrder.getExpectReceiveType());
            childOrder.setExpectReceiveDateStart(parentOrder.getExpectReceiveDateStart());
            childOrder.setExpectReceiveDateEnd(parentOrder.getExpectReceiveDateEnd());
            childOrder.setOrderDeliveryServiceType(parentOrder.getOrderDeliveryServiceType());
            childOrder.setTaxAmount(orderStorePackage.getTax());
            childOrder.setIncrementTaxAmount(orderStorePackage.getIncrementTaxAmount());
            childOrder.setCustomsDutiesAmount(orderStorePackage.getCustomsDutiesAmount());
            childOrder.setExciseTaxAmount(orderStorePackage.getExciseTaxAmount());
            childOrder.setPlatformGoodsReducedAmount(orderStorePackage.getPlatformGoodsReducedAmount());
            childOrder.setThirdFreightReducedAmount(orderStorePackage.getThirdFreightReducedAmount());
            childOrder.setInsuranceReimbursementDesc(orderStorePackage.getInsuranceReimbursementDesc());
            childOrder.setPlatformGoodsReducedDesc(orderStorePackage.getPlatformGoodsReducedDesc());
            // Parent tax totals grow by each child's amounts across the successive buildOrder
            // calls.
            parentOrder.setIncrementTaxAmount(Checkouts.of().add(parentOrder.getIncrementTaxAmount(), childOrder.getIncrementTaxAmount()).get());
            parentOrder.setCustomsDutiesAmount(Checkouts.of().add(parentOrder.getCustomsDutiesAmount(), childOrder.getCustomsDutiesAmount()).get());
            parentOrder.setExciseTaxAmount(Checkouts.of().add(parentOrder.getExciseTaxAmount(), childOrder.getExciseTaxAmount()).get());
        }
        // Filled by fillOrderItemValue with each item's product store id. storeId is set on the
        // order only when exactly one distinct id was seen: items from stores 5 and 5 give 5, but
        // 5 and 6 leave it unset.
        Set<Long> storeIdSet = Sets.newHashSet();

        List<OrderItem> orderItemList = childOrder.getOrderItemList();

        //ddjk-trade 获取服务商品的分类信息和归属店铺信息
        if(centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
            // Uses the same DomainContainer channel check as the sysSource override in onFlow.
            fillServiceGoods(orderItemList, toProductMap);
        }

        fillOrderItemValue(context, childOrder, orderItemList, toProductMap, storeIdSet);

        // 订单实付金额：明细实付金额求和
        BigDecimal orderActualPayAmount = orderItemList.stream().map(OrderItem::getActualPayAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);

        if (storeIdSet.size() == 1) {
            childOrder.setStoreId(storeIdSet.iterator().next());
        }

        // The item total summed above is taken after fillOrderItemValue, so it already includes
        // the gift reductions made by setPromotionDetails, and null item amounts are skipped. A
        // real child adds that total to the parent's running actual pay; an order built as its own
        // child has its actual pay replaced by it.
        if (null != parentOrder && parentOrder != childOrder) {
            parentOrder.setActualPayAmount(Checkouts.of().add(parentOrder.getActualPayAmount(), orderActualPayAmount).get());
        } else {
            childOrder.setActualPayAmount(orderActualPayAmount);
        }

        deliveryMethodIdSetting(childOrder, toShipmentMap);

        // Offline orders get no expected dates. Online ones get them only when a delivery time
        // exists under the order's id, and those dates then replace the ones copied from the
        // parent above.
        if (!context.isOffline()) {
            OrderDeliveryTime orderDeliveryTime = toDeliveryTimeMap.get(childOrder.getId());
            if (orderDeliveryTime != null) {
                buildOrderExpectReceiveDate(orderDeliveryTime, childOrder);
            }
        }
        // 商家备注
        childOrder.setOrderRemarkUser(orderStorePackage.getRemark());
        // Runs after fillOrderItemValue, because the brokerage entries read each item's share code
        // and mpId.
        buildRebateDTOList(childOrder, referralCode, guideInfo);
        // Invoices are built only when the context has an order invoice and the package has its
        // own. buildInvoice must run first, since buildInvoiceItem reads the list it creates.
        OrderInvoice orderInvoice = context.getOrderInvoice();
        if (orderInvoice != null) {
            Invoice invoice = orderStorePackage.getInvoice();
            if (null != invoice) {
                buildInvoice(childOrder, invoice, context.getUserId());
                buildInvoiceItem(childOrder, invoice);
            }
        }

        // A null service date or time becomes an empty string because Guava's ImmutableMap rejects
        // null values; the map is stored as a JSON string.
        if (orderStorePackage.isShowServiceDateTime()) {
            Map<String, String> updateItems = ImmutableMap.of("serviceDate", StringUtils.defaultString(orderStorePackage.getServiceDate()),
                    "serviceTimeStart", StringUtils.defaultString(orderStorePackage.getServiceTimeStart()),
                    "serviceTimeEnd", StringUtils.defaultString(orderStorePackage.getServiceTimeEnd()));
            childOrder.setServiceDateTime(JSON.toJSONString(updateItems));
        }
    }

    /**
     * Takes the first mode under the order's id whose isDefault equals 1. With no entry, or no
     * default mode, the delivery method id is left unchanged.
     */
    private void deliveryMethodIdSetting(UserOrder userOrder, Map<Long, MerchantDeliveryMode> toShipmentMap) {
        MerchantDeliveryMode merchantDeliveryMode = toShipmentMap.get(userOrder.getId());
        if (null != merchantDeliveryMode) {
            for (DeliveryMode deliveryMode : merchantDeliveryMode.getDeliveryModeList()) {
                if (deliveryMode.getIsDefault() == 1) {
                    userOrder.setOrderDeliveryMethodId(deliveryMode.getActualCode());
                    break;
                }
            }
        }
    }

    /**
     * The estimated arrival is formatted as a string, or set to null. Any exception while copying
     * the selected time window is logged and does not stop the flow.
     */
    private void buildOrderExpectReceiveDate(OrderDeliveryTime deliveryTime, UserOrder userOrder) {
        userOrder.setEstimatedTimeOfArrival(deliveryTime.getEstimatedTimeOfArrival() != null ? DateUtils.convertDate2String(deliveryTime.getEstimatedTimeOfArrival()) : null);
        try {
            userOrder.setExpectReceiveDateStart(deliveryTime.getSelectTimeStartDate());
            userOrder.setExpectReceiveDateEnd(deliveryTime.getSelectTimeEndDate());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("配送时间转换异常", e);
        }

    }

    /**
     * 构建运费券信息
     */
    private List<OrderCoupon> buildOrderCoupon(OrderMerchantPackage merchantPackage) {
        // Returns null rather than an empty list when the package has no freight coupons;
        // otherwise it builds one OrderCoupon per coupon from its code, discount type, shared
        // amount, theme title, coupon id and theme id.
        List<OrderCoupon> orderCoupons = Lists.newArrayList();
        if (CollectionUtils.isEmpty(merchantPackage.getFreightCoupons())) {
            return null;
        }
        merchantPackage.getFreightCoupons().stream().forEach(item -> {
            orderCoupons.add(new OrderCoupon(
                    item.getCouponCode(),
                    item.getCouponDiscountType(),
                    item.getCouponActuallyShareAmount(),
                    item.getThemeTitle(),
                    item.getCouponId(),
                    item.getThemeId()
            ));
        });
        return orderCoupons;
    }

    /**
     * Returns null when the user has no guide; otherwise a guide-type rebate carrying the guide's
     * id.
     */
    private SoRebateDTO getGuideInfo(Long userId) {
        UserInfo userInfo = MemberContainer.getUserInfo(userId);
        if (userInfo.getGuideId() == null) {
            return null;
        }
        SoRebateDTO guideInfo = new SoRebateDTO();
        guideInfo.setRebateUserId(userInfo.getGuideId());
        guideInfo.setRebateType(RebateDTO.REBATETYPE_GUIDE);
        guideInfo.setRebateUserType(RebateDTO.REBATEUSERTYPE_GUIDE);
        return guideInfo;
    }

    /**
     * Returns null when there is no referral container, its list is empty, or its selected flag is
     * 0. Otherwise the first code marked selected becomes a promoter rebate carrying its user,
     * theme and code; if no code is marked, the result is null.
     */
    private SoRebateDTO getSelectedReferralCode(PerfectOrderContext context) {
        if (context.getReferralCode() == null) {
            return null;
        }
        OrderReferralCode referralCode = context.getReferralCode();
        if (CollectionUtils.isEmpty(referralCode.getReferralCodes()) || referralCode.getSelected() == 0) {
            return null;
        }
        for (ReferralCode refCode : referralCode.getReferralCodes()) {
            if (refCode.getSelected() == 1) {
                SoRebateDTO info = new SoRebateDTO();
                info.setRebateUserId(refCode.getRebateUserId());
                info.setRebateEventId(refCode.getThemeId());
                info.setRebateCode(refCode.getReferralCode());
                info.setRebateType(RebateDTO.REBATETYPE_REFERRALCODE);
                info.setRebateUserType(RebateDTO.REBATEUSERTYPE_PROMOTER);
                return info;
            }
        }
        return null;
    }

    /**
     * Adds one distributor brokerage rebate for each item with a non-blank share code, tagged with
     * that item's mpId.
     */
    private void getRebateList(UserOrder userOrder, List<SoRebateDTO> rebateList) {
        for (OrderItem item : userOrder.getOrderItemList()) {
            if (StringUtils.isNotBlank(item.getShareCode())) {
                SoRebateDTO soRebateDTO = new SoRebateDTO();
                soRebateDTO.setRebateType(RebateDTO.REBATETYPE_BROKERAGE);
                soRebateDTO.setRebateUserType(RebateDTO.REBATEUSERTYPE_DISTRIBUTOR);
                soRebateDTO.setRebateCode(item.getShareCode());
                soRebateDTO.setStoreMpId(item.getMpId());
                rebateList.add(soRebateDTO);
            }
        }
    }

    /**
     * Entries are ordered guide, then referral, then per-item brokerage. The same guide and
     * referral objects go into every child order's list, and the referral code string is also
     * stored on the order.
     */
    private void buildRebateDTOList(UserOrder userOrder, SoRebateDTO referralCode, SoRebateDTO guideInfo) {
        List<SoRebateDTO> rebateDTOList = new ArrayList<>();
        if (guideInfo != null) {
            rebateDTOList.add(guideInfo);
        }
        if (referralCode != null) {
            rebateDTOList.add(referralCode);
            userOrder.setReferralCode(referralCode.getRebateCode());
        }
        getRebateList(userOrder, rebateDTOList);
        userOrder.setRebateDTOList(rebateDTOList);
    }

    /**
     * The order's invoice list is replaced by a single entry mapped from the package invoice and
     * stamped with the user id.
     */
    private void buildInvoice(UserOrder userOrder, Invoice orderInvoice, Long userId) {
        SoInvoiceDTO invoiceDTO = BeanMapper.map(orderInvoice, SoInvoiceDTO.class);
        invoiceDTO.setUserId(userId);
        userOrder.setSoInvoiceInputDTOList(Lists.newArrayList(invoiceDTO));
    }

    /**
     * Every item whose supportInvoice is not 0, including a null value, gets an invoice item with
     * its mpId and cart item id. The item is attached to the invoice looked up by the package
     * invoice's type, and that invoice's item list is created on first use.
     */
    private void buildInvoiceItem(UserOrder userOrder, Invoice orderInvoice) {
        if (CollectionUtils.isEmpty(userOrder.getSoInvoiceInputDTOList())) {
            return;
        }
        Map<Integer, SoInvoiceDTO> invoiceMap = userOrder.getSoInvoiceInputDTOList().stream().collect(Collectors.toMap(SoInvoiceDTO::getInvoiceType, v -> v, (v1, v2) -> v1));
        userOrder.getOrderItemList().stream().forEach(item -> {
            if (Integer.valueOf(0).equals(item.getSupportInvoice())) {
                return;
            }
            SoInvoiceItemDTO soInvoiceItem = new SoInvoiceItemDTO();
            soInvoiceItem.setMpId(item.getMpId());
            soInvoiceItem.setCartItemId(item.getCartItemId());
            SoInvoiceDTO invoiceDTO = invoiceMap.get(orderInvoice.getInvoiceType());
            List<SoInvoiceItemDTO> items = invoiceDTO.getSoInvoiceItemDTOList();
            if (CollectionUtils.isEmpty(items)) {
                items = Lists.newArrayList();
                invoiceDTO.setSoInvoiceItemDTOList(items);
            }
            items.add(soInvoiceItem);
        });
    }

    /**
     * For each order item, copies its product's data onto it, derives counts, amounts and prices,
     * records its promotions and keeps running sums. After the loop the sums become this order's
     * totals; gift discounts are then split into promotion details, and marketing cost is summed.
     * storeIdSet receives each product's store id for buildOrder.
     */
    private void fillOrderItemValue(PerfectOrderContext context, UserOrder userOrder, List<OrderItem> orderItemList, Map<Long, GeneralProduct> toProductMap, Set<Long> storeIdSet) {
        BigDecimal orderPaidByCoupon = BigDecimal.ZERO;
        BigDecimal sellerAmountShareCoupon = BigDecimal.ZERO;
        BigDecimal platformAmountShareCoupon = BigDecimal.ZERO;
        BigDecimal orderPromotionDiscount = BigDecimal.ZERO;
        BigDecimal orderUsedPoints = BigDecimal.ZERO;
        BigDecimal pointsUsedMoney = BigDecimal.ZERO;
        BigDecimal orderPaidByAccount = BigDecimal.ZERO;
        BigDecimal orderPaidByGiftCard = BigDecimal.ZERO;
        BigDecimal orderReferralAmount = BigDecimal.ZERO;
        BigDecimal sumProductAmount = BigDecimal.ZERO;
        // 总平台商品立减金额
        BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;
        // Each item must have a product under its own id in toProductMap.
        for (OrderItem orderItem : orderItemList) {
            GeneralProduct product = toProductMap.get(orderItem.getId());
            orderItem.setServiceShopId(product.getServiceShopId());
            orderItem.setServiceShopName(product.getServiceShopName());
            orderItem.setShopExtInfo(product.getShopExtInfo());
            orderItem.setMedicalGeneralName(product.getMedicalGeneralName());
            orderItem.setTraceCodes(product.getTraceCodes());
            storeIdSet.add(product.getStoreId());
            orderItem.setSalePriceUnitType(product.getSalePriceUnitType());
            orderItem.setMpId(product.getMpId());
            orderItem.setMerchantId(product.getMerchantId());
            orderItem.setProductId(product.getProductId());
            orderItem.setSourceId(product.getSourceId());
            orderItem.setStoreId(product.getStoreId());
            orderItem.setMerchantMpId(product.getMerchantMpId());
            orderItem.setVirtalWarehouseId(product.getVirtalWarehouseId());
            orderItem.setVirtalWarehouseName(product.getVirtalWarehouseName());
            orderItem.setWarehouseType(product.getWarehouseType());
            orderItem.setThirdMerchantProductCode(product.getThirdMerchantProductCode());
            //SaleUnit
            UnitType unitType = UnitType.of(orderItem.getSalePriceUnitType());
            // The sale unit comes from the unit type just copied. An unknown type leaves it unset
            // and also skips the weighed gross weight below.
            if (null != unitType) {
                orderItem.setSaleUnit(unitType.getUnit());
            }
            // 称重sku数量处理
            if (PurchaseTypes.isWeight(product.getPurchaseType())) {
                // For weighed goods, the count is the weighing times conversionRate when a rate
                // exists, otherwise the weighing itself. Gross weight is the weighing divided by
                // the unit's value at 3 decimals half-up: 1500 over 1000 gives 1.500.
                if (product.getConversionRate() != null) {
                    orderItem.setProductItemNum(Checkouts.of().multiply(product.getWeighing(), product.getConversionRate()).get());
                } else {
                    orderItem.setProductItemNum(product.getWeighing());
                }

                if (null != unitType) {
                    orderItem.setProductGrossWeight(Checkouts.of(3, ROUND_HALF_UP).divide(product.getWeighing(), unitType.getValue()).get());
                }
            } else {
                // Other goods count by num. The gross-weight expression yields the net weight only
                // when gross weight is null and net weight is present, and yields null whenever a
                // gross weight exists; the raw gross and net weights are set separately further
                // down.
                orderItem.setProductItemNum(BigDecimal.valueOf(product.getNum()));
                orderItem.setProductGrossWeight(product.getGrossWeight() == null ? product.getNetWeight() == null ? null : BigDecimal.valueOf(product.getNetWeight().doubleValue()) : null);
            }
            orderItem.setProductCname(product.getName());
            orderItem.setCode(product.getCode());
            orderItem.setProductSaleType(product.getSaleType());
            orderItem.setVersionNo(product.getVersionNo());
            orderItem.setProductPicPath(product.getPicUrl());
            orderItem.setProductPriceMarket(product.getMarketPrice());
            orderItem.setProductPriceBeforeFinal(product.getOriginalPrice());
            orderItem.setProductPriceOriginal(product.getOriginalPrice());
            orderItem.setProductPriceFinal(product.getPrice());
            // The before amount is num times original price. The item amount is the product's
            // actual pay, except for gifts, which use the before amount: 2 × 15 = 30 even when the
            // gift pays 0.
            orderItem.setProductItemBeforeAmount(Checkouts.of().multiply(product.getNum(), product.getOriginalPrice()).get());
            orderItem.setProductItemAmount(product.getActualPayAmount());
            if (Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString())) {
                // 赠品-需要赠减金额用于改价
                orderItem.setProductItemAmount(orderItem.getProductItemBeforeAmount());
            }
            orderItem.setActualPayAmount(product.getActualPayAmount());

            // 积分商品应付金额要加上积分抵扣金额
            if (PurchaseTypes.isPoints(product.getPurchaseType())) {
                // For points goods, the point-deduction money is added to all three amounts:
                // actual pay 10 plus 5 gives 15.
                orderItem.setProductItemBeforeAmount(Checkouts.of().multiply(product.getNum(), product.getOriginalPrice()).add(product.getPointUsedMoney()).get());
                orderItem.setProductItemAmount(Checkouts.of().add(product.getActualPayAmount(), product.getPointUsedMoney()).get());
                orderItem.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), product.getPointUsedMoney()).get());
            }
            // 预售商品（首单）计算应付金额包含尾款
            if (Comparators.eq(OrderBusinessType.PRE_SELL_FIRST_ORDER, context.getBusinessType())) {
                // For a presale first order, the before amount becomes the presale total, and the
                // final payment is added on top of whatever item amount and actual pay were set
                // above.
                orderItem.setProductItemBeforeAmount(context.getPreSale().getTotalPrice());
                orderItem.setProductItemAmount(Checkouts.of().add(orderItem.getProductItemAmount(), context.getPreSale().getFinalPayment()).get());
                orderItem.setActualPayAmount(Checkouts.of().add(orderItem.getActualPayAmount(), context.getPreSale().getFinalPayment()).get());
            }
            // Sale price is item amount over num at 2 decimals half-up: 30 over 4 gives 7.50.
            // setActualPayAmount recomputes it if a gift cost is taken off later.
            orderItem.setProductPriceSale(Checkouts.of(2, ROUND_HALF_UP).divide(orderItem.getProductItemAmount(), product.getNum()).get());

            orderItem.setProductPriceOut(product.getPriceOut());
            orderItem.setProductPriceSettle(product.getPriceSettle());
            orderItem.setProductPricePurchasing(product.getPricePurchasing());
            orderItem.setThirdMerchantProductCode(product.getThirdMerchantProductCode());
            orderItem.setMedicalType(product.getMedicalType());
            orderItem.setMedicalStandard(product.getSpec());
            //药品通用名
            orderItem.setMedicalGeneralName(product.getMedicalGeneralName());
            orderItem.setGuaranteeDays(product.getGuaranteeDays());
            orderItem.setReturnDays(product.getReturnDays());
            orderItem.setReplacementDays(product.getReplacementDays());

            orderItem.setMpModel(product.getMpModel());
            // Each item starts with an empty promotion list. Only the first promotion's type is
            // checked: when it is 1, 7, 8 or 1012, the item's promotions are recorded only if that
            // first promotion's num is above 0; for any other first type, every promotion is
            // recorded.
            orderItem.setPromotionInputDTOList(Lists.newArrayList());
            if (CollectionUtils.isNotEmpty(product.getPromotions())) {
                OrderPromotion orderPromotion = product.getPromotions().get(0);
                boolean gt = Comparators.gt(orderPromotion.getNum(), 0);
                List<Integer> singlePromotion = Lists.newArrayList(1, 7, 8, 1012);
                // 这几类促销仅在数量大于0时记录
                if (!singlePromotion.contains(orderPromotion.getPromotionType()) || gt) {
                    for (OrderPromotion promotion : product.getPromotions()) {
                        PromotionInputDTO p = new PromotionInputDTO();
                        p.setPromotionId(promotion.getPromotionId());
                        // 活动规则
                        p.setRuleId(promotion.getPromotionRuleId());
                        p.setPromotionTimes(promotion.getPromotionTimes());
                        p.setMpId(product.getMpId());
                        p.setProductItemNum(product.getNum());
                        p.setRelationMpId(product.getParentCombinedMpId());
                        p.setRelationPromotionNum(product.getParentCombinedNum());

                        // The type field holds OrderDict's group for the promotion type, the same
                        // grouping that getSumAmout and setPromotionDetails switch on.
                        p.setType(OrderDict.getOrderDictByPromotionType(promotion.getPromotionType()));
                        p.setPromotionType(promotion.getPromotionType());
                        p.setAmountSharePromotion(promotion.getDiscount());
                        p.setPromotionGroup(promotion.getPromotionGroup());
                        p.setPromotionName(promotion.getPromotionName());
                        orderItem.getPromotionInputDTOList().add(p);
                    }
                }
            }


            // Property tags are stored as a JSON string, and only when present.
            if (CollectionUtils.isNotEmpty(product.getPropertyTags())) {
                orderItem.setExtInfo(JSON.toJSONString(product.getPropertyTags()));
            }

            orderItem.setSeriesProductCode(product.getExt1());

            orderItem.setUnit(product.getCalculationUnit());
            orderItem.setPlaceOfOrigin(product.getPlaceOfOrigin());
            orderItem.setBrandId(product.getBrandId());
            orderItem.setBrandName(product.getBrandName());

            orderItem.setCategoryId(product.getCategoryId());
            orderItem.setCategoryName(product.getCategoryName());
            orderItem.setSeriesParentId(product.getSeriesParentId());
            orderItem.setMainActivityId(product.getObjectId());
            orderItem.setType(product.getMpType());
            orderItem.setAmountSharePromotion(product.getPromotionSavedAmount());

            orderItem.setAmountShareCoupon(product.getCouponAmount());
            orderItem.setPlatformAmountShareCoupon(product.getPlatformAmountShareCoupon());
            orderItem.setSellerAmountShareCoupon(product.getSellerAmountShareCoupon());
            orderItem.setOrderCouponItemList(product.getCoupons());
            orderItem.setOrderReferralAmount(product.getReferralCodeAmount());
            orderItem.setPriceRuleId(product.getPointsProductRuleId());

            // Used points pass through intValue before being wrapped as a BigDecimal.
            orderItem.setPmUsedPoints(BigDecimal.valueOf(product.getUsedPoints().intValue()));
            orderItem.setPmUsedMoney(product.getPointUsedMoney());
            orderItem.setPmPaidByAccount(product.getUsedByAccount());
            orderItem.setPmGiftCardAmount(product.getUsedGiftCardAccount());
            orderItem.setSetmealCode(product.getSetmealCode());
            orderItem.setSetmealName(product.getSetmealName());
            orderItem.setSetmealNum(product.getSetmealNum());
            orderItem.setSoItemIngredientList(getSoItemIngredientList(product));
            orderItem.setSupportInvoice(product.getIsInvoice());
            orderItem.setTaxRate(product.getSalePriceTax());
            orderItem.setOperationAreaCode(product.getOperationAreaCode());
            orderItem.setProductAddPrice(product.getProductAddPrice());
            orderItem.setArtNo(product.getArtNo());
            orderItem.setBarCode(product.getBarcode());
            orderItem.setMerchantProdHeight(product.getMerchantProdHeight());
            orderItem.setMerchantProdLength(product.getMerchantProdLength());
            orderItem.setMerchantProdWidth(product.getMerchantProdWidth());
            orderItem.setNetWeight(product.getNetWeight());
            orderItem.setGrossWeight(product.getGrossWeight());
            orderItem.setMerchantProdVolume(product.getMerchantProdVolume());
            orderItem.setSetmealSeqNo(product.getSetmealSeqNo());
            orderItem.setTaxGroupCode(product.getTaxGroupCode());

            // 总订单
            if (GeneralParser.alreadyUsedPoints(context.getPoints())) {
                orderUsedPoints = Checkouts.of().add(orderUsedPoints, orderItem.getPmUsedPoints()).get();
                pointsUsedMoney = Checkouts.of().add(pointsUsedMoney, orderItem.getPmUsedMoney()).get();
            }
            if (GeneralParser.alreadyUsedBrokerage(context.getBrokerage())) {
                orderPaidByAccount = Checkouts.of().add(orderPaidByAccount, orderItem.getPmPaidByAccount()).get();
            }
            if (GeneralParser.alreadyUsedGiftCard(context.getGiftCard())) {
                orderPaidByGiftCard = Checkouts.of().add(orderPaidByGiftCard, orderItem.getPmGiftCardAmount()).get();
            }
            // Points, account and gift-card sums grow only when the context says those were used,
            // whereas promotion, coupon, seller and platform coupon shares and referral amounts
            // are summed for every item.
            orderPromotionDiscount = Checkouts.of().add(orderPromotionDiscount, orderItem.getAmountSharePromotion()).get();
            orderPaidByCoupon = Checkouts.of().add(orderPaidByCoupon, orderItem.getAmountShareCoupon()).get();
            sellerAmountShareCoupon = Checkouts.of().add(sellerAmountShareCoupon, orderItem.getSellerAmountShareCoupon()).get();
            platformAmountShareCoupon = Checkouts.of().add(platformAmountShareCoupon, orderItem.getPlatformAmountShareCoupon()).get();
            orderReferralAmount = Checkouts.of().add(orderReferralAmount, product.getReferralCodeAmount()).get();

            orderItem.setPromotionPrice(product.getPromotionPrice());
            orderItem.setSoPromotionDetails(product.getSoPromotionDetails());
            // Gift coupons are stored as a JSON array string only when the product has any;
            // otherwise the field is left untouched.
            setGiftCoupons(orderItem, product);

            // 商品总金额
            if (Objects.nonNull(orderItem.getRelationMpId())) {
                // Items with a relationMpId add their item amount to the product total and then
                // take priceScale as their original price, which the later promotion split reads.
                // Other items add count times original price, for example 3 × 12 = 36.
                sumProductAmount = sumProductAmount.add(getAmount(orderItem.getProductItemAmount()));
                orderItem.setProductPriceOriginal(product.getPriceScale());
            } else {
                sumProductAmount = sumProductAmount.add(getAmount(orderItem.getProductItemNum()).multiply(getAmount(orderItem.getProductPriceOriginal())));
            }
            orderItem.setClaimAmount(product.getClaimAmount());
            // The items' claim amounts add up to the order's platform goods reduction.
            platformGoodsReducedAmount = Checkouts.of().add(platformGoodsReducedAmount, orderItem.getClaimAmount()).get();
            orderItem.setMedicineType(product.getMedicalType());
            orderItem.setMedicalOtcType(product.getMedicalOtcType());
        }
        // These totals describe this order alone; for a parent with children, the parent's totals
        // are written in onFlow.
        userOrder.setPlatformGoodsReducedAmount(platformGoodsReducedAmount);
        userOrder.setProductAmount(sumProductAmount.setScale(2, ROUND_HALF_UP));
        userOrder.setOrderPromotionDiscount(orderPromotionDiscount);
        userOrder.setOrderPaidByCoupon(Checkouts.of().add(orderPaidByCoupon).get());
        userOrder.setPlatformAmountShareCoupon(Checkouts.of().add(platformAmountShareCoupon).get());
        userOrder.setSellerAmountShareCoupon(Checkouts.of().add(sellerAmountShareCoupon).get());
        userOrder.setOrderReferralAmount(orderReferralAmount);
        userOrder.setOrderUsedPoints(orderUsedPoints);
        userOrder.setPointsUsedMoney(pointsUsedMoney);
        userOrder.setOrderPaidByAccount(orderPaidByAccount);
        userOrder.setOrderPaidByGiftCard(orderPaidByGiftCard);
        // Must follow the item loop, because it reads each item's amount, count and original price
        // and may lower its amount and actual pay. setSumMktCost comes last because it totals the
        // promotion details added here.
        setPromotionDetails(userOrder, toProductMap);

        setSumMktCost(userOrder);
    }

    private void setGiftCoupons(OrderItem orderItem, GeneralProduct product) {
        final List<CouponThemeOutDTO> giftCoupons = product.getGiftCoupons();
        if (CollectionUtils.isEmpty(giftCoupons)) {
            return;
        }
        orderItem.setGiftCoupons(JSONArray.toJSONString(giftCoupons));
    }

    /**
     * Allocates gift-promotion discounts to items. Each item's promotions come from
     * getOrderPromotions. Only promotions in OrderDict group 2 with a limitNum other than 0 are
     * handled, using that promotion's totals across the order. For gift type 1, the item's detail
     * gets a share of the discount, and the item's amounts are lowered by that share.
     */
    private void setPromotionDetails(UserOrder userOrder, Map<Long, GeneralProduct> toProductMap) {
        if (null == userOrder) {
            return;
        }
        List<OrderItem> orderItems = userOrder.getOrderItemList();
        if (CollectionUtils.isEmpty(orderItems) || MapUtils.isEmpty(toProductMap)) {
            return;
        }

        // The totals map is keyed by promotion id and summed over every item of this order.
        Map<Long, Integer> sumIndex = new HashMap<>();
        // 余额分摊使用：统计优惠类型中的商品数量、价格、优惠总金额
        Map<Long, Map<String, BigDecimal>> sumItemAmountMaps = getSumAmout(orderItems, toProductMap, sumIndex);
        if (MapUtils.isEmpty(sumItemAmountMaps)) {
            return;
        }
        BigDecimal zero = BigDecimal.ZERO;
        // 余额分摊使用：统计赠品平台券分摊金额
        Map<Long, Map<String, BigDecimal>> sumMktCostMap = new HashMap<>();
        for (OrderItem orderItem : orderItems) {
            if (null == orderItem) {
                continue;
            }
            GeneralProduct product = toProductMap.get(orderItem.getId());
            if (null == product) {
                continue;
            }
            List<OrderPromotion> promotions = getOrderPromotions(toProductMap, product);
            if (CollectionUtils.isEmpty(promotions)) {
                continue;
            }


            BigDecimal productItemNum = getAmount(orderItem.getProductItemNum());
            BigDecimal productPriceOriginal = getAmount(orderItem.getProductPriceOriginal());

            for (OrderPromotion promotion : promotions) {
                // limitNum is compared as text, so a null limitNum becomes "null" and is not
                // skipped; only an actual 0 is.
                if (null == promotion || null == promotion.getPromotionType() ||
                        Objects.equals("0",promotion.getLimitNum()+"")) {
                    continue;
                }
                Integer promotionType_ = OrderDict.getOrderDictByPromotionType(promotion.getPromotionType());
                if (null == promotionType_ || !Objects.equals(promotionType_.toString(),String.valueOf(2))) {
                    continue;
                }
                // 活动ID
                Long promotionId = promotion.getPromotionId();
                Map<String, BigDecimal> sumItemAmountMap = sumItemAmountMaps.get(promotionId);
                if (MapUtils.isEmpty(sumItemAmountMap)) {
                    continue;
                }
                // 赠品-总商品金额
                BigDecimal sumGiftItemAmount = getAmount(sumItemAmountMap.get(GIFT_ITEM_AMOUNT));
                // 赠品-总优惠金额
                BigDecimal sumGiftDiscount = getAmount(sumItemAmountMap.get(GIFT_DISCOUNT));
                // 赠品-总次数
                BigDecimal sumGiftIndex = getAmount(sumItemAmountMap.get(GIFT_INDEX));
                // All three gift figures must be positive; otherwise no detail is added for this
                // promotion on this item.
                if (sumGiftIndex.compareTo(zero) <= 0 ||
                        sumGiftDiscount.compareTo(zero) <= 0 ||
                        sumGiftItemAmount.compareTo(zero) <= 0) {
                    continue;
                }

                // For gift items this is the before amount set in fillOrderItemValue, and it is
                // also the base for the cost share below.
                BigDecimal productItemAmount = orderItem.getProductItemAmount();
                // 营销活动明细-商品明细关联表
                OrderItem.SoPromotionDetail promotionDetail = getSoPromotionDetail(orderItem, productItemNum, productPriceOriginal, productItemAmount, promotion);

                // 赠品处理
                if (Objects.equals(promotion.getGiftType() + "", "1")) {
                    // 赠减商品归集
                    Map<String, BigDecimal> map = sumMktCostMap.get(promotionId);
                    // Running state for this promotion, created on first use and stored back after
                    // each gift.
                    map = MapUtils.isEmpty(map) ? new HashMap<>() : map;
                    // Gifts before the last get discount × item amount / total gift item amount at
                    // 2 decimals half-up, and the running allocation and count grow. The gift
                    // whose position reaches the total count takes the remainder, so the shares
                    // add up to the whole discount. Example: a discount of 30 over gift amounts 20
                    // and 40 (total 60) gives 10.00, then 30 − 10 = 20.
                    Integer cycles = 1;
                    BigDecimal mktCost_;
                    // 是否是最后一个赠品
                    if (getAmount(map.get(GIFT_MKT_INDEX)).add(BigDecimal.ONE).compareTo(sumGiftIndex) == 0) {
                        mktCost_ = sumGiftDiscount.subtract(getAmount(map.get(GIFT_MKT_COST)));
                        cycles = 0;
                    } else {
                        // 其余赠品按比例分摊
                        mktCost_ = sumGiftDiscount.multiply(productItemAmount).divide(sumGiftItemAmount, 2, ROUND_HALF_UP);
                        map.put(GIFT_MKT_COST, add(map.get(GIFT_MKT_COST), mktCost_));
                        map.put(GIFT_MKT_INDEX, add(map.get(GIFT_MKT_INDEX), BigDecimal.ONE));
                    }

                    // The platform and seller split is left to GeneralParser.setMktCostShare,
                    // given the running platform share and cycles 0 on the last gift. The platform
                    // amount it assigns is added to the running total before the item's amounts
                    // are lowered.
                    GeneralParser.setMktCostShare(promotionDetail,promotion,sumGiftDiscount, mktCost_, map.get(GIFT_MKT_COST_PLATFORM),cycles);
                    map.put(GIFT_MKT_COST_PLATFORM, add(map.get(GIFT_MKT_COST_PLATFORM), promotionDetail.getMktCostPlatform()));
                    sumMktCostMap.put(promotionId, map);

                    // 重新设置订单明细中应付供价、单价
                    setActualPayAmount(orderItem, mktCost_);
                }
                // A detail is appended for every qualifying group-2 promotion; it keeps zero costs
                // when the gift type isn't 1.
                orderItem.getSoPromotionDetails().add(promotionDetail);
            }
        }
    }

    /**
     * Returns the product's own promotions or, for "-ori" items, those of the matching original
     * products; the result can be null.
     */
    private List<OrderPromotion> getOrderPromotions(Map<Long, GeneralProduct> toProductMap, GeneralProduct product) {
        return CollectionUtils.isEmpty(product.getPromotions()) ? getPromotionOther(product, toProductMap) : product.getPromotions();
    }

    /**
     * Each item's marketing cost and its platform and seller shares are the sums over its
     * promotion details, with null amounts counting as zero, and they overwrite the item's values.
     * The order totals are the sums over items.
     */
    private void setSumMktCost(UserOrder userOrder) {
        List<OrderItem> orderItems = userOrder.getOrderItemList();
        if (CollectionUtils.isEmpty(orderItems)) {
            return;
        }
        BigDecimal zero = BigDecimal.ZERO;

        // 营销活动金额汇总
        BigDecimal sumMktCost = zero;
        BigDecimal sumMktCostplatform = zero;
        BigDecimal sumMktCostSeller = zero;
        for (OrderItem orderItem : orderItems) {
            if (null == orderItem) {
                continue;
            }

            BigDecimal mktCost = zero;
            BigDecimal mktCostplatform = zero;
            BigDecimal mktCostSeller = zero;
            List<OrderItem.SoPromotionDetail> soPromotionDetails = orderItem.getSoPromotionDetails();
            for (OrderItem.SoPromotionDetail promotionDetail : soPromotionDetails) {
                if (null == promotionDetail) {
                    continue;
                }
                mktCost = mktCost.add(getAmount(promotionDetail.getMktCost()));
                mktCostplatform = mktCostplatform.add(getAmount(promotionDetail.getMktCostPlatform()));
                mktCostSeller = mktCostSeller.add(getAmount(promotionDetail.getMktCostSeller()));
            }

            orderItem.setMktCost(mktCost);
            orderItem.setMktCostPlatform(mktCostplatform);
            orderItem.setMktCostSeller(mktCostSeller);
            sumMktCost = sumMktCost.add(mktCost);
            sumMktCostplatform = sumMktCostplatform.add(mktCostplatform);
            sumMktCostSeller = sumMktCostSeller.add(mktCostSeller);
        }

        userOrder.setMktCost(sumMktCost);
        userOrder.setMktCostPlatform(sumMktCostplatform);
        userOrder.setMktCostSeller(sumMktCostSeller);
    }

    // itemId以"-ori"结尾时，取对应原商品的促销
    private List<OrderPromotion> getPromotionOther(GeneralProduct product, Map<Long, GeneralProduct> toProductMap) {
        // Strips the four-character suffix and gathers the promotions of every product whose
        // itemId equals the rest, so "123-ori" matches "123". A blank id, or one without the
        // suffix, gives null, and no match gives an empty list.
        String itemId = product.getItemId();
        if (StringUtils.isBlank(itemId) || !itemId.endsWith("-ori")) {
            return null;
        }
        return toProductMap.values().stream().filter(Objects::nonNull).filter(p -> Objects.equals(p.getItemId() + "", itemId.substring(0, itemId.length() - 4)))
                .map(GeneralProduct::getPromotions).filter(Objects::nonNull).flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * A non-positive cost changes nothing. Otherwise, item amount minus cost becomes both the item
     * amount and the actual pay, and the sale price is recomputed over the count at 2 decimals: 40
     * − 20 = 20 over 2 gives 10.00. Because the base is the item amount, any earlier difference
     * between actual pay and item amount is dropped.
     */
    private void setActualPayAmount(OrderItem orderItem, BigDecimal mktCost) {
        if (mktCost.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        BigDecimal tempAmount = Checkouts.of().subtract(orderItem.getProductItemAmount(), mktCost).get();
        orderItem.setActualPayAmount(tempAmount);
        orderItem.setProductItemAmount(tempAmount);
        orderItem.setProductPriceSale(Checkouts.of(2, ROUND_HALF_UP).divide(new BigDecimal[]{orderItem.getProductItemAmount(), orderItem.getProductItemNum()}).get());
    }

    /**
     * 营销活动订单关联表
     */
    private OrderItem.SoPromotionDetail getSoPromotionDetail(OrderItem orderItem, BigDecimal productItemNum, BigDecimal productPriceOriginal, BigDecimal productItemAmount, OrderPromotion promotion) {
        // A fresh detail with all costs at zero and the whole promotion serialised into
        // promotionMsg. productItemAmount must be non-null, because it is rescaled to 2 decimals.
        OrderItem.SoPromotionDetail promotionDetail = new OrderItem.SoPromotionDetail();
        promotionDetail.setOrderCode(orderItem.getOrderCode());
        promotionDetail.setSoItemId(orderItem.getId());
        promotionDetail.setPromotionId(promotion.getPromotionId());
        promotionDetail.setPromotionType(promotion.getPromotionType());
        promotionDetail.setPromotionMsg(JSONObject.toJSONString(promotion));
        promotionDetail.setPromotionPrice(getAmount(promotion.getPromotionPrice()));
        promotionDetail.setProductItemNum(productItemNum);
        promotionDetail.setProductPriceOriginal(productPriceOriginal);
        promotionDetail.setProductItemAmount(productItemAmount.setScale(2, ROUND_HALF_UP));
        promotionDetail.setMktCost(BigDecimal.ZERO);
        promotionDetail.setMktCostPlatform(BigDecimal.ZERO);
        promotionDetail.setMktCostSeller(BigDecimal.ZERO);
        return promotionDetail;
    }


    /**
     * 矫正赠品优惠
     */
    private void rectification(UserOrder userOrder, List<OrderItem> orderItems, Map<Long, Map<String, BigDecimal>> sumItemAmountMap, Map<Long, Map<String, BigDecimal>> sumMktCostMap) {
        // For each promotion present in both maps, the gap between the total gift discount and the
        // gift cost already allocated is rounded to 2 decimals. It is skipped when either figure
        // is non-positive or the two are equal. Otherwise the gap goes to the detail with the
        // highest soItemId for that promotion, to that item's marketing and platform cost and to
        // the order totals, and it is taken off that item's amounts. Example: a discount of 30
        // with 29.99 allocated adds 0.01.
        sumItemAmountMap.keySet().forEach(
                k -> Optional.ofNullable(sumMktCostMap.get(k)).ifPresent(
                        v -> {
                            BigDecimal sumGiftDiscount = getAmount(sumItemAmountMap.get(k).get(GIFT_DISCOUNT));
                            BigDecimal giftMktCost = getAmount(v.get(GIFT_MKT_COST));
                            BigDecimal tempAmount = BigDecimal.ZERO;
                            // 赠减总额与已分摊金额的差额
                            if (sumGiftDiscount.compareTo(BigDecimal.ZERO) <= 0 ||
                                    giftMktCost.compareTo(BigDecimal.ZERO) <= 0 ||
                                    sumGiftDiscount.compareTo(giftMktCost) == 0) {

                            } else {
                                tempAmount = sumGiftDiscount.subtract(giftMktCost).setScale(2, ROUND_HALF_UP);
                            }
                            if (tempAmount.compareTo(BigDecimal.ZERO) == 0) {
                                return;
                            }
                            // Searches every item's details for this promotion and takes the one
                            // with the largest soItemId.
                            OrderItem.SoPromotionDetail promotionDetail = orderItems.stream()
                                    .filter(i -> CollectionUtils.isNotEmpty(i.getSoPromotionDetails()))
                                    .map(OrderItem::getSoPromotionDetails).flatMap(Collection::stream)
                                    .filter(i -> Objects.equals(i.getPromotionId() + "", k.toString()))
                                    .sorted(Comparator.comparing(OrderItem.SoPromotionDetail::getSoItemId).reversed())
                                    .findFirst().orElse(null);
                            if (null == promotionDetail) {
                                return;
                            }

                            Map<Long, OrderItem> orderItemMap = orderItems.stream()
                                    .collect(Collectors.toMap(OrderItem::getId, Function.identity(), (v1, v2) -> v1));
                            OrderItem orderItem = orderItemMap.get(promotionDetail.getSoItemId());
                            if (null == orderItem) {
                                return;
                            }

                            promotionDetail.setMktCost(add(promotionDetail.getMktCost(), tempAmount));
                            promotionDetail.setMktCostPlatform(add(promotionDetail.getMktCostPlatform(), tempAmount));
                            orderItem.setMktCost(add(orderItem.getMktCost(), tempAmount));
                            orderItem.setMktCostPlatform(add(orderItem.getMktCostPlatform(), tempAmount));
                            setActualPayAmount(orderItem, tempAmount);

                            userOrder.setMktCost(add(userOrder.getMktCost(), tempAmount));
                            userOrder.setMktCostPlatform(add(userOrder.getMktCostPlatform(), tempAmount));
                        }
                )
        );
    }

    /**
     * 按活动汇总各明细的单品、满件、赠品金额、优惠金额及次数
     */
    private Map<Long, Map<String, BigDecimal>> getSumAmout(List<OrderItem> orderItems, Map<Long, GeneralProduct> toProductMap, Map<Long, Integer> sumIndex) {
        // Merges per-item totals by promotion id. The first map seen for an id is stored as is,
        // and later items' figures are added into it through add, which rounds every entry, counts
        // included, to 2 decimals.
        Map<Long, Map<String, BigDecimal>> sumItemAmountMap = new HashMap<>();
        for (OrderItem orderItem : orderItems) {
            Map<Long, Map<String, BigDecimal>> sumAmountMap = getSumAmout(orderItem, toProductMap);
            if (MapUtils.isEmpty(sumAmountMap)) {
                continue;
            }
            for (Long k : sumAmountMap.keySet()) {
                Map<String, BigDecimal> map = sumItemAmountMap.get(k);
                if (MapUtils.isEmpty(map)) {
                    sumItemAmountMap.put(k, sumAmountMap.get(k));
                    continue;
                }
                map.put(SINGLE_ITEM_AMOUNT, add(map.get(SINGLE_ITEM_AMOUNT), sumAmountMap.get(k).get(SINGLE_ITEM_AMOUNT)));
                map.put(FULL_ITEM_AMOUNT, add(map.get(FULL_ITEM_AMOUNT), sumAmountMap.get(k).get(FULL_ITEM_AMOUNT)));
                map.put(GIFT_ITEM_AMOUNT, add(map.get(GIFT_ITEM_AMOUNT), sumAmountMap.get(k).get(GIFT_ITEM_AMOUNT)));
                map.put(SINGLE_DISCOUNT, add(map.get(SINGLE_DISCOUNT), sumAmountMap.get(k).get(SINGLE_DISCOUNT)));
                map.put(FULL_DISCOUNT, add(map.get(FULL_DISCOUNT), sumAmountMap.get(k).get(FULL_DISCOUNT)));
                map.put(GIFT_DISCOUNT, add(map.get(GIFT_DISCOUNT), sumAmountMap.get(k).get(GIFT_DISCOUNT)));
                map.put(SINGLE_INDEX, add(map.get(SINGLE_INDEX), sumAmountMap.get(k).get(SINGLE_INDEX)));
                map.put(FULL_INDEX, add(map.get(FULL_INDEX), sumAmountMap.get(k).get(FULL_INDEX)));
                map.put(GIFT_INDEX, add(map.get(GIFT_INDEX), sumAmountMap.get(k).get(GIFT_INDEX)));
            }
        }
        return sumItemAmountMap;
    }

    /**
     * 按活动统计单个明细的单品、满件、赠品金额、优惠金额及次数
     *
     * @param orderItem    订单明细
     * @param toProductMap 商品明细
     */
    private Map<Long, Map<String, BigDecimal>> getSumAmout(OrderItem orderItem, Map<Long, GeneralProduct> toProductMap) {
        // Builds a map per promotion id for one item. The nine running totals are shared across
        // the item's promotions, and after each promotion a snapshot of all of them is stored
        // under its id, so a later promotion's entry also carries the earlier ones' figures. Group
        // 1 adds count × original price, the discount and one use.
        Map<Long, Map<String, BigDecimal>> result = new HashMap<>();
        if (null == orderItem || MapUtils.isEmpty(toProductMap)) {
            logger.info("null == orderItem || null == toProductMap");
            return result;
        }
        GeneralProduct product = toProductMap.get(orderItem.getId());
        List<OrderPromotion> promotions = getOrderPromotions(toProductMap, product);
        if (CollectionUtils.isEmpty(promotions)) {
            logger.info("isEmpty promotions");
            return result;
        }
        // 单品-总商品金额-优惠金额-次数
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal singleItemAmount = zero;
        BigDecimal singleIndex = zero;
        // 满件-总商品金额-优惠金额-次数
        BigDecimal fullItemAmount = zero;
        BigDecimal fullIndex = zero;
        // 赠品-总商品金额-优惠金额-次数
        BigDecimal giftItemAmount = zero;
        BigDecimal giftIndex = zero;
        // 优惠总金额
        BigDecimal fullDiscount = zero;
        BigDecimal giftDiscount = zero;
        BigDecimal singleDiscount = zero;

        BigDecimal productItemNum = orderItem.getProductItemNum();
        BigDecimal priceOriginal = orderItem.getProductPriceOriginal();
        BigDecimal productItemAmount = getAmount(productItemNum).multiply(getAmount(priceOriginal));
        for (OrderPromotion promotion : promotions) {
            if (null == promotion || null == promotion.getPromotionType() ||
                    Objects.equals("0",promotion.getLimitNum()+"")) {
                logger.info("null == promotion || null == promotionType || 0 == limitNum");
                continue;
            }
            Integer promotionType_ = OrderDict.getOrderDictByPromotionType(promotion.getPromotionType());
            if (null == promotionType_) {
                logger.info("null == promotionType_");
                continue;
            }

            switch (promotionType_) {
                case 1:
                    singleItemAmount = singleItemAmount.add(productItemAmount);
                    singleDiscount = singleDiscount.add(getAmount(promotion.getDiscount()));
                    singleIndex = singleIndex.add(BigDecimal.ONE);
                    break;
                // Group 2 with gift type 0 skips the promotion entirely and stores no snapshot.
                // Otherwise the gift item amount is set, not added, to the item's amount. The gift
                // discount becomes original price × num only for gift-purchase products and keeps
                // its earlier value otherwise, and the count grows by one. Example: a gift of 2 at
                // 15 gives a discount of 30 and, through fillOrderItemValue, an item amount of 30.
                case 2:
                    if (Objects.equals(promotion.getGiftType() + "", "0")) {
                        // 买减
                        continue;
                    }
                    // 赠减
                    giftItemAmount = orderItem.getProductItemAmount();
                    if (Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString())) {
                        // 赠品-需要赠减金额用于改价
                        giftDiscount = getAmount(product.getOriginalPrice()).multiply(getAmount(product.getNum()));
                    }
                    giftIndex = giftIndex.add(BigDecimal.ONE);
                    break;
                case 3:
                    // 扣除单品与加价购已优惠金额
                    productItemAmount = productItemAmount.subtract(getAmount(product.getSinglePromotionSavedAmount())).subtract(getAmount(product.getPurchasePromotionSavedAmount()));
                    // Group 3 first lowers the base by the single and purchase promotion savings,
                    // and because productItemAmount is reassigned, the lowered base carries into
                    // any later promotion of this item.
                    fullItemAmount = fullItemAmount.add(productItemAmount);
                    fullDiscount = fullDiscount.add(getAmount(promotion.getDiscount()));
                    fullIndex = fullIndex.add(BigDecimal.ONE);
                    break;

            }
            // A promotion group outside 1 to 3 still gets a snapshot, with the totals unchanged.
            Map<String, BigDecimal> res = new HashMap<>();
            res.put(SINGLE_ITEM_AMOUNT, singleItemAmount);
            res.put(FULL_ITEM_AMOUNT, fullItemAmount);
            res.put(GIFT_ITEM_AMOUNT, giftItemAmount);
            res.put(SINGLE_DISCOUNT, singleDiscount);
            res.put(FULL_DISCOUNT, fullDiscount);
            res.put(GIFT_DISCOUNT, giftDiscount);
            res.put(SINGLE_INDEX, singleIndex);
            res.put(FULL_INDEX, fullIndex);
            res.put(GIFT_INDEX, giftIndex);
            result.put(promotion.getPromotionId(), res);
        }
        return result;
    }

    /**
     * A null amount reads as zero throughout the promotion arithmetic.
     */
    private BigDecimal getAmount(BigDecimal amount) {
        return getAmount(amount, null);
    }

    private BigDecimal getAmount(BigDecimal amount, BigDecimal def) {
        return null == amount ? (null == def ? BigDecimal.ZERO : def) : amount;
    }

    private BigDecimal getAmount(Integer amount) {
        return getAmount(amount, 0);
    }

    /**
     * Wraps an Integer count as a BigDecimal, using the default, or else zero, when the count is
     * null.
     */
    private BigDecimal getAmount(Integer amount, Integer def) {
        return new BigDecimal(null == amount ? (null == def ? 0 : def) : amount);
    }

    /**
     * Treats nulls as zero and rounds the sum to 2 decimals half-up, which is why counts stored
     * through it carry two decimals.
     */
    private BigDecimal add(BigDecimal source, BigDecimal target) {
        return getAmount(source).add(getAmount(target)).setScale(2, ROUND_HALF_UP);
    }

    /**
     * Same null handling and rounding as add, applied to a difference.
     */
    private BigDecimal subtract(BigDecimal source, BigDecimal target) {
        return getAmount(source).subtract(getAmount(target)).setScale(2, ROUND_HALF_UP);
    }

    /**
     * Returns null when the product has no ingredients. Each ingredient is bean-copied and given
     * its ingredient name. Those with a refMpId also get store and merchant mp ids, the float
     * price as sale price, the product's num as count, float price times count as amount, and the
     * virtual warehouse id.
     */
    private List<SoItemIngredient> getSoItemIngredientList(OrderProduct orderProduct) {
        List<OrderIngredient> ingredients = orderProduct.getOrderIngredients();
        if (Collections3.isEmpty(ingredients)) {
            return null;
        }
        List<SoItemIngredient> soItemIngredients = new ArrayList<>();
        for (OrderIngredient orderIngredient : ingredients) {
            SoItemIngredient soItemIngredient = new SoItemIngredient();
            BeanMapper.copy(orderIngredient, soItemIngredient);
            soItemIngredient.setProductCname(orderIngredient.getIngredientName());
            if (null != orderIngredient.getRefMpId()) {
                soItemIngredient.setStoreMpId(orderIngredient.getRefMpId());
                soItemIngredient.setMpId(orderIngredient.getMerchantMpId());
                soItemIngredient.setProductPriceSale(orderIngredient.getFloatPrice());
                soItemIngredient.setProductItemNum(orderProduct.getNum());
                soItemIngredient.setProductItemAmount(Checkouts.of().multiply(orderIngredient.getFloatPrice(), new BigDecimal(orderProduct.getNum()), 2).get());
                soItemIngredient.setVirtalWarehouseId(orderIngredient.getVirtualWarehouseId());
            }
            soItemIngredients.add(soItemIngredient);
        }
        return soItemIngredients;
    }

    /**
     * Returns null when the context has no receiver; otherwise the receiver is bean-mapped.
     * Province, city and area codes must parse as integers, and an empty street code is sent as 0.
     * Codes are rewritten only for areas found, as the string of the parsed number, so "0110"
     * becomes "110". Coordinates are copied when present.
     */
    private AddressDTO buildAddress(PerfectOrderContext context) {
        AddressDTO address = null;
        Receiver receiver = context.getReceiver();
        ReceiverDTO receiverDto = context.getReceiverDto();
        if (null != receiver) {
            address = BeanMapper.map(context.getReceiver(), AddressDTO.class);

            Integer[] areaCodeArray = {Integer.valueOf(receiver.getProvinceCode()), Integer.valueOf(receiver.getCityCode()), Integer.valueOf(receiver.getAreaCode()),
                    StringUtils.isNotEmpty(receiver.getStreetCode()) ? Integer.valueOf(receiver.getStreetCode()) : 0};
            List<Area> areaList = oscAreaManager.list(areaCodeArray);
            if (CollectionUtils.isNotEmpty(areaList)) {
                // Duplicate area codes in the result would make toMap throw, since no merge
                // function is given.
                Map<Integer, Area> areaMap = areaList.stream().collect(Collectors.toMap(Area::getCode, Function.identity()));
                Area provinceArea = areaMap.get(Integer.valueOf(receiver.getProvinceCode()));
                if (provinceArea != null) {
                    address.setGoodReceiverProvinceCode(String.valueOf(provinceArea.getCode()));
                }
                Area cityArea = areaMap.get(Integer.valueOf(receiver.getCityCode()));
                if (cityArea != null) {
                    address.setGoodReceiverCityCode(String.valueOf(cityArea.getCode()));
                }
                Area areaArea = areaMap.get(Integer.valueOf(receiver.getAreaCode()));
                if (areaArea != null) {
                    address.setGoodReceiverAreaCode(String.valueOf(areaArea.getCode()));
                }
                if (StringUtils.isNotEmpty(receiver.getStreetCode())) {
                    Area streetArea = areaMap.get(Integer.valueOf(receiver.getStreetCode()));
                    if (streetArea != null) {
                        address.setGoodReceiverStreetCode(String.valueOf(streetArea.getCode()));
                    }
                }
            }

            if (null != receiver.getLatitude()) {
                address.setGoodReceiverLat(receiver.getLatitude().toString());
            }

            if (null != receiver.getLongitude()) {
                address.setGoodReceiverLng(receiver.getLongitude().toString());
            }

            // When ksSysSource matches the SYS_CODE_MAP entry for the sysCode, names, codes,
            // address, receiver name and mobile are taken from receiverDto, with the region used
            // for both county and area. Coordinates are replaced only when non-blank.
            if (StringUtils.isNotBlank(context.getKsSysSource()) && StringUtils.equals(context.getKsSysSource(), CheckoutConstant.SYS_CODE_MAP.get(context.getSysCode()))) {
                //  有面客风控接单重新计算收货地址
                address.setGoodReceiverProvince(receiverDto.getProvinceName());
                address.setGoodReceiverProvinceCode(receiverDto.getProvinceCode());
                address.setGoodReceiverCity(receiverDto.getCityName());
                address.setGoodReceiverCityCode(receiverDto.getCityCode());
                address.setGoodReceiverCounty(receiverDto.getRegionName());
                address.setGoodReceiverCountryCode(receiverDto.getRegionCode());
                address.setGoodReceiverArea(receiverDto.getRegionName());
                address.setGoodReceiverAreaCode(receiverDto.getRegionCode());
                address.setGoodReceiverStreetName(receiverDto.getStreetName());
                address.setGoodReceiverStreetCode(receiverDto.getStreetCode());
                address.setGoodReceiverAddress(receiverDto.getDetailAddress());
                address.setGoodReceiverName(receiverDto.getUserName());
                address.setGoodReceiverMobile(receiverDto.getMobile());
                if (StringUtils.isNotBlank(receiverDto.getLatitude())) {
                    address.setGoodReceiverLat(receiverDto.getLatitude());
                }
                if (StringUtils.isNotBlank(receiverDto.getLongitude())) {
                    address.setGoodReceiverLng(receiverDto.getLongitude());
                }
            }
        }
        return address;
    }

    /**
     * Identifies this step to the flow engine as SUBMIT_ORDER_BUILD_ORDER.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_BUILD_ORDER;
    }

}

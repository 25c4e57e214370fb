/*
 * Flow step that asks the promotion service which gift and lottery promotions apply to the cart,
 * then writes the results back into the shared GeneralContext. It only acts when the context lists
 * the gift promotion type and the config allows both gifts and lotteries. For gifts, eligible cart
 * lines are merged into PromotionCartItem requests. Each returned promotion is then attached to
 * its main products and turned into free gift lines or split gift coupons, after which existing
 * gift lines in the cart are checked against the offers. Lottery award lines are handled next,
 * getting a lottery promotion and a platform/merchant cost split. Context products, promotions and
 * errors are changed in place, so call order matters.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.PromotionTypeConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.dto.promotion.PromotionGiftOutputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;
import com.calvatro.frontier.trade.vo.promotion.PromotionGift4CartVO;
import com.calvatro.frontier.trade.vo.promotion.SingleProductAttrVO;
import com.calvatro.util.BeanMapper;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.promotion.response.ProductPromotionResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed flow node registered under FlowNode.GENERAL_GIFT_PROMOTION. It keeps no
 * per-request state: everything it reads or writes lives in the GeneralContext carried by the
 * FlowContext.
 */
@Component
public class GeneralGiftPromotionFlow implements IFlowable {

    protected final static Logger logger = LoggerFactory.getLogger(GeneralGiftPromotionFlow.class);

    @Autowired
    private PromotionRemoteService promotionRemoteService;

    @Autowired
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {

        // The context is the shared state of the whole flow; every helper below reads from it and
        // mutates its products and promotions.
        GeneralContext context = ctx.getData(FlowDataEnum.CONTEXT);

        List<Integer> promotionTypes = context.getPromotionType();

        ctx.getFlow().name();

        // Both a null and an empty promotion-type list count as "no gift promotion", so the step
        // is skipped without touching the context.
        if (CollectionUtils.isEmpty(promotionTypes) || !promotionTypes.contains(PromotionTypeConstant.GIFT_PROMOTION)) {
            logger.info("购物车商品未配置满赠类促销，跳过满赠类促销优惠逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }

        // Both switches must be on. If either gifts or promotion lotteries are disabled, neither
        // the gift nor the lottery part runs.
        if (!context.getConfig().isAllowUseGift() || !context.getConfig().isAllowPromotionLottery()) {

            return;
        }

        // Runs before the remote lookups, so the setters below start from the context as left by
        // this call.
        GeneralParser.clear(context, PromotionTypes.GIFT_PROMOTION);

        // The flow name is passed down because setGiftProductProperties only syncs cart gift
        // quantities when it equals "ORDER".
        setGiftPromotionProperties(context, getGiftPromotions(context), ctx.getFlow().name());

        // Lottery handling runs after the gift part, on the same product list, which
        // validateGiftProduct may already have shortened.
        setLotteryPromotionProperties(context, getLotteryPromotions(context), ctx.getFlow().name());

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_GIFT_PROMOTION;
    }

    /**
     * Builds the gift-promotion request from the cart and returns the promotion service's answer.
     * It returns null when the context has no product-to-promotion map at all, and
     * setGiftPromotionProperties treats that the same as an empty result.
     */
    private List<PromotionGiftOutputDTO> getGiftPromotions(GeneralContext context) {

        List<PromotionCartItem> items = Lists.newArrayList();

        // Keyed by mpId so several cart lines of the same main product collapse into one request
        // item.
        Map<Long, PromotionCartItem> productCachedMap = Maps.newHashMap();

        Map<Long, List<ProductPromotionResponse>> productPromotionMap = context.getProductPromotionList();
        if(MapUtils.isEmpty(productPromotionMap)){
            return null;
        }
        for (GeneralProduct product : context.getProducts()) {
            // Invalid lines, and lines whose purchase type excludes gift promotions, are left out
            // of the request entirely.
            if (GeneralProductStates.isInvalid(product) ||
                    PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.GIFT_PROMOTION)) {
                continue;
            }

            List<ProductPromotionResponse> productPromotionList = productPromotionMap.get(product.getMpId());

            // A line with no promotions of its own is still sent if it is itself a gift line, so
            // the service can judge gifts already in the cart.
            if (CollectionUtil.isEmpty(productPromotionList) && !PurchaseTypes.GIFT.getValue().equals(product.getPurchaseType())) {
                continue;
            }

            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Normal products are merged per mpId. Example: two lines of mpId 7 with num 2 and 3
            // and amounts 10 and 15 become one item with num 5 and amount 25. The checked flag and
            // other fields come from the first line seen.
            if (PurchaseTypes.isProduct(promotionProduct.getPurchaseType())) {
                PromotionCartItem item = productCachedMap.get(promotionProduct.getMpId());
                if (null != item) {
                    // Checkouts does the addition and the result is narrowed back to int for the
                    // item count.
                    item.setNum(Checkouts.of().add(item.getNum(), promotionProduct.getNum()).get().intValue());
                    item.setAmount(Checkouts.of().add(item.getAmount(), promotionProduct.getAmount()).get());
                } else {
                    item = new PromotionCartItem();
                    item.setMerchantId(promotionProduct.getMerchantId());
                    item.setMpId(promotionProduct.getMpId());
                    item.setNum(promotionProduct.getNum());
                    item.setAmount(promotionProduct.getAmount());
                    item.setChecked(Comparators.isTrue(promotionProduct.getChecked()));
                    item.setMedicalType(promotionProduct.getMedicalType());
                    item.setStoreId(promotionProduct.getStoreId());
                    item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
                    item.setChannelCode(promotionProduct.getStoreChannelCode());
                    productCachedMap.put(promotionProduct.getMpId(), item);
                    items.add(item);
                }
            } else if (PurchaseTypes.isGift(promotionProduct.getPurchaseType()) || PurchaseTypes.isIncrease(promotionProduct.getPurchaseType())) {
                PromotionCartItem item = new PromotionCartItem();
                item.setPromotionId(promotionProduct.getPromotionId());
                item.setMerchantId(promotionProduct.getMerchantId());
                item.setMpId(promotionProduct.getMpId());
                item.setNum(promotionProduct.getNum());
                item.setAmount(promotionProduct.getAmount());
                item.setChecked(Comparators.isTrue(promotionProduct.getChecked()));
                item.setGift(PurchaseTypes.isGift(promotionProduct.getPurchaseType())
                        || PurchaseTypes.isIncrease(promotionProduct.getPurchaseType()));
                item.setMedicalType(promotionProduct.getMedicalType());
                item.setStoreId(promotionProduct.getStoreId());
                item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
                item.setChannelCode(promotionProduct.getStoreChannelCode());
                items.add(item);
            }
        }

        // Request context for the remote call: platform, user, store, area, channel and company
        // all come from the flow context.
        BaseInput bi = BaseInput.of(context.getPlatformId(), context.getUserId(), context.getStoreId(), context.getAreaCode(), context.getChannelCode(), context.getCompanyId());

        return promotionRemoteService.getPromotionGiftInfo(items, bi, null, true,context);
    }

    /**
     * Collects award lines into one lottery request and wraps the single answer in a list. The
     * list is empty when the service returns null. The remote call is made even when no award
     * lines were found.
     */
    private List<LotteryAwardsOutputDTO> getLotteryPromotions(GeneralContext context) {

        List<PromotionCartItem> items = Lists.newArrayList();
        List<LotteryAwardsOutputDTO> lotterys = Lists.newArrayList();
        for (GeneralProduct product : context.getProducts()) {
            if (GeneralProductStates.isInvalid(product) ||
                    PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.GIFT_PROMOTION)) {
                continue;
            }

            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Only lines whose converted purchase type is an award are sent; all other lines are
            // ignored by the lottery request.
            if (PurchaseTypes.isAward(promotionProduct.getPurchaseType())) {

                PromotionCartItem item = new PromotionCartItem();
                item.setPromotionId(promotionProduct.getPromotionId());
                item.setMerchantId(promotionProduct.getMerchantId());
                item.setMpId(promotionProduct.getMpId());
                item.setNum(promotionProduct.getNum());
                item.setAmount(promotionProduct.getAmount());
                item.setChecked(Comparators.isTrue(promotionProduct.getChecked()));
                items.add(item);

            }
        }
        LotteryAwardsOutputDTO lottery = promotionRemoteService.getPromotionLotteryInfo(items, context.getUserId());
        if (null != lottery) {
            lotterys.add(lottery);
        }
        return lotterys;
    }

    /**
     * Applies each returned gift promotion to the cart. Skipped promotions include those without
     * main products and, when status validation is on, those whose flag is false. Buy-one-free-one
     * promotions are handled inline by attaching a gift copy to the main product. All others are
     * collected by promotionId for the gift-product build and for validation that follow.
     */
    private void setGiftPromotionProperties(GeneralContext context, List<PromotionGiftOutputDTO> giftPromotions, String flowName) {
        if (CollectionUtils.isEmpty(giftPromotions)) {
            return;
        }

        Map<Long, PromotionGiftOutputDTO> giftPromotionMap = Maps.newHashMap();

        for (PromotionGiftOutputDTO giftPromotion : giftPromotions) {
            if ((context.getConfig().isValidateGiftPromotionStatus() && Comparators.isFalse(giftPromotion.isFlag())) ||
                    CollectionUtils.isEmpty(giftPromotion.getMainMpId())) {
                continue;
            }

            // Special promotions are never put in the map, so setGiftProductProperties builds
            // nothing for them and validateGiftProduct treats their gift lines as unknown.
            boolean isSpecial = Comparators.eq(giftPromotion.getFrontPromotionType(), PromotionTypes.GIFT_BUY_ONE_FREE_ONE);

            if (!isSpecial) {
                giftPromotionMap.put(giftPromotion.getPromotionId(), giftPromotion);
            }

            // One OrderPromotion per gift promotion, shared by every matching main product. Its
            // storeId is overwritten by each match, so the last matching product's store wins.
            OrderPromotion promotion = buildPromotion(giftPromotion);

            for (Long mpId : giftPromotion.getMainMpId()) {
                for (GeneralProduct product : context.getProducts()) {
                    if (Comparators.nq(product.getMpId(), mpId)) {
                        continue;
                    }
                    // The store is copied before the purchase-type filter below, so even a product
                    // that is then skipped still sets the store on both objects.
                    giftPromotion.setStoreId(product.getStoreId());
                    promotion.setStoreId(product.getStoreId());
                    // Gift and increase lines, and lines that exclude gift promotions, never
                    // receive the promotion even when their mpId is a main product.
                    if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.GIFT_PROMOTION) ||
                            PurchaseTypes.isGift(product.getPurchaseType()) ||
                            PurchaseTypes.isIncrease(product.getPurchaseType())) {
                        continue;
                    }

                    product.getPromotions().add(promotion);

                    // Keeps the larger free-shipping value. Example: the product has 1, the
                    // promotion 2, so the product becomes 2. A promotion with no value leaves the
                    // product unchanged.
                    if (promotion.getFreeShipping() != null &&
                            (null == product.getFreeShipping() || Comparators.lt(product.getFreeShipping(), promotion.getFreeShipping()))) {
                        product.setFreeShipping(promotion.getFreeShipping());
                    }

                    if (isSpecial) {
                        PromotionGift4CartVO gift = MapUtils.isEmpty(giftPromotion.getMpIdAndGiftInfoMap()) ? null : giftPromotion.getMpIdAndGiftInfoMap().get(mpId);
                        // The gift needs a positive singleGiftNum and must not be already sent.
                        // Setting sendGift to true right after ensures a gift entry is attached
                        // only once, even when several cart lines share that main mpId.
                        if (null != gift && !Comparators.le(gift.getSingleGiftNum(), 0) && !Comparators.isTrue(gift.getSendGift())) {
                            gift.setStoreId(giftPromotion.getStoreId());
                            gift.setIsInvoice(product.getIsInvoice());
                            gift.setSendGift(Boolean.TRUE);
                            // The gift starts as a copy of the main product and is then overlaid
                            // with the gift's own fields. Purchase type, main ids and the single
                            // promotion are set explicitly afterwards, so the copy cannot leave
                            // the main product's values there.
                            GeneralProduct giftProduct = BeanMapper.create().copy(product, GeneralProduct.class);
                            BeanMapper.create().copy(buildGiftProduct(gift), giftProduct);
                            giftProduct.setPurchaseType(PurchaseTypes.GIFT.getValue());
                            giftProduct.setMainMpIds(giftPromotion.getMainMpId());
                            giftProduct.setPromotions(Lists.newArrayList(promotion));
                            //设置仓库类型
                            giftProduct.setWarehouseType(product.getWarehouseType());
                            //设置商品类别
                            giftProduct.setType(product.getType());
                            giftProduct.setMpType(product.getMpType());
                            //设置拆分订单需要的数据
                            giftProduct.setSkuId(product.getSkuId());
                            giftProduct.setSpec(product.getSpec());
                            giftProduct.setMerchantMpId(product.getMerchantMpId());
                            giftProduct.setCode(product.getCode());
                            giftProduct.setCalculationUnit(product.getCalculationUnit());

                            product.getGifts().add(giftProduct);
                        }
                    } else {
                        // The gift message is cut from the promotion description up to the first
                        // occurrence of a marker character, then a fixed suffix is appended. When
                        // the description starts with a particular leading character, that
                        // character is dropped first.
                        if (giftPromotion.getDescription().startsWith("已")) {
                            product.setGiftMsg(
                                giftPromotion.getDescription().substring(1, giftPromotion.getDescription().indexOf("可")) + "可领"
                            );
                        } else {
                            product.setGiftMsg(
                                giftPromotion.getDescription().substring(0, giftPromotion.getDescription().indexOf("可")) + "可领"
                            );
                        }
                    }
                }
            }
        }

        // Must run before validateGiftProduct, because validation reads the gift products this
        // call adds to the context promotions to reset original prices.
        setGiftProductProperties(context, giftPromotionMap, flowName);

        validateGiftProduct(context, giftPromotionMap);
    }

    /**
     * Turns each collected gift promotion into a fresh OrderPromotion in the context promotion
     * list. Gift type 1 yields product gifts enriched with catalog data and stock-capped
     * quantities. Any other type yields coupons split into single units.
     */
    private void setGiftProductProperties(GeneralContext context, Map<Long, PromotionGiftOutputDTO> giftPromotionMap, String flowName) {
        if (MapUtils.isEmpty(giftPromotionMap)) {
            return;
        }

        List<Long> giftIdList = Lists.newArrayList();
        for (PromotionGiftOutputDTO giftPromotion : giftPromotionMap.values()) {
            // The type is compared as text, so a null gift type becomes "null" and is handled as a
            // coupon promotion.
            if (Objects.equals(giftPromotion.getGiftType() + "", "1")) {
                giftIdList.addAll(giftPromotion.getMpIdAndGiftInfoMap().keySet());
            }
        }

        //根据giftId查询商品map
        Map<Long, MerchantProductDTO> productMap = Maps.newHashMap();
        Map<Long, MerchantProductStockDTO> stockMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(giftIdList)) {
            //1.查询商品信息
            List<MerchantProductDTO> products = productRemoteService.getProductList(giftIdList, true, false, context.getStoreId(), context);
            if (CollectionUtils.isNotEmpty(products)) {
                productMap = products.stream()
                        .filter(p -> Comparators.isTrue(p.getFrontCanSale()))
                        .collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
            }
            //2.查询库存数据
            if (CollectionUtils.isNotEmpty(productMap.keySet())) {
                BaseInput bi = BaseInput.of(context.getStoreId(), context.getAreaCode(), context.getChannelCode());
                // Stock is queried only for the gifts that passed the sellable filter. On
                // duplicate merchant product ids the first stock record is kept.
                List<MerchantProductStockDTO> stocks = productRemoteService.getStockByMpIds(Lists.newArrayList(productMap.keySet()), bi);
                if (CollectionUtils.isNotEmpty(stocks)) {
                    stockMap = stocks.stream().collect(Collectors.toMap(MerchantProductStockDTO::getMerchantProductId, Function.identity(), (v1, v2) -> v1));
                }
            }
        }

        for (PromotionGiftOutputDTO giftPromotion : giftPromotionMap.values()) {
            OrderPromotion promotion = buildPromotion(giftPromotion);

            // Every gift entry of the promotion is processed; the map keys are not consulted here,
            // only each entry's own mpId.
            for (PromotionGift4CartVO gift : giftPromotion.getMpIdAndGiftInfoMap().values()) {
                if (Objects.equals(giftPromotion.getGiftType() + "", "1")) {
                    MerchantProductDTO product = productMap.get(gift.getMpId());
                    GeneralProduct giftProduct;
                    //保证商品可售
                    if (null != product) {
                        //使用商品数据
                        giftProduct = BeanMapper.create().copy(product, GeneralProduct.class);
                        //使用给定数据
                        BeanMapper.create().copy(buildGiftProduct(gift), giftProduct);
                    } else {
                        //如果商品数据为空，使用给定的赠品数据
                        giftProduct = buildGiftProduct(gift);
                    }
                    //根据id设置赠品实际可售库存数量
                    MerchantProductStockDTO stock = stockMap.get(gift.getMpId());
                    // Without a stock record the quantity stays as buildGiftProduct set it, which
                    // is the single-gift number.
                    if (null != stock) {
                        // Available stock is real minus frozen, floored at 0. The gift quantity is
                        // then the full single-gift number, or the available stock when it
                        // cannot cover it. Example: real 10, frozen 2 gives 8; single 3 is
                        // covered, so 3 is used. Real 5, frozen 3, single 3 gives 2 available,
                        // which is below 3, so 2 is used.
                        Long giftStock = Math.max(0L, Checkouts.of().subtract(stock.getRealStockNum(), stock.getRealFrozenStockNum()).get().longValue());
                        // Capping at Integer.MAX_VALUE before the cast keeps a very large stock
                        // from wrapping to a negative count.
                        Integer giftNum = (int) Math.min(giftStock, (long) Integer.MAX_VALUE);
                        giftProduct.setNum(Comparators.lt(giftNum, gift.getSingleGiftNum()) ? Math.max(giftNum, 0) : gift.getSingleGiftNum());
                    }
                    //赠品类型
                    giftProduct.setPurchaseType(PurchaseTypes.GIFT.getValue());
                    giftProduct.setStoreId(giftPromotion.getStoreId());
                    giftProduct.setMainMpIds(giftPromotion.getMainMpId());
                    promotion.getGifts().add(giftProduct);

                    // Only in the ORDER flow, and only when the gift's checked flag reads "1" as
                    // text, are existing cart gift lines of the same promotion and mpId set to the
                    // stock-capped quantity. This keeps the order in line with available stock.
                    if ("ORDER".equals(flowName) && Objects.equals(giftProduct.getChecked() + "", "1")) {
                        for (GeneralProduct generalProduct : context.getProducts()) {
                            if (PurchaseTypes.isGift(generalProduct.getPurchaseType()) &&
                                    generalProduct.getPromotionId().equals(giftProduct.getPromotionId()) &&
                                    generalProduct.getMpId().equals(giftProduct.getMpId())) {
                                generalProduct.setNum(giftProduct.getNum());
                            }
                        }
                    }
                } else {
                    //构建对象，依据dto循环构建
                    CouponThemeOutDTO giftCoupon = buildGiftCoupon(gift);

                    giftCoupon.setPurchaseType(PurchaseTypes.GIFT.getValue());
                    giftCoupon.setStoreId(giftPromotion.getStoreId());
                    giftCoupon.setMainMpIds(giftPromotion.getMainMpId());
                    // A coupon gift with singleGiftNum 3 becomes three separate coupon objects of
                    // num 1 each. A num of 0 adds none.
                    for (int i = 0; i < giftCoupon.getNum(); i++) {
                        CouponThemeOutDTO giftCoupon1 = buildGiftCoupon(gift);
                        giftCoupon1.setPurchaseType(PurchaseTypes.GIFT.getValue());
                        giftCoupon1.setStoreId(giftPromotion.getStoreId());
                        giftCoupon1.setMainMpIds(giftPromotion.getMainMpId());
                        //拆分成单个优惠券对象
                        giftCoupon1.setNum(1);
                        promotion.getGiftCoupons().add(giftCoupon1);
                    }
                }
            }
            // Added once per gift promotion, after all of its gifts or coupons have been built.
            context.getPromotions().add(promotion);
        }
    }

    /**
     * 共摊赠品的金额
     */
    private void sharingAmountGift(GeneralContext context, OrderPromotion promotion, GeneralProduct giftProduct) {

        Map<Long, GeneralProduct> contextProduct = context.getProducts().stream()
                .filter(p -> CollectionUtils.isNotEmpty(p.getPromotions()))
                .filter(p -> p.getPromotions().stream().filter(m -> OrderDict.GIFT.contains(m.getPromotionType())).count() > 0)
                .collect(Collectors.toMap(OrderProduct::getMpId, Function.identity(), (v1, v2) -> v1));

        if (MapUtils.isEmpty(contextProduct)) {
            logger.info("没有任何有满赠促销活动的主品");
            return;
        }
        // 1. 获取赠品所有的主品
        List<Long> mainMpIds = giftProduct.getMainMpIds();
        if (CollectionUtils.isEmpty(mainMpIds)) {
            logger.info("赠品没有主品");
            return;
        }
        List<GeneralProduct> products = new ArrayList<>();
        // 2. 根据主品的ID查询在上下文中的主品信息
        for (Long mainMpId : mainMpIds) {
            products.add(contextProduct.get(mainMpId));
        }
        if (CollectionUtils.isEmpty(products)) {
            logger.info("根据赠品的主品信息没有获取到上下文中的主品信息");
            return;
        }
        products.add(giftProduct);
        // 共摊金额
        sharingAmount(products, promotion, giftProduct);
    }

    /**
     * 将赠品原价分摊到主品及赠品的满赠优惠金额
     */
    private void sharingAmount(List<GeneralProduct> products, OrderPromotion promotion, GeneralProduct giftProduct) {

        GeneralParser.sharingAmount(products, giftProduct.getOriginalPrice(), (product_, sharingAmount) -> {
            product_.setGiftPromotionSavedAmount(sharingAmount);
        });
    }

    /**
     * Copies coupon theme fields from the gift entry. Rule amount and rule value are set only when
     * present, so a null in the gift leaves the DTO's own default in place.
     */
    private CouponThemeOutDTO buildGiftCoupon(PromotionGift4CartVO gift) {

        CouponThemeOutDTO dto = new CouponThemeOutDTO();
        dto.setThemeId(gift.getThemeId());
        dto.setThemeDesc(gift.getThemeDesc());
        dto.setThemeTitle(gift.getThemeTitle());
        dto.setStartTime(gift.getStartTime());
        dto.setEndTime(gift.getEndTime());
        dto.setThemeType(gift.getThemeType());
        dto.setRuleType(gift.getRuleType());
        dto.setNum(gift.getSingleGiftNum());
        if (null != gift.getRuleAmount()) {
            dto.setRuleAmount(gift.getRuleAmount());
        }
        if (null != gift.getRuleVal()) {
            dto.setRuleVal(gift.getRuleVal());
        }
        dto.setUseLimit(gift.getUseLimit());
        return dto;
    }

    /**
     * Maps a gift promotion DTO onto an OrderPromotion with empty gift and coupon lists ready to
     * fill. Display type and selectable gift count default to 1 when absent.
     */
    private OrderPromotion buildPromotion(PromotionGiftOutputDTO giftPromotion) {
        OrderPromotion promotion = OrderPromotion.of(PromotionTypes.GIFT_PROMOTION);
        //促销的商店id
        promotion.setStoreId(giftPromotion.getStoreId());
        //促销条件计算方式
        promotion.setConditionType(giftPromotion.getConditionType());
        //商家id
        promotion.setMerchantId(giftPromotion.getMerchantId());

        promotion.setPromotionId(giftPromotion.getPromotionId());
        promotion.setPromotionName(giftPromotion.getPromTitle());
        promotion.setPromotionType(giftPromotion.getFrontPromotionType());
        promotion.setFlag(giftPromotion.isFlag());
        promotion.setNeedMoney(giftPromotion.getNeedAmount());
        promotion.setMpIds(giftPromotion.getMainMpId());
        promotion.setIconUrl(giftPromotion.getIconUrl());
        promotion.setIconText(giftPromotion.getIconText());
        promotion.setPromotionRuleId(giftPromotion.getPromotionRuleId());
        promotion.setPromotionTimes(giftPromotion.getPromotionTimes());
        promotion.setFreeShipping(giftPromotion.getFreeShipping());
        promotion.setDescription(giftPromotion.getDescription());
        promotion.setGiftType(giftPromotion.getGiftType());
        promotion.setGiftShowType(giftPromotion.getGiftShowType() == null? 1 : giftPromotion.getGiftShowType());
        promotion.setGiftSelectedNum(giftPromotion.getGiftSelectionNum() == null? 1 : giftPromotion.getGiftSelectionNum());
        promotion.setGifts(Lists.newArrayList());
        promotion.setGiftCoupons(Lists.newArrayList());
        promotion.setMktThemeConfigPlainDto(giftPromotion.getMktThemeConfigPlainDto());
        promotion.setWhetherMeetHighestLevel(giftPromotion.getWhetherMeetHighestLevel());
        return promotion;
    }

    /**
     * Builds a lottery promotion for an award. With no awardsId it returns a bare OrderPromotion
     * with no type, id or cost config.
     */
    private OrderPromotion buildLoPromotion(LotteryAwardsOutputDTO.AwardsVO loPromotion, Long themeRefId) {
        OrderPromotion promotion = new OrderPromotion();
        if (null != loPromotion.getAwardsId()) {
            promotion.setPromotionType(PromotionTypes.PROMOTION_LOTTERY);
            promotion.setPromotionId(themeRefId);

            MktThemeConfigPlainDto plain = new MktThemeConfigPlainDto();
            plain.setAllocationType(loPromotion.getShareType());
            // Share type 0 means a fixed platform amount. Any other type uses platform and
            // merchant percentages, converted from their numeric form to BigDecimal.
            if (0 == loPromotion.getShareType().intValue()){
                plain.setPlatformValue(loPromotion.getPlatformShareAmount());
            }else {
                plain.setPlatformValue(BigDecimal.valueOf(loPromotion.getPlatformShareProportion()));
                plain.setMerchantValue(BigDecimal.valueOf(loPromotion.getMerchantShareProportion()));
            }
            promotion.setMktThemeConfigPlainDto(plain);
        }
        return promotion;
    }

    /**
     * Creates a standalone gift line from gift data: a new sequence id, quantity equal to the
     * single-gift number, and original price taken from the tax-inclusive sale price. Amount, pay
     * amount, tax and every saving total are zero, so the line adds nothing to what is paid.
     */
    private GeneralProduct buildGiftProduct(PromotionGift4CartVO gift) {
        GeneralProduct giftProduct = new GeneralProduct();
        giftProduct.setId(GeneralParser.seqGetToLong());
        giftProduct.setMpId(gift.getMpId());
        giftProduct.setMerchantId(gift.getMerchantId());
        giftProduct.setStoreId(gift.getStoreId());
        giftProduct.setIsInvoice(gift.getIsInvoice());
        giftProduct.setPromotionId(gift.getPromotionId());
        giftProduct.setName(gift.getGiftName());
        giftProduct.setPicUrl(gift.getPicUrl());
        giftProduct.setNum(gift.getSingleGiftNum());
        giftProduct.setOriginalPrice(gift.getSalePriceWithTax());
        giftProduct.setPrice(Optional.ofNullable(gift.getPrice()).orElse(BigDecimal.ZERO));
        // Product amount is price times quantity. Example: price 4.50 and singleGiftNum 2 give
        // 9.00, while the payable amount stays zero.
        giftProduct.setProductAmount(Checkouts.of().multiply(gift.getPrice(), giftProduct.getNum()).get());
        giftProduct.setAmount(BigDecimal.ZERO);
        giftProduct.setActualPayAmount(BigDecimal.ZERO);
        giftProduct.setTax(BigDecimal.ZERO);
        giftProduct.setPromotionSavedAmount(BigDecimal.ZERO);
        giftProduct.setSinglePromotionSavedAmount(BigDecimal.ZERO);
        giftProduct.setComboPromotionSavedAmount(BigDecimal.ZERO);
        giftProduct.setTotalGroupPrice(BigDecimal.ZERO);
        giftProduct.setTotalIngredientPrice(BigDecimal.ZERO);
        giftProduct.setTotalIngredientAmount(BigDecimal.ZERO);
        giftProduct.setOrderIngredients(Lists.newArrayList());
        giftProduct.setPropertyTags(Lists.newArrayList());
        // Each gift attribute becomes a property tag of name and value. Without attributes the tag
        // list stays empty, not null.
        if (CollectionUtils.isNotEmpty(gift.getAttrValueList())) {
            for (SingleProductAttrVO attr : gift.getAttrValueList()) {
                giftProduct.getPropertyTags().add(new PropertyTagsVO(attr.getAttrName(), attr.getAttrValue()));
            }
        }
        giftProduct.setChecked(gift.getChecked());
        return giftProduct;
    }

    /**
     * Only runs when gift validation is on and some non-special gift promotion was collected. It
     * checks gift and increase lines already in the cart against the returned offers, removes
     * those that match nothing, and reprices the rest.
     */
    private void validateGiftProduct(GeneralContext context, Map<Long, PromotionGiftOutputDTO> giftPromotionMap) {
        if (!context.getConfig().isValidateGiftProduct() || MapUtils.isEmpty(giftPromotionMap)) {
            return;
        }

        // Collects gift products from all context promotions, including those just added by
        // setGiftProductProperties. On a repeated mpId the first gift wins.
        Map<Long, GeneralProduct> giftMap =
            context.getPromotions().stream()
                .map(OrderPromotion::getGifts)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .collect(Collectors.toMap(OrderProduct::getMpId, Function.identity(), (v1, v2) -> v1));

        // An explicit iterator is used so lines can be removed from the product list while walking
        // it.
        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();

        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            if (!PurchaseTypes.isGift(product.getPurchaseType()) &&
                    !PurchaseTypes.isIncrease(product.getPurchaseType())) {
                continue;
            }

            PromotionGiftOutputDTO giftPromotion = giftPromotionMap.get(product.getPromotionId());
            // Only gift types 1 and 14 are accepted. A missing promotion or any other type records
            // an invalid-product error for the line, unless one is already present, and drops the
            // line.
            if (null == giftPromotion || !Comparators.contains(giftPromotion.getGiftType(), new Integer[]{1, 14})) {
                // 赠品信息不完整
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                productIterator.remove();
                continue;
            }

            // The gift entry is looked up by the cart line's mpId. A line whose mpId is not among
            // the offered gifts is removed with the same error.
            PromotionGift4CartVO gift = giftPromotion.getMpIdAndGiftInfoMap().get(product.getMpId());
            if (null == gift) {
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
                productIterator.remove();
                continue;
            }

            product.setPrice(Optional.ofNullable(gift.getPrice()).orElse(BigDecimal.ZERO));
            // Quantity is capped at the offered amount. Example: cart num 5 and singleGiftNum 2
            // give num 2; with price 3.00 the amount becomes 6.00.
            product.setNum(Math.min(product.getNum(), gift.getSingleGiftNum()));
            product.setProductAmount(Checkouts.of().multiply(product.getPrice(), product.getNum()).get());
            // Unlike buildGiftProduct, a validated cart gift keeps its priced amount as both
            // amount and actual pay amount.
            product.setAmount(product.getProductAmount());
            product.setActualPayAmount(product.getAmount());
            product.setPropertyTags(Lists.newArrayList());
            if (CollectionUtils.isNotEmpty(gift.getAttrValueList())) {
                for (SingleProductAttrVO attr : gift.getAttrValueList()) {
                    product.getPropertyTags().add(new PropertyTagsVO(attr.getAttrName(), attr.getAttrValue()));
                }
            }

            // Each surviving gift line gets its own fresh promotion object, separate from the one
            // in the context list.
            product.setMainMpIds(giftPromotion.getMainMpId());
            product.getPromotions().add(buildPromotion(giftPromotion));
            // reset original price
            Optional.ofNullable(giftMap.get(product.getMpId())).ifPresent(v -> product.setOriginalPrice(v.getOriginalPrice()));
        }
    }

    /**
     * For every award in every lottery result, it finds cart award lines with the award's id as
     * mpId. Each match gets a lottery promotion and a SoPromotionDetail splitting the line's
     * original price between platform and merchant.
     */
    private void setLotteryPromotionProperties(GeneralContext context, List<LotteryAwardsOutputDTO> lotteryPromotions, String flowName) {
        if (CollectionUtils.isEmpty(lotteryPromotions)) {
            return;
        }

        Map<Long, LotteryAwardsOutputDTO> giftPromotionMap = Maps.newHashMap();


        for (LotteryAwardsOutputDTO giftPromotion : lotteryPromotions) {

            for (LotteryAwardsOutputDTO.AwardsVO Awards : giftPromotion.getAwardsList()) {

                for (GeneralProduct product : context.getProducts()) {
                    if (Comparators.nq(product.getMpId(), Awards.getAwardsId()) ||
                            !PurchaseTypes.isAward(product.getPurchaseType())) {
                        continue;
                    }

                    OrderPromotion promotion = buildLoPromotion(Awards, giftPromotion.getThemeRefId());
                    promotion.setStoreId(product.getStoreId());
                    product.getPromotions().add(promotion);

                    // A missing platform value counts as zero through getAmount, so a null value
                    // still passes the check below.
                    Integer allocationType = promotion.getMktThemeConfigPlainDto().getAllocationType();
                    BigDecimal platformValue = getAmount(promotion.getMktThemeConfigPlainDto().getPlatformValue());

                    // When the allocation type is null or the platform value is negative, the
                    // whole method returns. Any further awards and products are then left
                    // unprocessed.
                    if(null != allocationType &&  platformValue.compareTo(BigDecimal.ZERO) >= 0){
                        BigDecimal mktCostplatform = BigDecimal.ZERO;
                        BigDecimal mktCostSeller = BigDecimal.ZERO;
                        // 分摊金额
                        if(String.valueOf(allocationType).equals("0")){
                            //判断是否足额分摊
                            if(product.getOriginalPrice().compareTo(platformValue) >= 0){
                                // 促销费用金额大于分摊金额
                                mktCostplatform = platformValue;
                                mktCostSeller = product.getOriginalPrice().subtract(platformValue);
                            }else {
                                mktCostplatform = product.getOriginalPrice();
                                mktCostSeller = BigDecimal.ZERO;
                            }
                        }else if(String.valueOf(allocationType).equals("1")){
                            // 分摊比例
                            mktCostplatform = product.getOriginalPrice().multiply(platformValue).setScale(2,BigDecimal.ROUND_HALF_UP).divide(BigDecimal.valueOf(100L),2,BigDecimal.ROUND_HALF_UP);
                            mktCostSeller = product.getOriginalPrice().subtract(mktCostplatform).setScale(2,BigDecimal.ROUND_HALF_UP);
                        }

                        // Any allocation type other than 0 or 1 leaves both shares at zero, while
                        // the market cost is still the full original price.
                        OrderItem.SoPromotionDetail promotionDetail = new OrderItem.SoPromotionDetail();
                        promotionDetail.setPromotionId(promotion.getPromotionId());
                        promotionDetail.setPromotionType(promotion.getPromotionType());
                        promotionDetail.setMktCost(product.getOriginalPrice());
                        // 设置对应的分摊金额
                        promotionDetail.setMktCostPlatform(mktCostplatform);
                        promotionDetail.setMktCostSeller(mktCostSeller);
                        product.getSoPromotionDetails().add(promotionDetail);
                    }else {return;}
                }
            }
        }
    }

    /**
     * Null-safe read of a share value, turning null into zero.
     */
    private static BigDecimal getAmount(BigDecimal amount){
        return null == amount ? BigDecimal.ZERO : amount;
    }

}

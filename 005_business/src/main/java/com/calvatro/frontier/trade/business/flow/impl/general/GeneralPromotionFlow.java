/*
 * Computes cart-level threshold promotions (amount reductions, discounts and free shipping) for a
 * checkout context and writes the results back onto the context and its products. onFlow checks
 * the context's promotion types and config, clears earlier cart and free-shipping results, and
 * calls getPromotions. getPromotions groups eligible products per merchant into PromotionCartItem
 * lists and asks PromotionCartRemoteService for matching rules. setPromotionProperties wraps each
 * returned rule in a PromotionRuleWrapper, whose resolver totals the checked products and computes
 * the saved amount and times applied, then builds OrderPromotion records, shares the saving across
 * the rule's products and attaches per-product copies through storagePromotions. All state lives
 * in the GeneralContext and its GeneralProduct objects, which are changed in place.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.PromotionTypeConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionCartRemoteService;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.utils.IconConfig;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.CartPromotionOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.dto.promotion.PromotionRuleDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import ody.soa.promotion.response.ProductPromotionResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 通用流程-购物车优惠（满减/满折/包邮）
 */
@Component
public class GeneralPromotionFlow implements IFlowable {

    /**
     * Shared logger; only onFlow writes to it, to record why the step was skipped.
     */
    public static final Logger logger = LoggerFactory.getLogger(GeneralPromotionFlow.class);

    /**
     * Remote lookup that receives the per-merchant cart items and returns the matched cart
     * promotion rules.
     */
    @Autowired
    private PromotionCartRemoteService promotionCartRemoteService;

    /**
     * Supplies the icon URL and text for each front promotion type; buildPromotion reads it for
     * every promotion it builds.
     */
    @Autowired
    private IconConfig iconConfig;

    /**
     * Both early returns happen before the clear calls, so when the step is skipped any cart or
     * free-shipping results already on the context stay in place.
     */
    public void onFlow(FlowContext ctx, String currentNoteCode) throws Exception {
        // The context is expected under FlowDataEnum.CONTEXT; the cast fails if another type is
        // stored there.
        GeneralContext context = (GeneralContext)ctx.getData(FlowDataEnum.CONTEXT);
        List<Integer> promotionTypes = context.getPromotionType();
        // The flow name decides in getPromotions whether the prescription and demand product
        // handling applies: "ORDER" with business type code 900 bypasses it.
        String flowName = ctx.getFlow().name();
        // 校验是否支持购物车优惠
        if (CollectionUtils.isEmpty(promotionTypes) || !(promotionTypes.contains(PromotionTypeConstant.CART_PROMOTION_LIMIT)||promotionTypes.contains(PromotionTypeConstant.CART_PROMOTION_NUM)|| promotionTypes.contains(PromotionTypeConstant.FREE_SHIPPING_PROMOTION)  )) {
            logger.info("购物车商品未配置满减/满折促销，跳过满减/满折促销优惠逻辑，流程编码：{}", ctx.getFlowCode());
            return ;
        }
        // 配置不允许使用满减/满折时跳过
        if (!context.getConfig().isAllowUsePromotions()) {
            logger.info("配置不使用满减/满折/组合促销，跳过满减/满折/组合促销逻辑，流程编码：{}", ctx.getFlowCode());
            return ;
        }
        // Clearing both types before recomputing keeps repeated runs of the flow from stacking old
        // promotions onto new ones.
        GeneralParser.clear(context, PromotionTypes.CART_PROMOTION);
        GeneralParser.clear(context, PromotionTypes.FREE_SHIPPING_PROMOTION);
        // May return null when the context has no per-product promotion data;
        // setPromotionProperties treats null as nothing to apply.
        CartPromotionOutputDTO cartPromotionOutputDTO = getPromotions(context,flowName);
        setPromotionProperties(context,cartPromotionOutputDTO);
    }

    @Override
    public IFlowNode getNode() {
        // Identifies this step to the flow engine as the general promotion node.
        return FlowNode.GENERAL_PROMOTION;
    }

    /**
     * Builds the remote request in two passes over the context products and keys cart items by
     * mpId, so each product id is sent once. The first pass adds eligible products with their own
     * checked flag. The second pass runs only outside the ORDER/900 case and adds prescription or
     * demand products as unchecked items.
     */
    private CartPromotionOutputDTO getPromotions(GeneralContext context ,String flowName) {
        // Maps merchant id to cart items, the shape the remote service takes; items are shared
        // with productCachedMap, so later merges through the cache also update these lists.
        Map<Long,List<PromotionCartItem>> merchantProductMap = Maps.newHashMap();
        // Holds one cart item per mpId; later products with the same mpId merge into the cached
        // item instead of creating a new one.
        Map<Long, PromotionCartItem> productCachedMap = Maps.newHashMap();
        Map<Long, List<ProductPromotionResponse>> productPromotionMap = context.getProductPromotionList();
        // Without promotion data no product can qualify, so no remote call is made.
        if (MapUtils.isEmpty(productPromotionMap)) {
            return null;
        }
        for (GeneralProduct product : context.getProducts()) {
            if (GeneralProductStates.isInvalid(product)) {
                continue;
            }
            if ( PurchaseTypes.isNotAllowPromotions(product.getPurchaseType() ,PromotionTypes.CART_PROMOTION)){
                 continue;
            }
            //校验是否赠品 是 跳过
            if (Objects.equals(product.getPurchaseType() + "",PurchaseTypes.GIFT.getValue().toString())){
                continue;
            }
            List<ProductPromotionResponse> productPromotionList =
                    productPromotionMap.get(product.getMpId());
            if (CollectionUtil.isEmpty(productPromotionList)) {
                continue;
            }
            // Keeps only the three cart-level types; a product whose promotions are all of other
            // types is not sent.
            List<ProductPromotionResponse> productGeneralPromotionList = productPromotionList.stream()
                    .filter(promotion -> Objects.nonNull((promotion.getPromotionType())))
                    .filter(promotion ->
                            PromotionTypeConstant.CART_PROMOTION_NUM.equals(promotion.getPromotionType()) ||
                            PromotionTypeConstant.CART_PROMOTION_LIMIT.equals(promotion.getPromotionType()) ||
                                    PromotionTypeConstant.FREE_SHIPPING_PROMOTION.equals(promotion.getPromotionType())
                    ).collect(Collectors.toList());
            if (CollectionUtil.isEmpty(productGeneralPromotionList)) {
                continue;
            }

            //校验订单需求字段
            if(!("ORDER".equals(flowName) && context.getBusinessType().getCode() == 900)){
                boolean demandFlag = CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product);
                if (demandFlag){
                    continue;
                }
            }

            // Later fields are read from the converted product rather than the raw one, so num and
            // amount follow GeneralParser's promotion view.
            GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

            // Merge rules for a repeated mpId: an unchecked duplicate is ignored, a checked
            // duplicate replaces an unchecked cached item, and two checked entries are summed. For
            // example, checked num 2 amount 20 plus checked num 1 amount 10 gives num 3 amount 30.
            PromotionCartItem item = productCachedMap.get(promotionProduct.getMpId());
            if (null != item) {
                if (Comparators.isFalse(promotionProduct.getChecked())) {
                    continue;
                }

                if (Comparators.isFalse(item.isChecked())) {
                    item.setNum(promotionProduct.getNum());
                    item.setAmount(promotionProduct.getAmount());
                    item.setChecked(Comparators.isTrue(promotionProduct.getChecked()));
                } else {
                    item.setNum(Checkouts.of().add(new Integer[]{item.getNum(), promotionProduct.getNum()}).get().intValue());
                    item.setAmount(Checkouts.of()
                            .add(new BigDecimal[]{item.getAmount(), promotionProduct.getAmount()}).get());
                }
                continue;
            }
            // First occurrence of this mpId: the checked flag is copied, with null or false
            // treated as unchecked.
            item = new PromotionCartItem();
            item.setIdentifier(String.valueOf(promotionProduct.getMpId()));
            item.setMerchantId(promotionProduct.getMerchantId());
            item.setMpId(promotionProduct.getMpId());
            item.setPrice(promotionProduct.getPrice());
            item.setNum(promotionProduct.getNum());
            item.setAmount(promotionProduct.getAmount());
            item.setChecked(Comparators.isTrue(promotionProduct.getChecked()));
            item.setMedicalType(promotionProduct.getMedicalType());
            item.setStoreId(promotionProduct.getStoreId());
            item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
            item.setChannelCode(promotionProduct.getStoreChannelCode());

            productCachedMap.put(promotionProduct.getMpId(), item);

            // Creates the merchant's list on first use; the item joins the same list the remote
            // call will read.
            if (!merchantProductMap.containsKey(promotionProduct.getMerchantId()))
                merchantProductMap.put(promotionProduct.getMerchantId(), Lists.newArrayList());
            merchantProductMap.get(promotionProduct.getMerchantId()).add(item);
        }

        //处方药和器械查询购物车满减判断逻辑（以未选中状态加入）
        if(!("ORDER".equals(flowName) && context.getBusinessType().getCode() == 900)){
            for (GeneralProduct product : context.getProducts()) {
                if (GeneralProductStates.isInvalid(product)) {
                    continue;
                }
                if ( PurchaseTypes.isNotAllowPromotions(product.getPurchaseType() ,PromotionTypes.CART_PROMOTION)){
                    continue;
                }
                //校验是否赠品 是 跳过
                if (Objects.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString())){
                    continue;
                }
                List<ProductPromotionResponse> productPromotionList =
                        productPromotionMap.get(product.getMpId());
                if (CollectionUtil.isEmpty(productPromotionList)) {
                    continue;
                }
                List<ProductPromotionResponse> productGeneralPromotionList = productPromotionList.stream()
                        .filter(promotion -> Objects.nonNull((promotion.getPromotionType())))
                        .filter(promotion ->
                                PromotionTypeConstant.CART_PROMOTION_NUM.equals(promotion.getPromotionType()) ||
                                        PromotionTypeConstant.CART_PROMOTION_LIMIT.equals(promotion.getPromotionType()) ||
                                        PromotionTypeConstant.FREE_SHIPPING_PROMOTION.equals(promotion.getPromotionType())
                        ).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(productGeneralPromotionList)) {
                    continue;
                }
                //只处理处方药和器械
                boolean demandFlag = CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product);
                if (!demandFlag){
                    continue;
                }
                GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);

                // A product already added in the first pass is not added again, so mpIds stay
                // unique.
                PromotionCartItem item = productCachedMap.get(promotionProduct.getMpId());
                if (null != item) {
                    continue;
                }
                item = new PromotionCartItem();
                item.setIdentifier(String.valueOf(promotionProduct.getMpId()));
                item.setMerchantId(promotionProduct.getMerchantId());
                item.setMpId(promotionProduct.getMpId());
                item.setPrice(promotionProduct.getPrice());
                item.setNum(promotionProduct.getNum());
                item.setAmount(promotionProduct.getAmount());
                // Forced unchecked regardless of the product's own flag, so the remote service
                // sees it as not selected.
                item.setChecked(false);
                item.setMedicalType(promotionProduct.getMedicalType());
                item.setStoreId(promotionProduct.getStoreId());
                item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
                item.setChannelCode(promotionProduct.getStoreChannelCode());

                productCachedMap.put(promotionProduct.getMpId(), item);

                if (!merchantProductMap.containsKey(promotionProduct.getMerchantId())) {
                    merchantProductMap.put(promotionProduct.getMerchantId(), Lists.newArrayList());
                }
                merchantProductMap.get(promotionProduct.getMerchantId()).add(item);
            }
        }

        // Caller identity and location sent with the items; the context itself is also passed to
        // the remote call.
        BaseInput bi = BaseInput.of(context.getPlatformId(), context.getUserId(), context.getStoreId(), context
                .getAreaCode(), context.getChannelCode(), context.getCompanyId());
        return promotionCartRemoteService.getCartPromotions(merchantProductMap, bi, context.getUserId(), context);
    }

    /**
     * Applies each returned rule to the context. Every rule with mpIds adds one context-level
     * promotion, provided its flag is true whenever status validation is on. Only rules whose flag
     * is true also change product amounts and get per-product copies.
     */
    private void setPromotionProperties(GeneralContext context, CartPromotionOutputDTO promotions) {
        if (null == promotions || CollectionUtils.isEmpty(promotions.getCartPromRuleList()))
            return;
        for (PromotionRuleDTO rule : promotions.getCartPromRuleList()) {
            if (null == rule || CollectionUtils.isEmpty(rule.getMpIds())) {
                continue;
            }
            // With validation on, rules whose flag is false are dropped entirely; with it off they
            // still appear at context level, but the amounts below stay unchanged.
            if (context.getConfig().isValidateCartPromotionStatus() && Comparators.isFalse(rule.getFlag())) {
                continue;
            }
            // The wrapper selects the context products in the rule and computes totals and the
            // saved amount before buildPromotion runs; this order matters because resolver writes
            // promotionTimes back into the rule.
            PromotionRuleWrapper ruleWrapper = PromotionRuleWrapper.of(context, rule);
            OrderPromotion promotion = buildPromotion(ruleWrapper);
            if (CollectionUtils.isNotEmpty(ruleWrapper.getProducts())) {
                // The context-level promotion takes the store of the first matched product only.
                promotion.setStoreId(((GeneralProduct)ruleWrapper.getProducts().get(0)).getStoreId());
            }

            context.getPromotions().add(promotion);
            // Free-shipping promotions pass their extended icon text to every matched product,
            // whether or not the rule's flag is true.
            if (PromotionTypes.FREE_SHIPPING_PROMOTION.getValue().compareTo(promotion.getGroupId()) == 0) {
                ruleWrapper.getProducts().forEach(o -> o.setPromotionIconTxtExt(promotion.getPromotionIconTxtExt()));
            }
            if (Comparators.isTrue(ruleWrapper.getRule().getFlag())) {
                // A single-element array lets the lambda keep a running total of platform cost
                // across products for setPromotionDetails.
                final BigDecimal[] sumSharingAmount = {BigDecimal.ZERO};
                // Splits the rule's saved amount across its products; each callback gets the
                // product and a pair holding cycles and that product's share.
                GeneralParser.sharingAmount_(ruleWrapper.getProducts(),
                        ruleWrapper.getPromotionSavedAmount(), (product, pair) -> {
                    Integer cycles = (Integer)pair.getLeft();
                    BigDecimal sharingAmount = (BigDecimal)pair.getRight();
                    product.setCartPromotionSavedAmount(sharingAmount);
                    // The share is added to any saving the product already carries, and amount is
                    // then recomputed from productAmount, so the earlier saving stays deducted.
                    // Example: productAmount 100, earlier saving 5 and share 10 give saving 15 and
                    // amount 85.
                    product
                            .setPromotionSavedAmount(Checkouts.of()
                            .add(new BigDecimal[]{product.getPromotionSavedAmount(), sharingAmount}).get());
                    product.setAmount(Checkouts.of()
                            .subtract(new BigDecimal[]{product.getProductAmount(),
                            product.getPromotionSavedAmount()}).get());
                    product.setActualPayAmount(product.getAmount());

                    OrderItem.SoPromotionDetail promotionDetail =
                            GeneralParser
                            .setPromotionDetails(product, promotion, ruleWrapper.getPromotionSavedAmount(),
                            sharingAmount, sumSharingAmount[0], cycles);
                    // Only non-null details add their platform cost to the running total used for
                    // the next product.
                    if (null != promotionDetail)
                        sumSharingAmount[0] = sumSharingAmount[0].add(promotionDetail.getMktCostPlatform());
                    product.getSoPromotionDetails().add(promotionDetail);
                    // Free shipping on the product only rises: it is replaced when missing or
                    // lower than the promotion's value.
                    if (promotion.getFreeShipping() != null) {
                        if (null == product.getFreeShipping() || Comparators
                                .lt(product.getFreeShipping(), promotion.getFreeShipping())) {
                            product.setFreeShipping(promotion.getFreeShipping());
                        }
                    }
                });
                // After sharing, each product also gets its own promotion copy carrying its share.
                storagePromotions(ruleWrapper);
            }
        }
    }


    /**
     * Builds one OrderPromotion from the resolved wrapper. It is called once per rule for the
     * context and again for each product by storagePromotions, producing separate objects each
     * time.
     */
    private OrderPromotion buildPromotion(PromotionRuleWrapper ruleWrapper) {
        OrderPromotion promotion = OrderPromotion.of(PromotionTypes.CART_PROMOTION);
        // Free-postage front types switch the record to the free-shipping type; all other types
        // stay cart promotions.
        if (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE
                .equals(ruleWrapper.getRule().getFrontPromotionType()) ||
                PromotionTypes.PROMOTION_FREE_POSTATE_NUM
                        .equals(ruleWrapper.getRule().getFrontPromotionType())) {
            promotion = OrderPromotion.of(PromotionTypes.FREE_SHIPPING_PROMOTION);
        }
        promotion.setConditionType(ruleWrapper.getRule().getConditionType());
        promotion.setMerchantId(ruleWrapper.getRule().getMerchantId());
        promotion.setPromotionId(ruleWrapper.getRule().getPromotionId());
        promotion.setPromotionName(ruleWrapper.getRule().getPromTitle());
        // The type derived from content and condition type wins; a derived 0 falls back to the
        // rule's front type.
        promotion.setPromotionType((ruleWrapper.getPromotionType().intValue() == 0) ?
                ruleWrapper.getRule().getFrontPromotionType() : ruleWrapper.getPromotionType());
        promotion.setFlag(ruleWrapper.getRule().getFlag());
        // The rule's lacking value is exposed as the amount still needed.
        promotion.setNeedMoney(ruleWrapper.getRule().getLackingValue());
        promotion.setMpIds(ruleWrapper.getRule().getMpIds());
        promotion.setNum(ruleWrapper.getTotalNum());
        JSONObject promConf = this.iconConfig.getPromConf(ruleWrapper.getRule().getFrontPromotionType());
        if (null != promConf) {
            promotion.setIconUrl(promConf.getString("iconUrl"));
            promotion.setIconText(promConf.getString("iconText"));
        }
        promotion.setPromotionRuleId(ruleWrapper.getRule().getId());
        // Reads the times computed by resolver, since PromotionRuleWrapper.of has already written
        // them to the rule.
        promotion.setPromotionTimes(ruleWrapper.getRule().getPromotionTimes());
        promotion.setFreeShipping(ruleWrapper.getRule().getFreeShipping());
        promotion.setDiscount(ruleWrapper.getPromotionSavedAmount());
        promotion.setDescription(ruleWrapper.getRule().getDescription());
        // intValue drops any fraction before the content value is stored as a BigDecimal.
        promotion.setContentValue((null == ruleWrapper.getRule().getContentValue()) ? null : new BigDecimal(ruleWrapper.getRule().getContentValue().intValue()));
        promotion.setPromotionIconTxtExt(ruleWrapper.getRule().getPromotionIconTxtExt());
        promotion.setMktThemeConfigPlainDto(ruleWrapper.getRule().getMktThemeConfigPlainDto());
        // 范围内产品是否满足满减满折最高级别
        promotion.setWhetherMeetHighestLevel(ruleWrapper.getRule().getWhetherMeetHighestLevel());
        // Description text depends on the front type, with condition and content values scaled as
        // below; any other type gets an empty description.
        switch (ruleWrapper.getRule().getFrontPromotionType()) {
            case 1001:
                // Condition is in hundredths and content in tenths of the discount: condition
                // 10000 and content 85 give "满100.0元打8.5折".
                promotion.setPromotionDescription("满" + ruleWrapper.getRule().getConditionValue().longValue() / 100.0D + "元打" + ruleWrapper.getRule().getContentValue().intValue() / 10.0D + "折");
                break;
            case 1002: {
                // Condition 10000 and content 2000 give "满100.0减20.0"; superposition adds the
                // prefix "每" to mark the reduction as repeatable.
                String iconText = "满" + ruleWrapper.getRule().getConditionValue().longValue() / 100.0D + "减" + ruleWrapper.getRule().getContentValue().intValue() / 100.0D;
                if (ruleWrapper.getRule().isSuperposition())
                    iconText = "每" + iconText;
                promotion.setPromotionDescription(iconText);
                break;
            }
            case 1003:
                // Condition is a count used as is: condition 3 and content 85 give "3件8.5折".
                promotion.setPromotionDescription(ruleWrapper.getRule().getConditionValue() + "件" + ruleWrapper.getRule().getContentValue().intValue() / 10.0D + "折");
                break;
            case 1004: {
                // Condition 3 and content 1000 give "满3件减10.0元", with the same "每" prefix for
                // superposition.
                String iconText = "满" + ruleWrapper.getRule().getConditionValue() + "件减" + ruleWrapper.getRule().getContentValue().intValue() / 100.0D + "元";
                if (ruleWrapper.getRule().isSuperposition())
                    iconText = "每" + iconText;
                promotion.setPromotionDescription(iconText);
                break;
            }
            default:
                promotion.setPromotionDescription("");
                break;
        }
        return promotion;
    }


    /**
     * Gives each matched product its own promotion record whose num, discount and store come from
     * that product; it runs after the sharing callback has set cartPromotionSavedAmount.
     */
    private void storagePromotions(PromotionRuleWrapper ruleWrapper) {
        for (GeneralProduct product : ruleWrapper.getProducts()) {
            OrderPromotion promotion = buildPromotion(ruleWrapper);
            promotion.setNum(product.getNum());
            promotion.setDiscount(product.getCartPromotionSavedAmount());
            promotion.setStoreId(product.getStoreId());
            product.getPromotions().add(promotion);
            // Sets free shipping when the product has none or the promotion's value is at least
            // the product's; a null promotion value is only set when the product's value is also
            // null.
            if (null == product.getFreeShipping() || (null != promotion.getFreeShipping() && product
                    .getFreeShipping().intValue() <= promotion.getFreeShipping().intValue()))
                product.setFreeShipping(promotion.getFreeShipping());
        }
    }

    /**
     * Binds one remote rule to the context products it covers, together with the totals and saved
     * amount that resolver derives from the checked ones.
     */
    private static class PromotionRuleWrapper {
        private PromotionRuleDTO rule;

        /**
         * Context products that are valid, whose purchase type allows cart promotions and that are
         * listed in the rule's mpIds, whether checked or not.
         */
        private List<GeneralProduct> products;

        /**
         * Sum of the converted amounts of checked products; reset by each resolver call.
         */
        private BigDecimal totalAmount = BigDecimal.ZERO;

        private Integer totalNum = Integer.valueOf(0);

        /**
         * Saved amount for the whole rule; resolver caps it at totalAmount.
         */
        private BigDecimal promotionSavedAmount = BigDecimal.ZERO;

        /**
         * Derived from the rule's content and condition types in of; selects the formula in
         * resolver.
         */
        private Integer promotionType;

        public PromotionRuleWrapper(PromotionRuleDTO rule) {
            this.rule = rule;
        }

        public PromotionRuleDTO getRule() {
            return this.rule;
        }

        public void setRule(PromotionRuleDTO rule) {
            this.rule = rule;
        }

        public List<GeneralProduct> getProducts() {
            return this.products;
        }

        public void setProducts(List<GeneralProduct> products) {
            this.products = products;
        }

        public BigDecimal getTotalAmount() {
            return this.totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Integer getTotalNum() {
            return this.totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public BigDecimal getPromotionSavedAmount() {
            return this.promotionSavedAmount;
        }

        public void setPromotionSavedAmount(BigDecimal promotionSavedAmount) {
            this.promotionSavedAmount = promotionSavedAmount;
        }

        public Integer getPromotionType() {
            return this.promotionType;
        }

        public void setPromotionType(Integer promotionType) {
            this.promotionType = promotionType;
        }

        /**
         * Products are filtered from the live context list, so the wrapper holds the same objects
         * that the sharing step later updates.
         */
        public static PromotionRuleWrapper of(GeneralContext context, PromotionRuleDTO rule) {
            PromotionRuleWrapper ruleWrapper = new PromotionRuleWrapper(rule);
            Predicate<GeneralProduct> predicate = product -> (GeneralProductStates
                    .isValid(product) && PurchaseTypes.isAllowPromotions(product
                    .getPurchaseType() , PromotionTypes.CART_PROMOTION));
            predicate = predicate.and(product -> ruleWrapper.getRule().getMpIds()
                    .contains(product.getMpId()));
            ruleWrapper.setProducts(context.getProducts()
                    .stream().filter(predicate).collect(Collectors.toList()));
            ruleWrapper.setPromotionType(
                    PromotionTypes.getPromotionType(ruleWrapper
                            .getRule().getContentType(), ruleWrapper.getRule().getConditionType()));
            return ruleWrapper.resolver();
        }

        /**
         * Totals the checked products, then picks a formula by promotionType; unlisted types keep
         * the current saved amount. It must run after products and promotionType are set, as of
         * does.
         */
        public PromotionRuleWrapper resolver() {
            this.totalAmount = BigDecimal.ZERO;
            this.totalNum = Integer.valueOf(0);
            for (GeneralProduct product : this.products) {
                // Only checked products (flag 1) count toward the totals.
                if (1 == product.getChecked().intValue()) {
                    GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);
                    this.totalAmount = Checkouts.of()
                            .add(new BigDecimal[]{this.totalAmount, promotionProduct.getAmount()}).get();
                    this.totalNum = Checkouts.of()
                            .add(new Integer[]{this.totalNum, promotionProduct.getNum()}).get().intValue();
                }
            }
            // Rules without superposition apply once.
            double promotionTimes = 1.0D;
            if (Comparators.eq(this.promotionType, Integer.valueOf(1002))) {
                if (getRule().isSuperposition()) {
                    // The total is scaled by 100 to match the condition's unit. A total of 250.00
                    // with condition 10000 gives floor(2.5) = 2 times, reduced to multiLimit when
                    // that is positive and smaller. Content 2000 then saves 2000 × 2 / 100 = 40.
                    promotionTimes = Math.floor(Checkouts.of()
                            .multiply(this.totalAmount, Integer.valueOf(100))
                            .divide(new Long[] { getRule().getConditionValue() })
                            .get().doubleValue());
                    int limitTimes = ((Integer)Optional.ofNullable(getRule().getMultiLimit()).orElse(Integer.valueOf(0))).intValue();
                    if (limitTimes > 0 && (promotionTimes > limitTimes))
                        promotionTimes = limitTimes;
                }
                this.promotionSavedAmount = Checkouts.of(getRule().getContentValue())
                        .multiply(new Double[] { Double.valueOf(promotionTimes) })
                        .divide(new Integer[] { Integer.valueOf(100) }).get();
            } else if (Comparators.eq(this.promotionType, Integer.valueOf(1004))) {
                if (getRule().isSuperposition()) {
                    // Count-based: 7 items with condition 3 give floor(2.33) = 2 times, and
                    // content 1000 then saves 1000 × 2 / 100 = 20.
                    promotionTimes = Math.floor(Checkouts.of()
                            .divide(this.totalNum, getRule().getConditionValue())
                            .get().doubleValue());
                    int limitTimes = ((Integer)Optional.ofNullable(getRule().getMultiLimit()).orElse(Integer.valueOf(0))).intValue();
                    if (limitTimes > 0 && (promotionTimes > limitTimes))
                        promotionTimes = limitTimes;
                }
                this.promotionSavedAmount = Checkouts.of(getRule().getContentValue())
                        .multiply(new Double[] { Double.valueOf(promotionTimes) })
                        .divide(new Integer[] { Integer.valueOf(100) }).get();
            } else if (Comparators.eq(this.promotionType, Integer.valueOf(1001)) ||
                    Comparators.eq(this.promotionType, Integer.valueOf(1003))) {
                // Content is the percentage paid: content 85 on a total of 200 leaves 170 to pay,
                // so 30 is saved.
                BigDecimal discountAmount =
                        Checkouts.of(getRule().getContentValue())
                                .multiply(new BigDecimal[] { this.totalAmount })
                                .divide(new Integer[] { Integer.valueOf(100) }).get();
                this.promotionSavedAmount = Checkouts.of()
                        .subtract(new BigDecimal[] { this.totalAmount, discountAmount }).get();
            } else if (Comparators.eq(this.promotionType, Integer.valueOf(1016)) ||
                    Comparators.eq(this.promotionType, Integer.valueOf(1017))) {
                // These types take the saving already given in the rule's discountAmount.
                this.promotionSavedAmount = getRule().getDiscountAmount();
            }
            // The saving is capped at the checked total, so a rule never saves more than its
            // checked products cost.
            if (Comparators.gt(this.promotionSavedAmount, this.totalAmount)) {
                this.promotionSavedAmount = this.totalAmount;
            }
            // Written back into the rule so buildPromotion reports the times applied; fractions
            // were already floored.
            getRule().setPromotionTimes((int)promotionTimes);
            return this;
        }
    }
}

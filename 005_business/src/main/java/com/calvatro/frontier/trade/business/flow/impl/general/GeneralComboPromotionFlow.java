/*
 * Reads the shared GeneralContext from the flow context. For a CART flow it returns early when the
 * context's promotion types lack the gift type, and otherwise it may record the head channel code
 * on the context. The private helpers form a combo-promotion pipeline. getComboPromotions prunes
 * invalid combo rows, groups main and child rows into a remote request, and clears combos the
 * response leaves out. setComboPromotionProperties takes that response and reprices matching rows,
 * saves per-product promotions through storagePromotions, and adds one combo OrderPromotion per
 * returned offer, each built by buildPromotion.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.constant.PromotionTypeConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.constant.ComboOfferNotEffectiveReasonEmun;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListInputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.ComboOfferOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.constants.OuserFilterConstants;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralComboPromotionFlow implements IFlowable {

    protected final static Logger logger = LoggerFactory.getLogger(GeneralComboPromotionFlow.class);

    @Autowired
    private PromotionRemoteService promotionRemoteService;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {

        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 判断促销信息
        List<Integer> promotionTypes = context.getPromotionType();
        String flowName = ctx.getFlow().name();

        // The early return needs both conditions: the flow name must be exactly "CART" and the
        // type list must be empty or lack GIFT_PROMOTION, so any other flow goes on whatever the
        // types are.
        if((CollectionUtils.isEmpty(promotionTypes) || !promotionTypes.contains(PromotionTypeConstant.GIFT_PROMOTION)) && StringUtils.equals(flowName, "CART")) {
            logger.info("购物车商品未配置赠送类促销，跳过赠送类促销优惠逻辑，流程编码：{}", ctx.getFlowCode());
            return;
        }
        String channelCode = DomainContainer.getHeadChannelCode();
        // The channel code is kept only if it is in BENSI_CHANNELS or is non-empty and starts with
        // "0". For example, "012" is stored, while an empty code outside the set leaves the
        // context channel untouched.
        if (OuserFilterConstants.BENSI_CHANNELS.contains(channelCode) ||
                (StringUtils.isNotEmpty(channelCode) && channelCode.startsWith("0"))) {
            context.setChannelCode(channelCode);
        }

        logger.info("配置不使用套餐促销，跳过套餐促销逻辑，流程编码：{}", ctx.getFlowCode());
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_COMBO_PROMOTION;
    }

    /**
     * Returns null when no main combo rows survive validation, and no remote call is made in that
     * case.
     */
    private ComboOfferListOutputDTO getComboPromotions(GeneralContext context) {

        // Validation runs first, so rows it removes are neither grouped nor sent to the promotion
        // service.
        validateComboProduct(context);
        // 按主品项ID分组
        Map<String, List<GeneralProduct>> productMap = context.getProducts().stream()
                .filter(item -> PurchaseTypes.isCombo(item.getPurchaseType()) && StringUtils.isNotBlank(item.getMainItemId()))
                .collect(Collectors.groupingBy(OrderProduct::getMainItemId));
        // Main combo rows are grouped under the key "isMain", and each child row is grouped under
        // its main row's item id, which is how the children are looked up below.
        List<GeneralProduct> combinedProducts = productMap.get("isMain");
        if (CollectionUtils.isEmpty(combinedProducts)) {
            return null;
        }
        List<ComboOfferInputDTO> comboOfferInputs = Lists.newArrayList();
        for (GeneralProduct product : combinedProducts) {
            ComboOfferInputDTO comboOfferInput = new ComboOfferInputDTO();
            comboOfferInput.setItemId(product.getItemId());
            comboOfferInput.setChecked(Comparators.isTrue(product.getChecked()));
            comboOfferInput.setPromotionId(product.getObjectId());
            List<PromotionCartItem> promotionItems = Lists.newArrayList();
            PromotionCartItem mainItem = new PromotionCartItem();
            mainItem.setMpId(product.getMpId());
            // The original price is sent when present and the current price otherwise, so the
            // service prices the combo from the undiscounted value.
            mainItem.setPrice(Optional.ofNullable(product.getOriginalPrice()).orElse(product.getPrice()));
            mainItem.setNum(product.getNum());
            mainItem.setIsMain(true);
            promotionItems.add(mainItem);
            List<GeneralProduct> children = productMap.get(product.getItemId());
            if (CollectionUtils.isNotEmpty(children)) {
                for (GeneralProduct child : children) {
                    PromotionCartItem childItem = new PromotionCartItem();
                    childItem.setMpId(child.getMpId());
                    childItem.setPrice(Optional.ofNullable(child.getOriginalPrice()).orElse(child.getPrice()));
                    childItem.setNum(child.getNum());
                    childItem.setIsMain(false);
                    promotionItems.add(childItem);
                }
            }
            comboOfferInput.setPromotionCartItemList(promotionItems);
            comboOfferInputs.add(comboOfferInput);
        }
        ComboOfferListInputDTO comboOfferListInput = new ComboOfferListInputDTO();
        Integer platform;
        // A non-blank jkAppId is used directly as the platform and must be numeric, since
        // Integer.parseInt throws NumberFormatException otherwise. Without it the platform id is
        // mapped to a promotion channel.
        if (StringUtils.isBlank(context.getJkAppId())) {
            platform = Platforms.getPromotionChannel(context.getPlatformId());
        } else {
            platform = Integer.parseInt(context.getJkAppId());
        }
        comboOfferListInput.setPlatformId(platform);
        comboOfferListInput.setUserId(context.getUserId());
        comboOfferListInput.setChannelCode(context.getChannelCode());
        comboOfferListInput.setStoreId(context.getStoreId());
        comboOfferListInput.setComboOfferInputDTOs(comboOfferInputs);
        comboOfferListInput.setSysCode(MemberContainer.getUserCookie().getSysCode());
        ComboOfferListOutputDTO comboPromotions = promotionRemoteService.getCartComboPromotions(comboOfferListInput);
        // 清理无效套餐
        List<String> ephemeralItemIds = combinedProducts.stream().map(OrderProduct::getItemId).collect(Collectors.toList());
        if (null != comboPromotions && CollectionUtils.isNotEmpty(comboPromotions.getComboOfferOutputDTOList())) {
            List<String> persistentItemIds = comboPromotions.getComboOfferOutputDTOList().stream().map(ComboOfferOutputDTO::getItemId).collect(Collectors.toList());
            ephemeralItemIds.removeAll(persistentItemIds);
        }
        if (CollectionUtils.isNotEmpty(ephemeralItemIds)) {
            // Both the row's item id and its main item id are checked, so child rows, which carry
            // the main id as mainItemId, are cleared with their main row.
            GeneralParser.clear(context, candidate -> Comparators.contains(candidate.getItemId(), new Object[]{ephemeralItemIds}) || Comparators.contains(candidate.getMainItemId(), new Object[]{ephemeralItemIds}));
        }
        return comboPromotions;
    }

    private void validateComboProduct(GeneralContext context) {

        // The ids are captured before any removal, so a child's main reference is checked against
        // the full original list.
        List<String> itemIds = context.getProducts().stream().map(OrderProduct::getItemId).collect(Collectors.toList());
        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
        // The explicit iterator allows in-place removal while looping; removing through the list
        // inside a for-each would throw ConcurrentModificationException.
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            // A combo row is dropped if its state is invalid or its main item id matches neither
            // "isMain" nor any item id in the cart. Non-combo rows are never removed here.
            boolean judge = PurchaseTypes.isCombo(product.getPurchaseType()) &&
                    (GeneralProductStates.isInvalid(product) || !Comparators.contains(product.getMainItemId(), new Object[]{"isMain", itemIds}));
            if (judge) {
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_COMBO_PRODUCT));
                productIterator.remove();
            }
        }
        // If pruning empties the cart, an all-products-invalid error is recorded in addition to
        // the per-row errors.
        if (CollectionUtils.isEmpty(context.getProducts())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
        }
    }

    private void setComboPromotionProperties(GeneralContext context, ComboOfferListOutputDTO comboPromotions) {

        if (null != comboPromotions && !CollectionUtils.isEmpty(comboPromotions.getComboOfferOutputDTOList())) {
            // The sequence is started once per call, before any buildPromotion reads it for the
            // promotion group.
            GeneralParser.seqStart();
            for (ComboOfferOutputDTO comboPromotion : comboPromotions.getComboOfferOutputDTOList()) {
                // The error is added only when the config flag asks for combo status validation.
                // Processing of the offer goes on either way.
                if (context.getConfig().isValidateCombinedPromotionStatus() &&
                        (Comparators.isFalse(comboPromotion.getCanEffective()) || CollectionUtils.isEmpty(comboPromotion.getProductItems()))) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_COMBO_PRODUCT));
                }
                Predicate<GeneralProduct> comboProductPredicate = candidate -> Comparators.contains(comboPromotion.getItemId(), new String[]{candidate.getItemId(), candidate.getMainItemId()});
                // An offer with no product items has all its rows cleared and is skipped. This
                // also guarantees buildPromotion below gets a non-empty item list to stream.
                if (CollectionUtils.isEmpty(comboPromotion.getProductItems())) {
                    GeneralParser.clear(context, comboProductPredicate);
                    continue;
                }
                // Items are keyed by mpId, so a duplicate mpId within one offer makes toMap throw
                // IllegalStateException.
                Map<Long, PromotionCartItem> comboProductMap = comboPromotion.getProductItems().stream().collect(Collectors.toMap(PromotionCartItem::getMpId, Function.identity()));
                OrderPromotion promotion = buildPromotion(comboPromotion);
                // An ineffective offer starts disabled and unchecked, and the reason checks below
                // decide whether its rows survive.
                if (Comparators.isFalse(comboPromotion.getCanEffective())) {
                    promotion.setDisabled(1);
                    promotion.setChecked(0);
                    if (CollectionUtils.isNotEmpty(comboPromotion.getCanNotBuyReasons())) {
                        // 获取不可用套餐明细
                        List<ComboOfferNotEffectiveReasonEmun> reasons = Lists.newArrayList(ComboOfferNotEffectiveReasonEmun.STATUS_INVALID, ComboOfferNotEffectiveReasonEmun.CHECK_ACTIVITIOBJ_FALSE, ComboOfferNotEffectiveReasonEmun.CHECK_SKUPROMOTION_FALSE, ComboOfferNotEffectiveReasonEmun.CHECK_PROMOTION_RULE);
                        // After retainAll, the list holds only the four business-failure reasons
                        // that the service actually reported. Any one of them clears the whole
                        // combo.
                        reasons.retainAll(comboPromotion.getCanNotBuyReasons());
                        if (CollectionUtils.isNotEmpty(reasons)) {
                            // 真的业务失效，清空商品促销
                            GeneralParser.clear(context, comboProductPredicate);
                        } else if (comboPromotion.getCanNotBuyReasons().contains(ComboOfferNotEffectiveReasonEmun.NOT_FUND_MPID_FROM_PROMOTIONID)) {
                            // 下架商品失效，删除套餐中的下架商品
                            GeneralParser.clear(context, comboProductPredicate.and(candidate -> !comboProductMap.containsKey(candidate.getMpId())));
                            // When the only failure is an off-shelf item, the missing rows are
                            // cleared and the promotion is re-enabled, though it stays unchecked.
                            promotion.setDisabled(0);
                        }
                    }
                }
                for (GeneralProduct product : context.getProducts()) {
                    PromotionCartItem comboProduct = comboProductMap.get(product.getMpId());
                    // A row must match both by mpId and by belonging to this offer's item group.
                    // This stops the same mpId in another combo from being repriced.
                    if (null == comboProduct || !comboProductPredicate.test(product)) {
                        continue;
                    }
                    // The price is replaced first, because the saving is derived from it. The
                    // saving is (originalPrice - price) * num: with original 100, combo price 80
                    // and num 2, the saving is 40. It is added to any earlier promotion saving,
                    // and the amount becomes productAmount minus that total, so 200 - 40 = 160
                    // when no prior saving exists.
                    product.setPrice(comboProduct.getComboOfferPrice());
                    product.setComboPromotionSavedAmount(Checkouts.of().subtract(product.getOriginalPrice(), product.getPrice()).multiply(product.getNum()).get());
                    product.setPromotionSavedAmount(Checkouts.of().add(product.getPromotionSavedAmount(), product.getComboPromotionSavedAmount()).get());
                    product.setAmount(Checkouts.of().subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get());
                    product.setActualPayAmount(product.getAmount());
                    // Only effective offers attach a per-product promotion. Rows of ineffective
                    // offers are unchecked instead.
                    if (Comparators.isTrue(comboPromotion.getCanEffective())) {
                        storagePromotions(product, comboPromotion, comboProduct);
                    } else {
                        product.setChecked(0);
                    }
                    if (Comparators.isFalse(comboProduct.getCanEffective())) {
                        // The limit message appears only when the purchasable count is below the
                        // row quantity. For example, with canBuyNum 1 and num 3 the row says at
                        // most 1 can be bought; otherwise the state carries a null message.
                        String message = Comparators.lt(comboProduct.getCanBuyNum(), product.getNum()) ? String.format("该商品最多购买%s个", comboProduct.getCanBuyNum()) : null;
                        GeneralProductStates.setState(product, GeneralProductStates.INVALID_COMBO, message);
                    }
                }
                // The combo-level promotion is added even when disabled, so the caller can still
                // show the unavailable offer.
                context.getPromotions().add(promotion);
            }
        }
    }

    /**
     * Maps offer fields onto a COMBO_PROMOTION record. The offer's product items must be non-null,
     * because their mpIds are streamed.
     */
    private OrderPromotion buildPromotion(ComboOfferOutputDTO comboPromotion) {

        OrderPromotion promotion = OrderPromotion.of(PromotionTypes.COMBO_PROMOTION);
        promotion.setPromotionId(comboPromotion.getPromotionId());
        promotion.setPromotionName(comboPromotion.getPromTitle());
        promotion.setPromotionType(comboPromotion.getFrontPromotionType());
        promotion.setFlag(comboPromotion.getCanEffective());
        promotion.setIconUrl(comboPromotion.getPromIconUrl());
        promotion.setIconText(comboPromotion.getPromIconText());
        promotion.setFreeShipping(comboPromotion.getFreeShipping());
        promotion.setDiscount(comboPromotion.getPromotionAmount());
        promotion.setDescription(comboPromotion.getRuleDesc());
        promotion.setItemId(comboPromotion.getItemId());
        promotion.setMpIds(comboPromotion.getProductItems().stream().map(PromotionCartItem::getMpId).collect(Collectors.toList()));
        promotion.setPromotionGroup(GeneralParser.seqGet());
        return promotion;
    }

    /**
     * Builds a copy of the combo promotion scoped to one row, with that row's quantity, rule id
     * and combo price. The discount is overridden with the row's own combo saving in place of the
     * offer-wide promotion amount.
     */
    private void storagePromotions(GeneralProduct product, ComboOfferOutputDTO comboPromotion, PromotionCartItem comboProduct) {

        OrderPromotion promotion = buildPromotion(comboPromotion);
        promotion.setNum(product.getNum());
        promotion.setPromotionRuleId(comboProduct.getPromotionRuleId());
        promotion.setPromotionPrice(comboProduct.getComboOfferPrice());
        promotion.setDiscount(product.getComboPromotionSavedAmount());
        product.getPromotions().add(promotion);
    }
}

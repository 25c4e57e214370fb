/*
 * Prepares free-shipping promotion data for a general checkout context as one order-flow node.
 * onFlow returns early when the context's config disallows free shipping. Otherwise it turns each
 * product whose purchase type may join the free-shipping promotion into a cart item and, when
 * there is at least one, fills a PromotionFreeShippingInputDTO with the items, the user, the
 * mapped promotion channel and the store. setFreeShippingPromotionProperties takes free-shipping
 * promotion results and attaches an OrderPromotion to each eligible product that a result lists.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.dto.promotion.PromotionFreeShippingInputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionFreeShippingOutputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 订单包邮促销流
 */
@Component
public class OrderFreeShippingPromotionFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(OrderFreeShippingPromotionFlow.class);

    @Autowired
    private PromotionRemoteService promotionRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String data) throws Exception {

        // The context must be a GeneralContext under the CONTEXT key, and its config is read
        // without a null check.
        GeneralContext context = (GeneralContext) flowContext.getData(FlowDataEnum.CONTEXT);
        if (!context.getConfig().isAllowUseFreeShipping()) {

            logger.info("配置不使用包邮促销，跳过设置商品包邮逻辑，流程编码：{}", flowContext.getFlowCode());
            return;
        }

        PromotionFreeShippingInputDTO input = new PromotionFreeShippingInputDTO();
        List<PromotionCartItem> items = Lists.newArrayList();
        // Products whose purchase type blocks the free-shipping promotion are left out, so the
        // item list may be shorter than the product list.
        for (GeneralProduct orderProduct : context.getProducts()) {
            // 不允许参与包邮的商品，直接跳过
            if (!PurchaseTypes.isAllowPromotions(orderProduct.getPurchaseType(), PromotionTypes.FREE_SHIPPING_PROMOTION)) {
                continue;
            }

            PromotionCartItem item = new PromotionCartItem();
            // The identifier is the product id as text, so two lines with the same product id
            // share an identifier.
            item.setIdentifier(String.valueOf(orderProduct.getMpId()));
            item.setMpId(orderProduct.getMpId());
            item.setMerchantId(orderProduct.getMerchantId());
            item.setNum(orderProduct.getNum());
            item.setPrice(orderProduct.getPrice());
            // The amount is the product's actual pay amount, not price times quantity, so earlier
            // discounts are reflected here.
            item.setAmount(orderProduct.getActualPayAmount());
            item.setGift(PurchaseTypes.isGift(orderProduct.getPurchaseType()));
            items.add(item);
        }

        // 有可参与包邮的商品时设置包邮促销入参
        if (CollectionUtils.isNotEmpty(items)) {

            // With no eligible products the input keeps none of these fields.
            input.setProductItemList(items);
            input.setUserId(context.getUserId());
            // The platform id is mapped through Platforms.getPromotionChannel before it is stored
            // on the input.
            input.setPlatformId(Platforms.getPromotionChannel(context.getPlatformId()));
            input.setStoreId(context.getStoreId());
        }
    }

    /**
     * 设置商品的包邮促销信息
     */
    private void setFreeShippingPromotionProperties(GeneralContext context, List<PromotionFreeShippingOutputDTO> freeShippingPromotions) {
        // A null or empty result list leaves every product unchanged.
        if (CollectionUtils.isEmpty(freeShippingPromotions)) {
            return;
        }

        for (PromotionFreeShippingOutputDTO item : freeShippingPromotions) {

            // 无商品信息
            if (CollectionUtils.isEmpty(item.getMpList())) {
                continue;
            }

            // A product listed by several promotions gets one OrderPromotion from each of them.
            for (GeneralProduct product : context.getProducts()) {

                // 不允许参与促销
                if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.FREE_SHIPPING_PROMOTION)) {
                    continue;
                }

                // 商品不在优惠分摊范围内
                if (!Comparators.contains(product.getMpId(), item.getMpList())) {
                    continue;
                }

                // Each promotion carries the result's full product id list, not just this
                // product's id.
                OrderPromotion promotion = OrderPromotion.of(PromotionTypes.FREE_SHIPPING_PROMOTION);
                promotion.setPromotionId(item.getPromotionId());
                promotion.setPromotionName(item.getPromTitle());
                promotion.setPromotionType(item.getFrontPromotionType());
                promotion.setFreeShipping(item.getFreeShipping());
                promotion.setMpIds(item.getMpList());
                product.getPromotions().add(promotion);

                // The theme config is set after the promotion is added to the product, and it
                // still shows on that product because the list holds the same object.
                MktThemeConfigPlainDto mktThemeConfigPlainDto = new MktThemeConfigPlainDto();
                mktThemeConfigPlainDto.setAllocationType(item.getAllocationType());
                mktThemeConfigPlainDto.setPlatformValue(item.getPlatformValue());
                promotion.setMktThemeConfigPlainDto(mktThemeConfigPlainDto);
            }
        }
    }

    @Override
    public IFlowNode getNode() {
        // Binds this step to the ORDER_FREE_SHIPPING_PROMOTION node.
        return FlowNode.ORDER_FREE_SHIPPING_PROMOTION;
    }
}

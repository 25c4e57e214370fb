/*
 * Prepares a group-buy order on top of the inherited quick-purchase preparation. onFlow runs that
 * preparation first, flags the order to join a groupon automatically, validates it through
 * SessionOrderValidator, and then setGroupBuyProperties reprices the first product from the
 * groupon theme returned by the promotion service. The unit price is the theme's activity price
 * divided by its num, the line amount is that unit price times the product's quantity, tax is
 * zeroed, and the theme's id, title, member limit, coupon flag, parent group and promotion type
 * are copied onto the context.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.dto.promotion.PatchGrouponThemeOutputDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderPrepareGroupContextFlow extends OrderPrepareQuickPurchaseContextFlow {

    @Autowired
    private PromotionRemoteService promotionRemoteService;

    @Autowired
    private ProductRemoteService productRemoteService;

    @Autowired
    private SessionOrderValidator sessionOrderValidator;


    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // Must run first: setGroupBuyProperties reads the first entry of context.getProducts(),
        // which has to exist by then.
        super.onFlow(ctx, data);
        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);

        // Set before validation, so the validator already sees the order marked for auto-join.
        context.setNeedAutoJoinGroupon(true);

        // Runs after the quick-purchase preparation, so the context already holds its products
        // when it is validated.
        sessionOrderValidator.validateGroupBuy(context);

        setGroupBuyProperties(context);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PREPARE_GROUP_CONTEXT;
    }

    private void setGroupBuyProperties(PerfectOrderContext context) {
        GeneralProduct product = context.getProducts().get(0);
        // The theme is queried for the requested groupon id, company, user and the first product's
        // mpId.
        PatchGrouponThemeOutputDTO groupBuy = promotionRemoteService.queryPatchGrouponInfoById(context.getGrouponId(), context.getCompanyId(), context.getUserId(), product.getMpId());
        // A missing num or a num below 1 is rejected, which also keeps the division below from
        // using zero or a negative divisor.
        if (null == groupBuy.getNum() || Comparators.lt(groupBuy.getNum(), 1)) {
            throw OdyExceptionFactory.businessException("130040");
        }
        // The theme's product must be the same mpId as the product being ordered.
        if (Comparators.nq(groupBuy.getMpId(), product.getMpId())) {
            throw OdyExceptionFactory.businessException("130041");
        }
        // Replaces the requested groupon id with the id of the theme actually returned.
        context.setGrouponId(groupBuy.getId());
        context.setGroupBuyTitle(groupBuy.getActivityTitle());
        context.setGroupBuyLimitNum(groupBuy.getGroupMembers());
        context.setGroupBuyCanUseCoupon(groupBuy.getCanUseCoupon());
        // The order's activity id is the theme's parent group id, not the groupon id.
        context.setOrderActivityId(groupBuy.getParentGroupId());
        context.setOrderActivityType(groupBuy.getFrontPromotionType());
        // Example: activity price 30 with num 3 gives a unit price of 10; with a product quantity
        // of 2 the amount, payable amount and product amount all become 20.
        BigDecimal groupBuyPrice = Checkouts.of().divide(groupBuy.getActivityPrice(),groupBuy.getNum()).get();
        product.setPrice(groupBuyPrice);
        product.setOriginalPrice(groupBuyPrice);
        product.setProductAmount(Checkouts.of().multiply(groupBuyPrice, product.getNum()).get());
        product.setAmount(product.getProductAmount());
        product.setActualPayAmount (product.getProductAmount());
        // Tax is forced to zero for group-buy lines.
        product.setTax(BigDecimal.ZERO);
        product.setFreeShipping(groupBuy.getFreeShipping());

        // Only the first price entry is read; an empty result leaves market price and purchase
        // price unset.
        List<MerchantProductPriceChannelVO> prices = productRemoteService.getProductPromotionPricesBatch(Lists.newArrayList(product.getMpId()), context);
        if (CollectionUtils.isNotEmpty(prices)) {
            product.setMarketPrice(prices.get(0).getMarketPrice());
            product.setPricePurchasing(prices.get(0).getPurchasePriceWithTax());
        }
    }

}

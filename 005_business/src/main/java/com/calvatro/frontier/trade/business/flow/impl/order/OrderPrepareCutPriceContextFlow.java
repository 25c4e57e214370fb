/*
 * Builds the single order line for a cut-price (bargain) purchase and marks the order as belonging
 * to that activity. onFlow reads the shared PerfectOrderContext and passes its cut-price id and
 * user id to getCutPrice, which asks the promotion service for the user's instance and rejects
 * unusable ones. From the returned current price it fills every price field of one GeneralProduct,
 * adds market and purchase prices from the product service when available, and replaces the
 * context's product list. It then copies the activity id, promotion type and coupon flag onto the
 * context.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.constant.OrderConstant;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.promotion.CutPriceInstInputVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 砍价活动购买流程节点
 **/
@Component
public class OrderPrepareCutPriceContextFlow implements IFlowable {
    /**
     * Used only by getCutPrice to check the user's cut-price instance.
     */
    @Autowired
    private PromotionRemoteService promotionRemoteService;

    /**
     * Supplies market and purchase prices for the single product built in onFlow.
     */
    @Autowired
    private ProductRemoteService productRemoteService;

    private final static Logger logger = LoggerFactory.getLogger(OrderPrepareCutPriceContextFlow.class);

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // An earlier node must have stored the context under CONTEXT; the cut-price id, user id
        // and share code all come from it.
        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);

        //1.参与砍价活动前置校验
        CutPriceInstInputVO cutPrice = getCutPrice(context.getCutPriceId(), context.getUserId());
        //2.塞入商品
        GeneralProduct product = new GeneralProduct();
        product.setShareCode(context.getShareCode());//分享码
        product.setMpId(cutPrice.getMpId());
        // Original price, price, product amount and amount all take the current cut price, so no
        // discount shows up as a difference between them.
        product.setOriginalPrice(cutPrice.getCurrentPrice());
        product.setPrice(cutPrice.getCurrentPrice());
        product.setProductAmount(cutPrice.getCurrentPrice());
        // Amount is not multiplied by the quantity set below; it equals the current price as-is.
        product.setAmount(cutPrice.getCurrentPrice());
        // Copied from the product amount, so the payable amount also equals the current cut price
        // at this point.
        product.setActualPayAmount(product.getProductAmount());
        product.setNum(OrderConstant.CUT_PRICE_DEFAULT_NUM);
        product.setFreeShipping(cutPrice.getFreeShipping());
        //商品信息
        List<MerchantProductPriceChannelVO> prices = productRemoteService.getProductPromotionPricesBatch(Lists.newArrayList(product.getMpId()), context);
        // One mpId was requested, so only the first entry is read; an empty or null result leaves
        // market price and purchase price unset without failing the flow.
        if (CollectionUtils.isNotEmpty(prices)) {
            product.setMarketPrice(prices.get(0).getMarketPrice());
            product.setPricePurchasing(prices.get(0).getPurchasePriceWithTax());
        }
        // Overwrites any products already on the context with this single line.
        context.setProducts(Lists.newArrayList(product));

        //3.塞入砍价活动信息
        context.setOrderActivityId(cutPrice.getRefThemeId());
        // The activity id comes from the instance's ref theme id, not from the cut-price id the
        // request carried.
        context.setOrderActivityType(cutPrice.getFrontPromotionType());
        context.setCutPriceCanUseCoupon(cutPrice.getCanUseCoupon());
    }

    @Override
    public IFlowNode getNode() {
        // Key under which this node is registered in the flow.
        return FlowNode.ORDER_PREPARE_CUT_PRICE_CONTEXT;
    }

    /**
     * 活动校验
     */
    private CutPriceInstInputVO getCutPrice(Long cutPriceId, Long userId) {
        CutPriceInstInputVO cutPrice = promotionRemoteService.checkCutPriceInfo(userId, cutPriceId);
        // Rejects a missing instance, a missing mpId or a negative current price; a price of
        // exactly zero passes, e.g. an item cut all the way down to 0 is still orderable.
        if (cutPrice == null || cutPrice.getMpId() == null || Comparators.lt(cutPrice.getCurrentPrice(), BigDecimal.ZERO)) {
            throw OdyExceptionFactory.businessException("130030");
        }
        return cutPrice;
    }
}

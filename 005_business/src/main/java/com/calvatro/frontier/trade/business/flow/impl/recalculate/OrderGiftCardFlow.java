/*
 * Recalculates how much of the user's gift-card balance pays for the order's products and spreads
 * that amount over them. onFlow runs only when VirtualPayManager allows it, and it first clears
 * each product's gift-card share. When the config allows gift cards, it builds a new OrderGiftCard
 * from the remote balance, caps it at the products' total and, if the user already chose the card,
 * divides it across the products. The new card replaces the one in the context, and refresh is
 * passed the per-product share.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.AccountTypeEnum;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderGiftCardFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderGiftCardFlow.class);

    @Resource
    private UserRemoteService userRemoteService;

    public void onFlow(FlowContext flowContext, String param) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext)flowContext.getData(FlowDataEnum.CONTEXT);

        VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
        if (virtualPayManager.isInterrupted()) {
            return;
        }
        // Clears shares from an earlier pass, because shareGiftCardAmount sets shares and does not
        // add to them, and a product skipped this time must not keep an old share.
        virtualPayManager.reset(p -> p.setUsedGiftCardAccount(BigDecimal.ZERO));

        if (context.getConfig().isAllowUseGiftCard()) {
            OrderGiftCard orderGiftCard = getOrderGiftCard(context);
            BigDecimal amount = GeneralParser.calculateTotalAmount(context.getProducts());
            // With a balance of 300 and products totalling 200, availableAmount becomes 200, and
            // resetAvailable runs again for the new amount.
            if (amount.compareTo(orderGiftCard.getAvailableAmount()) < 0) {
                orderGiftCard.setAvailableAmount(amount);
                orderGiftCard.resetAvailable();
            }
            // The user's earlier choice is read from the card still in the context, so this check
            // must run before setGiftCard replaces it. Without that choice, usageAmount stays
            // zero.
            if(orderGiftCard.getAvailable() && GeneralParser.alreadyUsedGiftCard(context.getGiftCard())){
                orderGiftCard.setUsageAmount(orderGiftCard.getAvailableAmount());
                if(Comparators.gt(orderGiftCard.getUsageAmount(), BigDecimal.ZERO)){
                    shareGiftCardAmount(context, orderGiftCard.getUsageAmount());
                }
            }
            context.setGiftCard(orderGiftCard);
        } else {
            logger.info("配置不使用礼品卡，跳过礼品卡支付逻辑，流程编码：{}", flowContext.getFlowCode());
        }

        virtualPayManager.refresh(OrderProduct::getUsedGiftCardAccount);
    }

    /**
     * 创建礼品卡
     */
    public OrderGiftCard getOrderGiftCard(PerfectOrderContext context){
        BigDecimal availableAmount = null;
        // A failed lookup is only logged. A null, zero or negative balance becomes zero instead of
        // failing the checkout.
        try {
            availableAmount = userRemoteService.getUserAmountByTypeEnum(context.getUserId(), AccountTypeEnum.GIFT_CARD);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("查询礼品卡可用余额异常", e);
        }
        if(availableAmount == null || availableAmount.compareTo(BigDecimal.ZERO)<=0){
            availableAmount = BigDecimal.ZERO;
        }
        OrderGiftCard orderGiftCard = new OrderGiftCard();
        orderGiftCard.setUsageAmount(BigDecimal.ZERO);
        orderGiftCard.setAvailableAmount(availableAmount);
        orderGiftCard.resetAvailable();
        return orderGiftCard;
    }


    private void shareGiftCardAmount(PerfectOrderContext context, BigDecimal usageAmount) {
        // Each product records its share and has the same amount taken off its actual pay amount.
        GeneralParser.sharingAmount(context.getProducts(), usageAmount, (p, sharingAmount) -> {
            p.setUsedGiftCardAccount(sharingAmount);
            p.setActualPayAmount(Checkouts.of().subtract(p.getActualPayAmount(), sharingAmount).get());
        });
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_GIFT_CARD;
    }
}

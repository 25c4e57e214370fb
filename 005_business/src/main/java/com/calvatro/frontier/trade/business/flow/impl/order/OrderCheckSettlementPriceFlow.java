/*
 * Recalculates the product totals for an order placed after settlement. It does so only when
 * ignoreChange is not true and a settlement price is present; otherwise the context is left
 * unchanged.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import org.springframework.stereotype.Component;

@Component
public class OrderCheckSettlementPriceFlow implements IFlowable {

    @Override
    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        // The flow data under CONTEXT must be a PerfectOrderContext, or this cast throws.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        // 如果为结算后下单
        if (!Comparators.isTrue(context.getIgnoreChange()) && null != context.getSettlementPrice()) {
            // 计算商品价格
            GeneralParser.calculateTotalAmount(context.getProducts());
        }
    }

    @Override
    public IFlowNode getNode() {
        // The flow framework identifies this node by ORDER_CHECK_SETTLEMENT_PRICE.
        return FlowNode.ORDER_CHECK_SETTLEMENT_PRICE;
    }
}

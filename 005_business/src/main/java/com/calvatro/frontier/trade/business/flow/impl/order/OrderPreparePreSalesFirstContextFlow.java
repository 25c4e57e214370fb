/*
 * Registers a flow step for pre-sale first-payment orders that runs the quick-purchase context
 * preparation unchanged and differs only in the node it reports.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import org.springframework.stereotype.Component;

/**
 * 预售首付款订单
 *
 */
@Component
public class OrderPreparePreSalesFirstContextFlow extends OrderPrepareQuickPurchaseContextFlow {

    @Override
    public void onFlow(FlowContext fctx, String required) throws Exception {
        // All context building is inherited, so changes to the parent flow also change this one.
        super.onFlow(fctx, required);
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PREPARE_PRE_SALES_FIRST_CONTEXT;
    }
}

/*
 * Flow node that checks the order against the merchant's delivery scope by handing the
 * submit-order context to the session order validator.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 下单校验商家配送范围
 **/
@Component
public class SubmitOrderDistributorFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderDistributorFlow.class);

    @Resource
    private SessionOrderValidator sessionOrderValidator;


    @Override
    public void onFlow(FlowContext flowContext, String nodeCode) throws Exception {
        // The CONTEXT entry must hold a PerfectOrderContext, or the cast fails before the scope
        // check runs.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // 根据商家配送范围校验
        sessionOrderValidator.validateMerchantDistributionScope(context);
    }


    @Override
    public IFlowNode getNode() {
        // Identifies this step as the distributor node of the submit-order flow.
        return FlowNode.SUBMIT_ORDER_DISTRIBUTOR;
    }
}

/*
 * Runs the entry checks for order submission as one flow node. It takes the PerfectOrderContext
 * from the shared flow context and passes it to the session order validator. The checks run in a
 * fixed order: checkout time, merchant business hours, receiver, delivery fee, then payment
 * settings. A check runs only if the one before it returned normally.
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

import org.springframework.stereotype.Component;

/**
 * @Description 下单入口参数校验
 **/
@Component
public class SubmitOrderCheckParameterFlow implements IFlowable {


    @Resource
    private SessionOrderValidator sessionOrderValidator;


    @Override
    public void onFlow(FlowContext flowContext, String nodeCode) throws Exception {
        // The CONTEXT entry must hold a PerfectOrderContext, or the cast fails before any check
        // runs.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // 校验是否过了结算时间
        sessionOrderValidator.validateCheckoutTime(context);
        // 验证商家营业时间
        sessionOrderValidator.validateMerchantBusinessHours(context);
        // 验证收货人信息
        sessionOrderValidator.validateReceiver(context);
        // 验证配送费
        sessionOrderValidator.validateDistributionFee(context);
        // 验证用户支付设置是否合法
        sessionOrderValidator.validatePayments(context);
    }




    @Override
    public IFlowNode getNode() {
        // Identifies this step as the check-parameter node of the submit-order flow.
        return FlowNode.SUBMIT_ORDER_CHECK_PARAMETER;
    }
}

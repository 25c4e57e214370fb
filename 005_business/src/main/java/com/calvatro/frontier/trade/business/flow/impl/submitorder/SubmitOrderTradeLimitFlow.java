/*
 * Trade-limit node of the submit-order flow. onFlow does no limit check: it only reads the context
 * and logs, at info level, that the check is skipped, including the flow code.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.write.manage.PurchaseRuleCheckReadManage;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckProductDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 限购检查
 **/
@Component
public class SubmitOrderTradeLimitFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderTradeLimitFlow.class);

    @Resource
    private PurchaseRuleCheckReadManage purchaseRuleCheckReadManage;


    @Override
    public void onFlow(FlowContext flowContext, String nodeCode) throws Exception {
        // The cast still runs, so a CONTEXT entry that is not a PerfectOrderContext fails this
        // node.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        // Logged on every call, with no config read to decide it.
        logger.info("配置不限购，跳过检验限购逻辑，流程编码：{}", flowContext.getFlowCode());
    }

    private void buildRuleCheckMap(Map<Long, RuleCheckProductDTO> ruleCheckProductMap, GeneralProduct product) {
        RuleCheckProductDTO ruleCheckProduct = new RuleCheckProductDTO();
        ruleCheckProduct.setMpId(product.getMpId());
        ruleCheckProduct.setCount(product.getNum());
        ruleCheckProduct.setName(product.getName());
        ruleCheckProductMap.put(product.getMpId(), ruleCheckProduct);
    }


    @Override
    public IFlowNode getNode() {
        // Identifies this step as the trade-limit node of the submit-order flow.
        return FlowNode.SUBMIT_ORDER_TRADE_LIMIT;
    }
}

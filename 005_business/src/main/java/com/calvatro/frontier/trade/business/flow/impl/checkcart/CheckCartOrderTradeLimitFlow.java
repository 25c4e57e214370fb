/*
 * onFlow only reads the CheckCartContext from the flow context. The two private helpers describe
 * the limit check. assembleCheckProduct turns a cart operation into a RuleCheckProductDTO holding
 * its product id and final quantity, but only when the item type is in the trade-limit condition
 * set. checkProduct wraps such a list with the user id and an order count of one, then runs the
 * rules in count-only mode. It throws business error 130011 for any code other than SUCCESS.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.ErrCode;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleConstant;
import com.calvatro.frontier.trade.business.constant.PurchaseRuleErrCode;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.write.manage.PurchaseRuleCheckReadManage;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckContext;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckProductDTO;
import com.calvatro.frontier.trade.enums.RuleCheckType;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单限购校验
 */
@Component
public class CheckCartOrderTradeLimitFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(CheckCartOrderTradeLimitFlow.class);

    @Resource
    private TradeConfig tradeConfig;
    @Resource
    private PurchaseRuleCheckReadManage purchaseRuleCheckReadManage;

    @Override
    public void onFlow(FlowContext flowContext, String flowKey) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
    }

    private void checkProduct(List<RuleCheckProductDTO> productList, Long userId) {
        RuleCheckContext ruleCheckContext = new RuleCheckContext();
        // An order count of 1 tells the rule check that the listed products form a single order.
        ruleCheckContext.setTotalOrderCount(1);
        ruleCheckContext.setProductList(productList);
        ruleCheckContext.setUserId(userId);

        // RuleCheckType.ONLY_NUM limits the check to quantity rules.
        ErrCode errCode = purchaseRuleCheckReadManage.checkRules(ruleCheckContext, RuleCheckType.ONLY_NUM);
        if (!errCode.equals(PurchaseRuleErrCode.SUCCESS)) {
            // The rule's message is passed as the exception argument, so the caller gets the
            // specific text rather than only the generic code.
            throw OdyExceptionFactory.businessException("130011", errCode.getMsg());
        }
    }

    private void assembleCheckProduct(CartOperationVO sku, List<RuleCheckProductDTO> productList) {
        // Items whose type is not in CHECK_CONDITION4_TRADE_LIMIT never go into the list, so they
        // are never counted.
        if (PurchaseRuleConstant.CHECK_CONDITION4_TRADE_LIMIT.contains(sku.getItemType())) {
            RuleCheckProductDTO ruleCheckProduct = new RuleCheckProductDTO();
            ruleCheckProduct.setMpId(sku.getMpId());
            // Uses finalNum, the quantity CheckCartProductDataCheckFlow computes from the cart and
            // operation type, not the raw requested num.
            ruleCheckProduct.setCount(sku.getFinalNum());
            productList.add(ruleCheckProduct);
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_ORDER_TRADE_LIMIT;
    }

}

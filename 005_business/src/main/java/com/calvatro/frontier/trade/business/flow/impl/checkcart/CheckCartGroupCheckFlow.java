/*
 * For each main cart operation whose item type counts as a group product and which carries child
 * items, the product remote service validates the main product id, its children and its
 * ingredients together. The flow stops with business error 130010 unless the service answers the
 * string "0". Nothing is written back to the context; this node either passes or throws.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCartGroupCheckFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(CheckCartGroupCheckFlow.class);

    @Resource
    private ProductRemoteService productRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String flowKey) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        // An empty or null main-SKU list means there is nothing to validate, so the node returns
        // without any remote call.
        if (CollectionUtils.isEmpty(context.getTheMainSkus())) {
            return;
        }
        for (CartOperationVO operation : context.getTheMainSkus()) {
            if (PurchaseTypes.isGroupProduct(operation.getItemType()) && CollectionUtils.isNotEmpty(operation.getChildItems())) {
                check(operation);
            }
        }
    }


    private void check(CartOperationVO operation) {
        String validateResult = productRemoteService.validateMpChargingAndCombineRule(operation.getMpId(), operation.getChildItems(),operation.getIngredients());
        // Putting the literal first means a null result does not throw a NullPointerException
        // here; it counts as a failure like any other non-"0" answer.
        if (!"0".equals(validateResult)) {
            throw OdyExceptionFactory.businessException("130010");
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_GROUP_CHECK;
    }
}

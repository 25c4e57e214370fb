/*
 * Checks that every product in an add-to-cart request exists and is front-end sellable. Each sku's
 * mpId is looked up in the context's productMap. The first sku with no entry raises business error
 * 130005, and the first whose frontCanSale fails Comparators.eq against CANSALE_YES raises 130006,
 * so no later sku is checked.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 加车可售验证
 */
@Component
public class CheckCartCanSaleCheckFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(CheckCartCanSaleCheckFlow.class);

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        logger.info("开始流程节点：{}，CheckCartCanSaleCheckFlow start：{}","CheckCartCanSaleCheckFlow", JSONObject.toJSONString(context));
        // productMap is keyed by mpId, so skus sharing an mpId share one product record and one
        // sellable flag.
        Map<Long, MerchantProductDTO> productMap= context.getProductMap();
        for (CartOperationVO operation : context.getTheSkus()){
            MerchantProductDTO productBase = productMap.get(operation.getMpId());
            if (productBase ==null){
                throw OdyExceptionFactory.businessException("130005");
            }
            // 加车商品不可售
            if (!Comparators.eq(MerchantProductConstant.CANSALE_YES,productBase.getFrontCanSale()) ){
                throw OdyExceptionFactory.businessException("130006");
            }
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_CAN_SALE;
    }
}

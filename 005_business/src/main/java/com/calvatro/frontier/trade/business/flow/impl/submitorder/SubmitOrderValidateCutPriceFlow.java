/*
 * For cut-price orders only, confirms through PromotionRemoteService that the user's cut-price
 * instance for the context's cutPriceId is still usable before submission. Every other business
 * type passes without a remote call.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.promotion.CutPriceInstInputVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *
 * 砍价单校验
 *
 */
@Component
public class SubmitOrderValidateCutPriceFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateCutPriceFlow.class);
    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        if (Comparators.eq(OrderBusinessType.CUT_PRICE_ORDER,context.getBusinessType())){
            CutPriceInstInputVO cutPrice = promotionRemoteService.checkCutPriceInfo(context.getUserId(), context.getCutPriceId());
            //校验当前砍价信息是否有效
            if (null == cutPrice || Comparators.le(cutPrice.getCurrentPrice(), BigDecimal.ZERO) || null == cutPrice.getMpId()){
                //砍价信息无效
                throw OdyExceptionFactory.businessException("130030");
            }
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_CUT_PRICE;
    }


}

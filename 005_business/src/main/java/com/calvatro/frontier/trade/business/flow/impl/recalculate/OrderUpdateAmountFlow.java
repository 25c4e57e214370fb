/*
 * Applies a whole-order price change to offline orders during checkout recalculation. When the
 * config allows it and there are products, the gap between the order amount and the amount
 * computed by UpdateOrderAmountInputVO is spread over the products as change-price savings. This
 * lowers each product's actual pay amount, and the gap is stored back on the input as its discount
 * amount. Savings are reset through the VirtualPayManager first and passed to it with refresh
 * afterwards.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralPackageParser;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderUpdateAmountFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderUpdateAmountFlow.class);

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
        if (virtualPayManager.isInterrupted()) {
            return;
        }
        // 只有pos才有整单改价，其他全部跳过
        if (!context.getConfig().isAllUseModifyPrice()) {
            logger.info("配置不整单改价，跳过整单改价逻辑，流程编码：{}",flowContext.getFlowCode());
            return;
        }
        List<GeneralProduct> orderProducts = context.getProducts();
        // Only offline orders with products go on; any other order keeps its savings as they were,
        // and refresh is not called.
        if (CollectionUtils.isNotEmpty(orderProducts) && Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
            if (context.getUpdateAmount() == null) {
                // A missing input is replaced with an empty one so that calcAmount can still be
                // called below.
                context.setUpdateAmount(new UpdateOrderAmountInputVO());
            }
            logger.info("pos订单，订单整单改价");
            virtualPayManager.reset((product) -> product.setChangePriceSavedAmount(BigDecimal.ZERO));
            GeneralPackageParser.getSummary(context);
            UpdateOrderAmountInputVO input = context.getUpdateAmount();
            BigDecimal originAmount = context.getAmount();
            // The saving is the original amount minus the result of calcAmount: an order of 100
            // that calcAmount brings to 90 saves 10.
            BigDecimal updateAmount = originAmount.subtract(input.calcAmount(originAmount));
            GeneralParser.sharingAmount(orderProducts, updateAmount, (product, amount) -> {
                // Each product's share is recorded as its saved amount and subtracted from its
                // actual pay amount.
                product.setChangePriceSavedAmount(amount);
                product.setActualPayAmount(Checkouts.of().subtract(product.getActualPayAmount(), amount).get());
            });

            input.setDiscountAmount(updateAmount);

            virtualPayManager.refresh(OrderProduct::getChangePriceSavedAmount);
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_UPDATE_AMOUNT;
    }
}

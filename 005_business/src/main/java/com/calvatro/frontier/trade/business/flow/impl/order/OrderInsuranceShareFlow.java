/*
 * Spreads the context's platform goods reduced amount, handled here as a claim, across the order's
 * products in proportion to price times quantity. Products get line numbers from 1,
 * PriceUtil.splitByWeight gives each line number a share, and each product's claim amount is set
 * and subtracted from its actual pay amount. The last product takes the remainder, so the claims
 * add up exactly to the total.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.PriceUtil;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
* @description: 分担保险金额
*/
@Component
public class OrderInsuranceShareFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(OrderInsuranceShareFlow.class);

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The context must be a PerfectOrderContext stored under the CONTEXT key.
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        handleInsunraceBusiness(context);

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_INSURANCE_SHARE;
    }

    private void handleInsunraceBusiness(PerfectOrderContext context) {
        // A null, zero or negative amount leaves every product untouched.
        if (Objects.isNull(context.getPlatformGoodsReducedAmount())  //如果没有保险金额，则不处理
                ||
            context.getPlatformGoodsReducedAmount().compareTo(new BigDecimal(0)) <= 0
        ) {
            return;
        }
        BigDecimal platformGoodsReducedAmount = context.getPlatformGoodsReducedAmount();

        List<GeneralProduct> skus = context.getProducts();

        //行项目编号设置，从1开始
        AtomicInteger index = new AtomicInteger(0);
        // The map step changes the context's own product objects, so line numbers 1, 2, 3 and so
        // on stick to them; the collected list has the same order.
        skus = skus.stream()
                   .map(item -> {
                            item.setLineNum(index.incrementAndGet());
                            return item;
                        }
                   )
                   .collect(Collectors.toList());

        BigDecimal insuranceAmountLineSum = BigDecimal.ZERO;

        //按商品的单价*数量平摊 platformGoodsReducedAmount
        Map<Integer,BigDecimal> insuranceAmountLineNumAmountMap = PriceUtil.splitByWeight(platformGoodsReducedAmount,
                skus,
                OrderProduct::getLineNum,
                o -> o.getPrice().multiply(new BigDecimal(Objects.toString(o.getNum(),"1"))));

        // With an empty product list nothing is assigned.
        for(int i = 0;i < skus.size();i++) {
            GeneralProduct itemDTO = skus.get(i);
            BigDecimal insuranceAmountLine = insuranceAmountLineNumAmountMap.get(itemDTO.getLineNum());
            //最后一个商品，把总的保险金额 - 前面已经被分配的保险金额
            if (i == skus.size() -1) {
                // The last line takes whatever is left, e.g. a total of 10.00 with shares of 3.33
                // for the first two lines leaves 10.00 - 6.66 = 3.34, so rounding never loses
                // cents.
                BigDecimal lastClaimAmount = platformGoodsReducedAmount.subtract(insuranceAmountLineSum);
                itemDTO.setClaimAmount(lastClaimAmount);
                itemDTO.setActualPayAmount(itemDTO.getActualPayAmount().subtract(lastClaimAmount));
            } else {
                itemDTO.setClaimAmount(insuranceAmountLine);
                itemDTO.setActualPayAmount(itemDTO.getActualPayAmount().subtract(insuranceAmountLine));
                // The running sum counts only the lines before the last one, which is what the
                // remainder subtracts.
                insuranceAmountLineSum = insuranceAmountLineSum.add(insuranceAmountLine);
            }
        }
    }
}

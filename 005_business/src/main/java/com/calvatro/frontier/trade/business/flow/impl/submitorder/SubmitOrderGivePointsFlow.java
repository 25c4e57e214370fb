/*
 * Works out the points an order earns and spreads them over its products and order items. When
 * points are allowed by config, it adds order amount, delivery fee and tax, and asks the remote
 * point service for the matching points. sharingPoint then splits those points over the products
 * by amount. Each product's share is copied onto order items with the same id, and each child
 * order's total is the sum of its items' shares. The products list is changed in place, then read
 * back through a map keyed by product id.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MyPointRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.crm.response.RuleMatchPointRuleResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 下单计算订单赠送的积分
 **/
@Component
public class SubmitOrderGivePointsFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderGivePointsFlow.class);

    @Resource
    private MyPointRemoteService myPointRemoteService;


    @Override
    public void onFlow(FlowContext flowContext, String nodeCode) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        // With points disabled, the node returns before any remote call and leaves every order and
        // item untouched.
        if (!context.getConfig().isAllowUsePoints()) {
            logger.info("配置不使用积分支付，跳过使用积分逻辑，流程编码： {}", flowContext.getFlowCode());
            return;
        }

        // The total below is the base for both the remote point match and the per-product split in
        // sharingPoint.
        UserOrder userOrder = context.getUserOrder();

        // 订单总金额，加上运费和税费
        BigDecimal orderAmount = Checkouts.of()
                .add(
                        context.getOrderAmount(),
                        context.getTotalDeliveryFee(),
                        context.getTotalTax()
                )
                .get();

        List<GeneralProduct> products = context.getProducts();

        // The fee- and tax-inclusive amount, user id and channel code are what the remote rule
        // match sees.
        RuleMatchPointRuleResponse ruleMatchPointRuleResponse = myPointRemoteService.getPoints(1, 5, orderAmount, context.getUserId(), context.getChannelCode(), null);
        // A missing response, a null point or a point of zero or less ends the node with nothing
        // set on the order.
        if (ruleMatchPointRuleResponse == null || ruleMatchPointRuleResponse.getPoint() == null || ruleMatchPointRuleResponse.getPoint().compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }

        // Runs before the map below is built, because that map reads the givePoints just written
        // onto each product.
        sharingPoint(products, ruleMatchPointRuleResponse.getPoint(), orderAmount);

        // intValue drops the fraction, so a remote point of 12.7 is stored as 12. The null check
        // above keeps Optional.of from throwing.
        userOrder.setOrderGivePoints(BigDecimal.valueOf(Optional.of(ruleMatchPointRuleResponse.getPoint()).map(BigDecimal::intValue).orElse(0)));
        
        // Product ids must be unique here, since Collectors.toMap rejects duplicate keys.
        Map<Long, Integer> toOrderProductMap = products.stream().collect(Collectors.toMap(OrderProduct::getId, OrderProduct::getGivePoints));

        // With child orders, each child gets the sum of its items' shares. Otherwise only the
        // parent's items are set, and the parent keeps the whole-number remote point.
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                BigDecimal orderGivePoints = setOrderItemGivePoint(childOrder.getOrderItemList(), toOrderProductMap);
                childOrder.setOrderGivePoints(orderGivePoints);
            }
        } else if (CollectionUtils.isNotEmpty(userOrder.getOrderItemList())) {
            setOrderItemGivePoint(userOrder.getOrderItemList(), toOrderProductMap);
        }

    }

    //设置订单项赠送积分并累计父单
    private BigDecimal setOrderItemGivePoint(List<OrderItem> orderItems, Map<Long, Integer> toOrderProductMap) {
        // Items whose id has no map entry are left as they are and add nothing. An empty list
        // returns zero.
        BigDecimal orderGivePoints = BigDecimal.ZERO;
        for (OrderItem item : orderItems) {
            if (toOrderProductMap != null && toOrderProductMap.containsKey(item.getId())) {
                item.setPmGivePoints(BigDecimal.valueOf(toOrderProductMap.get(item.getId())));
                orderGivePoints = orderGivePoints.add(item.getPmGivePoints());
            }
        }
        return orderGivePoints;
    }


    //积分均摊
    private void sharingPoint(List<GeneralProduct> products, BigDecimal point, BigDecimal totalAmount) {
        // cycles counts down so the last product is known. A single product receives all points.
        int cycles = products.size();
        BigDecimal remainingPoint = point;

        for (GeneralProduct product : products) {
            BigDecimal sharingPoint;
            // The pre-decrement is zero only on the last product, which takes whatever remains.
            // For example, 10 points over amounts 30, 30 and 40 (total 100) gives 3, 3, then the
            // remaining 4.
            if (--cycles == 0) {
                //因为最后的点数在计算后可能与实际分配的时候相差一两个点以内的精度误差，所以最后一轮循环，把所有剩余点数都入库到订单
                sharingPoint = remainingPoint;
            } else {
                // Share is the product amount times total points, divided by the full order amount
                // including fees and tax.
                sharingPoint = Checkouts.of()
                        .multiply(product.getAmount(), point).divide(totalAmount).get();
            }
            // A share of zero or less leaves both the remainder and that product's givePoints
            // unchanged.
            if (Comparators.gt(sharingPoint, BigDecimal.ZERO)) {
                remainingPoint = Checkouts.of().subtract(remainingPoint, sharingPoint).get();
                // remainingPoint is reduced by the full share, while the product stores only its
                // integer part.
                product.setGivePoints(sharingPoint.intValue());
            }
        }
    }


    @Override
    public IFlowNode getNode() {
        // Identifies this step as the give-points node of the submit-order flow.
        return FlowNode.SUBMIT_ORDER_GIVE_POINT;
    }
}

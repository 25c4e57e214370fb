/*
 * Checks delivery-time choices for O+O orders other than scan-to-order and gift-card purchases.
 * Each merchant entry must have options, have one option selected and have a chosen start no later
 * than the chosen end. An empty delivery-time list throws 130021, a missing option list or missing
 * selection throws 130054, and a reversed range throws 130055. Orders for which isOAddO is false
 * return at once.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 【前台】【下单】【核心】-配送时间选择校验节点
 */
@Component
public class SubmitOrderValidateDeliveryTimeFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderValidateDeliveryTimeFlow.class);


    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        //非O+O的订单，非送货上门的方式，不用校验配送时间
        if(!context.isOAddO()){
            return;
        }
        // 扫码点餐、购买礼品卡去掉配送时间校验
        if(Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER,context.getBusinessType())
            || Comparators.eq(OrderBusinessType.BUY_GIFT_CARD,context.getBusinessType())){
            return;
        }
        //用来判断是否支持判断时间范围
        if(CollectionUtils.isEmpty(context.getDeliveryTimeList())){
            logger.error("商家配送时间列表为空");
            throw OdyExceptionFactory.businessException( "130021");
        }
        List<OrderDeliveryTime> orderDeliveryTimeList = context.getDeliveryTimeList();
        // The loop walks this id-keyed map rather than the list itself, so entries are visited
        // once per id, in map order.
        Map<Long, OrderDeliveryTime> deliveryTimeMap = Collections3.extractToMap(orderDeliveryTimeList, "id");
        for (Long id:deliveryTimeMap.keySet()) {
            OrderDeliveryTime orderDeliveryTime = deliveryTimeMap.get(id);
            //商家配置有可选时间列表
            if(Collections3.isEmpty(orderDeliveryTime.getOptionalList())){
                //商家未配置送货时间
                throw OdyExceptionFactory.businessException( "130054");
            }
            //未选择
            long count = orderDeliveryTime.getOptionalList().stream().filter(item -> Objects.equals(Integer.valueOf(1),item.getSelected())).count();
            if(count == 0){
                logger.error("未选择配送时间");
                throw OdyExceptionFactory.businessException( "130054");
            }
            // A start equal to the end passes, because Date.after is strict; only a start later
            // than the end is rejected.
            if(orderDeliveryTime.getSelectTimeStartDate().after(orderDeliveryTime.getSelectTimeEndDate())){
                throw OdyExceptionFactory.businessException( "130055");
            }
        }

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_VALIDATE_DELIVERY_TIME;
    }
}

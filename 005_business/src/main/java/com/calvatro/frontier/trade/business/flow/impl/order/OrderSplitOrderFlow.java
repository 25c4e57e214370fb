/*
 * Turns the checkout's valid and original products into a UserOrder on the shared
 * PerfectOrderContext, optionally splitting it through the remote order service. onFlow builds
 * order items from both product lists and starts from an existing or placeholder order. When the
 * config allows splitting, it sends the items to the split service and rebuilds a parent order
 * with child orders through buildUserOrder and buildOrderItem. On every path that gets past the
 * empty-product check, the top-level order ends up carrying the full item lists and the context's
 * system source.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemSplitDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderSplitDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderItemSplitVO;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderSplitVO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderSplitOrderFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderSplitOrderFlow.class);

    @Autowired
    private OrderRemoteService orderRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext)flowContext.getData(FlowDataEnum.CONTEXT);
        // With no valid products, the step adds the error only if it is not already present and
        // leaves the context user order unchanged.
        if (CollectionUtils.isEmpty(context.getProducts())) {
            //所有商品无效，记录错误后返回
            ErrorMaker.putErrorIfAbsent(context.getErrors(),
                    ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return;
        }


        List<OrderItem> orderItems=GeneralParser.buildOrderItems(context.getProducts());
        List<OrderItem> originalOrderItem=GeneralParser.buildOrderItems(context.getOriginalProductList());

        // An order already on the context is reused; otherwise a placeholder is built. Either one
        // is replaced by buildUserOrder when splitting is allowed.
        UserOrder userOrder = Optional.ofNullable(context.getUserOrder())
                .orElseGet(() -> defaultUserOrder(orderItems,originalOrderItem, context.getSysSource()));

        if (!context.getConfig().isAllowSplitOrder()){
            logger.info("配置不允许拆单，跳过拆单逻辑，流程编码： {}",flowContext.getFlowCode());
        } else {
            // The labels are rewritten into the code strings the split service receives. The
            // change is written to the context, so later steps and the final order see the code.
            // Other values pass through unchanged.
            if ("B2C".equals(context.getSysSource())) {
                context.setSysSource("110001");
            }
            if ("O2O".equals(context.getSysSource())) {
                context.setSysSource("110003");
            }

            // The request is mapped before the extension fields are cleared below, so the split
            // service still receives them, but the items placed on the user order do not.
            OrderSplitDTO orderSplitDTO = transformSplitOrderInputDto(orderItems, context.getSysSource());
            OrderSplitVO orderSplitVO = orderRemoteService.splitOrderUpgrade(orderSplitDTO);

            for (OrderItem it : orderItems) {
                it.setExtField1(null);
                it.setExtField2(null);
                it.setExtField3(null);
                it.setExtField4(null);
                it.setExtField5(null);
            }

            userOrder= buildUserOrder(orderSplitVO,orderItems,originalOrderItem);
        }


        // This runs after either branch and replaces the parent item list set in buildUserOrder
        // with all items, so only the child orders keep their split subsets.
        userOrder.setSysSource(context.getSysSource());

        userOrder.setOrderItemList(orderItems);
        userOrder.setOriginalOrderItemList(originalOrderItem);

        context.setUserOrder(userOrder);
    }

    /**
     * The placeholder has id 0 and takes its merchant and push source from the first item. With no
     * items, it carries only the id and the source.
     */
    private UserOrder defaultUserOrder(List<OrderItem> orderItems,List<OrderItem> originalOrderItem, String sysSource){
        UserOrder userOrder=new UserOrder();
        userOrder.setId(0L);
        userOrder.setSysSource(sysSource);
        if (CollectionUtils.isNotEmpty(orderItems)){
            userOrder.setMerchantId(orderItems.get(0).getMerchantId());
            userOrder.setOrderItemList(orderItems);
            userOrder.setOriginalOrderItemList(originalOrderItem);

            userOrder.setPushSource(orderItems.get(0).getPushSource());
        }
        return userOrder;
    }

    /**
     * Items are looked up by id, keeping the first when ids repeat. The parent gets the split
     * result's fields, store and items. Each child gets its own items plus the original items
     * whose store id equals the child's.
     */
    private UserOrder buildUserOrder(OrderSplitVO orderSplitVO,List<OrderItem> orderItems,List<OrderItem> originalOrderItem){
        UserOrder userOrder=new UserOrder();
        List<UserOrder> childUserOrderList=new ArrayList<>();

        Map<Long, OrderItem> orderItemMap = orderItems.stream().collect(Collectors.toMap(OrderItem::getId, Function.identity(), (o1, o2) -> o1));


        List<OrderItemSplitVO> parentOrderItemSplitVos=  orderSplitVO.getOrderItemList();
        if (CollectionUtils.isNotEmpty(parentOrderItemSplitVos)) {
            List<OrderItem> parentOrderItems = buildOrderItem(parentOrderItemSplitVos,orderItemMap);
            BeanMapper.copy(orderSplitVO,userOrder);
            userOrder.setStoreId(orderSplitVO.getStoreId());
            userOrder.setOrderItemList(parentOrderItems);
            userOrder.setOriginalOrderItemList(originalOrderItem);


            // Safe to index here only because of the non-empty check above.
            userOrder.setPushSource(parentOrderItems.get(0).getPushSource());

        }

        if (CollectionUtils.isNotEmpty(orderSplitVO.getChildOrderList())) {
            for (OrderSplitVO vo : orderSplitVO.getChildOrderList()) {
                List<OrderItemSplitVO> orderItemSplitVos = vo.getOrderItemList();
                List<OrderItem> childOrderItems= buildOrderItem(orderItemSplitVos,orderItemMap);
                UserOrder childUserOrder=new UserOrder();
                BeanMapper.copy(vo,childUserOrder);
                childUserOrder.setStoreId(vo.getStoreId());
                childUserOrder.setOrderItemList(childOrderItems);

                childUserOrder.setOriginalOrderItemList(originalOrderItem.stream().filter(item -> Objects.equals(vo.getStoreId(),item.getStoreId())).collect(Collectors.toList()));

                // Assumes every child the split service returns has at least one item.
                childUserOrder.setPushSource(childOrderItems.get(0).getPushSource());
                childUserOrderList.add(childUserOrder);
            }
            userOrder.setChildOrderList(childUserOrderList);
        }
        return userOrder;
    }


    /**
     * Returns the same OrderItem objects held in the map, with the split line's fields copied onto
     * them. The changes therefore also appear in the flat item list that onFlow attaches.
     */
    private List<OrderItem> buildOrderItem(List<OrderItemSplitVO> orderItemList , Map<Long, OrderItem> orderItemMap) {
        List<OrderItem>  result=new ArrayList<>();
        for (OrderItemSplitVO vo: orderItemList) {
            OrderItem item = orderItemMap.get(vo.getId());
            BeanMapper.copy(vo,item);
            result.add(item);
        }
        return result;
    }
    /**
     * Each item becomes one request line, and the request carries the already converted system
     * source.
     */
    private OrderSplitDTO transformSplitOrderInputDto(List<OrderItem> orderItems, String sysSource) {
        OrderSplitDTO result = new OrderSplitDTO();
        result.setSysSource(sysSource);
        List<OrderItemSplitDTO> orderItemSplitDTOList=BeanMapper.mapList(orderItems,OrderItemSplitDTO.class);
        result.setOrderItemList(orderItemSplitDTOList);
        return  result;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_SPLIT_ORDER;
    }

}

/*
 * Declares one read operation that returns an order's stock state, given the request VO and a
 * cart-check context.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateOutputVO;

public interface OrderReadManage {
    /**
     * 订单库存校验
     */
    OrderStockStateOutputVO getOrderStockState(OrderStockStateInputVO orderStockStateInputVO, CheckCartContext checkCartContext);
}

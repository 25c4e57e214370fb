/*
 * Declares only serialVersionUID and no instance fields, so an instance carries no data.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

/**
 * 订单行参与的活动(OrderItem.orderItemActivityList); 交易侧只透传
 */
public class OrderItemActivityDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}

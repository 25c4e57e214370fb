/*
 * Serializable type with no fields or methods, so an instance carries no data.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

/**
 * 结算页返回的优惠券(OrderDTO.coupons); 交易侧只透传
 */
public class OrderCouponVO implements Serializable {
    private static final long serialVersionUID = 1L;
}

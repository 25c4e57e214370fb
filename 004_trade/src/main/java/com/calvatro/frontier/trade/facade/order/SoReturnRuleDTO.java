/*
 * Contains no instance fields, only serialVersionUID, so instances hold no values of their own.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

/**
 * 订单列表查询的退货规则条件(OrderListInputDTO.soReturnRuleList); 交易侧只透传
 */
public class SoReturnRuleDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Declares no fields or methods, so an instance serializes as only its class and version number.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;

/**
 * 订单详情中的预售信息(UserFrontOrderResultDTO.soPresellResultDTO); 交易侧只透传
 */
public class SoPresellResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}

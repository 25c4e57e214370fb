/*
 * Declares no fields or methods, so an instance serializes as only its class and version number.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;

/**
 * 订单详情中的套装商品(UserFrontOrderResultDTO.packageResultDTOs); 交易侧只透传
 */
public class SoPackageResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Declares no fields beyond serialVersionUID, so instances carry no data here.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

/**
 * 订单优惠券分摊入参的一行(Coupon4SoShareInputDTO.items); 交易侧只透传
 */
public class Coupon4SoShareItem implements Serializable {
    private static final long serialVersionUID = 1L;
}

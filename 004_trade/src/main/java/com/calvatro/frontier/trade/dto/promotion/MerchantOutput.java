/*
 * Declares no fields beyond serialVersionUID, so instances carry no data of their own.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

/**
 * 优惠券适用的商家(MyCouponOutputDTO/CouponBaseVO.merchantList); 交易侧只透传
 */
public class MerchantOutput implements Serializable {
    private static final long serialVersionUID = 1L;
}

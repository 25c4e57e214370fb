/*
 * Wraps a list of OrderCouponInfoVO; the list is stored and returned as passed, null included.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.util.List;

public class OrderCouponsVO {
    private List<OrderCouponInfoVO> coupons;

    public List<OrderCouponInfoVO> getCoupons() {
        return coupons;
    }



    public void setCoupons(List<OrderCouponInfoVO> coupons) {
        this.coupons = coupons;
    }
}

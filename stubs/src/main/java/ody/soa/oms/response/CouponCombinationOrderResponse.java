// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class CouponCombinationOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object couponCodes;
    private Object orderList;

    public Object getCouponCodes() {
        return couponCodes;
    }

    public CouponCombinationOrderResponse setCouponCodes(Object couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public Object getOrderList() {
        return orderList;
    }

    public CouponCombinationOrderResponse setOrderList(Object orderList) {
        this.orderList = orderList;
        return this;
    }

    public static class OrderInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}

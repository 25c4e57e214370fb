// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class GetOrderDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object userId;
    private Object userPayAmount;
    private Object paymentTime;
    private Object orderItemList;

    public Object getUserId() {
        return userId;
    }

    public GetOrderDetailResponse setUserId(Object userId) {
        this.userId = userId;
        return this;
    }

    public Object getUserPayAmount() {
        return userPayAmount;
    }

    public GetOrderDetailResponse setUserPayAmount(Object userPayAmount) {
        this.userPayAmount = userPayAmount;
        return this;
    }

    public Object getPaymentTime() {
        return paymentTime;
    }

    public GetOrderDetailResponse setPaymentTime(Object paymentTime) {
        this.paymentTime = paymentTime;
        return this;
    }

    public Object getOrderItemList() {
        return orderItemList;
    }

    public GetOrderDetailResponse setOrderItemList(Object orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

}

// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayOrderQueryPayOrderInfoResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object channelType;
    private Object createTimeStart;
    private Object no;
    private Object orderCode;
    private Object paymentGateway;
    private Object userId;

    public Object getChannelType() {
        return channelType;
    }

    public PayOrderQueryPayOrderInfoResponse setChannelType(Object channelType) {
        this.channelType = channelType;
        return this;
    }

    public Object getCreateTimeStart() {
        return createTimeStart;
    }

    public PayOrderQueryPayOrderInfoResponse setCreateTimeStart(Object createTimeStart) {
        this.createTimeStart = createTimeStart;
        return this;
    }

    public Object getNo() {
        return no;
    }

    public PayOrderQueryPayOrderInfoResponse setNo(Object no) {
        this.no = no;
        return this;
    }

    public Object getOrderCode() {
        return orderCode;
    }

    public PayOrderQueryPayOrderInfoResponse setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Object getPaymentGateway() {
        return paymentGateway;
    }

    public PayOrderQueryPayOrderInfoResponse setPaymentGateway(Object paymentGateway) {
        this.paymentGateway = paymentGateway;
        return this;
    }

    public Object getUserId() {
        return userId;
    }

    public PayOrderQueryPayOrderInfoResponse setUserId(Object userId) {
        this.userId = userId;
        return this;
    }

}

// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class UpdateOrderUpdateOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object orderCode;
    private Object orderWebStatus;
    private Object orderPaymentStatus;

    public Object getOrderCode() {
        return orderCode;
    }

    public UpdateOrderUpdateOrderResponse setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Object getOrderWebStatus() {
        return orderWebStatus;
    }

    public UpdateOrderUpdateOrderResponse setOrderWebStatus(Object orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
        return this;
    }

    public Object getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public UpdateOrderUpdateOrderResponse setOrderPaymentStatus(Object orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

}

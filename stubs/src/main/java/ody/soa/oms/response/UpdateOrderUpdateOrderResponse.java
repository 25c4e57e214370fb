// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class UpdateOrderUpdateOrderResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private Integer orderWebStatus;
    private Integer orderPaymentStatus;

    public String getOrderCode() {
        return orderCode;
    }

    public UpdateOrderUpdateOrderResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Integer getOrderWebStatus() {
        return orderWebStatus;
    }

    public UpdateOrderUpdateOrderResponse setOrderWebStatus(Integer orderWebStatus) {
        this.orderWebStatus = orderWebStatus;
        return this;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public UpdateOrderUpdateOrderResponse setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
        return this;
    }

}

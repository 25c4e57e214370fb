// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class OrderItemQueryRequest extends SoaSdkRequest<OrderItemQueryRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public OrderItemQueryRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

}

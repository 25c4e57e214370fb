// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderItemQueryResponse;

public class OrderItemQueryRequest extends SoaSdkRequest<OrderItemQueryRequest, List<OrderItemQueryResponse>> {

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

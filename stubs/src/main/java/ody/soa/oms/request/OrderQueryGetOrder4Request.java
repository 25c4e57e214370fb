// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderQueryGetOrder4Response;

public class OrderQueryGetOrder4Request extends SoaSdkRequest<OrderQueryGetOrder4Request, OrderQueryGetOrder4Response> {

    private static final long serialVersionUID = 1L;

    private String orderCode;
    private Long userId;

    public String getOrderCode() {
        return orderCode;
    }

    public OrderQueryGetOrder4Request setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public OrderQueryGetOrder4Request setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.GetOrderDetailResponse;

public class GetOrderDetailRequest extends SoaSdkRequest<GetOrderDetailRequest, GetOrderDetailResponse> {

    private static final long serialVersionUID = 1L;

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public GetOrderDetailRequest setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

}

// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.Date;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderDeliveryGetSoDeliveryEstimatedTimeResponse;

public class OrderDeliveryGetSoDeliveryEstimatedTimeRequest extends SoaSdkRequest<OrderDeliveryGetSoDeliveryEstimatedTimeRequest, OrderDeliveryGetSoDeliveryEstimatedTimeResponse> {

    private static final long serialVersionUID = 1L;

    private Date estimatedTime;

    public Date getEstimatedTime() {
        return estimatedTime;
    }

    public OrderDeliveryGetSoDeliveryEstimatedTimeRequest setEstimatedTime(Date estimatedTime) {
        this.estimatedTime = estimatedTime;
        return this;
    }

}

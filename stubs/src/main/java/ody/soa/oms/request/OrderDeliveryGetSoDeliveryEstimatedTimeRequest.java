// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class OrderDeliveryGetSoDeliveryEstimatedTimeRequest extends SoaSdkRequest<OrderDeliveryGetSoDeliveryEstimatedTimeRequest, Object> {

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

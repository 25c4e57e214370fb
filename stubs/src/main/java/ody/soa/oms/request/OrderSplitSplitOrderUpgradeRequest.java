// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.Map;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.OrderSplitSplitOrderUpgradeResponse;

public class OrderSplitSplitOrderUpgradeRequest extends SoaSdkRequest<OrderSplitSplitOrderUpgradeRequest, OrderSplitSplitOrderUpgradeResponse> {

    private static final long serialVersionUID = 1L;

    private Map<String,Object> value;

    public Map<String,Object> getValue() {
        return value;
    }

    public OrderSplitSplitOrderUpgradeRequest setValue(Map<String,Object> value) {
        this.value = value;
        return this;
    }

}

// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class OrderSplitSplitOrderUpgradeRequest extends SoaSdkRequest<OrderSplitSplitOrderUpgradeRequest, Object> {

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

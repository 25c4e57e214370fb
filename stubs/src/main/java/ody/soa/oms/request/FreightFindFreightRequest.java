// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class FreightFindFreightRequest extends SoaSdkRequest<FreightFindFreightRequest, Object> {

    private static final long serialVersionUID = 1L;

    private List<Long> storeIds;

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public FreightFindFreightRequest setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
        return this;
    }

}

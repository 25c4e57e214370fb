// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class FreightFindFreightRequest extends SoaSdkData {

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

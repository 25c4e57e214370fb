// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantDeliveryByMerchantIdsRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<Long> orgIds;

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public MerchantDeliveryByMerchantIdsRequest setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
        return this;
    }

}

// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class ChannelQueryByOrgIdRequest extends SoaSdkRequest<ChannelQueryByOrgIdRequest, Object> {

    private static final long serialVersionUID = 1L;

    private List<Long> orgIds;

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public ChannelQueryByOrgIdRequest setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
        return this;
    }

}

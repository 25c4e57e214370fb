// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class MerchantGetOrgInfoByCodeRequest extends SoaSdkRequest<MerchantGetOrgInfoByCodeRequest, Object> {

    private static final long serialVersionUID = 1L;

    private List<String> orgCodes;

    public List<String> getOrgCodes() {
        return orgCodes;
    }

    public MerchantGetOrgInfoByCodeRequest setOrgCodes(List<String> orgCodes) {
        this.orgCodes = orgCodes;
        return this;
    }

}

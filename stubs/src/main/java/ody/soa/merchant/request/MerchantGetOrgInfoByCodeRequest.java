// Stand-in for data of the remote merchant service: the fields its callers set and read.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantGetOrgInfoByCodeRequest extends SoaSdkData {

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

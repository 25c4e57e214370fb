// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.product.response.MerchantProductListProductLimitResponse;

public class MerchantProductListProductLimitRequest extends SoaSdkRequest<MerchantProductListProductLimitRequest, List<MerchantProductListProductLimitResponse>> {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private List<Long> mpidList;

    public Integer getType() {
        return type;
    }

    public MerchantProductListProductLimitRequest setType(Integer type) {
        this.type = type;
        return this;
    }

    public List<Long> getMpidList() {
        return mpidList;
    }

    public MerchantProductListProductLimitRequest setMpidList(List<Long> mpidList) {
        this.mpidList = mpidList;
        return this;
    }

}

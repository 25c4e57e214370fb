// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class MerchantProductRequest extends SoaSdkRequest<MerchantProductRequest, JSONObject> {

    private static final long serialVersionUID = 1L;

    private Long platformId;
    private Long mpId;

    public Long getPlatformId() {
        return platformId;
    }

    public MerchantProductRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public MerchantProductRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

}

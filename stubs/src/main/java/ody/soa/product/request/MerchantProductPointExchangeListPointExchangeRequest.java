// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class MerchantProductPointExchangeListPointExchangeRequest extends SoaSdkRequest<MerchantProductPointExchangeListPointExchangeRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private List<Long> value;

    public List<Long> getValue() {
        return value;
    }

    public MerchantProductPointExchangeListPointExchangeRequest setValue(List<Long> value) {
        this.value = value;
        return this;
    }

}

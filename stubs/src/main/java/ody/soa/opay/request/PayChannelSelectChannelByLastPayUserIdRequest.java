// Stand-in for a request to the remote opay service: the fields its callers set.
package ody.soa.opay.request;

import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class PayChannelSelectChannelByLastPayUserIdRequest extends SoaSdkRequest<PayChannelSelectChannelByLastPayUserIdRequest, JSONObject> {

    private static final long serialVersionUID = 1L;

    private Long value;

    public Long getValue() {
        return value;
    }

    public PayChannelSelectChannelByLastPayUserIdRequest setValue(Long value) {
        this.value = value;
        return this;
    }

}

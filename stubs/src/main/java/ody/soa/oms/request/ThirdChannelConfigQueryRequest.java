// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.ThirdChannelConfigQueryResponse;

public class ThirdChannelConfigQueryRequest extends SoaSdkRequest<ThirdChannelConfigQueryRequest, List<ThirdChannelConfigQueryResponse>> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private String productCode;
    private String planCode;

    public String getChannelCode() {
        return channelCode;
    }

    public ThirdChannelConfigQueryRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public ThirdChannelConfigQueryRequest setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public ThirdChannelConfigQueryRequest setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

}

// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.SoAutoConfigResponse;

public class SoAutoConfigRequest extends SoaSdkRequest<SoAutoConfigRequest, List<SoAutoConfigResponse>> {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private Integer orderSource;
    private String appChannels;

    public Integer getType() {
        return type;
    }

    public SoAutoConfigRequest setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public SoAutoConfigRequest setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public String getAppChannels() {
        return appChannels;
    }

    public SoAutoConfigRequest setAppChannels(String appChannels) {
        this.appChannels = appChannels;
        return this;
    }

}

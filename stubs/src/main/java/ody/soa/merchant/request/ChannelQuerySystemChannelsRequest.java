// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;

public class ChannelQuerySystemChannelsRequest extends SoaSdkRequest<ChannelQuerySystemChannelsRequest, ChannelQuerySystemChannelsResponse> {

    private static final long serialVersionUID = 1L;

    private List<String> channelCodes;

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public ChannelQuerySystemChannelsRequest setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

}

// Stand-in for a request to the remote merchant service: the fields its callers set.
package ody.soa.merchant.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class ChannelQuerySystemChannelsRequest extends SoaSdkRequest<ChannelQuerySystemChannelsRequest, Object> {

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

// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class QueryUserChannelAddressRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<String> channelCodes;
    private Long userId;

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public QueryUserChannelAddressRequest setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public QueryUserChannelAddressRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

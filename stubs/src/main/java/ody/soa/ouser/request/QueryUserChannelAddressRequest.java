// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class QueryUserChannelAddressRequest extends SoaSdkRequest<QueryUserChannelAddressRequest, Object> {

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

// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;

public class UserGetDetailRequest extends SoaSdkRequest<UserGetDetailRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Object channelCode;

    public Long getUserId() {
        return userId;
    }

    public UserGetDetailRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public UserGetDetailRequest setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}

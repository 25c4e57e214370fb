// Stand-in for a request to the remote crm service: the fields its callers set.
package ody.soa.crm.request;

import ody.soa.SoaSdkRequest;
import ody.soa.crm.response.UserGetDetailResponse;

public class UserGetDetailRequest extends SoaSdkRequest<UserGetDetailRequest, UserGetDetailResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String channelCode;

    public Long getUserId() {
        return userId;
    }

    public UserGetDetailRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public UserGetDetailRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}

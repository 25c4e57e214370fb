// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.UserStatusIsNewOrOldResponse;

public class UserStatusIsNewOrOldRequest extends SoaSdkRequest<UserStatusIsNewOrOldRequest, UserStatusIsNewOrOldResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private List<String> channelCode;
    private String sysCode;

    public Long getUserId() {
        return userId;
    }

    public UserStatusIsNewOrOldRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<String> getChannelCode() {
        return channelCode;
    }

    public UserStatusIsNewOrOldRequest setChannelCode(List<String> channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public UserStatusIsNewOrOldRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

}

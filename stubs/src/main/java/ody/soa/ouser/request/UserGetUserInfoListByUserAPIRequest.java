// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.UserGetUserInfoListByUserAPIResponse;

public class UserGetUserInfoListByUserAPIRequest extends SoaSdkRequest<UserGetUserInfoListByUserAPIRequest, List<UserGetUserInfoListByUserAPIResponse>> {

    private static final long serialVersionUID = 1L;

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public UserGetUserInfoListByUserAPIRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

}

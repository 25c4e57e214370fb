// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;

public class UserGetUserInfoListByUserAPIRequest extends SoaSdkRequest<UserGetUserInfoListByUserAPIRequest, Object> {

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

// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UserGetUserInfoDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object userInfo;

    public Object getUserInfo() {
        return userInfo;
    }

    public UserGetUserInfoDetailResponse setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
        return this;
    }

}

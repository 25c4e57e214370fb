// Stand-in for data of the remote ouser service: the fields its callers set and read.
package ody.soa.ouser.response;

import ody.soa.SoaSdkData;

public class UserGetUserInfoDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private UserInfoDetailDTO userInfo;

    public UserInfoDetailDTO getUserInfo() {
        return userInfo;
    }

    public UserGetUserInfoDetailResponse setUserInfo(UserInfoDetailDTO userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public static class UserInfoDetailDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer memberNumber;

        public Integer getMemberNumber() {
            return memberNumber;
        }

        public UserInfoDetailDTO setMemberNumber(Integer memberNumber) {
            this.memberNumber = memberNumber;
            return this;
        }

    }

}

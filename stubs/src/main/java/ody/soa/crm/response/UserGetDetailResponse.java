// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class UserGetDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object memberTypeInfo;
    private Object memberLevelInfo;

    public Object getMemberTypeInfo() {
        return memberTypeInfo;
    }

    public UserGetDetailResponse setMemberTypeInfo(Object memberTypeInfo) {
        this.memberTypeInfo = memberTypeInfo;
        return this;
    }

    public Object getMemberLevelInfo() {
        return memberLevelInfo;
    }

    public UserGetDetailResponse setMemberLevelInfo(Object memberLevelInfo) {
        this.memberLevelInfo = memberLevelInfo;
        return this;
    }

}

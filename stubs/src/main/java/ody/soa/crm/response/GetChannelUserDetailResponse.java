// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class GetChannelUserDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object memberLevelInfo;
    private Object memberTypeInfo;

    public Object getMemberLevelInfo() {
        return memberLevelInfo;
    }

    public GetChannelUserDetailResponse setMemberLevelInfo(Object memberLevelInfo) {
        this.memberLevelInfo = memberLevelInfo;
        return this;
    }

    public Object getMemberTypeInfo() {
        return memberTypeInfo;
    }

    public GetChannelUserDetailResponse setMemberTypeInfo(Object memberTypeInfo) {
        this.memberTypeInfo = memberTypeInfo;
        return this;
    }

}

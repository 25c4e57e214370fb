// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class MemberTypeListMemberTypeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object memberType;
    private Object memberTypeName;
    private Object memberLevelList;

    public Object getMemberType() {
        return memberType;
    }

    public MemberTypeListMemberTypeResponse setMemberType(Object memberType) {
        this.memberType = memberType;
        return this;
    }

    public Object getMemberTypeName() {
        return memberTypeName;
    }

    public MemberTypeListMemberTypeResponse setMemberTypeName(Object memberTypeName) {
        this.memberTypeName = memberTypeName;
        return this;
    }

    public Object getMemberLevelList() {
        return memberLevelList;
    }

    public MemberTypeListMemberTypeResponse setMemberLevelList(Object memberLevelList) {
        this.memberLevelList = memberLevelList;
        return this;
    }

}

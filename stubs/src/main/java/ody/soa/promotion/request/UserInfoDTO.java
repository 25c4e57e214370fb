// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import ody.soa.SoaSdkData;

public class UserInfoDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer memberType;
    private String memberLevelId;
    private String memberTypeId;

    public Integer getMemberType() {
        return memberType;
    }

    public UserInfoDTO setMemberType(Integer memberType) {
        this.memberType = memberType;
        return this;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public UserInfoDTO setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
        return this;
    }

    public String getMemberTypeId() {
        return memberTypeId;
    }

    public UserInfoDTO setMemberTypeId(String memberTypeId) {
        this.memberTypeId = memberTypeId;
        return this;
    }

}

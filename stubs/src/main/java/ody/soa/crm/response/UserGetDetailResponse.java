// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import ody.soa.SoaSdkData;

public class UserGetDetailResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private MemberTypeInfo memberTypeInfo;
    private MemberLevelInfo memberLevelInfo;

    public MemberTypeInfo getMemberTypeInfo() {
        return memberTypeInfo;
    }

    public UserGetDetailResponse setMemberTypeInfo(MemberTypeInfo memberTypeInfo) {
        this.memberTypeInfo = memberTypeInfo;
        return this;
    }

    public MemberLevelInfo getMemberLevelInfo() {
        return memberLevelInfo;
    }

    public UserGetDetailResponse setMemberLevelInfo(MemberLevelInfo memberLevelInfo) {
        this.memberLevelInfo = memberLevelInfo;
        return this;
    }

    public static class MemberTypeInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer type;

        public Integer getType() {
            return type;
        }

        public MemberTypeInfo setType(Integer type) {
            this.type = type;
            return this;
        }

    }

    public static class MemberLevelInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;

        public Long getId() {
            return id;
        }

        public MemberLevelInfo setId(Long id) {
            this.id = id;
            return this;
        }

    }

}

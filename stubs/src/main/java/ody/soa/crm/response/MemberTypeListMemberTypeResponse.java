// Stand-in for data of the remote crm service: the fields its callers set and read.
package ody.soa.crm.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class MemberTypeListMemberTypeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String memberType;
    private String memberTypeName;
    private List<MemberLevelDTO> memberLevelList;

    public String getMemberType() {
        return memberType;
    }

    public MemberTypeListMemberTypeResponse setMemberType(String memberType) {
        this.memberType = memberType;
        return this;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public MemberTypeListMemberTypeResponse setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
        return this;
    }

    public List<MemberLevelDTO> getMemberLevelList() {
        return memberLevelList;
    }

    public MemberTypeListMemberTypeResponse setMemberLevelList(List<MemberLevelDTO> memberLevelList) {
        this.memberLevelList = memberLevelList;
        return this;
    }

    public static class MemberLevelDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private String levelName;

        public Long getId() {
            return id;
        }

        public MemberLevelDTO setId(Long id) {
            this.id = id;
            return this;
        }

        public String getLevelName() {
            return levelName;
        }

        public MemberLevelDTO setLevelName(String levelName) {
            this.levelName = levelName;
            return this;
        }

    }

}

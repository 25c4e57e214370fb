// Stand-in for the user service's member type and level of a user.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class TypeAndLevelInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private MemberTypeDTO memberTypeDTO;
    private MemberLevelDTO memberLevelDTO;

    public MemberTypeDTO getMemberTypeDTO() { return memberTypeDTO; }
    public void setMemberTypeDTO(MemberTypeDTO memberTypeDTO) { this.memberTypeDTO = memberTypeDTO; }
    public MemberLevelDTO getMemberLevelDTO() { return memberLevelDTO; }
    public void setMemberLevelDTO(MemberLevelDTO memberLevelDTO) { this.memberLevelDTO = memberLevelDTO; }

    public static class MemberTypeDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private Integer type;
        private String typeName;

        public Integer getType() { return type; }
        public void setType(Integer type) { this.type = type; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }

    public static class MemberLevelDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private Long levelId;
        private String levelName;

        public Long getLevelId() { return levelId; }
        public void setLevelId(Long levelId) { this.levelId = levelId; }
        public String getLevelName() { return levelName; }
        public void setLevelName(String levelName) { this.levelName = levelName; }
    }
}

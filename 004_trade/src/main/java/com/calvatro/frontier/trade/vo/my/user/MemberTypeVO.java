/*
 * Serializable member type holding a code, a display name and the list of MemberLevelVO entries
 * grouped under it.
 */
package com.calvatro.frontier.trade.vo.my.user;

import java.io.Serializable;
import java.util.List;

public class MemberTypeVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String memberType;
    private String memberTypeName;
    /**
     * No default list: the getter returns null until setMemberLevelList is called, and after that
     * the same list object is shared with the caller.
     */
    private List<MemberLevelVO> memberLevelList;

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public List<MemberLevelVO> getMemberLevelList() {
        return memberLevelList;
    }

    public void setMemberLevelList(List<MemberLevelVO> memberLevelList) {
        this.memberLevelList = memberLevelList;
    }
}

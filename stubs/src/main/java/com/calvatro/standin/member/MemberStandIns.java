// Stand-in for the crm server's member side: the member type and level of the data set's users and the list of member types.
package com.calvatro.standin.member;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import com.calvatro.user.client.api.UserDirectory;
import com.calvatro.user.client.model.dto.TypeAndLevelInfo;
import ody.soa.SoaSdk;
import ody.soa.crm.request.MemberTypeListMemberTypeRequest;
import ody.soa.crm.response.MemberTypeListMemberTypeResponse;
import ody.soa.util.DeepCopier;

import java.util.List;

/**
 * Collections: member-types (memberType, memberTypeName, memberLevelList of {id, levelName}); users.json records may
 * carry memberType and memberLevelId (a level of that type).
 */
public class MemberStandIns {

    static final String MEMBER_TYPES = "member-types";

    /** Registers the member type list handler and the member type and level of each user of the data set that has one. */
    public void register() {
        SoaSdk.register(MemberTypeListMemberTypeRequest.class, q -> memberTypes());
        for (JSONObject user : StubDataSet.list("users")) {
            TypeAndLevelInfo info = typeAndLevel(user);
            if (info != null) {
                UserDirectory.registerTypeAndLevel(user.getLong("userId"), info);
            }
        }
    }

    /** Every member type of the data set with its levels. */
    List<MemberTypeListMemberTypeResponse> memberTypes() {
        return DeepCopier.copy(StubDataSet.list(MEMBER_TYPES), MemberTypeListMemberTypeResponse.class);
    }

    /** The user's member type (named from member-types) and level; null when the user has no member type. */
    static TypeAndLevelInfo typeAndLevel(JSONObject user) {
        Integer type = user.getInteger("memberType");
        if (type == null) {
            return null;
        }
        JSONObject memberType = StubDataSet.first(MEMBER_TYPES, "memberType", type);
        TypeAndLevelInfo info = new TypeAndLevelInfo();
        TypeAndLevelInfo.MemberTypeDTO typeDTO = new TypeAndLevelInfo.MemberTypeDTO();
        typeDTO.setType(type);
        typeDTO.setTypeName(memberType == null ? null : memberType.getString("memberTypeName"));
        info.setMemberTypeDTO(typeDTO);
        Long levelId = user.getLong("memberLevelId");
        if (levelId != null) {
            TypeAndLevelInfo.MemberLevelDTO levelDTO = new TypeAndLevelInfo.MemberLevelDTO();
            levelDTO.setLevelId(levelId);
            if (memberType != null && memberType.getJSONArray("memberLevelList") != null) {
                memberType.getJSONArray("memberLevelList").toJavaList(JSONObject.class).stream()
                        .filter(l -> levelId.equals(l.getLong("id"))).findFirst()
                        .ifPresent(l -> levelDTO.setLevelName(l.getString("levelName")));
            }
            info.setMemberLevelDTO(levelDTO);
        }
        return info;
    }
}

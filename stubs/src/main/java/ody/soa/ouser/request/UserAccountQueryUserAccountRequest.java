// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.UserAccountQueryUserAccountResponse;

public class UserAccountQueryUserAccountRequest extends SoaSdkRequest<UserAccountQueryUserAccountRequest, UserAccountQueryUserAccountResponse> {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private Integer subType;
    private Integer entityType;
    private Long entityId;
    private Long relId;

    public Integer getType() {
        return type;
    }

    public UserAccountQueryUserAccountRequest setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getSubType() {
        return subType;
    }

    public UserAccountQueryUserAccountRequest setSubType(Integer subType) {
        this.subType = subType;
        return this;
    }

    public Integer getEntityType() {
        return entityType;
    }

    public UserAccountQueryUserAccountRequest setEntityType(Integer entityType) {
        this.entityType = entityType;
        return this;
    }

    public Long getEntityId() {
        return entityId;
    }

    public UserAccountQueryUserAccountRequest setEntityId(Long entityId) {
        this.entityId = entityId;
        return this;
    }

    public Long getRelId() {
        return relId;
    }

    public UserAccountQueryUserAccountRequest setRelId(Long relId) {
        this.relId = relId;
        return this;
    }

}

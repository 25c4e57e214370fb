// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;

public class UFavoriteAddUFavoriteRequest extends SoaSdkRequest<UFavoriteAddUFavoriteRequest, Long> {

    private static final long serialVersionUID = 1L;

    private Long entityId;
    private Integer type;
    private Long userId;
    private Long companyId;
    private String channelCode;

    public Long getEntityId() {
        return entityId;
    }

    public UFavoriteAddUFavoriteRequest setEntityId(Long entityId) {
        this.entityId = entityId;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public UFavoriteAddUFavoriteRequest setType(Integer type) {
        this.type = type;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public UFavoriteAddUFavoriteRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public UFavoriteAddUFavoriteRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public UFavoriteAddUFavoriteRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

}

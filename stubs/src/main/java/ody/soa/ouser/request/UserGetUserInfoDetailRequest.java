// Stand-in for a request to the remote ouser service: the fields its callers set.
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.response.UserGetUserInfoDetailResponse;

public class UserGetUserInfoDetailRequest extends SoaSdkRequest<UserGetUserInfoDetailRequest, UserGetUserInfoDetailResponse> {

    private static final long serialVersionUID = 1L;

    private Long companyId;
    private Long userId;
    private Integer identityTypeCode;

    public Long getCompanyId() {
        return companyId;
    }

    public UserGetUserInfoDetailRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public UserGetUserInfoDetailRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getIdentityTypeCode() {
        return identityTypeCode;
    }

    public UserGetUserInfoDetailRequest setIdentityTypeCode(Integer identityTypeCode) {
        this.identityTypeCode = identityTypeCode;
        return this;
    }

}

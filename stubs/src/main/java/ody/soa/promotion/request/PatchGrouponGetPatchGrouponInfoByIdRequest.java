// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponInfoByIdResponse;

public class PatchGrouponGetPatchGrouponInfoByIdRequest extends SoaSdkRequest<PatchGrouponGetPatchGrouponInfoByIdRequest, PatchGrouponGetPatchGrouponInfoByIdResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long mpId;
    private Long companyId;
    private Long userId;

    public Long getId() {
        return id;
    }

    public PatchGrouponGetPatchGrouponInfoByIdRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdRequest setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponGetPatchGrouponInfoByIdRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

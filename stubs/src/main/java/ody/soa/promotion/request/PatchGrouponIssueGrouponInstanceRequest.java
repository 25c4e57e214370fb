// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PatchGrouponIssueGrouponInstanceRequest extends SoaSdkRequest<PatchGrouponIssueGrouponInstanceRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer platform;

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponIssueGrouponInstanceRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PatchGrouponIssueGrouponInstanceRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

}

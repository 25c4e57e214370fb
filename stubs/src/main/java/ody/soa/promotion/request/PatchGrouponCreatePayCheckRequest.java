// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PatchGrouponCreatePayCheckRequest extends SoaSdkRequest<PatchGrouponCreatePayCheckRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Long platformId;
    private Long userId;
    private Integer platform;
    private Object mpId;

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponCreatePayCheckRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public PatchGrouponCreatePayCheckRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponCreatePayCheckRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PatchGrouponCreatePayCheckRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Object getMpId() {
        return mpId;
    }

    public PatchGrouponCreatePayCheckRequest setMpId(Object mpId) {
        this.mpId = mpId;
        return this;
    }

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponCreatePayCheckResponse;

public class PatchGrouponCreatePayCheckRequest extends SoaSdkRequest<PatchGrouponCreatePayCheckRequest, PatchGrouponCreatePayCheckResponse> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Long platformId;
    private Long userId;
    private Integer platform;
    private Long mpId;
    private Long instanceID;
    private Integer buyNum;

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

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponCreatePayCheckRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getInstanceID() {
        return instanceID;
    }

    public PatchGrouponCreatePayCheckRequest setInstanceID(Long instanceID) {
        this.instanceID = instanceID;
        return this;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCreatePayCheckRequest setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PatchGrouponCheckGrouponConditionRequest extends SoaSdkRequest<PatchGrouponCheckGrouponConditionRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Object buyNum;
    private Long platformId;
    private String channelCode;
    private Object platform;
    private Object mpId;

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponCheckGrouponConditionRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Object getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCheckGrouponConditionRequest setBuyNum(Object buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public PatchGrouponCheckGrouponConditionRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponCheckGrouponConditionRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Object getPlatform() {
        return platform;
    }

    public PatchGrouponCheckGrouponConditionRequest setPlatform(Object platform) {
        this.platform = platform;
        return this;
    }

    public Object getMpId() {
        return mpId;
    }

    public PatchGrouponCheckGrouponConditionRequest setMpId(Object mpId) {
        this.mpId = mpId;
        return this;
    }

}

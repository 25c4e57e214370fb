// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponCreationResponse;

public class PatchGrouponCheckGrouponCreationRequest extends SoaSdkRequest<PatchGrouponCheckGrouponCreationRequest, PatchGrouponCheckGrouponCreationResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private Long patchGrouponID;
    private Long instanceID;
    private Long platformId;
    private String shippingAddress;
    private Long mpId;
    private Integer buyNum;
    private Boolean needAutoJoinGroupon;

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponCheckGrouponCreationRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public PatchGrouponCheckGrouponCreationRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponCheckGrouponCreationRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PatchGrouponCheckGrouponCreationRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PatchGrouponCheckGrouponCreationRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PatchGrouponCheckGrouponCreationRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PatchGrouponCheckGrouponCreationRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getPatchGrouponID() {
        return patchGrouponID;
    }

    public PatchGrouponCheckGrouponCreationRequest setPatchGrouponID(Long patchGrouponID) {
        this.patchGrouponID = patchGrouponID;
        return this;
    }

    public Long getInstanceID() {
        return instanceID;
    }

    public PatchGrouponCheckGrouponCreationRequest setInstanceID(Long instanceID) {
        this.instanceID = instanceID;
        return this;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public PatchGrouponCheckGrouponCreationRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public PatchGrouponCheckGrouponCreationRequest setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponCheckGrouponCreationRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCheckGrouponCreationRequest setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public Boolean getNeedAutoJoinGroupon() {
        return needAutoJoinGroupon;
    }

    public PatchGrouponCheckGrouponCreationRequest setNeedAutoJoinGroupon(Boolean needAutoJoinGroupon) {
        this.needAutoJoinGroupon = needAutoJoinGroupon;
        return this;
    }

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponConditionResponse;

public class PatchGrouponCheckGrouponConditionRequest extends SoaSdkRequest<PatchGrouponCheckGrouponConditionRequest, PatchGrouponCheckGrouponConditionResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer buyNum;
    private Long platformId;
    private String channelCode;
    private Integer platform;
    private Long mpId;
    private Long instanceID;
    private Integer areaCode;
    private Long storeId;
    private Integer isOnLine;
    private String sysCode;
    private Long patchGrouponID;
    private String shippingAddress;
    private Boolean needAutoJoinGroupon;

    public Long getUserId() {
        return userId;
    }

    public PatchGrouponCheckGrouponConditionRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCheckGrouponConditionRequest setBuyNum(Integer buyNum) {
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

    public Integer getPlatform() {
        return platform;
    }

    public PatchGrouponCheckGrouponConditionRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponCheckGrouponConditionRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getInstanceID() {
        return instanceID;
    }

    public PatchGrouponCheckGrouponConditionRequest setInstanceID(Long instanceID) {
        this.instanceID = instanceID;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public PatchGrouponCheckGrouponConditionRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PatchGrouponCheckGrouponConditionRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PatchGrouponCheckGrouponConditionRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PatchGrouponCheckGrouponConditionRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getPatchGrouponID() {
        return patchGrouponID;
    }

    public PatchGrouponCheckGrouponConditionRequest setPatchGrouponID(Long patchGrouponID) {
        this.patchGrouponID = patchGrouponID;
        return this;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public PatchGrouponCheckGrouponConditionRequest setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

    public Boolean getNeedAutoJoinGroupon() {
        return needAutoJoinGroupon;
    }

    public PatchGrouponCheckGrouponConditionRequest setNeedAutoJoinGroupon(Boolean needAutoJoinGroupon) {
        this.needAutoJoinGroupon = needAutoJoinGroupon;
        return this;
    }

}

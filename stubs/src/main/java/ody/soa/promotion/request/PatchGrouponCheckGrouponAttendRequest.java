// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponCheckGrouponAttendResponse;

public class PatchGrouponCheckGrouponAttendRequest extends SoaSdkRequest<PatchGrouponCheckGrouponAttendRequest, PatchGrouponCheckGrouponAttendResponse> {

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

    public PatchGrouponCheckGrouponAttendRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public PatchGrouponCheckGrouponAttendRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponCheckGrouponAttendRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PatchGrouponCheckGrouponAttendRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PatchGrouponCheckGrouponAttendRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PatchGrouponCheckGrouponAttendRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PatchGrouponCheckGrouponAttendRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getPatchGrouponID() {
        return patchGrouponID;
    }

    public PatchGrouponCheckGrouponAttendRequest setPatchGrouponID(Long patchGrouponID) {
        this.patchGrouponID = patchGrouponID;
        return this;
    }

    public Long getInstanceID() {
        return instanceID;
    }

    public PatchGrouponCheckGrouponAttendRequest setInstanceID(Long instanceID) {
        this.instanceID = instanceID;
        return this;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public PatchGrouponCheckGrouponAttendRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public PatchGrouponCheckGrouponAttendRequest setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponCheckGrouponAttendRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCheckGrouponAttendRequest setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public Boolean getNeedAutoJoinGroupon() {
        return needAutoJoinGroupon;
    }

    public PatchGrouponCheckGrouponAttendRequest setNeedAutoJoinGroupon(Boolean needAutoJoinGroupon) {
        this.needAutoJoinGroupon = needAutoJoinGroupon;
        return this;
    }

}

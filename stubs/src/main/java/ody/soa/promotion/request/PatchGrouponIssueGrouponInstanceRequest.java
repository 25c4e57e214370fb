// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponIssueGrouponInstanceResponse;
import com.alibaba.fastjson.JSONObject;

public class PatchGrouponIssueGrouponInstanceRequest extends SoaSdkRequest<PatchGrouponIssueGrouponInstanceRequest, PatchGrouponIssueGrouponInstanceResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Integer platform;
    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer isOnLine;
    private String sysCode;
    private String orderCode;
    private Long patchGrouponInstID;
    private Long patchGrouponThemeID;
    private Integer orderStatus;
    private JSONObject patchGrouponDetail;
    private List<JSONObject> patchGrouponMpInputDTOList;
    private String jkAppId;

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

    public Integer getAreaCode() {
        return areaCode;
    }

    public PatchGrouponIssueGrouponInstanceRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponIssueGrouponInstanceRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PatchGrouponIssueGrouponInstanceRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PatchGrouponIssueGrouponInstanceRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PatchGrouponIssueGrouponInstanceRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public PatchGrouponIssueGrouponInstanceRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public Long getPatchGrouponInstID() {
        return patchGrouponInstID;
    }

    public PatchGrouponIssueGrouponInstanceRequest setPatchGrouponInstID(Long patchGrouponInstID) {
        this.patchGrouponInstID = patchGrouponInstID;
        return this;
    }

    public Long getPatchGrouponThemeID() {
        return patchGrouponThemeID;
    }

    public PatchGrouponIssueGrouponInstanceRequest setPatchGrouponThemeID(Long patchGrouponThemeID) {
        this.patchGrouponThemeID = patchGrouponThemeID;
        return this;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public PatchGrouponIssueGrouponInstanceRequest setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public JSONObject getPatchGrouponDetail() {
        return patchGrouponDetail;
    }

    public PatchGrouponIssueGrouponInstanceRequest setPatchGrouponDetail(JSONObject patchGrouponDetail) {
        this.patchGrouponDetail = patchGrouponDetail;
        return this;
    }

    public List<JSONObject> getPatchGrouponMpInputDTOList() {
        return patchGrouponMpInputDTOList;
    }

    public PatchGrouponIssueGrouponInstanceRequest setPatchGrouponMpInputDTOList(List<JSONObject> patchGrouponMpInputDTOList) {
        this.patchGrouponMpInputDTOList = patchGrouponMpInputDTOList;
        return this;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public PatchGrouponIssueGrouponInstanceRequest setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
        return this;
    }

}

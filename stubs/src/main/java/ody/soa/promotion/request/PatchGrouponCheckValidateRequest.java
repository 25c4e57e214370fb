// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PatchGrouponCheckValidateResponse;

public class PatchGrouponCheckValidateRequest extends SoaSdkRequest<PatchGrouponCheckValidateRequest, PatchGrouponCheckValidateResponse> {

    private static final long serialVersionUID = 1L;

    private Integer buyNum;
    private Long grouponCode;
    private Long grouponId;
    private Long mpId;
    private Long userid;
    private Long platformId;
    private String channelCode;
    private Boolean raiseFromDetailPage;

    public Integer getBuyNum() {
        return buyNum;
    }

    public PatchGrouponCheckValidateRequest setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public Long getGrouponCode() {
        return grouponCode;
    }

    public PatchGrouponCheckValidateRequest setGrouponCode(Long grouponCode) {
        this.grouponCode = grouponCode;
        return this;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public PatchGrouponCheckValidateRequest setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PatchGrouponCheckValidateRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getUserid() {
        return userid;
    }

    public PatchGrouponCheckValidateRequest setUserid(Long userid) {
        this.userid = userid;
        return this;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public PatchGrouponCheckValidateRequest setPlatformId(Long platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PatchGrouponCheckValidateRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Boolean getRaiseFromDetailPage() {
        return raiseFromDetailPage;
    }

    public PatchGrouponCheckValidateRequest setRaiseFromDetailPage(Boolean raiseFromDetailPage) {
        this.raiseFromDetailPage = raiseFromDetailPage;
        return this;
    }

}

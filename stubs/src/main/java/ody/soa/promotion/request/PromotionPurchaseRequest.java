// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.util.DeepCopier;
import com.alibaba.fastjson.JSONObject;

public class PromotionPurchaseRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long purchaseId;
    private String channelCode;
    private Integer crowdFundingFlag;
    private List<JSONObject> mpPromotionListInput;
    private Integer platform;
    private Long storeId;
    private JSONObject userInfo;
    private Boolean limitInfoFlag;
    private String sysCode;

    public Long getUserId() {
        return userId;
    }

    public PromotionPurchaseRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public PromotionPurchaseRequest setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionPurchaseRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getCrowdFundingFlag() {
        return crowdFundingFlag;
    }

    public PromotionPurchaseRequest setCrowdFundingFlag(Integer crowdFundingFlag) {
        this.crowdFundingFlag = crowdFundingFlag;
        return this;
    }

    public List<JSONObject> getMpPromotionListInput() {
        return mpPromotionListInput;
    }

    public PromotionPurchaseRequest setMpPromotionListInput(List<JSONObject> mpPromotionListInput) {
        this.mpPromotionListInput = mpPromotionListInput;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionPurchaseRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionPurchaseRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public PromotionPurchaseRequest setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public Boolean getLimitInfoFlag() {
        return limitInfoFlag;
    }

    public PromotionPurchaseRequest setLimitInfoFlag(Boolean limitInfoFlag) {
        this.limitInfoFlag = limitInfoFlag;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionPurchaseRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    /** Fills this request's fields from the like-named properties of source. */
    public PromotionPurchaseRequest copyFrom(Object source) {
        return ody.soa.util.DeepCopier.copyInto(source, this);
    }
}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionSearchBatchGetSingleMPPromotionsResponse;
import com.alibaba.fastjson.JSONObject;

public class PromotionSearchBatchGetSingleMPPromotionsRequest extends SoaSdkRequest<PromotionSearchBatchGetSingleMPPromotionsRequest, PromotionSearchBatchGetSingleMPPromotionsResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private UserInfoDTO userInfoDTO;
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

    public PromotionSearchBatchGetSingleMPPromotionsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getCrowdFundingFlag() {
        return crowdFundingFlag;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setCrowdFundingFlag(Integer crowdFundingFlag) {
        this.crowdFundingFlag = crowdFundingFlag;
        return this;
    }

    public List<JSONObject> getMpPromotionListInput() {
        return mpPromotionListInput;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setMpPromotionListInput(List<JSONObject> mpPromotionListInput) {
        this.mpPromotionListInput = mpPromotionListInput;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public Boolean getLimitInfoFlag() {
        return limitInfoFlag;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setLimitInfoFlag(Boolean limitInfoFlag) {
        this.limitInfoFlag = limitInfoFlag;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

}

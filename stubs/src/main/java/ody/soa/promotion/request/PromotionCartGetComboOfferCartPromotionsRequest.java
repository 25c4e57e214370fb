// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionCartGetComboOfferCartPromotionsResponse;
import com.alibaba.fastjson.JSONObject;

public class PromotionCartGetComboOfferCartPromotionsRequest extends SoaSdkRequest<PromotionCartGetComboOfferCartPromotionsRequest, PromotionCartGetComboOfferCartPromotionsResponse> {

    private static final long serialVersionUID = 1L;

    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private Integer platformId;
    private Long userId;
    private List<JSONObject> comboOfferInputDTOs;

    public Integer getAreaCode() {
        return areaCode;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<JSONObject> getComboOfferInputDTOs() {
        return comboOfferInputDTOs;
    }

    public PromotionCartGetComboOfferCartPromotionsRequest setComboOfferInputDTOs(List<JSONObject> comboOfferInputDTOs) {
        this.comboOfferInputDTOs = comboOfferInputDTOs;
        return this;
    }

}

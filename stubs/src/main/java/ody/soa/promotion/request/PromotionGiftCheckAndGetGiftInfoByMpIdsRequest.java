// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionGiftCheckAndGetGiftInfoByMpIdsResponse;

public class PromotionGiftCheckAndGetGiftInfoByMpIdsRequest extends SoaSdkRequest<PromotionGiftCheckAndGetGiftInfoByMpIdsRequest, PromotionGiftCheckAndGetGiftInfoByMpIdsResponse> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private String channelCode;
    private Long userId;
    private Integer areaCode;
    private Long storeId;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionGiftCheckAndGetGiftInfoByMpIdsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

}

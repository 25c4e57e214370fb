// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionGiftGetSelectionGiftListResponse;

public class PromotionGiftGetSelectionGiftListRequest extends SoaSdkRequest<PromotionGiftGetSelectionGiftListRequest, PromotionGiftGetSelectionGiftListResponse> {

    private static final long serialVersionUID = 1L;

    private String channelCode;
    private Integer areaCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private Long promotionId;
    private Long promotionRuleId;
    private Long mpId;

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionGiftGetSelectionGiftListRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public PromotionGiftGetSelectionGiftListRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionGiftGetSelectionGiftListRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionGiftGetSelectionGiftListRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PromotionGiftGetSelectionGiftListRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionGiftGetSelectionGiftListRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public PromotionGiftGetSelectionGiftListRequest setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public Long getPromotionRuleId() {
        return promotionRuleId;
    }

    public PromotionGiftGetSelectionGiftListRequest setPromotionRuleId(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public PromotionGiftGetSelectionGiftListRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.*;
import ody.soa.SoaSdkRequest;

public class PromotionGiftCheckAndGetGiftInfoByMpIdsRequest extends SoaSdkRequest<PromotionGiftCheckAndGetGiftInfoByMpIdsRequest, Object> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;
    private String channelCode;
    private Long userId;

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

}

// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PromotionSearchBatchGetSingleMPPromotionsRequest extends SoaSdkRequest<PromotionSearchBatchGetSingleMPPromotionsRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public PromotionSearchBatchGetSingleMPPromotionsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

}

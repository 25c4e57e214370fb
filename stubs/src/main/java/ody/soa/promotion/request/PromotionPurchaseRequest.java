// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class PromotionPurchaseRequest extends SoaSdkRequest<PromotionPurchaseRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long purchaseId;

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

}

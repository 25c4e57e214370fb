// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class PromotionPurchaseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object mpPurchasePromotionMapOutput;

    public Object getMpPurchasePromotionMapOutput() {
        return mpPurchasePromotionMapOutput;
    }

    public PromotionPurchaseResponse setMpPurchasePromotionMapOutput(Object mpPurchasePromotionMapOutput) {
        this.mpPurchasePromotionMapOutput = mpPurchasePromotionMapOutput;
        return this;
    }

}

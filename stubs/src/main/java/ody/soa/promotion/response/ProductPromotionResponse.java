// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import ody.soa.SoaSdkData;

public class ProductPromotionResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer promotionType;

    public Integer getPromotionType() {
        return promotionType;
    }

    public ProductPromotionResponse setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
        return this;
    }

}

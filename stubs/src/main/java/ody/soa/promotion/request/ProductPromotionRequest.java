// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;

public class ProductPromotionRequest extends SoaSdkRequest<ProductPromotionRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Long mpId;
    private Long storeId;
    private Integer medicalType;

    public Long getMpId() {
        return mpId;
    }

    public ProductPromotionRequest setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public ProductPromotionRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public ProductPromotionRequest setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
        return this;
    }

}

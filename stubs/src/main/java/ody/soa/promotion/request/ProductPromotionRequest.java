// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import ody.soa.SoaSdkData;

public class ProductPromotionRequest extends SoaSdkData {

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

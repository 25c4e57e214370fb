// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantProductListProductLimitResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<ProductInfo> relationMpidList;

    public List<ProductInfo> getRelationMpidList() {
        return relationMpidList;
    }

    public MerchantProductListProductLimitResponse setRelationMpidList(List<ProductInfo> relationMpidList) {
        this.relationMpidList = relationMpidList;
        return this;
    }

    public static class ProductInfo extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long mpid;
        private Integer medicalType;
        private Integer prescriptionType;

        public Long getMpid() {
            return mpid;
        }

        public ProductInfo setMpid(Long mpid) {
            this.mpid = mpid;
            return this;
        }

        public Integer getMedicalType() {
            return medicalType;
        }

        public ProductInfo setMedicalType(Integer medicalType) {
            this.medicalType = medicalType;
            return this;
        }

        public Integer getPrescriptionType() {
            return prescriptionType;
        }

        public ProductInfo setPrescriptionType(Integer prescriptionType) {
            this.prescriptionType = prescriptionType;
            return this;
        }

    }

}

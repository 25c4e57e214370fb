// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class MerchantProductValidateMpChargingAndCombineRuleRequest extends SoaSdkRequest<MerchantProductValidateMpChargingAndCombineRuleRequest, Void> {

    private static final long serialVersionUID = 1L;

    private Long storeMpId;
    private Integer typeOfProduct;
    private List<MpCombineGroupValidateInVO> mpCombineGroups;
    private List<MpChargingGroupValidateInVO> mpChargingGroups;

    public Long getStoreMpId() {
        return storeMpId;
    }

    public MerchantProductValidateMpChargingAndCombineRuleRequest setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
        return this;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public MerchantProductValidateMpChargingAndCombineRuleRequest setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
        return this;
    }

    public List<MpCombineGroupValidateInVO> getMpCombineGroups() {
        return mpCombineGroups;
    }

    public MerchantProductValidateMpChargingAndCombineRuleRequest setMpCombineGroups(List<MpCombineGroupValidateInVO> mpCombineGroups) {
        this.mpCombineGroups = mpCombineGroups;
        return this;
    }

    public List<MpChargingGroupValidateInVO> getMpChargingGroups() {
        return mpChargingGroups;
    }

    public MerchantProductValidateMpChargingAndCombineRuleRequest setMpChargingGroups(List<MpChargingGroupValidateInVO> mpChargingGroups) {
        this.mpChargingGroups = mpChargingGroups;
        return this;
    }

    public static class MpCombineGroupValidateInVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private List<MpCombineValidateInVO> mpCombines;

        public Long getId() {
            return id;
        }

        public MpCombineGroupValidateInVO setId(Long id) {
            this.id = id;
            return this;
        }

        public List<MpCombineValidateInVO> getMpCombines() {
            return mpCombines;
        }

        public MpCombineGroupValidateInVO setMpCombines(List<MpCombineValidateInVO> mpCombines) {
            this.mpCombines = mpCombines;
            return this;
        }

    }

    public static class MpChargingGroupValidateInVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long id;
        private List<Long> mpChargingIds;

        public Long getId() {
            return id;
        }

        public MpChargingGroupValidateInVO setId(Long id) {
            this.id = id;
            return this;
        }

        public List<Long> getMpChargingIds() {
            return mpChargingIds;
        }

        public MpChargingGroupValidateInVO setMpChargingIds(List<Long> mpChargingIds) {
            this.mpChargingIds = mpChargingIds;
            return this;
        }

    }

    public static class MpCombineValidateInVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long subMpId;
        private Integer subNum;
        private List<MpChargingGroupValidateInVO> mpChargingGroups;

        public Long getSubMpId() {
            return subMpId;
        }

        public MpCombineValidateInVO setSubMpId(Long subMpId) {
            this.subMpId = subMpId;
            return this;
        }

        public Integer getSubNum() {
            return subNum;
        }

        public MpCombineValidateInVO setSubNum(Integer subNum) {
            this.subNum = subNum;
            return this;
        }

        public List<MpChargingGroupValidateInVO> getMpChargingGroups() {
            return mpChargingGroups;
        }

        public MpCombineValidateInVO setMpChargingGroups(List<MpChargingGroupValidateInVO> mpChargingGroups) {
            this.mpChargingGroups = mpChargingGroups;
            return this;
        }

    }

}

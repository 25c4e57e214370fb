/*
 * Groups item entries under one specification: SpecVO holds a spec label and code plus a list of
 * nested TreatmentVO entries. Each entry carries an item id, a name, a picture URL and a treatment
 * name. Both classes are serializable beans with plain accessors.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;
import java.util.List;

public class SpecVO implements Serializable {
    private String spec;
    private String code;
    /**
     * Has no default, so it is null until setTreatmentList is called; callers must check for null
     * before iterating.
     */
    private List<TreatmentVO> treatmentList;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public List<TreatmentVO> getTreatmentList() {
        return treatmentList;
    }

    public void setTreatmentList(List<TreatmentVO> treatmentList) {
        this.treatmentList = treatmentList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Because the class is static nested, TreatmentVO instances can be created without a SpecVO,
     * filled, and then added to a list.
     */
    public static class TreatmentVO implements Serializable {
        private Long mpId;
        private String chineseName;
        private String pictureUrl;
        private String treatmentName;

        public Long getMpId() {
            return mpId;
        }

        public void setMpId(Long mpId) {
            this.mpId = mpId;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getTreatmentName() {
            return treatmentName;
        }

        public void setTreatmentName(String treatmentName) {
            this.treatmentName = treatmentName;
        }
    }
}

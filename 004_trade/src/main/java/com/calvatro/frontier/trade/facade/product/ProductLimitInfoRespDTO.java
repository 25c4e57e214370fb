/*
 * Serializable response bean describing a purchase limit for one product id: a start and end time,
 * two quantity caps, two Integer type codes, and the products sharing the limit held as nested
 * RelationProduct beans. Every field is plain storage; nothing here compares startTime with
 * endTime or enforces the quantities, which is left to whoever reads the bean.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProductLimitInfoRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Date is mutable and the reference is stored and returned as is, so changing that Date object
     * afterwards changes this bean too.
     */
    private Date endTime;
    private Integer limitQuantity;
    private Integer medicalType;
    private Long mpid;
    private Date startTime;
    private Integer prescriptionType;
    private Integer limitOrderQuantity;
    /**
     * Holds entries of the nested type below; it stays null until set, so readers need to check
     * before iterating.
     */
    private List<RelationProduct> relationMpidList;

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }

    public Long getMpid() {
        return mpid;
    }

    public void setMpid(Long mpid) {
        this.mpid = mpid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Integer getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public Integer getLimitOrderQuantity() {
        return limitOrderQuantity;
    }

    public void setLimitOrderQuantity(Integer limitOrderQuantity) {
        this.limitOrderQuantity = limitOrderQuantity;
    }

    public List<RelationProduct> getRelationMpidList() {
        return relationMpidList;
    }

    public void setRelationMpidList(List<RelationProduct> relationMpidList) {
        this.relationMpidList = relationMpidList;
    }

    /**
     * 与本商品共享限购的商品
     */
    public static class RelationProduct implements Serializable {
        /**
         * The nested class carries its own serialVersionUID because it is serialized as a separate
         * class inside relationMpidList.
         */
        private static final long serialVersionUID = 1L;

        private Long mpid;
        private Integer medicalType;
        private Integer prescriptionType;

        public Long getMpid() {
            return mpid;
        }

        public void setMpid(Long mpid) {
            this.mpid = mpid;
        }

        public Integer getMedicalType() {
            return medicalType;
        }

        public void setMedicalType(Integer medicalType) {
            this.medicalType = medicalType;
        }

        public Integer getPrescriptionType() {
            return prescriptionType;
        }

        public void setPrescriptionType(Integer prescriptionType) {
            this.prescriptionType = prescriptionType;
        }
    }
}

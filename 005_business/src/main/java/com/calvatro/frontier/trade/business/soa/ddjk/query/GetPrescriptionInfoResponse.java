/*
 * Holds one prescription from the prescription center, with its header facts, patient details,
 * diagnoses and drugs. Two static nested types hold the list entries. Every value, including
 * times, age and gender, is kept as received, so callers do any parsing or comparison themselves.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;
import java.util.List;

/**
 * 处方中心的处方信息。Times are text as yyyy-MM-dd HH:mm:ss; validState "1" means valid, orderState "0" or blank means not yet used by an order.
 */
public class GetPrescriptionInfoResponse implements Serializable {

    private String prescriptionNo;
    private String jztClaimNo;
    private String prescriptionImageUrl;
    /**
     * Text, not Date; comparing prescription and effective times needs parsing in the stated
     * pattern first.
     */
    private String prescriptionTime;
    private String prescriptionEffectiveTime;
    /**
     * Text codes, so compare with "1".equals(validState) rather than numerically; orderState also
     * needs a blank check, since blank counts as unused.
     */
    private String validState;
    private String orderState;
    private String patientName;
    /**
     * Gender is a String here, unlike the Integer in ArchiveBaseInfoQueryResp.
     */
    private String patientGender;
    /**
     * Age is text, so callers that need a number must parse it and deal with failures.
     */
    private String age;
    private String patientIdNumber;
    /**
     * No default, so either list is null when the center sends none; check before iterating.
     */
    private List<PrescriptionDiagnsVO> prescriptionDiagnsList;
    private List<PrescriptionDrugsVO> prescriptionDrugsList;

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setPrescriptionNo(String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public void setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
    }

    public String getPrescriptionImageUrl() {
        return prescriptionImageUrl;
    }

    public void setPrescriptionImageUrl(String prescriptionImageUrl) {
        this.prescriptionImageUrl = prescriptionImageUrl;
    }

    public String getPrescriptionTime() {
        return prescriptionTime;
    }

    public void setPrescriptionTime(String prescriptionTime) {
        this.prescriptionTime = prescriptionTime;
    }

    public String getPrescriptionEffectiveTime() {
        return prescriptionEffectiveTime;
    }

    public void setPrescriptionEffectiveTime(String prescriptionEffectiveTime) {
        this.prescriptionEffectiveTime = prescriptionEffectiveTime;
    }

    public String getValidState() {
        return validState;
    }

    public void setValidState(String validState) {
        this.validState = validState;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPatientIdNumber() {
        return patientIdNumber;
    }

    public void setPatientIdNumber(String patientIdNumber) {
        this.patientIdNumber = patientIdNumber;
    }

    public List<PrescriptionDiagnsVO> getPrescriptionDiagnsList() {
        return prescriptionDiagnsList;
    }

    public void setPrescriptionDiagnsList(List<PrescriptionDiagnsVO> prescriptionDiagnsList) {
        this.prescriptionDiagnsList = prescriptionDiagnsList;
    }

    public List<PrescriptionDrugsVO> getPrescriptionDrugsList() {
        return prescriptionDrugsList;
    }

    public void setPrescriptionDrugsList(List<PrescriptionDrugsVO> prescriptionDrugsList) {
        this.prescriptionDrugsList = prescriptionDrugsList;
    }

    /**
     * Static, so instances are built and deserialized without an outer
     * GetPrescriptionInfoResponse; each entry is one drug with its quantity and unit.
     */
    public static class PrescriptionDrugsVO implements Serializable {

        private String drugCode;
        private String drugName;
        /**
         * The quantity is a boxed Integer that may be null, and its meaning depends on drugQtyUnit
         * below.
         */
        private Integer drugQty;
        private String drugQtyUnit;

        public String getDrugCode() {
            return drugCode;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public Integer getDrugQty() {
            return drugQty;
        }

        public void setDrugQty(Integer drugQty) {
            this.drugQty = drugQty;
        }

        public String getDrugQtyUnit() {
            return drugQtyUnit;
        }

        public void setDrugQtyUnit(String drugQtyUnit) {
            this.drugQtyUnit = drugQtyUnit;
        }
    }

    /**
     * Static nested entry for one diagnosis, a code and a name, built without an outer instance.
     */
    public static class PrescriptionDiagnsVO implements Serializable {

        private String diagnosisCode;
        private String diagnosisName;

        public String getDiagnosisCode() {
            return diagnosisCode;
        }

        public void setDiagnosisCode(String diagnosisCode) {
            this.diagnosisCode = diagnosisCode;
        }

        public String getDiagnosisName() {
            return diagnosisName;
        }

        public void setDiagnosisName(String diagnosisName) {
            this.diagnosisName = diagnosisName;
        }
    }
}

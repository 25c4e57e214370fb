/*
 * Holds one prescription's details: identifiers, patient and guarder data, doctor data, review and
 * validity states, an image link and a note. It also holds two lists of the nested types.
 * PrescriptionDiagnsVO pairs a code with a name, and PrescriptionDrugsVO pairs a code with a
 * quantity; the outer object only refers to lists of them. All values are nullable wrappers or
 * strings that are set one by one, and nothing here checks one field against another or derives
 * one from another.
 */
package com.calvatro.frontier.trade.vo.cart;

import java.io.Serializable;
import java.util.List;

public class ProPrescriptionInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so this class enforces no fixed set of results.
     */
    private String pharmacistCheckResult;
    private String prescriptionNo;
    /**
     * The identity numbers of the guarder and the patient are plain strings, and this class checks
     * no format.
     */
    private String guarderIdNumber;
    /**
     * Gender is a String here, unlike the Integer gender in PatientVO, so values need converting
     * to move between the two.
     */
    private String patientGender;
    private String patientIdNumber;
    private String prescriptionNote;
    /**
     * Either list may be null or empty, because the class sets no default, unlike the errors list
     * in BaseOrderInputVO.
     */
    private List<PrescriptionDiagnsVO> prescriptionDiagnsList;
    private List<PrescriptionDrugsVO> prescriptionDrugsList;
    /**
     * Age is kept apart from the String birthday and is not computed from it.
     */
    private Integer age;
    /**
     * Integer type code whose values this class does not define.
     */
    private Integer allergyInformationType;
    /**
     * Birthday is a String here, whereas PatientVO stores it as a Long.
     */
    private String birthday;
    private String doctorCode;
    private String doctorName;
    private String guarderName;
    /**
     * Free text that is stored unchanged.
     */
    private String interviewInfo;
    /**
     * Integer flag whose values this class does not define.
     */
    private Integer isPregnancy;
    /**
     * Stored as a plain String.
     */
    private String jztClaimNo;
    /**
     * orderState and validState are separate Integer codes with no values defined here, and one
     * does not imply the other.
     */
    private Integer orderState;
    private String patientName;
    private String phone;
    /**
     * Held as a String, so no parsing and no comparison with the current time happens in this
     * class.
     */
    private String prescriptionEffectiveTime;
    /**
     * The image link is stored exactly as given; ImageUtils.updateProtocol is not applied here.
     */
    private String prescriptionImageUrl;
    private Integer validState;

    public String getPharmacistCheckResult() {
        return pharmacistCheckResult;
    }

    public void setPharmacistCheckResult(String pharmacistCheckResult) {
        this.pharmacistCheckResult = pharmacistCheckResult;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setPrescriptionNo(String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public String getGuarderIdNumber() {
        return guarderIdNumber;
    }

    public void setGuarderIdNumber(String guarderIdNumber) {
        this.guarderIdNumber = guarderIdNumber;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getPatientIdNumber() {
        return patientIdNumber;
    }

    public void setPatientIdNumber(String patientIdNumber) {
        this.patientIdNumber = patientIdNumber;
    }

    public String getPrescriptionNote() {
        return prescriptionNote;
    }

    public void setPrescriptionNote(String prescriptionNote) {
        this.prescriptionNote = prescriptionNote;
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

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getAllergyInformationType() {
        return allergyInformationType;
    }

    public void setAllergyInformationType(Integer allergyInformationType) {
        this.allergyInformationType = allergyInformationType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public String getInterviewInfo() {
        return interviewInfo;
    }

    public void setInterviewInfo(String interviewInfo) {
        this.interviewInfo = interviewInfo;
    }

    public Integer getIsPregnancy() {
        return isPregnancy;
    }

    public void setIsPregnancy(Integer isPregnancy) {
        this.isPregnancy = isPregnancy;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public void setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrescriptionEffectiveTime() {
        return prescriptionEffectiveTime;
    }

    public void setPrescriptionEffectiveTime(String prescriptionEffectiveTime) {
        this.prescriptionEffectiveTime = prescriptionEffectiveTime;
    }

    public String getPrescriptionImageUrl() {
        return prescriptionImageUrl;
    }

    public void setPrescriptionImageUrl(String prescriptionImageUrl) {
        this.prescriptionImageUrl = prescriptionImageUrl;
    }

    public Integer getValidState() {
        return validState;
    }

    public void setValidState(Integer validState) {
        this.validState = validState;
    }

    /**
     * One drug line: a drug code and an Integer quantity that may be null. No check here keeps the
     * quantity positive.
     */
    public static class PrescriptionDrugsVO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String drugCode;
        private Integer drugQty;

        public String getDrugCode() {
            return drugCode;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public Integer getDrugQty() {
            return drugQty;
        }

        public void setDrugQty(Integer drugQty) {
            this.drugQty = drugQty;
        }
    }

    /**
     * One diagnosis entry: a code with its display name.
     */
    public static class PrescriptionDiagnsVO implements Serializable {
        private static final long serialVersionUID = 1L;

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

/*
 * Holds the patient and prescription details that travel with an order request, on top of the
 * checkout order input it extends, so one object carries both the order fields and the patient's
 * identity, guardian, clinical history and prescription data. Every field is plain mutable state,
 * set through a setter and read back unchanged through its getter. Nothing here validates,
 * converts or derives a value, so code ranges and required fields must be checked by the callers.
 * The Jackson annotation on birthday shows the object is bound through Jackson, which finds each
 * property through its get/set pair, while the Swagger annotations only document the properties.
 */
package com.calvatro.frontier.trade.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Inherits every order input field from InitOrderInputVO, so an instance can stand wherever that
 * type is accepted.
 */
@ApiModel("处方用药人信息VO")
public class SoOrderRxVO extends InitOrderInputVO {
    /**
     * Kept as one raw string; any splitting into separate names is left to the code that reads it.
     */
    @ApiModelProperty("处方笺图片名称,多个英文逗号分割")
    private String prescriptionUrl;
    @ApiModelProperty("患者年龄")
    private Integer patientAge;
    @ApiModelProperty("用药人姓名")
    private String patientName;
    @ApiModelProperty("患者性别:0=女;1=男")
    private Integer patientSex;
    @ApiModelProperty("患者手机号")
    private String patientMobile;
    /**
     * The pattern governs the JSON text in both directions, read in GMT+8 rather than the server
     * zone: a value of 2020-03-05 00:00 GMT+8 is written as "2020-03-05", and reading "2020-03-05"
     * yields midnight GMT+8, which is 2020-03-04 16:00 UTC.
     */
    @ApiModelProperty("生日,格式：时间戳")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthday;
    @ApiModelProperty("身份证号")
    private String cardNo;
    @ApiModelProperty("备注")
    private String remark;
    /**
     * Boxed Integer, so an absent property stays null and can be told apart from an id of 0.
     */
    @ApiModelProperty("就诊人ID")
    private Integer patientId;
    @ApiModelProperty("关系类型1-本人；2-父母、3-子女、4-爱人5-其他")
    private String relationship;
    @ApiModelProperty("监护人姓名")
    private String guardianName;
    /**
     * This field and guardianIdNumber below are separate properties with separate accessors.
     * Jackson names them guardianidNumber and guardianIdNumber after their getters, so a value
     * sent under one name never fills the other.
     */
    @ApiModelProperty("监护人身份证")
    private String guardianidNumber;
    @ApiModelProperty("监护人身份证")
    private String guardianIdNumber;
    /**
     * The coded flags from here on are boxed Integers with no range check: a value outside the
     * listed codes is stored as given, and a missing one stays null rather than 0.
     */
    @ApiModelProperty("妊娠情况，0-无,1-有")
    private Integer isPregnancy;
    @ApiModelProperty("ABO血型1-A型,2-B型,3-AB型,4-O型5-不详")
    private Integer bloodAbo;
    @ApiModelProperty("婚姻状态，0-未婚,1-已婚,2-其他")
    private Integer isMarried;
    @ApiModelProperty("RH血型,1-阴性,2-阳性3-不详")
    private Integer bloodRh;
    @ApiModelProperty("是否曾服用过本次开具药品：0=否;1=是")
    private Integer isUsedToTake;
    @ApiModelProperty("是否对该药物过敏：0=否;1=是")
    private Integer isDrugAllergy;
    @ApiModelProperty("是否有不良反应：0=否;1=是")
    private Integer isAdverseReactions;
    @ApiModelProperty("病历报告单名称,多个英文逗号分割")
    private String medicalRecordReporturl;
    @ApiModelProperty("吸烟情况")
    private String smokingStatusName;
    @ApiModelProperty("饮酒频率")
    private String drinkingFrequencyName;
    /**
     * The element types are resolved in this package, since no import brings them in.
     */
    @ApiModelProperty("就诊人过敏源集合")
    private List<PatientDisease> patientDiseaseList;
    @ApiModelProperty("就诊人疾病集合")
    private List<PatientAllergen> patientAllergenList;
    @ApiModelProperty("诊断疾病")
    private String diagnoseDisease;
    /**
     * 处方信息
     */
    private String prescriptionInfo;
    /**
     * 处方号
     */
    private String prescriptionId;

    /**
     * The doctor fields and the order code have no Swagger annotation, so they are left out of the
     * API model text.
     */
    private Long doctorId;
    private String doctorName;

    private String rxOrderCode;
    /**
     * ageYear and name are independent of patientAge and patientName. Setting one never updates
     * the other, so callers must choose which pair they read.
     */
    @ApiModelProperty("患者年龄")
    private Integer ageYear;
    @ApiModelProperty("用药人姓名")
    private String name;

    public String getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public void setPrescriptionInfo(String prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientSex(Integer patientSex) {
        this.patientSex = patientSex;
    }

    public Integer getPatientSex() {
        return patientSex;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    /**
     * Stores the Date reference as passed, so a later change to that Date object shows through
     * getBirthday.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianName() {
        return guardianName;
    }

    /**
     * Backs the guardianidNumber property only; getGuardianIdNumber reads a different field.
     */
    public void setGuardianidNumber(String guardianidNumber) {
        this.guardianidNumber = guardianidNumber;
    }

    public String getGuardianidNumber() {
        return guardianidNumber;
    }

    public void setIsPregnancy(Integer isPregnancy) {
        this.isPregnancy = isPregnancy;
    }

    public Integer getIsPregnancy() {
        return isPregnancy;
    }

    public void setBloodAbo(Integer bloodAbo) {
        this.bloodAbo = bloodAbo;
    }

    public Integer getBloodAbo() {
        return bloodAbo;
    }

    public void setIsMarried(Integer isMarried) {
        this.isMarried = isMarried;
    }

    public Integer getIsMarried() {
        return isMarried;
    }

    public void setBloodRh(Integer bloodRh) {
        this.bloodRh = bloodRh;
    }

    public Integer getBloodRh() {
        return bloodRh;
    }

    public void setIsUsedToTake(Integer isUsedToTake) {
        this.isUsedToTake = isUsedToTake;
    }

    public Integer getIsUsedToTake() {
        return isUsedToTake;
    }

    public void setIsDrugAllergy(Integer isDrugAllergy) {
        this.isDrugAllergy = isDrugAllergy;
    }

    public Integer getIsDrugAllergy() {
        return isDrugAllergy;
    }

    public void setIsAdverseReactions(Integer isAdverseReactions) {
        this.isAdverseReactions = isAdverseReactions;
    }

    public Integer getIsAdverseReactions() {
        return isAdverseReactions;
    }

    public void setMedicalRecordReporturl(String medicalRecordReporturl) {
        this.medicalRecordReporturl = medicalRecordReporturl;
    }

    public String getMedicalRecordReporturl() {
        return medicalRecordReporturl;
    }

    public void setSmokingStatusName(String smokingStatusName) {
        this.smokingStatusName = smokingStatusName;
    }

    public String getSmokingStatusName() {
        return smokingStatusName;
    }

    public void setDrinkingFrequencyName(String drinkingFrequencyName) {
        this.drinkingFrequencyName = drinkingFrequencyName;
    }

    public String getDrinkingFrequencyName() {
        return drinkingFrequencyName;
    }

    /**
     * Returns the list reference held by the field, or null if it was never set.
     */
    public List<PatientDisease> getPatientDiseaseList() {
        return patientDiseaseList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through the
     * getter.
     */
    public void setPatientDiseaseList(List<PatientDisease> patientDiseaseList) {
        this.patientDiseaseList = patientDiseaseList;
    }

    public List<PatientAllergen> getPatientAllergenList() {
        return patientAllergenList;
    }

    public void setPatientAllergenList(List<PatientAllergen> patientAllergenList) {
        this.patientAllergenList = patientAllergenList;
    }

    public String getDiagnoseDisease() {
        return diagnoseDisease;
    }

    public void setDiagnoseDisease(String diagnoseDisease) {
        this.diagnoseDisease = diagnoseDisease;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getRxOrderCode() {
        return rxOrderCode;
    }

    public void setRxOrderCode(String rxOrderCode) {
        this.rxOrderCode = rxOrderCode;
    }

    public Integer getAgeYear() {
        return ageYear;
    }

    public void setAgeYear(Integer ageYear) {
        this.ageYear = ageYear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Backs the guardianIdNumber property, kept apart from guardianidNumber above.
     */
    public String getGuardianIdNumber() {
        return guardianIdNumber;
    }

    public void setGuardianIdNumber(String guardianIdNumber) {
        this.guardianIdNumber = guardianIdNumber;
    }

    /**
     * Does not call super.toString(), so none of the inherited order input fields appear in the
     * text.
     */
    @Override
    public String toString() {
        // Unset fields print as null, and the lists print through their own toString. ageYear is
        // wrapped in quotes even though it is an Integer, so an age of 30 shows as ageYear='30'.
        return "SoOrderRxVO{" +
                "prescriptionUrl='" + prescriptionUrl + '\'' +
                ", patientAge=" + patientAge +
                ", patientName='" + patientName + '\'' +
                ", patientSex=" + patientSex +
                ", patientMobile='" + patientMobile + '\'' +
                ", birthday=" + birthday +
                ", cardNo='" + cardNo + '\'' +
                ", remark='" + remark + '\'' +
                ", patientId=" + patientId +
                ", relationship='" + relationship + '\'' +
                ", guardianName='" + guardianName + '\'' +
                ", guardianidNumber='" + guardianidNumber + '\'' +
                ", guardianIdNumber='" + guardianIdNumber + '\'' +
                ", isPregnancy=" + isPregnancy +
                ", bloodAbo=" + bloodAbo +
                ", isMarried=" + isMarried +
                ", bloodRh=" + bloodRh +
                ", isUsedToTake=" + isUsedToTake +
                ", isDrugAllergy=" + isDrugAllergy +
                ", isAdverseReactions=" + isAdverseReactions +
                ", medicalRecordReporturl='" + medicalRecordReporturl + '\'' +
                ", smokingStatusName='" + smokingStatusName + '\'' +
                ", drinkingFrequencyName='" + drinkingFrequencyName + '\'' +
                ", patientDiseaseList=" + patientDiseaseList +
                ", patientAllergenList=" + patientAllergenList +
                ", diagnoseDisease='" + diagnoseDisease + '\'' +
                ", prescriptionInfo='" + prescriptionInfo + '\'' +
                ", prescriptionId='" + prescriptionId + '\'' +
                ", doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", rxOrderCode='" + rxOrderCode + '\'' +
                ", ageYear='" + ageYear + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}

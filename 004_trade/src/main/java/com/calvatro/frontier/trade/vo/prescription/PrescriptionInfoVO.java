/*
 * Models an issued prescription as shown to the client. It holds the prescription-center and
 * prescription ids, a link to the prescription, patient details, issue and expiry times, diagnosed
 * diseases, the drugs written on the prescription and the store products it was raised from. Each
 * field is a plain value with a getter and setter, and nothing is validated, so any field may be
 * null. It serves as the optional prescriptionInfo of PrescriptionDrugListVO.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PrescriptionInfoVO {
    /**
     * Gender codes for the gender field, with 0 for male and 1 for female. As boxed Integers they
     * should be compared with equals; PrescriptionInterviewReq declares the same values as int.
     */
    public static final Integer MAN = 0;
    public static final Integer WOMAN = 1;

    @ApiModelProperty("处方中心id")
    private String jztClaimNo;

    @ApiModelProperty("处方id")
    private String prescriptionId;

    @ApiModelProperty("处方url")
    private String prescriptionUrl;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("患者id")
    private Long patientId;

    @ApiModelProperty("患者性别:0-男,1-女")
    private Integer gender;

    @ApiModelProperty("患者年龄")
    private Integer age;

    /**
     * Both times are stored as strings, so their format is whatever the producer writes, and
     * callers must parse them before comparing or checking expiry.
     */
    @ApiModelProperty("处方时间")
    private String prescriptionTime;

    @ApiModelProperty("处方过期时间")
    private String prescriptionEffectiveTime;

    @ApiModelProperty("患者所患疾病信息")
    private List<PrescriptionInfoDiseaseVO> diseases;

    /**
     * drugs holds the drug lines written on the prescription, whereas sourceMpList holds the store
     * products, with quantities and store ids, that the prescription was opened from.
     */
    @ApiModelProperty("处方单药品信息")
    private List<PrescriptionInfoDrugVO> drugs;

    @ApiModelProperty("源处方单商品信息")
    private List<PrescriptionMpInfo> sourceMpList;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public List<PrescriptionInfoDiseaseVO> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<PrescriptionInfoDiseaseVO> diseases) {
        this.diseases = diseases;
    }

    public List<PrescriptionInfoDrugVO> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<PrescriptionInfoDrugVO> drugs) {
        this.drugs = drugs;
    }

    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public void setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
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

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public void setPrescriptionUrl(String prescriptionUrl) {
        this.prescriptionUrl = prescriptionUrl;
    }

    public List<PrescriptionMpInfo> getSourceMpList() {
        return sourceMpList;
    }

    public void setSourceMpList(List<PrescriptionMpInfo> sourceMpList) {
        this.sourceMpList = sourceMpList;
    }
}

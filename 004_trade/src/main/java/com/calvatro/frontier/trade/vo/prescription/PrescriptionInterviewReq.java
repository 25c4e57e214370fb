/*
 * Carries a consultation-and-prescribing request. It includes the patient's identity and contact
 * details, diagnosed disease ids, up to five drug lines, optional medical-record links, the store
 * id and whether the patient has used these drugs before. Bean Validation annotations mark the
 * required fields, and @Valid checks the drug list element by element. The class only stores
 * values and converts nothing itself.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("问诊开方请求对象")
public class PrescriptionInterviewReq {
    /**
     * Gender codes for the gender field, with 0 for male and 1 for female. Gender itself is only
     * checked for non-null, so any other integer also passes validation.
     */
    public static final int MAN =0;
    public static final int WOMAN =1;

    @NotNull
    @ApiModelProperty("就诊人id")
    private Long patientId;

    @NotBlank
    @ApiModelProperty("就诊人姓名")
    private String patientName;

    @NotNull
    @ApiModelProperty("就诊人年龄")
    private Integer age;

    @NotNull
    @ApiModelProperty("就诊人性别:0-男,1-女")
    private Integer gender;

    @NotBlank
    @ApiModelProperty("幂诊自定义按钮参数(json字符串)")
    private String custom;

    @NotEmpty
    @ApiModelProperty("确诊疾病ids")
    private List<Integer> diseaseIds;

    /**
     * The list must hold one to five entries, and each entry is validated by its own constraints;
     * a list of six fails the size check.
     */
    @Size(max = 5, message = "商品数量超过最大限制")
    @NotEmpty
    @Valid
    @ApiModelProperty("药品信息")
    private List<PrescriptionInterviewDrugItem> drugList;

    @NotBlank
    @ApiModelProperty("就诊人身份证号码")
    private String idCard;

    /**
     * This field is optional and unvalidated, so it may be null or empty.
     */
    @ApiModelProperty("病历、报告单url")
    private List<String> medicalHistoryUrls;

    @NotNull
    @ApiModelProperty("店铺id")
    private Long storeId;

    @NotBlank
    @ApiModelProperty("就诊人手机号")
    private String mobile;

    /**
     * An optional flag, with 0 for not used and 1 for used. It has no constraint, so null or any
     * other integer is accepted.
     */
    @ApiModelProperty("是否服用过本次开具药品: 0-未使用,1-使用过")
    private Integer useDrugs;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public List<Integer> getDiseaseIds() {
        return diseaseIds;
    }

    public void setDiseaseIds(List<Integer> diseaseIds) {
        this.diseaseIds = diseaseIds;
    }

    public List<PrescriptionInterviewDrugItem> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<PrescriptionInterviewDrugItem> drugList) {
        this.drugList = drugList;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<String> getMedicalHistoryUrls() {
        return medicalHistoryUrls;
    }

    public void setMedicalHistoryUrls(List<String> medicalHistoryUrls) {
        this.medicalHistoryUrls = medicalHistoryUrls;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getUseDrugs() {
        return useDrugs;
    }

    public void setUseDrugs(Integer useDrugs) {
        this.useDrugs = useDrugs;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }
}

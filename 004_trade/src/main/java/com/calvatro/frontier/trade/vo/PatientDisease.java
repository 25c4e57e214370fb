/*
 * One disease entry in a patient's history: an identifier, a code, a name, a category, a stage
 * name and the diagnosis time. All fields are nullable and have no defaults.
 */
package com.calvatro.frontier.trade.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("就诊人疾病集合")
public class PatientDisease implements Serializable {

    /**
     * For disability entries this holds a data-dictionary ID, not a disease ID, so its meaning
     * depends on diseaseType.
     */
    @ApiModelProperty("疾病ID（残疾存储的是数据字典ID）")
    private Long diseaseId;
    @ApiModelProperty("疾病编码")
    private String diseaseCode;
    @ApiModelProperty("疾病名称")
    private String diseaseName;
    /**
     * Integer codes 0 to 3, so callers should treat null as an unknown category.
     */
    @ApiModelProperty("疾病类型，0-慢性病;1-遗传病;2-既往病史;3-残疾病史")
    private Integer diseaseType;
    @ApiModelProperty("期型名称")
    private String stageName;
    /**
     * Held as a java.util.Date. The getter and setter pass the same mutable object without
     * copying, so changing the returned Date changes this entry.
     */
    @ApiModelProperty("确诊时间(时间戳)")
    private Date diagnosisTime;

    public Long getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(Long diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public Integer getDiseaseType() {
        return diseaseType;
    }

    public void setDiseaseType(Integer diseaseType) {
        this.diseaseType = diseaseType;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Date getDiagnosisTime() {
        return diagnosisTime;
    }

    public void setDiagnosisTime(Date diagnosisTime) {
        this.diagnosisTime = diagnosisTime;
    }
}

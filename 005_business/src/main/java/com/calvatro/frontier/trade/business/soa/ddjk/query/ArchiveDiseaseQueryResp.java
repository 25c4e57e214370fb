/*
 * Carries one disease record of a health archive as plain getter/setter pairs, and
 * HealthArchiveDetailResp holds a list of these as the patient's current diseases. The Swagger
 * annotations only shape the generated API docs, and nothing here checks or converts values.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class ArchiveDiseaseQueryResp {

    /**
     * id keys the disease record itself, while diseaseId points at the dictionary entry the client
     * uses to show the chosen disease again, so the two are separate keys and must not be swapped.
     */
    @ApiModelProperty(value = "疾病记录主键id",dataType = "int")
    private Long id;

    @ApiModelProperty(value = "疾病数据字典id 回显使用",dataType = "int")
    private Long diseaseId;

    @ApiModelProperty(value="疾病CODE")
    private String diseaseCode;

    @ApiModelProperty(value = "疾病名称",dataType = "string")
    private String diseaseName;

    @ApiModelProperty(value = "期型",dataType = "string")
    private String stageName;

    /**
     * Held as a raw millisecond timestamp, such as the annotation's example 1596424001244, with no
     * formatting or time zone applied here; null means no time was set.
     */
    @ApiModelProperty(value = "疾病确诊时间,时间精确到毫秒级",dataType = "long",example = "1596424001244")
    private Long diagnosisTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Long getDiagnosisTime() {
        return diagnosisTime;
    }

    public void setDiagnosisTime(Long diagnosisTime) {
        this.diagnosisTime = diagnosisTime;
    }
}

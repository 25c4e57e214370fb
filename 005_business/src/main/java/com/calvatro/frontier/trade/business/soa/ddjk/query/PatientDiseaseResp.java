/*
 * One disease record for a patient, joining identifiers of the disease itself with diagnosis
 * details and the owning patient id. It is a plain holder with no checks, so any field may arrive
 * null.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class PatientDiseaseResp {

	/**
	 * This id is the key of the record, while diseaseId and diseaseCode identify the disease
	 * itself.
	 */
	@ApiModelProperty(value = "疾病记录主键ID")
	private Long id;

	@ApiModelProperty(value = "疾病ID")
	private Long diseaseId;

	@ApiModelProperty(value = "疾病CODE")
	private String diseaseCode;
	
	@ApiModelProperty(value = "疾病名称")
	private String diseaseName;
	
	@ApiModelProperty(value = "期型名称")
	private String stageName;
	
	/**
	 * Epoch time in milliseconds, held as a Long. The annotation's example shows the
	 * thirteen-digit size such values have, and null means no time was given.
	 */
	@ApiModelProperty(value = "确诊时间,时间精确到毫秒级", dataType = "long", example = "1596424001244")
	private Long diagnosisTime;
	
	/**
	 * 0 is chronic, 1 hereditary, 2 past history and 3 disability history.
	 */
	@ApiModelProperty(value = "疾病类型，0-慢性病;1-遗传病;2-既往病史;3-残疾病史")
	private Integer diseaseType;
	
	/**
	 * Free text rather than a number, so it cannot be compared or summed without parsing.
	 */
	@ApiModelProperty(value = "患病时长")
	private String diseasePeriodDesc;
	
	@ApiModelProperty(value = "就诊人ID")
	private Long patientId;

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

	public Integer getDiseaseType() {
		return diseaseType;
	}

	public void setDiseaseType(Integer diseaseType) {
		this.diseaseType = diseaseType;
	}

	public String getDiseasePeriodDesc() {
		return diseasePeriodDesc;
	}

	public void setDiseasePeriodDesc(String diseasePeriodDesc) {
		this.diseasePeriodDesc = diseasePeriodDesc;
	}

	public Long getPatientId() {
		return patientId;
	}

	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}
}

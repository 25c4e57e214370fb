/*
 * Response that groups one patient's medical history into typed lists of allergen, disease,
 * trauma, surgery and transfusion records, plus pregnancy and history-set flags. It is a plain
 * holder: each list is stored and returned by reference, and a list left unset reads as null
 * rather than empty, so readers should handle both.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class MedicalHistoryQueryResp {

	/**
	 * Marked required in the Swagger model, but nothing here checks it, so an instance without a
	 * patient id can still exist.
	 */
	@ApiModelProperty(value = "就诊人ID", required = true)
	private Long patientId;

	/**
	 * These collection fields have no access modifier, so other classes in this package can read
	 * or replace them directly without the accessors. The three allergen lists share
	 * PatientAllergenResp, whose allergenType codes 1, 2 and 3 match drug, food and environment.
	 */
	@ApiModelProperty(value = "药物过敏集合")
	List<PatientAllergenResp> drugAllergys;

	@ApiModelProperty(value = "食物过敏集合")
	List<PatientAllergenResp> foodAllergys;

	@ApiModelProperty(value = "环境过敏集合")
	List<PatientAllergenResp> environmentAllergys;

	/**
	 * The three disease lists share PatientDiseaseResp, whose diseaseType codes 1, 2 and 3 match
	 * hereditary, past and disability history. Code 0 (chronic) has no list of its own here.
	 */
	@ApiModelProperty(value = "遗传疾史集合")
	List<PatientDiseaseResp> heredityDiseases;

	@ApiModelProperty(value = "既往疾史集合")
	List<PatientDiseaseResp> pastDiseases;

	@ApiModelProperty(value = "残疾疾史集合")
	List<PatientDiseaseResp> disabilityDiseases;

	@ApiModelProperty(value = "外伤史集合")
	List<PatientTraumaResp> traumas;

	@ApiModelProperty(value = "手术史集合")
	List<PatientSurgeryResp> surgerys;

    @ApiModelProperty(value = "输血史集合")
    List<PatientTransfuseResp> transfuses;

	/**
	 * Per the annotation, 0 means no pregnancy and 1 means pregnancy.
	 */
	@ApiModelProperty(value = "妊娠情况，0-无,1-有")
	private Integer isPregnancy;

	/**
	 * -1 marks the history as not yet set and 1 marks it as set. A null here differs from both.
	 */
	@ApiModelProperty(value = "病史标识，-1-未设置,1-已设置")
	private Integer medicalHistoryFlag;

	public Long getPatientId() {
		return patientId;
	}

	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}

	public List<PatientAllergenResp> getDrugAllergys() {
		return drugAllergys;
	}

	public void setDrugAllergys(List<PatientAllergenResp> drugAllergys) {
		this.drugAllergys = drugAllergys;
	}

	public List<PatientAllergenResp> getFoodAllergys() {
		return foodAllergys;
	}

	public void setFoodAllergys(List<PatientAllergenResp> foodAllergys) {
		this.foodAllergys = foodAllergys;
	}

	public List<PatientAllergenResp> getEnvironmentAllergys() {
		return environmentAllergys;
	}

	public void setEnvironmentAllergys(List<PatientAllergenResp> environmentAllergys) {
		this.environmentAllergys = environmentAllergys;
	}

	public List<PatientDiseaseResp> getHeredityDiseases() {
		return heredityDiseases;
	}

	public void setHeredityDiseases(List<PatientDiseaseResp> heredityDiseases) {
		this.heredityDiseases = heredityDiseases;
	}

	public List<PatientDiseaseResp> getPastDiseases() {
		return pastDiseases;
	}

	public void setPastDiseases(List<PatientDiseaseResp> pastDiseases) {
		this.pastDiseases = pastDiseases;
	}

	public List<PatientDiseaseResp> getDisabilityDiseases() {
		return disabilityDiseases;
	}

	public void setDisabilityDiseases(List<PatientDiseaseResp> disabilityDiseases) {
		this.disabilityDiseases = disabilityDiseases;
	}

	public List<PatientTraumaResp> getTraumas() {
		return traumas;
	}

	public void setTraumas(List<PatientTraumaResp> traumas) {
		this.traumas = traumas;
	}

	public List<PatientSurgeryResp> getSurgerys() {
		return surgerys;
	}

	public void setSurgerys(List<PatientSurgeryResp> surgerys) {
		this.surgerys = surgerys;
	}

    public List<PatientTransfuseResp> getTransfuses() {
        return transfuses;
    }

    public void setTransfuses(List<PatientTransfuseResp> transfuses) {
        this.transfuses = transfuses;
    }

	public Integer getIsPregnancy() {
		return isPregnancy;
	}

	public void setIsPregnancy(Integer isPregnancy) {
		this.isPregnancy = isPregnancy;
	}

	public Integer getMedicalHistoryFlag() {
		return medicalHistoryFlag;
	}

	public void setMedicalHistoryFlag(Integer medicalHistoryFlag) {
		this.medicalHistoryFlag = medicalHistoryFlag;
	}
}

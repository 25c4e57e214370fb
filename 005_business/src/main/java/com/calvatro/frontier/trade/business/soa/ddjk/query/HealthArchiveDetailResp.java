/*
 * Groups a patient's health archive into base information, a list of current diseases, medical
 * history and risk factors, each set and read independently with no checks between them.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class HealthArchiveDetailResp {

    @ApiModelProperty("基础信息")
    private ArchiveBaseInfoQueryResp baseInfo;

    /**
     * Each entry is an ArchiveDiseaseQueryResp; the list starts as null rather than empty, so
     * readers must handle null when no diseases were set.
     */
    @ApiModelProperty("所患疾病")
    private List<ArchiveDiseaseQueryResp> currentDiseases;

    @ApiModelProperty("医疗病史(包括过敏，残疾，既往,外伤，输血，手术，妊娠)")
    private MedicalHistoryQueryResp medicalHistory;

    @ApiModelProperty("健康危险因素")
    private PatientRiskFactorResp riskFactor;

    public ArchiveBaseInfoQueryResp getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ArchiveBaseInfoQueryResp baseInfo) {
        this.baseInfo = baseInfo;
    }

    public PatientRiskFactorResp getRiskFactor() {
        return riskFactor;
    }

    public void setRiskFactor(PatientRiskFactorResp riskFactor) {
        this.riskFactor = riskFactor;
    }

    /**
     * Returns the held list itself, so adding to it changes this response.
     */
    public List<ArchiveDiseaseQueryResp> getCurrentDiseases() {
        return currentDiseases;
    }

    public void setCurrentDiseases(List<ArchiveDiseaseQueryResp> currentDiseases) {
        this.currentDiseases = currentDiseases;
    }

    public MedicalHistoryQueryResp getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(MedicalHistoryQueryResp medicalHistory) {
        this.medicalHistory = medicalHistory;
    }
}

/*
 * Groups the details of one consultation into a single Serializable object: its id plus separate
 * objects for the partner, the patient, the diagnosis, the service and the status. Each part is a
 * reference that is set whole through its setter. Every field starts null, so readers must handle
 * any part that is absent.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "病情信息")
public class PatientConsultationInfoVO implements Serializable {

    /**
     * 问诊Id
     */
    private Long patientConsultationId;

    /**
     * 商家信息
     */
    private PartnerVO partner;

    /**
     * 患者信息
     */
    private PatientVO patient;

    /**
     * 诊断信息
     */
    private DiseaseVO disease;

    /**
     * 服务信息
     */
    private ServiceVO service;

    /**
     * 开方审方状态集合
     */
    private CheckStatusVO checkStatus;

    public Long getPatientConsultationId() {
        return patientConsultationId;
    }

    public void setPatientConsultationId(Long patientConsultationId) {
        this.patientConsultationId = patientConsultationId;
    }

    public PartnerVO getPartner() {
        return partner;
    }

    public void setPartner(PartnerVO partner) {
        this.partner = partner;
    }

    public PatientVO getPatient() {
        return patient;
    }

    public void setPatient(PatientVO patient) {
        this.patient = patient;
    }

    public DiseaseVO getDisease() {
        return disease;
    }

    public void setDisease(DiseaseVO disease) {
        this.disease = disease;
    }

    public ServiceVO getService() {
        return service;
    }

    public void setService(ServiceVO service) {
        this.service = service;
    }

    public CheckStatusVO getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(CheckStatusVO checkStatus) {
        this.checkStatus = checkStatus;
    }
}

/*
 * Assembles a consultation detail in which only the requested id comes from the caller, while the
 * doctor, patient, disease, priced service and check status are built locally with constant values
 * and attached to one result object, so every call returns the same content apart from that id.
 */
package com.calvatro.frontier.trade.business.remote;

import com.calvatro.frontier.trade.vo.cart.CheckStatusVO;
import com.calvatro.frontier.trade.vo.cart.DiseaseVO;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.frontier.trade.vo.cart.PatientVO;
import com.calvatro.frontier.trade.vo.cart.ServiceVO;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean, so callers receive it by injection rather than constructing it.
 */
@Service
public class ConsultationRemoteService {

    /**
     * 获取问诊详情（返回固定的默认数据）
     *
     * @param patientConsultationId 问诊id
     * @return 问诊详情
     */
    public PatientConsultationInfoVO getPatientConsultationInfo(Long patientConsultationId) throws Exception {

        PartnerVO partner = new PartnerVO();
        partner.setPartnerId(20L);
        partner.setFullName("默认医生");

        PatientVO patient = new PatientVO();
        patient.setPatientId(1);
        patient.setPatientName("默认患者");

        DiseaseVO disease = new DiseaseVO();
        disease.setDiseaseCode("CODE");
        disease.setDiseaseName("默认疾病");

        ServiceVO service = new ServiceVO();
        service.setId(1L);
        service.setServiceName("默认医生问诊服务");
        // Built from the string "200" so the price is an exact decimal 200, free of binary
        // floating-point rounding.
        service.setServicePrice(new BigDecimal("200"));
        service.setServiceType(1);

        CheckStatusVO checkStatus = new CheckStatusVO();
        checkStatus.setStatus(1);

        PatientConsultationInfoVO patientConsultationInfo = new PatientConsultationInfoVO();
        // The caller's id is stored as given, so a null id yields a result whose id is null.
        patientConsultationInfo.setPatientConsultationId(patientConsultationId);
        patientConsultationInfo.setPartner(partner);
        patientConsultationInfo.setPatient(patient);
        patientConsultationInfo.setDisease(disease);
        patientConsultationInfo.setService(service);
        patientConsultationInfo.setCheckStatus(checkStatus);
        return patientConsultationInfo;
    }
}

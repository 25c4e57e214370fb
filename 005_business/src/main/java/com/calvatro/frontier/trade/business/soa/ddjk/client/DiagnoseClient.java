/*
 * Contract for prescription lookup and interview-based prescribing, plus constants for the
 * endpoint paths and response codes that implementations use.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.query.DiagnosePrescriptionResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewReq;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewResp;

import java.util.List;

/**
 * This interface carries no Feign annotation, so no client is generated from it and an
 * implementing class must make the calls. Its fields are implicitly public static final.
 */
public interface DiagnoseClient {

    String API_SELECT_PRESCRIPTION = "/api/external/selectprescription";

    String API_INTERVIEW = "/api/external/interview";

    String DOCTOR_OFFLINE_CODE = "10";

    String SUCCESS_CODE = "200";

    /**
     * 诊疗 - 处方查询
     *
     * @param prescriptionIds 处方ID
     *
     */
    List<DiagnosePrescriptionResp> getPrescriptions(List<String> prescriptionIds);

    /**
     * 问诊开方
     *
     * @param prescriptionDiagnoseInterviewReq
     * @return
     */
    PrescriptionDiagnoseInterviewResp interview(PrescriptionDiagnoseInterviewReq prescriptionDiagnoseInterviewReq);

}

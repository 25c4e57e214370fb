/*
 * Feign client for the ddjk-service-health service. It reads a patient's health archive detail and
 * looks up a patient ID from an ID-card number for a given user.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.PatientHealthArchiveFallback;
import com.calvatro.frontier.trade.business.soa.ddjk.query.HealthArchiveDetailResp;
import com.calvatro.project.model.vo.ObjectResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * For example, patientId 42 becomes GET /health/archive/queryDetail?id=42.
 * queryPatientIdByIdNumber sends userId in the current_user_id header and idNumber as a query
 * parameter. PatientHealthArchiveFallback is the declared fallback.
 */
@FeignClient(value = "ddjk-service-health", fallback = PatientHealthArchiveFallback.class)
public interface PatientHealthArchiveClient {

    /**
     * Held as a String rather than a number.
     */
    String SUCCESS_CODE = "200";

    /**
     * 查看数据健康档案详情
     *
     * @param patientId   就诊人ID
     *
     */
    @RequestMapping(method = RequestMethod.GET, consumes = "application/json", value = "/health/archive/queryDetail")
    ObjectResult<HealthArchiveDetailResp> queryPatientArchiveDetail(@RequestParam(value = "id") Long patientId);

    /**
     * 就诊人身份证查询是否有就诊人，有就诊人ID
     *
     * @param userId   用户ID
     * @param idNumber 就诊人身份证
     *
     */
    @RequestMapping(method = RequestMethod.GET, consumes = "application/json", value = "/health/patient/queryPatientIdByIdNumber")
    ObjectResult<Long> queryPatientIdByIdNumber(@RequestHeader(name = "current_user_id") Long userId,
            @RequestParam(value = "idNumber") String idNumber);
}

/*
 * Implements the patient health archive client locally. Both methods log their arguments at error
 * level through SLF4J placeholders and return an error ObjectResult, so no archive detail or
 * patient id is produced.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.frontier.trade.business.soa.ddjk.client.PatientHealthArchiveClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.HealthArchiveDetailResp;
import com.calvatro.project.model.vo.ObjectResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 就诊人健康档案服务降级处理类
 */
@Component
public class PatientHealthArchiveFallback implements PatientHealthArchiveClient {

    private static final Logger logger = LoggerFactory.getLogger(PatientHealthArchiveFallback.class);

    @Override
    public ObjectResult<HealthArchiveDetailResp> queryPatientArchiveDetail(Long patientId) {
        logger.error("查询就诊人健康档案详情异常, patientId= {}", patientId);
        return ObjectResult.error("查询就诊人健康档案详情异常");
    }

    @Override
    public ObjectResult<Long> queryPatientIdByIdNumber(Long customerUserId, String idNumber) {
        // Both arguments are written to the log as given, and SLF4J prints a null argument as
        // null.
        logger.error("根据就诊人身份证查询就诊人id异常, customerUserId= {}, idNumber= {}", customerUserId, idNumber);
        return ObjectResult.error("根据就诊人身份证查询就诊人id异常");
    }
}

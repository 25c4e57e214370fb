/*
 * Exposes prescription lookup and save as a registered SOA service, passing each request's payload
 * to SessionOrderWriteManageUpgrade and wrapping the result with SOAs. Each method logs its input
 * and output as JSON and catches any Exception, turning it into an error OutputDTO that carries
 * the exception message instead of throwing it.
 */
package com.calvatro.frontier.trade.business.soa.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.utils.SOAs;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.annotation.SoaServiceRegister;

import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.trade.PrescriptionService;
import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;
import ody.soa.trade.response.PrescriptionDetailsResponse;
import ody.soa.trade.response.PrescriptionInfoResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered both as the SOA provider for PrescriptionService and as a Spring bean named
 * prescriptionService.
 */
@SoaServiceRegister(interfaceClass = PrescriptionService.class)
@Service("prescriptionService")
public class PrescriptionServiceImpl implements PrescriptionService {

    private final Logger logger = LoggerFactory.getLogger(PrescriptionServiceImpl.class);

    /**
     * Does the actual prescription reads and writes for both methods.
     */
    @Resource
    private SessionOrderWriteManageUpgrade sessionOrderWriteManageUpgrade;

    /**
     * 查询处方数据
     */
    @Override
    public OutputDTO<PrescriptionDetailsResponse> queryPrescriptionInfo(InputDTO<PrescriptionDetailsRequest> inDTO) throws Exception {
        try {
            // Stays null when inDTO is null, so a null input returns a success envelope with null
            // data rather than an error.
            PrescriptionDetailsResponse prescriptionDetailsResponse = null;
            if (!Objects.isNull(inDTO)) {
                logger.info("【查询处方数据入参】{}", JSONObject.toJSONString(inDTO.getData()));
                prescriptionDetailsResponse = sessionOrderWriteManageUpgrade.queryPrescriptionInfo(inDTO.getData());
                logger.info("【查询处方数据出参】{}", JSONObject.toJSONString(prescriptionDetailsResponse));
            }
            return SOAs.sucess(prescriptionDetailsResponse);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("【查询处方数据异常】,异常信息为：", e);
            // The message can be null for exceptions created without one.
            return SOAs.error(e.getMessage());
        }
    }

    /**
     * 保存处方数据
     */
    @Override
    public OutputDTO<PrescriptionInfoResponse> saveOrUpdatePrescriptionInfo(InputDTO<PrescriptionInfoRequest> inDTO) throws Exception {
        try {
            // Unlike the query, inDTO is not null-checked; a null inDTO throws a
            // NullPointerException at getData, which the catch returns as an error.
            logger.info("【保存/新增处方数据入参】{}", JSONObject.toJSONString(inDTO));
            boolean result = sessionOrderWriteManageUpgrade.saveOrUpdatePrescriptionInfo(inDTO.getData());
            logger.info("【保存/新增处方数据出参】{}", JSONObject.toJSONString(result));
            PrescriptionInfoResponse prescriptionInfoResponse = new PrescriptionInfoResponse();
            // A false result from the manager still goes back inside a success envelope; callers
            // must read status.
            prescriptionInfoResponse.setStatus(result);
            return SOAs.sucess(prescriptionInfoResponse);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("【保存/新增处方数据】,异常信息为：", e);
            return SOAs.error(e.getMessage());
        }
    }
}

/*
 * Calls the diagnosis service over HTTP for prescription lookup and for interview-based
 * prescribing. Both public methods hand a body to post, which sends it as JSON to baseUrl plus the
 * path and parses the JSON answer. The two methods then read code and data differently.
 * getPrescriptions turns any failure into an empty list and logs it, while interview turns every
 * failure into a PrescriptionException, so callers of the first cannot tell "none found" from
 * "call failed".
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.exception.PrescriptionException;
import com.calvatro.frontier.trade.business.soa.ddjk.client.DiagnoseClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DiagnosePrescriptionResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewReq;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewResp;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 诊疗服务 HTTP 接口。Both calls POST JSON to ${prescription.diagnose.api-url} and read the answer
 * {"code": "200", "msg" (or "message"): ..., "data": ...}: selectprescription takes {"prescriptionIds": [...]} and
 * answers a list of {orderCode, prescriptionCenterNo}; interview takes the interview request and
 * answers {interviewId, interviewUrl, token, doctorName, doctorHead}.
 */
@Component
public class DiagnoseClientImpl implements DiagnoseClient {

    private static final Logger logger = LoggerFactory.getLogger(DiagnoseClientImpl.class);

    @Value("${prescription.diagnose.api-url}")
    private String baseUrl;

    /**
     * One RestTemplate with default settings serves both calls for this bean; once built, a
     * RestTemplate can be shared by concurrent callers.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public List<DiagnosePrescriptionResp> getPrescriptions(List<String> prescriptionIds) {
        // A null or empty id list returns an empty list at once, with no remote call.
        if (CollectionUtils.isEmpty(prescriptionIds)) {
            return Collections.emptyList();
        }
        JSONObject body = new JSONObject();
        body.put("prescriptionIds", prescriptionIds);
        JSONObject result;
        try {
            // The catch covers connection errors, error HTTP statuses (the default RestTemplate
            // throws on 4xx and 5xx) and answers that do not parse as JSON.
            result = post(API_SELECT_PRESCRIPTION, body);
        } catch (Exception e) {
            logger.error("诊疗处方查询异常: prescriptionIds= {}", prescriptionIds, e);
            return Collections.emptyList();
        }
        // Reached with null when the service returns an empty body; a code other than the success
        // code, or missing data, also yields an empty list.
        if (result == null || !SUCCESS_CODE.equals(result.getString("code")) || result.get("data") == null) {
            logger.warn("诊疗处方查询失败: prescriptionIds= {}, result= {}", prescriptionIds, result);
            return Collections.emptyList();
        }
        // Writes data back to JSON text and parses it as an array to bind typed objects; data that
        // is not a JSON array makes parseArray throw, and that exception is not caught here.
        return JSON.parseArray(JSON.toJSONString(result.get("data")), DiagnosePrescriptionResp.class);
    }

    @Override
    public PrescriptionDiagnoseInterviewResp interview(PrescriptionDiagnoseInterviewReq prescriptionDiagnoseInterviewReq) {
        JSONObject result;
        try {
            result = post(API_INTERVIEW, prescriptionDiagnoseInterviewReq);
        } catch (Exception e) {
            logger.error("问诊开方异常", e);
            throw new PrescriptionException("问诊服务异常");
        }
        // Code is null when the body was empty, so the offline check below fails and control
        // reaches the general failure branch.
        String code = result == null ? null : result.getString("code");
        // Checked before the success test so that an offline doctor gets its own message rather
        // than the service's text.
        if (DOCTOR_OFFLINE_CODE.equals(code)) {
            throw new PrescriptionException("医生不在线，请稍后再试");
        }
        if (!SUCCESS_CODE.equals(code) || result.get("data") == null) {
            logger.warn("问诊开方失败: result= {}", result);
            // Picks the service's msg, then its message, then the fixed default text when both are
            // missing or the body was empty.
            String message = result == null ? null : (result.getString("msg") != null ? result.getString("msg") : result.getString("message"));
            throw new PrescriptionException(message == null ? "问诊开方失败" : message);
        }
        return JSON.parseObject(JSON.toJSONString(result.get("data")), PrescriptionDiagnoseInterviewResp.class);
    }

    /**
     * Serializes the body with fastjson first and sends that text with a JSON content type, so the
     * request carries exactly fastjson's field names; the reply is read as a String and parsed, or
     * null when empty.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<String> entity = new HttpEntity<>(JSON.toJSONString(body), headers);
        // The URL is plain concatenation, with no slash added between baseUrl and the path.
        String answer = restTemplate.postForObject(baseUrl + path, entity, String.class);
        return answer == null ? null : JSON.parseObject(answer);
    }
}

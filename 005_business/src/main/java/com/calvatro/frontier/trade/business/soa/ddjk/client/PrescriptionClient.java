/*
 * Feign client for the prescription center. It fetches prescription details either one at a time
 * or as a list in a single batch request, both as JSON POSTs wrapped in ObjectResult.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.PrescriptionFallback;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoBatchRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and the path prefix are both prescriptionCenter, so a single lookup goes to
 * /prescriptionCenter/open-api/getOnePrescriptionInfo on the prescriptionCenter instance.
 * PrescriptionFallback is the declared fallback.
 */
@FeignClient(value = "prescriptionCenter", fallback = PrescriptionFallback.class)
public interface PrescriptionClient {

	/**
	 * 处方有效状态
	 */
    String PRESCRIPTION_STATUS_VALID = "1";

	/**
	 * 订单未创建
	 */
	String ORDER_NOT_CREATE_STATE = "0";

    /**
     * Held as a String. It has the same value as the SUCCESS_CODE fields in DiagnoseClient and
     * PatientHealthArchiveClient, but each interface keeps its own separate constant.
     */
    String SUCCESS_CODE = "200";

    /**
     * 处方详情查询
     *
     * @param getPrescriptionInfoRequest
     *
     */
    @PostMapping("/prescriptionCenter/open-api/getOnePrescriptionInfo")
    ObjectResult<GetPrescriptionInfoResponse> getOnePrescriptionInfo(@RequestBody GetPrescriptionInfoRequest getPrescriptionInfoRequest);

    /**
     * 处方详情查询（列表），一次查询多个免审处方
     *
     * @param getPrescriptionInfoBatchRequest
     *
     */
    @PostMapping("/prescriptionCenter/open-api/getPrescriptionInfoLists")
    ObjectResult<List<GetPrescriptionInfoResponse>> getPrescriptionInfoLists(@RequestBody GetPrescriptionInfoBatchRequest getPrescriptionInfoBatchRequest);
}

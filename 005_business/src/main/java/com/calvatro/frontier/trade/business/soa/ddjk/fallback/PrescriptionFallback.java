/*
 * Implements the prescription client with local failure answers. Each method logs its request as
 * JSON at error level and returns an error ObjectResult; the batch method's result is typed as a
 * list but carries no list.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoBatchRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;

public class PrescriptionFallback implements PrescriptionClient {
    private static final Logger logger = LoggerFactory.getLogger(PrescriptionFallback.class);
    @Override
    public ObjectResult<GetPrescriptionInfoResponse> getOnePrescriptionInfo(@RequestBody GetPrescriptionInfoRequest request) {
        // The message and the JSON are joined with no separator, as in the batch method below.
        logger.error("查询处方详情信息异常" + JsonUtils.objectToJsonString(request));
        return ObjectResult.error("查询处方详情信息异常");
    }

    @Override
    public ObjectResult<List<GetPrescriptionInfoResponse>> getPrescriptionInfoLists(GetPrescriptionInfoBatchRequest getPrescriptionInfoRequest) {
        // The batch call logs the same text as the single lookup but returns a different message,
        // so in the log only the JSON tells the two apart.
        logger.error("查询处方详情信息异常" + JsonUtils.objectToJsonString(getPrescriptionInfoRequest));
        return ObjectResult.error("查询处方药详情异常");
    }
}

/*
 * Implements the insurance client with local failure answers: both methods log at error level with
 * the request appended as JSON, then return ObjectResult.error with the same message minus the
 * JSON.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.frontier.trade.business.soa.ddjk.client.InsuranceClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderInfoReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.project.model.vo.ObjectResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 幂保服务降级处理类
 *
 */
@Component
public class InsuranceFallback implements InsuranceClient {

    private static final Logger logger = LoggerFactory.getLogger(InsuranceFallback.class);

    @Override
    public ObjectResult<InsuranceOrderAmountResVO> calculateReducedAmount(@RequestBody InsuranceOrderInfoReqVO request) {
        // The JSON is joined straight after the message with no separator, so a request serialized
        // as {"a":1} appears as message{"a":1} in the log.
        logger.error("查询幂保服务获取优惠金额异常" + JsonUtils.objectToJsonString(request));
        return ObjectResult.error("查询幂保服务获取优惠金额异常");
    }

    @Override
    public ObjectResult<OrderRightsValidateResultDto> validateRights(OrderRightsValidateRequest request) {
        logger.error("校验是否满足幂保下单要求异常" + JsonUtils.objectToJsonString(request));
        // No OrderRightsValidateResultDto is returned, so callers get only the error flag and
        // message and no validation data.
        return ObjectResult.error("校验是否满足幂保下单要求异常");
    }
}

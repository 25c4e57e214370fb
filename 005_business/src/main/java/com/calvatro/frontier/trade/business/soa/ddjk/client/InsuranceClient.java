/*
 * Feign client for the ddjk-insurances service with two calls: one computes how much an order's
 * rights reduce its amount, the other validates those rights. Each call is a JSON POST that
 * returns an ObjectResult.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.InsuranceFallback;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderAmountResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.InsuranceOrderInfoReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.OrderRightsValidateResultDto;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * InsuranceFallback is named as the fallback, and Spring Cloud OpenFeign uses it for failed calls
 * only when Feign circuit breaking is enabled.
 */
@FeignClient(value = "ddjk-insurances", fallback = InsuranceFallback.class)
public interface InsuranceClient {

    /**
     * ApiOperation only adds Swagger metadata. The request itself comes from the RequestMapping
     * below, which declares a JSON request body through consumes.
     */
    @ApiOperation(value = "订单权益计算", httpMethod = "POST")
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/insurances/gate/order/calculate")
    ObjectResult<InsuranceOrderAmountResVO> calculateReducedAmount(@RequestBody InsuranceOrderInfoReqVO reqVO);

    /**
     * Uses the same /insurances/gate/order base path as the calculation call and differs only in
     * the last segment.
     */
    @ApiOperation(value = "权益验证", httpMethod = "POST")
    @PostMapping("/insurances/gate/order/validateRights")
    ObjectResult<OrderRightsValidateResultDto> validateRights(@RequestBody OrderRightsValidateRequest request);

}

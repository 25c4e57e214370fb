/*
 * Exposes three POST endpoints under /coupon/alipay that forward coupon queries to a remote
 * service through SoaSdk.invoke and wrap the reply in ObjectResult. Each endpoint catches any
 * exception, logs only its message and returns SERVICE_ERROR with a fixed text and null data. The
 * payment-coupon list endpoint first exchanges the Alipay user id for an access code through
 * AuthClient, and it sends an empty token when that exchange yields nothing. Apart from the static
 * logger, the only shared state is the injected AuthClient.
 */
package com.calvatro.frontier.trade.web.read.action.coupon;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.soa.ddjk.client.AuthClient;
import com.calvatro.frontier.trade.vo.promotion.AlipayCouponInputVO;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.promotion.request.AlipayAppletAvailableRequset;
import ody.soa.promotion.request.AlipayAppletRequset;
import ody.soa.promotion.request.AlipayHomePageRequset;
import ody.soa.promotion.response.AlipayAppletAvailableResponse;
import ody.soa.promotion.response.AlipayAppletResponse;
import ody.soa.promotion.response.AlipayHomePageResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "AlipayCouponReadAction", tags = "支付宝优惠券查询接口")
@RestController
@RequestMapping("/coupon/alipay")
public class AlipayCouponReadAction {

    protected static final Logger logger = LoggerFactory.getLogger(AlipayCouponReadAction.class);

    /**
     * Used only by payConponList to turn an Alipay user id into an access code.
     */
    @Resource
    private AuthClient authClient;

    @ApiOperation("查询支付券ID列表")
    @PostMapping(value = "/pay/ids", produces = "application/json;charset=UTF-8")
    @ResponseBody
    public ObjectResult<List<String>> payConponIds() {
        // The response is declared outside the try so the success path can return it, while the
        // catch branch returns early.
        AlipayAppletResponse response = null;
        try {
            // invoke returns Object, and the cast assumes the service answers this request type; a
            // mismatched type throws ClassCastException, which the catch turns into SERVICE_ERROR.
            response = (AlipayAppletResponse) SoaSdk.invoke(new AlipayAppletRequset());
        } catch (Exception e) {
            // Only the message is logged, so the stack trace of the failure is not recorded.
            logger.error("查询支付券ID列表异常：" + e.getMessage());
            return new ObjectResult<>(CodeEnum.SERVICE_ERROR.getCode(), "查询支付券ID列表异常", null);
        }
        return ObjectResult.ok(response.getIdList());
    }


    @ApiOperation("查询支付券列表")
    @PostMapping(value = "/pay/list", produces = "application/json;charset=UTF-8")
    @ResponseBody
    public ObjectResult<AlipayHomePageResponse> payConponList(@RequestBody AlipayCouponInputVO input) {

        AlipayHomePageResponse response = null;
        try {
            // The token stays empty when no Alipay user id is given, when the auth call's code is
            // not "200", or when the returned data is empty.
            String accessToken = "";
            if (StringUtils.isNotEmpty(input.getAlipayUserId())) {
                logger.info("【获取支付宝用户access code】参数:{}：", input.getAlipayUserId());
                // An exception from the auth client is not treated as a missing token; it reaches
                // the catch and fails the whole request.
                ObjectResult<String> result = authClient.getAliAccessCodeByAliUserId(input.getAlipayUserId());
                // only the result code is logged, the access code itself stays out of the log
                logger.info("【获取支付宝用户access code】参数:{},返回:{}", input.getAlipayUserId(), result.getCode());
                // The code is compared as the string "200", so any other code keeps the empty
                // token.
                if ("200".equals(result.getCode()) && StringUtils.isNotEmpty(result.getData())) {
                    accessToken = result.getData();
                }
            }

            AlipayHomePageRequset request = new AlipayHomePageRequset();
            // A null user id becomes an empty string, and otherwise the id is converted to text,
            // for example 123 becomes "123".
            request.setUserId(input.getUserId() == null ? "" : String.valueOf(input.getUserId()));
            request.setAccessToken(accessToken);
            response = (AlipayHomePageResponse) SoaSdk.invoke(request);
        } catch (Exception e) {
            logger.error("查询支付券列表异常：" + e.getMessage());
            return new ObjectResult<>(CodeEnum.SERVICE_ERROR.getCode(), "查询支付券列表异常", null);
        }
        return ObjectResult.ok(response);
    }


    @ApiOperation("查询支付宝用户可领取商家券列表")
    @PostMapping(value = "/marketing/list", produces = "application/json;charset=UTF-8")
    @ResponseBody
    public ObjectResult<List<AlipayAppletAvailableResponse>> queryMarketingCoupon(@RequestBody AlipayAppletAvailableRequset alipayAppletAvailableRequset) {

        List<AlipayAppletAvailableResponse> response = null;
        try {
            logger.info("查询支付宝用户可领取商家券列表请求:" + JSONObject.toJSONString(alipayAppletAvailableRequset));
            // The request bound from the JSON body is passed to the service exactly as received,
            // with no fields added here. The full request and the full response are both logged as
            // JSON.
            response = (List<AlipayAppletAvailableResponse>) SoaSdk.invoke(alipayAppletAvailableRequset);
            logger.info("查询支付宝用户可领取商家券列表返回:" + JSONObject.toJSONString(response));
        } catch (Exception e) {
            logger.error("查询支付宝用户可领取商家券列表异常：" + e.getMessage());
            return new ObjectResult<>(CodeEnum.SERVICE_ERROR.getCode(), "查询支付宝用户可领取商家券列表异常", null);
        }
        return ObjectResult.ok(response);
    }

}

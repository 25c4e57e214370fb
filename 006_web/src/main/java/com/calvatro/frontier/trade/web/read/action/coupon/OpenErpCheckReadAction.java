/*
 * Exposes two JSON endpoints through which an ERP system checks and redeems Alipay merchant
 * coupons. Each passes its bound request body straight to SoaSdk.invoke and returns the service's
 * CouponCanUseAmountResponse. This class makes no field checks of its own. On any exception the
 * endpoint answers with SERVICE_ERROR, the exception message as text and null data.
 */
package com.calvatro.frontier.trade.web.read.action.coupon;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import ody.soa.SoaSdk;
import ody.soa.promotion.request.CouponOrderRequest;
import ody.soa.promotion.request.CouponWriteOffRequest;
import ody.soa.promotion.response.CouponCanUseAmountResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description erp优惠券校验系统开放接口
 **/

@Api(value = "ErpCheckReadAction",tags = {"erp优惠券校验开放接口"})
@RestController
@RequestMapping("/open/erp")
public class OpenErpCheckReadAction{

    protected final static Logger logger = LoggerFactory.getLogger(OpenErpCheckReadAction.class);

    // Check endpoint: @RequestBody binds the JSON body to a CouponOrderRequest, and the service
    // reply is cast to CouponCanUseAmountResponse.
    @ApiOperation(value = "erp校验支付宝商家券")
    @PostMapping(value = "/alipay/marketing/check", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<CouponCanUseAmountResponse> checkAlipayMarketingCoupon(@RequestBody CouponOrderRequest couponOrderRequest){
        CouponCanUseAmountResponse response = null;
        try{
            logger.info("erp校验支付宝商家券请求:" + JSONObject.toJSONString(couponOrderRequest));
            response = (CouponCanUseAmountResponse) SoaSdk.invoke(couponOrderRequest);
            logger.info("erp校验支付宝商家券返回:" + JSONObject.toJSONString(response));
        } catch (Exception e) {
            logger.info("erp校验支付宝商家券异常："+e.getMessage());
            // The exception message is returned to the caller as the result text. An exception
            // with no message gives a null text.
            return new ObjectResult<>(CodeEnum.SERVICE_ERROR.getCode(), e.getMessage(), null);
        }
        return ObjectResult.ok(response);
    }

    // Redemption endpoint, mirroring the check: a CouponWriteOffRequest goes in and the same
    // response type comes out, so both calls share one response shape.
    @ApiOperation(value = "erp核销支付宝商家券")
    @PostMapping(value = "/alipay/marketing/use", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<CouponCanUseAmountResponse> useAlipayMarketingCoupon(@RequestBody CouponWriteOffRequest couponWriteOffRequest){
        CouponCanUseAmountResponse response = null;
        try{
            logger.info("erp核销支付宝商家券请求:" + JSONObject.toJSONString(couponWriteOffRequest));
            // A null reply is logged as "null" by toJSONString and is still wrapped with
            // ObjectResult.ok.
            response = (CouponCanUseAmountResponse) SoaSdk.invoke(couponWriteOffRequest);
            logger.info("erp核销支付宝商家券返回:" + JSONObject.toJSONString(response));
        } catch (Exception e) {
            logger.info("erp核销支付宝商家券异常："+e.getMessage());
            return new ObjectResult<>(CodeEnum.SERVICE_ERROR.getCode(), e.getMessage(), null);
        }
        return ObjectResult.ok(response);
    }
}

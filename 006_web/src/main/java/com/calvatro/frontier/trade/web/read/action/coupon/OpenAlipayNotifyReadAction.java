/*
 * Receives signed coupon-activity notifications pushed from the Alipay side and forwards each one
 * as a typed request to a backend service through SoaSdk.invoke. Every endpoint takes the same
 * path: recompute the signature from the bound PopSignRequest with the injected userSecret and
 * compare it to the supplied sign, parse the JSON body string, reject missing required fields,
 * build the request object, invoke it, and wrap the Boolean result. The injected userSecret is the
 * only state the endpoints share. Any exception, including a body that fails to parse, becomes
 * ObjectResult.error(false) instead of propagating.
 */
package com.calvatro.frontier.trade.web.read.action.coupon;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import ody.soa.SoaSdk;
import ody.soa.oms.request.PopSignRequest;
import ody.soa.promotion.request.AlipayAppletBudgetNoticeRequset;
import ody.soa.promotion.request.AlipayAppletCreateNoticeRequset;
import ody.soa.promotion.request.AlipayCouponStatusChange;
import ody.soa.promotion.request.CouponAlipayEnrollStatusChangeRequest;
import ody.soa.promotion.request.DisableCouponThemeRequest;
import ody.soa.promotion.request.ReceiveAlipayCoupon;
import ody.soa.util.PopSignUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 支付宝优惠券异步通知开放接口
 **/
@Api(value = "OpenAlipayNotifyReadAction",tags = {"支付宝优惠券异步通知开放接口"})
@RestController
@RequestMapping("/open/alipay/coupons/push")
public class OpenAlipayNotifyReadAction{

    protected final static Logger logger = LoggerFactory.getLogger(OpenAlipayNotifyReadAction.class);

    // Bound from the api.pop.userSecret property, with a fallback default when the property is
    // absent. PopSignUtil uses it as the key to recompute the expected signature, so changing it
    // changes verification for every endpoint in this class.
    @Value("${api.pop.userSecret:USER_SECRET_PLACEHOLDER}")
    private  String userSecret;

    // Activity-created notification. Only activityId is read from the body, and success is always
    // sent as true, so this endpoint can only report a creation as successful.
    @ApiOperation(value = "商家券活动创建通知")
    @PostMapping(value = "/create", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> marketingCreatedNotify(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            // A null body makes parseObject return null. The following getString then throws, so
            // the call ends in the catch with an error result, not the empty-parameter message.
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String activityId = obj.getString("activityId");
            // StringUtils.isEmpty rejects both a missing key and "", but a whitespace-only id such
            // as " " passes and is forwarded.
            if(StringUtils.isEmpty(activityId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"activityId参数不能为空", false);
            }
            //活动创建通知
            AlipayAppletCreateNoticeRequset requset = new AlipayAppletCreateNoticeRequset();
            requset.setActivityId(activityId);
            requset.setSuccess(true);
            logger.info("商家券活动创建通知请求:" + JSONObject.toJSONString(requset));
            // The cast assumes the service returns a Boolean for this request type. A null reply
            // is passed through to ObjectResult.ok unchanged.
            response = (Boolean) SoaSdk.invoke(requset);
            logger.info("商家券活动{}创建通知返回:{}",activityId, response);
        } catch (Exception e) {
            logger.error("商家券活动创建通知异常："+e.getMessage());
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }

    // Activity-stopped notification. It is forwarded as a DisableCouponThemeRequest that carries
    // only activityId and has no success flag.
    @ApiOperation(value = "商家券活动停止通知")
    @PostMapping(value = "/stop", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> marketingStoppedNotify(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String activityId = obj.getString("activityId");
            if(StringUtils.isEmpty(activityId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"activityId参数不能为空", false);
            }
            //活动停止通知
            DisableCouponThemeRequest requset = new DisableCouponThemeRequest();
            requset.setActivityId(activityId);
            logger.info("商家券活动停止通知请求:" + JSONObject.toJSONString(requset));
            response = (Boolean) SoaSdk.invoke(requset);
            logger.info("商家券活动{}停止通知返回:{}",activityId,response);
        } catch (Exception e) {
            logger.error("商家券活动停止通知异常："+e.getMessage());
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }

    // Receive notification: activityId and receiveUserId are required. voucherCode and voucherId
    // are forwarded even when absent, so they may reach the service as null. The body's
    // voucherCode is renamed couponCode on the request.
    @ApiOperation(value = "商家券活动领取通知")
    @PostMapping(value = "/receive", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> marketingReceivedNotify(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String activityId = obj.getString("activityId");
            String voucherCode = obj.getString("voucherCode");
            String receiveUserId = obj.getString("receiveUserId");
            String voucherId = obj.getString("voucherId");
            if(StringUtils.isEmpty(activityId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"activityId参数不能为空", false);
            }
            if(StringUtils.isEmpty(receiveUserId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"receiveUserId参数不能为空", false);
            }
            //活动领取通知
            ReceiveAlipayCoupon requset = new ReceiveAlipayCoupon();
            requset.setActivityId(activityId);
            requset.setCouponCode(voucherCode);
            requset.setReceiveUserId(receiveUserId);
            requset.setVoucherId(voucherId);
            logger.info("商家券活动领取通知请求:" + JSONObject.toJSONString(requset));
            response = (Boolean) SoaSdk.invoke(requset);
            logger.info("商家券活动{}领取通知返回:{}",activityId,response);
        } catch (Exception e) {
            logger.error("商家券活动领取通知异常："+e.getMessage());
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }

    // Budget-append notification, with the same shape as the create endpoint: only activityId is
    // forwarded, and success is fixed to true. No quantity is read from the body.
    @ApiOperation(value = "商家券活动追加预算通知")
    @PostMapping(value = "/append-voucher-quantity", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> marketingAppendedNotify(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String activityId = obj.getString("activityId");
            if(StringUtils.isEmpty(activityId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"activityId参数不能为空", false);
            }
            //活动添加预算通知
            AlipayAppletBudgetNoticeRequset request = new AlipayAppletBudgetNoticeRequset();
            request.setActivityId(activityId);
            request.setSuccess(true);
            logger.info("商家券活动追加预算通知:" + JSONObject.toJSONString(request));
            response = (Boolean) SoaSdk.invoke(request);
            logger.info("商家券活动{}追加预算通知返回:{}",activityId,response);
        } catch (Exception e) {
            logger.error("商家券活动追加预算通知异常："+e.getMessage());
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }

    // Enrollment status change is keyed by enrollId rather than activityId. status is required but
    // is passed on as the raw string, while memo is optional and may be null.
    @ApiOperation(value = "商家券活动招商报名状态变更通知")
    @PostMapping(value = "/plan-status", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> marketingEnrollChangedNotify(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String enrollId = obj.getString("enrollId");
            String status = obj.getString("status");
            String memo = obj.getString("memo");
            if(StringUtils.isEmpty(enrollId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"enrollId参数不能为空", false);
            }
            if(StringUtils.isEmpty(status)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"status参数不能为空", false);
            }
            //招商报名状态通知
            CouponAlipayEnrollStatusChangeRequest request = new CouponAlipayEnrollStatusChangeRequest();
            request.setEnrollId(enrollId);
            request.setStatus(status);
            request.setMemo(memo);
            logger.info("商家券活动招商报名状态变更通知:" + JSONObject.toJSONString(request));
            response = (Boolean) SoaSdk.invoke(request);
            logger.info("商家券活动{}招商报名状态变更通知返回:{}",enrollId,response);
        } catch (Exception e) {
            logger.error("商家券活动招商报名状态变更通知异常："+e.getMessage());
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }

    // Coupon status update. The body's userId goes into receiveUserId and voucherCode into
    // couponCode, so its field names differ from those of the receive endpoint.
    @ApiOperation(value = "券状态更新")
    @PostMapping(value = "/updateCouponStatus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @ResponseBody
    public ObjectResult<Boolean> updateAlipayCouponStatus(PopSignRequest popSignRequest) {
        Boolean response = true;
        try{
            //验签逻辑
            if(!PopSignUtil.getSign(popSignRequest,userSecret).equals(popSignRequest.getSign())){
                return new ObjectResult(CodeEnum.TOKEN_VALIDATE_ERROR.getCode(), "验签失败", false);
            }
            JSONObject obj = JSONObject.parseObject(popSignRequest.getBody());
            String activityId = obj.getString("activityId");
            String receiveUserId = obj.getString("userId");
            String couponCode = obj.getString("voucherCode");
            String voucherId = obj.getString("voucherId");
            String status = obj.getString("status");
            // fastjson converts the eventDate value to a Date. An absent key yields null, and a
            // value it cannot convert throws, which ends in the catch.
            Date eventDate = obj.getDate("eventDate");
            if(StringUtils.isEmpty(activityId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"活动ID为空", false);
            }
            if(StringUtils.isEmpty(receiveUserId)){
                return new ObjectResult(CodeEnum.QUERY_PARAMETER_NOT_EMPTY.getCode(),"支付宝用户ID不能为空", false);
            }
            AlipayCouponStatusChange request = new AlipayCouponStatusChange();
            request.setCouponCode(couponCode);
            request.setReceiveUserId(receiveUserId);
            request.setActivityId(activityId);
            request.setVoucherId(voucherId);
            // status is optional here: null stays null and "3" becomes 3. An empty or non-numeric
            // string such as "" or "A" makes parseInt throw NumberFormatException, which the catch
            // turns into an error result.
            request.setStatus(status == null ? null : Integer.parseInt(status));
            request.setEventDate(eventDate);
            logger.info("券状态变更通知入参:{}",JSONObject.toJSONString(request));
            response = (Boolean) SoaSdk.invoke(request);
            logger.info("券状态变更通知结果:{}",response);
        } catch (Exception e) {
            logger.error("券状态变更通知入参异常：{}",e);
            return ObjectResult.error(false);
        }
        return ObjectResult.ok(response);
    }
}

/*
 * Receives payment-result notifications from third-party channels on two POST endpoints, and
 * forwards successful payments through `payRemoteService.asyncNotify` with the order reference and
 * amount. `asyncNotify` takes a JSON body. It resolves the channel by appId, checks an MD5
 * signature built with the configured secret, and requires error code "0". It returns a `Result`
 * whose code tells the caller what failed. `pkbPaymentResult` binds request parameters instead. It
 * verifies them through `checkSign`, which reads signing values from stored open-mall config. On
 * success it marks the payment-URL record synced and writes the plain text `success`; on any
 * failure it writes no body and only logs. Neither endpoint lets an exception escape.
 */
package com.calvatro.frontier.trade.web.openMall;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.MD5Support;
import com.calvatro.frontier.trade.business.config.OpenMallPkbProperties;
import com.calvatro.frontier.trade.business.constant.OpenMallChannelEnum;
import com.calvatro.frontier.trade.business.constant.OpenMallErrCode;
import com.calvatro.frontier.trade.business.dao.front.OpenMallPaymentUrlDAO;
import com.calvatro.frontier.trade.business.exception.OpenMallException;
import com.calvatro.frontier.trade.business.remote.PayRemoteService;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.vo.openMall.AsyncNotifyInputVO;
import com.calvatro.frontier.trade.vo.openMall.OpenMallPkbConfig;
import com.calvatro.frontier.trade.vo.openMall.PkbPaymentResultVO;
import com.calvatro.project.model.vo.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.StringJoiner;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开放商城提供给第三方使用的回调入口
 */
@Api(value = "OpenMallCallbackAction", tags = "开放商城提供给第三方回调地址")
@RestController
@RequestMapping(value = "/open/mall/callback")
public class OpenMallCallbackAction {

    public static final Logger LOGGER =  LoggerFactory.getLogger(OpenMallCallbackAction.class);

    /**
     * Error code that both callbacks require before notifying payment; any other value, including
     * null, is rejected.
     */
    public static final String PAY_SUCCESS_CODE = "0";

    @Resource
    private OpenMallPkbProperties openMallPkbProperties;

    @Autowired
    private PayRemoteService payRemoteService;

    @Resource
    private OpenMallPaymentUrlDAO openMallPaymentUrlDAO;

    @Resource
    private OpenMallConfigManage openMallConfigManage;

    @ApiOperation("支付结果回调")
    @PostMapping(value = "/paymentResult")
    @ResponseBody
    public Result asyncNotify(@RequestBody @Valid AsyncNotifyInputVO asyncNotifyVO){
        // Returned only from the catch paths. An `OpenMallException` overwrites its code and
        // message, while any other exception keeps `ERROR_CODE` and uses the exception's message.
        Result result = new Result(Result.ERROR_CODE, Result.ERROR.getMessage());
        try{
            LOGGER.info("开放商城第三方支付回调入参:{}",JSONObject.toJSON(asyncNotifyVO));
            // appid获取对应的渠道
            OpenMallChannelEnum openMallChannelEnum =  OpenMallChannelEnum.getByAppId(asyncNotifyVO.getAppId());
            if (null == openMallChannelEnum) {
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_APPID_NOT_EXIST);
            }
            String secret = openMallPkbProperties.getSecret();
            // 验签
            String preSign =  asyncNotifyVO.signValue(secret);
            String md5Hex = MD5Support.MD5(preSign);
            // Exact, case-sensitive comparison, so the caller's sign must use the same hex casing
            // as `MD5Support.MD5`.
            if(!md5Hex.equals(asyncNotifyVO.getSign())){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_PAYMENT_CALLBACK_SIGN_ERROR);
            }
            // 验证错误码
            if(!PAY_SUCCESS_CODE.equals(asyncNotifyVO.getErrorCode())){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_PAYMENT_CALLBACK_ERROR);
            }
            String orderRefCode = asyncNotifyVO.getOrderRefCode();
            String orderAmt = asyncNotifyVO.getOrderAmt();
            // A false return is not an exception here; it falls through to the throw below so the
            // caller gets the sync-failure code.
            boolean res = payRemoteService.asyncNotify(orderRefCode, orderAmt);
            if (res){
                LOGGER.info("开放商城,第三方渠道{}，订单{}支付状态同步OMS成功", openMallChannelEnum.getChannelName(), asyncNotifyVO.getOrderRefCode());
                return Result.OK;
            }
            LOGGER.error("开放商城,第三方渠道{}，订单{}支付状态同步OMS失败", openMallChannelEnum.getChannelName(), asyncNotifyVO.getOrderRefCode());
            // Thrown inside the try and caught by the first catch, which copies this code and
            // message into the result.
            throw new OpenMallException(OpenMallErrCode.OPEN_MALL_PAYMENT_PS_OMS_ERROR);
        }catch (OpenMallException e){
            result.setCode(e.getErrCode());
            result.setMessage(e.getErrMsg());
            LOGGER.error("开放商城,订单{}支付回调失败:errCode={},errMsg={}", asyncNotifyVO.getOrderRefCode(),e.getErrCode(), e.getErrMsg());
        }catch (Exception e){
            // Logged with the stack trace, unlike the `OpenMallException` branch, which logs only
            // code and message.
            LOGGER.error("开放商城,订单"+asyncNotifyVO.getOrderRefCode()+"支付回调异常", e);
            result.setMessage(e.getMessage());
        }
        return result;
    }

    @ApiOperation("普康宝支付结果回调")
    @PostMapping(value = "/pkbPaymentResult")
    public void pkbPaymentResult(PkbPaymentResultVO pkbPaymentResultVO, HttpServletResponse response) throws IOException {
        LOGGER.info("开放商城第三方普康宝支付回调入参:{}", JSONObject.toJSONString(pkbPaymentResultVO));
        // 获取响应流对象
        try(PrintWriter writer = response.getWriter()){
            // 验签
            if(!this.checkSign(pkbPaymentResultVO)){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_PAYMENT_CALLBACK_SIGN_ERROR);
            }
            String orderRefCode = pkbPaymentResultVO.getOrderRefcode();
            String orderAmt = pkbPaymentResultVO.getOrderAmt();
            // 验证错误码
            if(!PAY_SUCCESS_CODE.equals(pkbPaymentResultVO.getErrorCode())){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_PAYMENT_CALLBACK_ERROR);
            }
            boolean res = payRemoteService.asyncNotify(orderRefCode, orderAmt);
            if (res){
                // 修改支付url表状态为已同步
                openMallPaymentUrlDAO.updateOrderStatusSynced(orderRefCode);
                // 回传纯文本通知 success
                response.setCharacterEncoding("utf-8");
                response.setHeader("Content-Type", "text/plain;charset=utf-8");
                writer.write("success");
                LOGGER.info("开放商城,第三方渠道普康宝，订单{}支付状态同步OMS成功", orderRefCode);
            }else{
                // No body is written here, so the caller sees an empty reply rather than
                // `success`.
                LOGGER.error("开放商城,第三方渠道普康宝，订单{}支付状态同步OMS失败", orderRefCode);
            }
        }catch (OpenMallException e){
            LOGGER.error("开放商城,订单{}支付回调失败:errCode={},errMsg={}", pkbPaymentResultVO.getOrderRefcode(),e.getErrCode(), e.getErrMsg());
        }catch (Exception e){
            LOGGER.error("开放商城,订单"+pkbPaymentResultVO.getOrderRefcode()+"支付回调异常", e);
        }
    }

    /**
     * Builds the expected signature from stored config plus request fields and compares it with
     * `signMD5`. If no config row exists, or its value is empty, a fresh `OpenMallPkbConfig`
     * supplies the secu code and merchant code.
     */
    private boolean checkSign(PkbPaymentResultVO pkbPaymentResultVO){
        // 默认值
        OpenMallPkbConfig openMallPkbConfig = new OpenMallPkbConfig();
        // 查询线上配置
        OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
        openMallConfigPO.setCategory("is_pukang_config");
        // Rows are looked up by category `is_pukang_config`; only the first row returned is used.
        List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
        // 线上配置有值，取线上配置
        if(!CollectionUtils.isEmpty(list)){
            openMallConfigPO = list.get(0);
            if(!StringUtils.isEmpty(openMallConfigPO.getValue())){
                // The row's value is JSON mapped onto `OpenMallPkbConfig`, which replaces the
                // default object entirely.
                openMallPkbConfig = JSONObject.parseObject(openMallConfigPO.getValue(), OpenMallPkbConfig.class);
            }
        }
        // secuCode（加密码）
        String localSecuCode = openMallPkbConfig.getSecuCode();
        // orderMerchantCode（资金托管码）
        String orderMerchantCode = openMallPkbConfig.getOrderMerchantCode();
        // The separator is empty, so the fields are concatenated in this exact order: merchant
        // code, order refcode, amount, date, merchant URL, transcode, secu code. A null field is
        // appended as the text `null`. For example, M, R1, 10.00, D, U, T and S hash the string
        // `MR110.00DUTS`.
        StringJoiner strJoiner = new StringJoiner("");
        strJoiner.add(orderMerchantCode);
        strJoiner.add(pkbPaymentResultVO.getOrderRefcode());
        strJoiner.add(pkbPaymentResultVO.getOrderAmt());
        strJoiner.add(pkbPaymentResultVO.getOrderDate());
        strJoiner.add(pkbPaymentResultVO.getOrderMerchanturl());
        strJoiner.add(pkbPaymentResultVO.getOrderTranscode());
        strJoiner.add(localSecuCode);
        // The hex digest is upper-cased, so a lower-case `signMD5` never matches.
        String md5 = DigestUtils.md5DigestAsHex(strJoiner.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
        if(md5.equals(pkbPaymentResultVO.getSignMD5())){
            return true;
        }
        // Both digests are logged so a mismatch can be compared by hand.
        LOGGER.info("checkSign验签失败: localMd5: {}, pkMd5: {}", md5, pkbPaymentResultVO.getSignMD5());
        return false;
    }
}

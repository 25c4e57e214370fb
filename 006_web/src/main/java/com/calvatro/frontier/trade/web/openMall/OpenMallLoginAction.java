/*
 * Handles third-party union login. It resolves the channel from appId and mark, verifies an MD5
 * signature over the request fields and shared secret, and rejects timestamps outside a
 * five-minute window. It then looks up the user's mobile by third-party user id, falling back to
 * the request's mobile. Next it calls the login client to obtain tokens and user info, and
 * attaches the channel, user and terminal to the reply. Failures become an `ObjectResult` carrying
 * either the exception's code or a fixed union-login error code.
 */
package com.calvatro.frontier.trade.web.openMall;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.MD5Support;
import com.calvatro.frontier.trade.business.config.OpenMallPkbProperties;
import com.calvatro.frontier.trade.business.constant.OpenMallChannelEnum;
import com.calvatro.frontier.trade.business.constant.OpenMallErrCode;
import com.calvatro.frontier.trade.business.exception.OpenMallException;
import com.calvatro.frontier.trade.business.soa.ddjk.client.OpenMallLoginClient;
import com.calvatro.frontier.trade.vo.openMall.InputUniteLoginVo;
import com.calvatro.frontier.trade.vo.openMall.OdyUserLoginInfo;
import com.calvatro.frontier.trade.vo.openMall.OutputUniteLoginVo;
import com.calvatro.frontier.trade.vo.openMall.ThirdChannelInfo;
import com.calvatro.frontier.trade.vo.openMall.ThirdPartyUserReq;
import com.calvatro.frontier.trade.vo.openMall.TokenModel;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开放商城接入第三方的注册登录接口
 */
@Api(value = "OpenMallLoginAction", tags = "开放商城接入第三方的注册登录接口")
@RestController
@RequestMapping(value = "/open/mall/auth")
public class OpenMallLoginAction {

    @Autowired
    private OpenMallLoginClient openMallLoginClient;

    @Resource
    private OpenMallPkbProperties openMallPkbProperties;

    public static final Logger logger = LoggerFactory.getLogger(OpenMallLoginAction.class);

    /** 联合登录请求时间戳与当前时间允许相差的毫秒数，超出则视为验签失败（防重放） */
    private static final long UNION_LOGIN_TIME_WINDOW = 5 * 60 * 1000L;

    @ApiOperation(value = "联合登录",notes = "联合登录")
    @PostMapping("/unionLogin")
    @ResponseBody
    public ObjectResult<OutputUniteLoginVo> unionLogin(@RequestBody @Valid InputUniteLoginVo input, HttpServletRequest request){
        logger.info("开放商城联合登录,入参:{}", JSONObject.toJSON(input));
        try {
            String appId = input.getAppId();
            String mark = input.getMark();
            String mobile = input.getMobile();
            String time = input.getTime();
            String sign = input.getSign();
            String userId = input.getUserId();
            input.getReqUrl();
            String terminal = input.getTerminal();
            input.getForwardFlag();
            //1.验签
            OpenMallChannelEnum channelEnum = OpenMallChannelEnum.getByAppIdAndMark(appId, mark);
            if (null == channelEnum) {
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_APPID_NOT_EXIST);
            }
            String secret = openMallPkbProperties.getSecret();
            String channelCode = channelEnum.getChannelCode();
            String channelName = channelEnum.getChannelName();

            // Concatenation order is appId, mobile, secret, time, userId with no separator; a null
            // field becomes the text `null`. For example, A, 138, S, 1000 and u1 hash
            // `A138S1000u1`.
            StringJoiner unionLoginSignValue = new StringJoiner("");
            unionLoginSignValue.add(appId);
            unionLoginSignValue.add(mobile);
            unionLoginSignValue.add(secret);
            unionLoginSignValue.add(time);
            unionLoginSignValue.add(userId);
            String userSign = MD5Support.MD5(unionLoginSignValue.toString());
            // The signature is checked before the time, so `time` is parsed only for signed
            // requests. A non-numeric time throws `NumberFormatException`, which the generic catch
            // turns into the union-login error.
            if (!userSign.equals(sign)){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_UNIONLOGIN_SIGN_ERROR);
            }
            // `time` is epoch milliseconds. With now 1000000 and time 600000 the difference is
            // 400000, which exceeds 300000 and is rejected with the same code as a bad signature.
            if (Math.abs(System.currentTimeMillis() - Long.parseLong(time)) > UNION_LOGIN_TIME_WINDOW){
                throw new OpenMallException(OpenMallErrCode.OPEN_MALL_UNIONLOGIN_SIGN_ERROR);
            }
            //2.根据第三方用户唯一标识查询手机号
            String loginMobile = getMobileByThirdUserId(userId);
            // A null or blank lookup result falls back to the mobile from the signed request.
            if (StringUtils.isBlank(loginMobile)){
                loginMobile = mobile;
            }
            //3.获取ut
            OutputUniteLoginVo loginVo = getLoginUserInfo(userId,channelCode,channelName , loginMobile);
            fillThirdChannelInfo(channelCode, userId, terminal, loginVo);
            return ObjectResult.ok(loginVo);
        }catch (OpenMallException e){
            logger.error(e.getMessage());
            return new ObjectResult<>(e.getErrCode(), e.getErrMsg(), null);
        }catch (Exception e){
            logger.error(e.getMessage());
            return new ObjectResult<>(OpenMallErrCode.OPEN_MALL_UNIONLOGIN_ERROR.getCode(),
                    OpenMallErrCode.OPEN_MALL_UNIONLOGIN_ERROR.getMsg(), null);
        }
    }

    private String getMobileByThirdUserId(String userId) {
        new ThirdPartyUserReq();
        // Returns null when the client result is null or its data is blank, which lets the caller
        // fall back.
        ObjectResult<String> mobileResult = openMallLoginClient.getMobileByThirdPartyID(userId);
        logger.info("开放商城调用根据第三方用户唯一标识查询手机号的接口，请求-{}，响应-{}",
                JSONObject.toJSON(userId), JSONObject.toJSON(mobileResult));
        if(Objects.nonNull(mobileResult) && StringUtils.isNotBlank(mobileResult.getData())){
            return mobileResult.getData();
        }
        return null;
    }


    private OutputUniteLoginVo getLoginUserInfo(String userId,String channelCode,String channelName ,String mobile){
        ThirdPartyUserReq thirdPartyUserReq = new ThirdPartyUserReq();
        thirdPartyUserReq.setMobile(mobile);
        thirdPartyUserReq.setUserId(userId);
        // Fixed sysCode and appId values are sent whatever appId the caller used; the caller's
        // channel travels separately as channel code and name.
        thirdPartyUserReq.setSysCode("YW08");
        thirdPartyUserReq.setAppId("110");
        //第三方渠道code、名称
        thirdPartyUserReq.setChannelCode(channelCode);
        thirdPartyUserReq.setChannelName(channelName);
        ObjectResult<TokenModel> tokenResult = openMallLoginClient.thirdPartyLogin(thirdPartyUserReq);
        // 响应中含令牌与密钥，不写入日志
        logger.info("开放商城调用用户中心注册接口，请求-{}",
                JSONObject.toJSON(thirdPartyUserReq));
        // The Optional chain tolerates null at each level. The ut check comes first, so a reply
        // missing both ut and token reports the ut error.
        if(!Optional.ofNullable(tokenResult).map(ObjectResult::getData).map(TokenModel::getOdyUserLoginInfo)
                .map(OdyUserLoginInfo::getUt).isPresent()){
            throw new OpenMallException(OpenMallErrCode.OPEN_MALL_LOGIN_UT_ERROR);
        }
        if(!Optional.ofNullable(tokenResult).map(ObjectResult::getData).map(TokenModel::getToken).isPresent()){
            throw new OpenMallException(OpenMallErrCode.OPEN_MALL_LOGIN_JKTOKEN_ERROR);
        }
        OutputUniteLoginVo loginVo = new OutputUniteLoginVo();
        // Both checks passed, so the data is non-null here; refresh token, app user secret and
        // login user are copied unchecked and may be null.
        loginVo.setToken(tokenResult.getData().getToken());
        loginVo.setRefreshToken(tokenResult.getData().getRefreshToken());
        loginVo.setAppUserSecret(tokenResult.getData().getAppUserSecret());
        loginVo.setLoginUserResp(tokenResult.getData().getLoginUserResp());
        loginVo.setOdyUserLoginInfo(tokenResult.getData().getOdyUserLoginInfo());
        return loginVo;
    }

    /**
     * Echoes the resolved channel code with the caller's userId and terminal, passed through as
     * received, into the reply.
     */
    private void fillThirdChannelInfo(String channelCode, String userId, String terminal, OutputUniteLoginVo loginVo) {
        ThirdChannelInfo thirdChannelInfo = new ThirdChannelInfo();
        thirdChannelInfo.setChannelCode(channelCode);
        thirdChannelInfo.setUserId(userId);
        thirdChannelInfo.setTerminal(terminal);
        loginVo.setThirdChannelInfo(thirdChannelInfo);
    }
}

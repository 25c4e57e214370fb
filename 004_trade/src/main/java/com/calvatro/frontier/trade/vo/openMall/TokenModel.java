/*
 * Holds the outcome of a login session: a JWT token and refresh token, a per-user secret, the user
 * profile and the Ody login info. It also declares two public key-prefix constants. Its five
 * instance fields mirror the first five of OutputUniteLoginVo in name and type.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModelProperty;

public class TokenModel {

    /**
     * 存储token
     */
    public static final String REDIS_KEY_TOKEN_PREFIX = "frontend:registry:login:jwt:token";

    /**
     * 存储用户身份ID对应的Token
     */
    public static final String REDIS_KEY_USER_TOKEN_RELATE_PREFIX = "frontend:registry:login:userTokenRelate:";

    @ApiModelProperty("jwt的token值")
    private String token;

    @ApiModelProperty("jwt的 refreshToken 值")
    private String refreshToken;

    @ApiModelProperty("当前用户的秘钥")
    private String appUserSecret;

    @ApiModelProperty("当前用户的基础信息")
    private LoginUserResp loginUserResp;

    /**
     * Unlike the other fields it has no ApiModelProperty, so the Swagger model lists it without a
     * description.
     */
    private OdyUserLoginInfo odyUserLoginInfo;


    /**
     * Both static getters return the constants unchanged; since the constants are public, callers
     * can also read them directly.
     */
    public static String getRedisKeyTokenPrefix() {
        return REDIS_KEY_TOKEN_PREFIX;
    }

    public static String getRedisKeyUserTokenRelatePrefix() {
        return REDIS_KEY_USER_TOKEN_RELATE_PREFIX;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAppUserSecret() {
        return appUserSecret;
    }

    public void setAppUserSecret(String appUserSecret) {
        this.appUserSecret = appUserSecret;
    }

    public LoginUserResp getLoginUserResp() {
        return loginUserResp;
    }

    public void setLoginUserResp(LoginUserResp loginUserResp) {
        this.loginUserResp = loginUserResp;
    }

    public OdyUserLoginInfo getOdyUserLoginInfo() {
        return odyUserLoginInfo;
    }

    public void setOdyUserLoginInfo(OdyUserLoginInfo odyUserLoginInfo) {
        this.odyUserLoginInfo = odyUserLoginInfo;
    }
}

/*
 * Response of the unite login: the session token and refresh token, a per-user secret, and three
 * nested objects for the user profile, the Ody login and the third-party channel. Its first five
 * fields match TokenModel's instance fields in name and type, so the two can be filled field by
 * field. thirdChannelInfo is the only field without a counterpart there. All fields start null and
 * are set independently, and no setter checks its input.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModelProperty;

public class OutputUniteLoginVo {

    @ApiModelProperty(value = "幂健康token")
    private String token;

    @ApiModelProperty(value = "幂健康刷新token")
    private String refreshToken;

    @ApiModelProperty(value = "appUserSecret")
    private String appUserSecret;

    @ApiModelProperty(value = "幂健康用户信息")
    private LoginUserResp loginUserResp;

    @ApiModelProperty(value = "欧电用户信息")
    private OdyUserLoginInfo odyUserLoginInfo;

    /**
     * TokenModel has no field of this type, so this value has to be set separately from the other
     * five.
     */
    @ApiModelProperty(value = "第三方渠道信息")
    private ThirdChannelInfo thirdChannelInfo;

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

    public ThirdChannelInfo getThirdChannelInfo() {
        return thirdChannelInfo;
    }

    public void setThirdChannelInfo(ThirdChannelInfo thirdChannelInfo) {
        this.thirdChannelInfo = thirdChannelInfo;
    }
}

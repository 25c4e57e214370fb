/*
 * Carries a third-party user's business channel code, appId, mobile, channel code and name, and
 * third-party user id. All six fields use @NotNull, which rejects only null. Empty or
 * whitespace-only strings therefore pass, unlike the @NotBlank fields of InputUniteLoginVo.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class ThirdPartyUserReq {
    /**
     * The message is the text a Bean Validation violation reports when sysCode is null.
     */
    @NotNull(message = "业务渠道编码不可为空")
    @ApiModelProperty("业务渠道编码")
    private String sysCode;

    @NotNull(message = "APPID不可为空")
    @ApiModelProperty("APPID")
    private String appId;

    @NotNull(message = "手机号不可为空")
    @ApiModelProperty("账号主体的手机号")
    private String mobile;

    @NotNull(message = "渠道编号")
    @ApiModelProperty("渠道编号")
    private String channelCode;

    @NotNull(message = "渠道名称")
    @ApiModelProperty("渠道名称")
    private String channelName;

    /**
     * Has the same name as InputUniteLoginVo's userId, but nothing here ties the two classes
     * together.
     */
    @NotNull(message = "三方UserId")
    @ApiModelProperty("三方UserId")
    private String userId;

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Carries the parameters of a unite login into the open mall: the caller's appId, userId and
 * mobile, a millisecond timestamp, a signature, a terminal code, and an optional mark, return
 * address and forward flag. When a Bean Validation validator checks this object, blank values are
 * rejected in the six @NotBlank fields. The fields mark, reqUrl and forwardFlag have no constraint
 * and may be null or empty. The class only holds data and does not check the signature or the
 * timestamp itself.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel("开放商城联合登录参数封装")
public class InputUniteLoginVo {

    @NotBlank
    @ApiModelProperty(value = "appId",required = true)
    private String appId;

    @NotBlank
    @ApiModelProperty(value = "用户唯一标识",required = true)
    private String userId;

    @NotBlank
    @ApiModelProperty(value = "用户手机号码",required = true)
    private String mobile;

    /**
     * Has no constraint, so null passes validation.
     */
    @ApiModelProperty(value = "传参标识（普康宝渠道独有，代表普康宝的'用户级别'）")
    private String mark;
    
    /**
     * Stored as a String, so the 13-digit millisecond format given in the annotation is not
     * enforced here, and any non-blank text such as "abc" passes.
     */
    @NotBlank
    @ApiModelProperty(value = "请求时间戳(13位毫秒级别)",required = true)
    private String time;

    /**
     * Only checked for being non-blank; nothing in this class compares the sign against the other
     * fields.
     */
    @NotBlank
    @ApiModelProperty(value = "签名",required = true)
    private String sign;

    @NotBlank
    @ApiModelProperty(value = "渠道类型（普康渠道独有，应用入口）",required = true)
    private String terminal;

    @ApiModelProperty(value = "返回地址", required = false)
    private String reqUrl;

    @ApiModelProperty(value = "跳转商城H5地址类型", required = false)
    private String forwardFlag;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getForwardFlag() {
        return forwardFlag;
    }

    public void setForwardFlag(String forwardFlag) {
        this.forwardFlag = forwardFlag;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

}

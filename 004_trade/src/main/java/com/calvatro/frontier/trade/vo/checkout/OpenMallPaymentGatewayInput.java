/*
 * Input for starting a third-party payment from an open mall channel: a terminal code, the URL to
 * send the user to after payment succeeds, an id used for joint login, and the channel code. Only
 * plain getters and setters; every field is optional at the code level.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("开放商城第三方支付输入对象")
public class OpenMallPaymentGatewayInput {

    @ApiModelProperty(value = "渠道码")
    private String terminal;

    @ApiModelProperty(value = "支付成功后的跳转地址")
    private String redirectUrl;

    @ApiModelProperty(value = "联合登录时用到的Acme id")
    private String pukangId;

    @ApiModelProperty(value = "开放商城第三方渠道编码")
    private String channelCode;

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getPukangId() {
        return pukangId;
    }

    public void setPukangId(String pukangId) {
        this.pukangId = pukangId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}

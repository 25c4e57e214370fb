/*
 * Identifies the third-party channel a user came from: the channel code configured in the open
 * mall, the third party's own user id, and its terminal code. It declares no serialVersionUID, so
 * the runtime derives one from the class structure, and adding or removing fields changes that
 * value.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("开放商城对接的第三方渠道的信息")
public class ThirdChannelInfo implements Serializable {

    @ApiModelProperty("第三方在开放商城配置的渠道code")
    private String channelCode;

    @ApiModelProperty("第三方用户唯一标识")
    private String userId;

    @ApiModelProperty("第三方自己的渠道类型（普康渠道独有，应用入口）")
    private String terminal;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}

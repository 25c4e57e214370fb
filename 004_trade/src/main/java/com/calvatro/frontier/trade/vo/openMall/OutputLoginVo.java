/*
 * Holds two login tokens, shortToken and utToken, each exposed through a plain getter and setter
 * with no validation.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModelProperty;

@Deprecated
public class OutputLoginVo {

    @ApiModelProperty(value = "短token")
    private String shortToken;
    @ApiModelProperty(value = "中台uttoken")
    private String utToken;

    public String getShortToken() {
        return shortToken;
    }

    /**
     * Stores the given value as is, so passing null clears the short token.
     */
    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
    }

    public String getUtToken() {
        return utToken;
    }

    public void setUtToken(String utToken) {
        this.utToken = utToken;
    }
}

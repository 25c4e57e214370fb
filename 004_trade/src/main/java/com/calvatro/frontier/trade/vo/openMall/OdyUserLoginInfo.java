/*
 * Holds the user token ut and the user id from the Ody login, both as plain strings; it is nested
 * in OutputUniteLoginVo and TokenModel.
 */
package com.calvatro.frontier.trade.vo.openMall;

import io.swagger.annotations.ApiModelProperty;

public class OdyUserLoginInfo {

    @ApiModelProperty("欧电云登录用户token")
    private String ut;

    @ApiModelProperty("欧电云登录用户Id")
    private String odyUserId;

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getOdyUserId() {
        return odyUserId;
    }

    public void setOdyUserId(String odyUserId) {
        this.odyUserId = odyUserId;
    }
}

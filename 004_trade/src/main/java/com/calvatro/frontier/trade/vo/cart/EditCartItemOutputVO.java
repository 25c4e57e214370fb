/*
 * Response that carries one optional warning text, which stays null when the no-argument
 * constructor is used.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EditCartItemOutputVO {
    private String warnMsg;

    public EditCartItemOutputVO() {
        super();
    }

    public EditCartItemOutputVO(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }
}

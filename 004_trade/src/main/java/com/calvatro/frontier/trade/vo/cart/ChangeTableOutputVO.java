/*
 * Response that carries one optional warning text. The no-argument constructor leaves the warning
 * null, and the other constructor sets it directly.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ChangeTableOutputVO {
    private String warnMsg;

    public ChangeTableOutputVO() {
        super();
    }

    public ChangeTableOutputVO(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }
}

/*
 * Request body that pairs a login identifier with an anonymous identifier so the two can be bound
 * as one relation. Both are plain strings with no validation, so either may be null.
 */
package com.calvatro.frontier.trade.vo.mq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "采集数据关系绑定请求体")
public class SensorsBindRelationReq {

    @ApiModelProperty(value = "loginId")
    private String loginId;

    @ApiModelProperty(value = "anonymousId")
    private String anonymousId;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }
}

/*
 * Request body for one collected tracking event. It carries who acted, as a number or a string,
 * and which client side reported it. It also holds the login state, the event type, the event's
 * property map and an optional time. The class only holds state through getters and setters, and
 * the NotNull constraints take effect only where a bean validator runs on the object.
 */
package com.calvatro.frontier.trade.vo.mq;

import com.calvatro.frontier.trade.enums.SensorsDataEventEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(description = "采集数据请求体")
public class CollectorEventReq {
    /**
     * 以下是采集点数据
     */
    @ApiModelProperty(value = "操作的用户id或者合伙人id")
    private Long distinctId;

    /**
     * The description builds this string from the login user id, an underscore and the client
     * code, so user 1001 on code 1 gives "1001_1".
     */
    @ApiModelProperty(value = "字符串类型DistinctId=loginUserId_端code")
    private String distinctIdStr;

    @NotNull(message="appIdCode不能为空,用户端传1 服务端传2")
    private Integer appIdCode;

    @NotNull(message="登录状态参数不能为空")
    private Boolean loginFlag;

    @NotNull(message="事件名称不能为空")
    private SensorsDataEventEnum event;

    @NotNull(message="事件的属性不能为空")
    private Map<String, Object> properties;

    /**
     * Unlike the four constrained fields, both identifier forms and the time carry no NotNull, so
     * any of them may arrive null.
     */
    private Date time;

    public Long getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(Long distinctId) {
        this.distinctId = distinctId;
    }

    public String getDistinctIdStr() {
        return distinctIdStr;
    }

    public void setDistinctIdStr(String distinctIdStr) {
        this.distinctIdStr = distinctIdStr;
    }

    public Integer getAppIdCode() {
        return appIdCode;
    }

    public void setAppIdCode(Integer appIdCode) {
        this.appIdCode = appIdCode;
    }

    public Boolean getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(Boolean loginFlag) {
        this.loginFlag = loginFlag;
    }

    public SensorsDataEventEnum getEvent() {
        return event;
    }

    public void setEvent(SensorsDataEventEnum event) {
        this.event = event;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}

/*
 * Serializable set of filter fields for purchase-limit rules: condition type, creation time range,
 * creator name, member type, status, user id and username. Each field is optional and unchecked.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

import java.io.Serializable;

public class PurchaseLimitExportInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String conditionType;
    /**
     * The creation time bounds are Long here, while PurchaseLimitRuleListInputVO uses Date for the
     * same names, so copying between the two needs Date.getTime() or new Date(long).
     */
    private Long createFromTime;
    /**
     * Nothing orders createFromTime before createToTime, and either may be null.
     */
    private Long createToTime;
    private String createUsername;
    private String memberType;
    /**
     * Boxed status code, null when not set.
     */
    private Integer status;
    /**
     * userId, username and createUsername are separate fields; nothing here ties any of them to
     * the others.
     */
    private Long userId;
    private String username;

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public Long getCreateFromTime() {
        return createFromTime;
    }

    public void setCreateFromTime(Long createFromTime) {
        this.createFromTime = createFromTime;
    }

    public Long getCreateToTime() {
        return createToTime;
    }

    public void setCreateToTime(Long createToTime) {
        this.createToTime = createToTime;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Serializable filter input for listing purchase-limit rules by channel, condition type, creation
 * time range, creator, member type, status, user id and username.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

import java.io.Serializable;
import java.util.Date;

public class PurchaseLimitRuleListInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A single channel String, whereas the rule detail stores a list of channel codes; matching
     * one against the other is up to whatever reads this filter.
     */
    private String channel;
    private String conditionType;
    /**
     * Date bounds here, where the export input uses Long for the same names; copying between them
     * needs getTime() or new Date(long).
     */
    private Date createFromTime;
    /**
     * Date is mutable and the setter keeps the caller's object, so changing that Date afterwards
     * changes this filter too.
     */
    private Date createToTime;
    private String createUsername;
    private String memberType;
    /**
     * Boxed status, where null means the filter is not set.
     */
    private Integer status;
    private Long userId;
    private String username;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public Date getCreateFromTime() {
        return createFromTime;
    }

    public void setCreateFromTime(Date createFromTime) {
        this.createFromTime = createFromTime;
    }

    public Date getCreateToTime() {
        return createToTime;
    }

    public void setCreateToTime(Date createToTime) {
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

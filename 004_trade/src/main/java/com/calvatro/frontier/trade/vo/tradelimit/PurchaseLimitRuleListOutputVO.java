/*
 * Carries one purchase-limit rule out to callers that list rules, as a serializable bean. It holds
 * the rule's scope (channel codes, member types, start and end dates, time scope and its value,
 * period, unit) and its limits (orders, total amount, per-SKU count, per-product ProductLimitVO
 * entries). It also holds status and effective flag, creator and times, and the rule's field and
 * parameter records. Every accessor only reads or writes its own field, with no checks or
 * conversions, so each new field needs its own getter and setter to be reachable.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseLimitRuleListOutputVO implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts older streams after compatible field edits; a
     * change that breaks the stored form needs a new value.
     */
    private static final long serialVersionUID = 1L;

    private List<String> channelCodes;
    /**
     * Unlike the two PO lists below, this list has no default and stays null until set.
     */
    private List<ProductLimitVO> countLimit4Partials;
    private Date createTime;
    private String createUsername;
    private String description;
    private List<String> memberTypeList;
    /**
     * Boxed like the other limits, so null means the limit was never set, and it reads differently
     * from 0; unboxing without a null check throws.
     */
    private Integer orderCountLimit;
    /**
     * Starts as an empty list rather than null, so the getter returns something to iterate or
     * append to until a setter replaces it; passing null to the setter brings null back.
     */
    private List<PurchaseRuleFieldPO> purchaseRuleFieldPOList = new ArrayList<>();
    /**
     * Same empty-list default as the field list above, with the same effect when the setter
     * receives null.
     */
    private List<PurchaseRuleParamPO> purchaseRuleParamPOList = new ArrayList<>();
    private Date startupTime;
    private Integer status;
    /**
     * timeScopeValue is text, and timeScope below is a String here while PurchaseRuleLimitInputVO
     * holds timeScope as an Integer, so copying between the two needs a conversion.
     */
    private String timeScopeValue;
    /**
     * BigDecimal keeps the amount exact; compare limits with compareTo, because equals also
     * compares scale, and 10.0 and 10.00 are not equal under it.
     */
    private BigDecimal totalAmountLimit;
    private Integer unit;
    private Date endDate;
    private Date startDate;
    private Integer countLimit4Skus;
    private Integer period;
    private String timeScope;
    /**
     * A boxed Boolean, so three states: true, false, and null when never set; unboxing it directly
     * throws on null.
     */
    private Boolean isEffective;
    private Long createUserid;
    private Long id;

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getChannelCodes.
     */
    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public List<ProductLimitVO> getCountLimit4Partials() {
        return countLimit4Partials;
    }

    public void setCountLimit4Partials(List<ProductLimitVO> countLimit4Partials) {
        this.countLimit4Partials = countLimit4Partials;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getMemberTypeList() {
        return memberTypeList;
    }

    public void setMemberTypeList(List<String> memberTypeList) {
        this.memberTypeList = memberTypeList;
    }

    public Integer getOrderCountLimit() {
        return orderCountLimit;
    }

    public void setOrderCountLimit(Integer orderCountLimit) {
        this.orderCountLimit = orderCountLimit;
    }

    public List<PurchaseRuleFieldPO> getPurchaseRuleFieldPOList() {
        return purchaseRuleFieldPOList;
    }

    public void setPurchaseRuleFieldPOList(List<PurchaseRuleFieldPO> purchaseRuleFieldPOList) {
        this.purchaseRuleFieldPOList = purchaseRuleFieldPOList;
    }

    public List<PurchaseRuleParamPO> getPurchaseRuleParamPOList() {
        return purchaseRuleParamPOList;
    }

    public void setPurchaseRuleParamPOList(List<PurchaseRuleParamPO> purchaseRuleParamPOList) {
        this.purchaseRuleParamPOList = purchaseRuleParamPOList;
    }

    public Date getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(Date startupTime) {
        this.startupTime = startupTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTimeScopeValue() {
        return timeScopeValue;
    }

    public void setTimeScopeValue(String timeScopeValue) {
        this.timeScopeValue = timeScopeValue;
    }

    public BigDecimal getTotalAmountLimit() {
        return totalAmountLimit;
    }

    public void setTotalAmountLimit(BigDecimal totalAmountLimit) {
        this.totalAmountLimit = totalAmountLimit;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Integer getCountLimit4Skus() {
        return countLimit4Skus;
    }

    public void setCountLimit4Skus(Integer countLimit4Skus) {
        this.countLimit4Skus = countLimit4Skus;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    /**
     * Because the type is the wrapper Boolean, JavaBean introspection needs this get-prefixed name
     * and reports the property as isEffective.
     */
    public Boolean getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(Boolean isEffective) {
        this.isEffective = isEffective;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

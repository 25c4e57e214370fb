/*
 * Carries the input for creating or editing a purchase-limit rule, with the same limits and scope
 * as PurchaseLimitRuleListOutputVO but fewer fields. Every accessor is a plain get or set, so no
 * defaults, checks or conversions happen here, and every list starts as null.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PurchaseRuleLimitInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> channelCodes;
    private String description;
    private Date endDate;
    /**
     * A boxed Long, so null is possible; no default is set here.
     */
    private Long id;
    /**
     * Named memTypeList here but memberTypeList in the output VO, so copying by matching property
     * names does not carry member types across.
     */
    private List<String> memTypeList;
    private String name;
    private Integer orderCountLimit;
    private Date startDate;
    private BigDecimal totalAmountLimit;
    private Integer unit;
    private Integer countLimit4Skus;
    private Integer period;
    /**
     * An Integer here, while the output VO keeps timeScope as a String.
     */
    private Integer timeScope;
    /**
     * No empty-list default, unlike the PO lists of the output VO, so callers must expect null
     * when no per-product limits are sent.
     */
    private List<ProductLimitVO> countLimit4Partials;

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getMemTypeList() {
        return memTypeList;
    }

    public void setMemTypeList(List<String> memTypeList) {
        this.memTypeList = memTypeList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderCountLimit() {
        return orderCountLimit;
    }

    public void setOrderCountLimit(Integer orderCountLimit) {
        this.orderCountLimit = orderCountLimit;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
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

    public Integer getTimeScope() {
        return timeScope;
    }

    public void setTimeScope(Integer timeScope) {
        this.timeScope = timeScope;
    }

    public List<ProductLimitVO> getCountLimit4Partials() {
        return countLimit4Partials;
    }

    public void setCountLimit4Partials(List<ProductLimitVO> countLimit4Partials) {
        this.countLimit4Partials = countLimit4Partials;
    }
}

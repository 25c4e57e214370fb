/*
 * Carries one coupon theme's data (store, theme id, title, description, type, rule fields,
 * quantity, validity times, use limit and main product ids) as a Serializable bean with only
 * getters and setters. Nothing checks or converts the values, so every getter may return null.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponThemeOutDTO implements Serializable {
    /**
     * Fixed at 1L so serialized instances remain readable after compatible changes; altering it
     * breaks reading older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's list and the getter returns it, so later changes to that list
     * show through this object.
     */
    private List<Long> mainMpIds;
    private Integer num;
    /**
     * startTime and endTime are plain Strings; no parsing or format check happens here.
     */
    private String endTime;
    private Integer purchaseType;
    /**
     * ruleAmount and useLimit are BigDecimal; compare them with compareTo, since equals also
     * weighs scale and treats 10.0 and 10.00 as different.
     */
    private BigDecimal ruleAmount;
    private Integer ruleType;
    private Integer ruleVal;
    private String startTime;
    private Long storeId;
    private String themeDesc;
    private Long themeId;
    private String themeTitle;
    private Integer themeType;
    private BigDecimal useLimit;

    public List<Long> getMainMpIds() {
        return mainMpIds;
    }

    public void setMainMpIds(List<Long> mainMpIds) {
        this.mainMpIds = mainMpIds;
    }

    /**
     * Returns the boxed num; unboxing a null into an int throws NullPointerException.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    public BigDecimal getRuleAmount() {
        return ruleAmount;
    }

    public void setRuleAmount(BigDecimal ruleAmount) {
        this.ruleAmount = ruleAmount;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getRuleVal() {
        return ruleVal;
    }

    public void setRuleVal(Integer ruleVal) {
        this.ruleVal = ruleVal;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }
}

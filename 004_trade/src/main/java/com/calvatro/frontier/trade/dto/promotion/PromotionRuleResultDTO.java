/*
 * Carries one promotion rule's result as a plain serializable bean: the promotion it belongs to,
 * the condition to meet (type, threshold, unit and an optional time window), and the content
 * granted with its upper limit. It holds no logic, so each getter returns whatever its setter last
 * stored. Every instance field is a boxed or reference type, so each one starts as null until it
 * is set.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PromotionRuleResultDTO implements Serializable {

    /**
     * A fixed serial version lets serialized copies stay readable across builds; changing it makes
     * Java deserialization of older bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4548268014114189253L;
    private Long id;
    /**
     * 活动id
     */
    private Long promotionId;
    /**
     * 所满足的条件类型
     */
    private Integer conditionType;
    /**
     * 满足条件的数量或金额
     */
    private Long conditionValue;
    /**
     * 活动内容类型
     */
    private Integer contentType;
    /**
     * 活动内容数量（固定单位元）
     */
    private Integer contentValue;
    /**
     * 活动内容值上限(单位元)
     */
    private BigDecimal contentValueLimit;
    /**
     * 满足条件时相应的数量单位 1:件 2：元
     */
    private Integer conditionValueUnit;

    /**
     * 时间型条件时开始时间
     */
    private Date conditionStartTime;
    /**
     * 时间型条件时结束时间
     */
    private Date conditionEndTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    /**
     * The threshold is a whole-number Long, for example 3 pieces or 200 yuan;
     * getConditionValueUnit tells which of the two it is.
     */
    public Long getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Long conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getContentValue() {
        return contentValue;
    }

    /**
     * The content value is an Integer while its limit is a BigDecimal, so comparing the two needs
     * a conversion such as BigDecimal.valueOf(contentValue).
     */
    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public BigDecimal getContentValueLimit() {
        return contentValueLimit;
    }

    public void setContentValueLimit(BigDecimal contentValueLimit) {
        this.contentValueLimit = contentValueLimit;
    }

    public Integer getConditionValueUnit() {
        return conditionValueUnit;
    }

    public void setConditionValueUnit(Integer conditionValueUnit) {
        this.conditionValueUnit = conditionValueUnit;
    }

    public Date getConditionStartTime() {
        return conditionStartTime;
    }

    /**
     * Stores the caller's Date reference itself, so if the caller later changes that Date, the
     * window held here changes too; the same holds for the end time.
     */
    public void setConditionStartTime(Date conditionStartTime) {
        this.conditionStartTime = conditionStartTime;
    }

    public Date getConditionEndTime() {
        return conditionEndTime;
    }

    public void setConditionEndTime(Date conditionEndTime) {
        this.conditionEndTime = conditionEndTime;
    }
}

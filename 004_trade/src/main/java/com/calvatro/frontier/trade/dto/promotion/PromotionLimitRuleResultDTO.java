/*
 * Holds one limit rule attached to a promotion as a serializable bean with getters and setters and
 * no validation or logic. Every field is boxed, so each is null until its setter runs.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionLimitRuleResultDTO implements Serializable {

    private static final long serialVersionUID = 6626680370512850905L;

    /**
     * Null until set. Nothing here checks that it is unique or relates it to promotionId.
     */
    private Long id;

    private Long promotionId;

    private Integer limitType;
    /**
     * 根据LimitType不同决定ref是什么，用户组还是平台等.
     */
    private Long limitRef;

    /**
     * Boxed, so null can stand for an unset count. Unboxing it, or individualLimit, into an int
     * throws NullPointerException when unset.
     */
    private Integer totalLimit;

    private Integer individualLimit;
    //总限制金额
    private BigDecimal totalLimitAmount;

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

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public Long getLimitRef() {
        return limitRef;
    }

    public void setLimitRef(Long limitRef) {
        this.limitRef = limitRef;
    }

    public Integer getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    public Integer getIndividualLimit() {
        return individualLimit;
    }

    public void setIndividualLimit(Integer individualLimit) {
        this.individualLimit = individualLimit;
    }

    public BigDecimal getTotalLimitAmount() {
        return totalLimitAmount;
    }

    public void setTotalLimitAmount(BigDecimal totalLimitAmount) {
        this.totalLimitAmount = totalLimitAmount;
    }
}

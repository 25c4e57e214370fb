/*
 * Holds one trade-limit record: a text description, an amount ceiling with the amount used so far,
 * and a count ceiling with the count used so far. The class stores these values and computes
 * nothing from them.
 */
package com.calvatro.frontier.trade.vo.tradelimit;

import java.math.BigDecimal;

/**
 * @Description 交易限制信息相关
 */
public class FrontierTradeLimitDetailVO {
    /**
     * Free text; no format is checked here.
     */
    private String tradeLimitDetail;
    private BigDecimal totalAmountLimit;
    private BigDecimal amountUsed;
    /**
     * The ceiling is an Integer while countUsed is a Long, so a comparison widens to long. For
     * example, countUsed 5 against totalCountLimit 5 means the limit is reached.
     */
    private Integer totalCountLimit;
    private Long countUsed;

    public String getTradeLimitDetail() {
        return tradeLimitDetail;
    }

    public void setTradeLimitDetail(String tradeLimitDetail) {
        this.tradeLimitDetail = tradeLimitDetail;
    }

    public BigDecimal getTotalAmountLimit() {
        return totalAmountLimit;
    }

    public void setTotalAmountLimit(BigDecimal totalAmountLimit) {
        this.totalAmountLimit = totalAmountLimit;
    }

    public BigDecimal getAmountUsed() {
        return amountUsed;
    }

    public void setAmountUsed(BigDecimal amountUsed) {
        this.amountUsed = amountUsed;
    }

    public Integer getTotalCountLimit() {
        return totalCountLimit;
    }

    public void setTotalCountLimit(Integer totalCountLimit) {
        this.totalCountLimit = totalCountLimit;
    }

    public Long getCountUsed() {
        return countUsed;
    }

    public void setCountUsed(Long countUsed) {
        this.countUsed = countUsed;
    }
}

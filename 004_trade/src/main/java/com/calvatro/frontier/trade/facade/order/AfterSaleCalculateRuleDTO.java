/*
 * Carries an after-sale rule: an id, a starting point and a number of expiry days.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

public class AfterSaleCalculateRuleDTO implements Serializable {

    private Long id;
    private String afterSaleStartingPoint;
    /**
     * The day count is text, so nothing here parses it or rejects a non-numeric value; callers
     * must convert it.
     */
    private String expiryDays;

    public String getAfterSaleStartingPoint() {
        return afterSaleStartingPoint;
    }

    public void setAfterSaleStartingPoint(String afterSaleStartingPoint) {
        this.afterSaleStartingPoint = afterSaleStartingPoint;
    }

    public String getExpiryDays() {
        return expiryDays;
    }

    public void setExpiryDays(String expiryDays) {
        this.expiryDays = expiryDays;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Prints only the starting point and the expiry days; the id is left out.
     */
    @Override
    public String toString() {
        return "AfterSaleCalculateRuleDTO{" +
                "afterSaleStartingPoint='" + afterSaleStartingPoint + '\'' +
                ", expiryDays='" + expiryDays + '\'' +
                '}';
    }
}

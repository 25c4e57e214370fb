/*
 * Carries a condition type, a condition value and a content value as a serializable bean, all
 * three held as Strings rather than numbers.
 */
package com.calvatro.frontier.trade.dto.tradelimit;

import java.io.Serializable;

public class RuleCheckStatisticsDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Being Strings, these values need parsing before any numeric comparison;
     * Integer.parseInt("abc") and Integer.parseInt(null) both throw NumberFormatException.
     */
    private String conditionType;
    private String conditionValue;
    private String contentValue;

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }
}

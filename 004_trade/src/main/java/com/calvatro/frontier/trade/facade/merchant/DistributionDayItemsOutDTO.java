/*
 * Holds a begin date and an end date as Strings; DistributionItemsOutDTO keeps a list of these.
 */
package com.calvatro.frontier.trade.facade.merchant;

import java.io.Serializable;

public class DistributionDayItemsOutDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The dates stay text: nothing here parses them or checks that the begin comes before the end.
     */
    private String beginDateStr;
    private String endDateStr;

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }
}

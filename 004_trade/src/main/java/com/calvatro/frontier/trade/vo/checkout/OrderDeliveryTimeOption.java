/*
 * Serializable holder for one selectable delivery time slot: date text, a date label, start and
 * end time text, and a selected flag.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;

public class OrderDeliveryTimeOption implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The date and times are Strings with no parsing or ordering check, so timeStartStr is not
     * guaranteed to precede timeEndStr.
     */
    private String dateStr;
    /**
     * Integer flag; null is possible and distinct from 0.
     */
    private Integer selected;
    private String timeEndStr;
    private String timeStartStr;
    private String dateName;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getTimeEndStr() {
        return timeEndStr;
    }

    public void setTimeEndStr(String timeEndStr) {
        this.timeEndStr = timeEndStr;
    }

    public String getTimeStartStr() {
        return timeStartStr;
    }

    public void setTimeStartStr(String timeStartStr) {
        this.timeStartStr = timeStartStr;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }
}

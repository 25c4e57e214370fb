/*
 * Order input that names a delivery slot by an id, a date string and start and end time strings,
 * on top of the BaseOrderInputVO fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

public class DeliveryTimeInputVO extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    private String dateStr;
    private Long id;
    /**
     * The times are kept as strings, so no parsing and no start-before-end check happens in this
     * class.
     */
    private String timeEndStr;
    private String timeStartStr;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}

/*
 * Adds an id, a service date, and start and end times, all as text, to the inherited
 * BaseOrderInputVO fields.
 */
package com.calvatro.frontier.trade.vo.checkout;

public class OrderServiceDateTimeInputVO extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Stored as given with no parsing, so format checks and start-before-end ordering must be done
     * by whoever reads them.
     */
    private String serviceDate;
    private String serviceTimeEnd;
    private String serviceTimeStart;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public void setServiceTimeEnd(String serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    public String getServiceTimeStart() {
        return serviceTimeStart;
    }

    public void setServiceTimeStart(String serviceTimeStart) {
        this.serviceTimeStart = serviceTimeStart;
    }
}

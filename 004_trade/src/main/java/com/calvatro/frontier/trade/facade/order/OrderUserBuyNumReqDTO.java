/*
 * Carries one product id with a start Date and an end Date, and defines equals and hashCode over
 * those three values.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * 查询用户在限购时间段内已购数量的一个商品. 商品与时间段都相同的两个请求相等(用于去重).
 */
public class OrderUserBuyNumReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Date is mutable and the setters keep the caller's instance, so changing that Date after the
     * request is in a HashSet changes its hash and can leave it unfindable.
     */
    private Date endTime;
    private Date startTime;
    private Long mpid;

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Long getMpid() {
        return mpid;
    }

    public void setMpid(Long mpid) {
        this.mpid = mpid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses and is false for null, so a.equals(null) returns
        // false without a separate check.
        if (!(o instanceof OrderUserBuyNumReqDTO)) {
            return false;
        }
        OrderUserBuyNumReqDTO that = (OrderUserBuyNumReqDTO) o;
        // Objects.equals treats two nulls as equal, so two requests whose three fields are all
        // null compare equal.
        return Objects.equals(mpid, that.mpid) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mpid, startTime, endTime);
    }
}

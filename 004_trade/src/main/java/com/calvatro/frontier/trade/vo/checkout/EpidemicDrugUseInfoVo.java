/*
 * Input value holder that adds eight fields to what it inherits from BaseOrderInputVO, which
 * resolves from this same package because there is no import. Accessors only store and return
 * values, with no validation.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.math.BigDecimal;
import java.util.Date;

public class EpidemicDrugUseInfoVo extends BaseOrderInputVO {
    private static final long serialVersionUID = 1L;

    private String abnormalSymptoms;
    /**
     * BigDecimal, so a reading such as 36.5 is kept exactly; use compareTo for range checks,
     * because equals also compares scale.
     */
    private BigDecimal bodyTemperature;
    /**
     * highRiskAreaTrave is an Integer, unlike the String leaveBeijingTrave below; both start null
     * and are set independently.
     */
    private Integer highRiskAreaTrave;
    private String leaveBeijingTrave;
    private Long id;
    private String orderCode;
    private String outOrderCode;
    /**
     * Date is mutable and the getter hands out the stored object itself, so changing the returned
     * Date changes this instance.
     */
    private Date recordTime;

    public String getAbnormalSymptoms() {
        return abnormalSymptoms;
    }

    public void setAbnormalSymptoms(String abnormalSymptoms) {
        this.abnormalSymptoms = abnormalSymptoms;
    }

    public BigDecimal getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(BigDecimal bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public Integer getHighRiskAreaTrave() {
        return highRiskAreaTrave;
    }

    public void setHighRiskAreaTrave(Integer highRiskAreaTrave) {
        this.highRiskAreaTrave = highRiskAreaTrave;
    }

    public String getLeaveBeijingTrave() {
        return leaveBeijingTrave;
    }

    public void setLeaveBeijingTrave(String leaveBeijingTrave) {
        this.leaveBeijingTrave = leaveBeijingTrave;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Date recordTime) {
        this.recordTime = recordTime;
    }
}

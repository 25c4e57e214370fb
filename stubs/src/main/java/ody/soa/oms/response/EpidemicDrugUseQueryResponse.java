// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class EpidemicDrugUseQueryResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String abnormalSymptoms;
    private java.math.BigDecimal bodyTemperature;
    private Integer highRiskAreaTrave;
    private String leaveBeijingTrave;
    private String orderCode;
    private String outOrderCode;
    private java.util.Date recordTime;

    public Long getId() {
        return id;
    }

    public EpidemicDrugUseQueryResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public String getAbnormalSymptoms() {
        return abnormalSymptoms;
    }

    public EpidemicDrugUseQueryResponse setAbnormalSymptoms(String abnormalSymptoms) {
        this.abnormalSymptoms = abnormalSymptoms;
        return this;
    }

    public java.math.BigDecimal getBodyTemperature() {
        return bodyTemperature;
    }

    public EpidemicDrugUseQueryResponse setBodyTemperature(java.math.BigDecimal bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
        return this;
    }

    public Integer getHighRiskAreaTrave() {
        return highRiskAreaTrave;
    }

    public EpidemicDrugUseQueryResponse setHighRiskAreaTrave(Integer highRiskAreaTrave) {
        this.highRiskAreaTrave = highRiskAreaTrave;
        return this;
    }

    public String getLeaveBeijingTrave() {
        return leaveBeijingTrave;
    }

    public EpidemicDrugUseQueryResponse setLeaveBeijingTrave(String leaveBeijingTrave) {
        this.leaveBeijingTrave = leaveBeijingTrave;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public EpidemicDrugUseQueryResponse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public EpidemicDrugUseQueryResponse setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
        return this;
    }

    public java.util.Date getRecordTime() {
        return recordTime;
    }

    public EpidemicDrugUseQueryResponse setRecordTime(java.util.Date recordTime) {
        this.recordTime = recordTime;
        return this;
    }

}

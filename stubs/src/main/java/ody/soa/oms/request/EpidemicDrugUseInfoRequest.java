// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.EpidemicDrugUseInfoResponse;

public class EpidemicDrugUseInfoRequest extends SoaSdkRequest<EpidemicDrugUseInfoRequest, EpidemicDrugUseInfoResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String abnormalSymptoms;
    private java.math.BigDecimal bodyTemperature;
    private Integer highRiskAreaTrave;
    private String leaveBeijingTrave;
    private String orderCode;
    private String outOrderCode;
    private java.util.Date recordTime;

    public String getAbnormalSymptoms() {
        return abnormalSymptoms;
    }

    public EpidemicDrugUseInfoRequest setAbnormalSymptoms(String abnormalSymptoms) {
        this.abnormalSymptoms = abnormalSymptoms;
        return this;
    }

    public java.math.BigDecimal getBodyTemperature() {
        return bodyTemperature;
    }

    public EpidemicDrugUseInfoRequest setBodyTemperature(java.math.BigDecimal bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
        return this;
    }

    public Integer getHighRiskAreaTrave() {
        return highRiskAreaTrave;
    }

    public EpidemicDrugUseInfoRequest setHighRiskAreaTrave(Integer highRiskAreaTrave) {
        this.highRiskAreaTrave = highRiskAreaTrave;
        return this;
    }

    public String getLeaveBeijingTrave() {
        return leaveBeijingTrave;
    }

    public EpidemicDrugUseInfoRequest setLeaveBeijingTrave(String leaveBeijingTrave) {
        this.leaveBeijingTrave = leaveBeijingTrave;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public EpidemicDrugUseInfoRequest setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public EpidemicDrugUseInfoRequest setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
        return this;
    }

    public java.util.Date getRecordTime() {
        return recordTime;
    }

    public EpidemicDrugUseInfoRequest setRecordTime(java.util.Date recordTime) {
        this.recordTime = recordTime;
        return this;
    }

    public Long getId() {
        return id;
    }

    public EpidemicDrugUseInfoRequest setId(Long id) {
        this.id = id;
        return this;
    }

}

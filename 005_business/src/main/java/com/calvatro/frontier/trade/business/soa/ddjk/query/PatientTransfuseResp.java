/*
 * One blood transfusion record of a patient, holding a record key, a dictionary id, the reason as
 * both a name and a code, and the time in milliseconds.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class PatientTransfuseResp {

    @ApiModelProperty(value = "输血记录主键id")
    private Long id;

    @ApiModelProperty(value = "输血数据字典id ")
    private Long dictId;

    /**
     * Display name of the reason, kept alongside the code in transfuseReason.
     */
    @ApiModelProperty(value = "输血原因名称")
    private String transfuseName;

    /**
     * 1 is surgery, 2 childbirth, 3 major accident, 4 anemia (low red cells) and 5 other.
     */
    @ApiModelProperty(value = "输血原因 ,1-手术,2-分娩,3-重大意外事故,4.贫血（红细胞低）5-其他")
    private Integer transfuseReason;

    /**
     * Epoch milliseconds as a Long, and null when unset.
     */
    @ApiModelProperty(value = "输血时间,时间精确到毫秒级", dataType = "long", example = "1596424001244")
    private Long transfuseTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDictId() {
        return dictId;
    }

    public void setDictId(Long dictId) {
        this.dictId = dictId;
    }

    public String getTransfuseName() {
        return transfuseName;
    }

    public void setTransfuseName(String transfuseName) {
        this.transfuseName = transfuseName;
    }

    public Integer getTransfuseReason() {
        return transfuseReason;
    }

    public void setTransfuseReason(Integer transfuseReason) {
        this.transfuseReason = transfuseReason;
    }

    public Long getTransfuseTime() {
        return transfuseTime;
    }

    public void setTransfuseTime(Long transfuseTime) {
        this.transfuseTime = transfuseTime;
    }
}

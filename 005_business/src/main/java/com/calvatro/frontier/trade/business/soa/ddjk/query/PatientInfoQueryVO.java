/*
 * Query parameters for looking up a consultation's condition information: the consultation's Long
 * id and a channel code string.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 问诊病情信息查询参数
 */
public class PatientInfoQueryVO implements Serializable {

    /**
     * A boxed Long, so an unset id reads as null, not zero.
     */
    private Long patientConsultationId;
    private String channelCode;

    public Long getPatientConsultationId() {
        return patientConsultationId;
    }

    public void setPatientConsultationId(Long patientConsultationId) {
        this.patientConsultationId = patientConsultationId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}

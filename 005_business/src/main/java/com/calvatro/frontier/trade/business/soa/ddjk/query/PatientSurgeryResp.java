/*
 * One entry of a patient's surgery history: the entry's own id, a dictId, the surgery name and the
 * surgery time, with no validation.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 手术史
 */
public class PatientSurgeryResp implements Serializable {

    private Long id;
    private Long dictId;
    private String surgeryName;
    /**
     * surgeryTime is a Long rather than a Date; the class fixes no unit or epoch for it, so
     * convert it with care.
     */
    private Long surgeryTime;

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

    public String getSurgeryName() {
        return surgeryName;
    }

    public void setSurgeryName(String surgeryName) {
        this.surgeryName = surgeryName;
    }

    public Long getSurgeryTime() {
        return surgeryTime;
    }

    public void setSurgeryTime(Long surgeryTime) {
        this.surgeryTime = surgeryTime;
    }
}

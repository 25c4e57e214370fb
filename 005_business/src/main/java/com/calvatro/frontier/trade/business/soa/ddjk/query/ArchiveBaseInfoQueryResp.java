/*
 * Holds a health archive's base facts about a patient: id, name, gender, ID number and birthday.
 * The birthday stays as text, so no date parsing happens here.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 健康档案基础信息
 */
public class ArchiveBaseInfoQueryResp implements Serializable {

    /**
     * Boxed, so a missing patient id reads as null.
     */
    private Long patientId;
    private String name;
    /**
     * Gender is an Integer here but a String in GetPrescriptionInfoResponse, so moving it between
     * the two needs a conversion.
     */
    private Integer gender;
    private String idNumber;
    private String birthday;

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

/*
 * The result of a prescribing consultation returned to the caller: the interview's id and URL, a
 * token, and the doctor's name and doctorHead, all plain strings set without checks.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;

/**
 * 问诊开方结果
 */
public class PrescriptionDiagnoseInterviewResp implements Serializable {

    private String interviewId;
    /**
     * Kept exactly as given; no URL parsing or validation happens here.
     */
    private String interviewUrl;
    /**
     * Stored and returned unchanged; no toString is overridden, so printing this object shows only
     * the default class-and-hash form and not the token.
     */
    private String token;
    private String doctorName;
    private String doctorHead;

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public String getInterviewUrl() {
        return interviewUrl;
    }

    public void setInterviewUrl(String interviewUrl) {
        this.interviewUrl = interviewUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public void setDoctorHead(String doctorHead) {
        this.doctorHead = doctorHead;
    }
}

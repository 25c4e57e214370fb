/*
 * Holds the details of an order's consultation for display: the doctor's name and head image, a
 * link to open the consultation and the consultation id. All four fields are Strings with plain
 * getters and setters, null until set.
 */
package com.calvatro.frontier.trade.dto;

import java.io.Serializable;

public class PrescriptionInterviewInfoDTO implements Serializable {

    /**
     * 问诊医生名称
     */
    private String doctorName;

    /**
     * 问诊医生头像
     */
    private String doctorHead;


    /**
     * 跳转链接
     */
    private String interviewUrl;

    /**
     * 订单问诊ID
     */
    private String interviewId;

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

    public String getInterviewUrl() {
        return interviewUrl;
    }

    /**
     * The link is stored as given, with no check that it is a well-formed URL.
     */
    public void setInterviewUrl(String interviewUrl) {
        this.interviewUrl = interviewUrl;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }
}

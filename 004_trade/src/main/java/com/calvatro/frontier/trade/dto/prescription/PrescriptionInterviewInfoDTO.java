/*
 * Holds the details of one prescription consultation: the consultation id, the follow-up visit
 * link, the doctor's avatar and the doctor's name. All four are plain Strings exposed through
 * getters and setters with no checks, so any of them may be null.
 */
package com.calvatro.frontier.trade.dto.prescription;

import java.io.Serializable;

public class PrescriptionInterviewInfoDTO implements Serializable {
	/**
	 * 问诊id
	 */
	private String interviewId;
	/**
	 * 复诊链接
	 */
	private String interviewUrl;

	/**
	 * 医师头像
	 */
	private String doctorHead;

	/**
	 * 医师姓名
	 */
	private String doctorName;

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

	public String getDoctorHead() {
		return doctorHead;
	}

	public void setDoctorHead(String doctorHead) {
		this.doctorHead = doctorHead;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
}

/*
 * Maps each prescription status code, 1 to 10, to a description. An enum constant exists only once
 * in the application, so the public setters change the code or desc that every caller sees.
 */
package com.calvatro.frontier.trade.enums;

/** 处方单状态 */
public enum PrescriptionStatusEnums {
	
	SYS_REJECT(1,"系统驳回处方"),
	USER_CANCEL(2,"患者取消"),
	DOCTOR_REJECT(3,"医生驳回开方"),
	DOCTOR_COMMIT(4,"医生提交处方"),
	DOCTOR_OVERTIME(5,"医生超时未提交处方"),
	PHARMACIST_PASS(6,"药师审方通过(问诊完成)"),
	PHARMACIST_REJECT(7,"药师驳回审方"),
	PHARMACIST_OVERTIME(8,"药师超时未审方"),
	SYS_CANCEL(9,"管理端系统作废"),
	NO_DOCTOR(10, "区域无医生")
	;

	private PrescriptionStatusEnums(Integer code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	private Integer code;
	private String desc;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}

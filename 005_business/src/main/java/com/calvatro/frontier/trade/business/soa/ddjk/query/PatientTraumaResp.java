/*
 * One trauma record of a patient, holding a record key, a dictionary id, a name and the time of
 * injury.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class PatientTraumaResp {

	@ApiModelProperty(value = "外伤记录主键ID")
	private Long id;

	/**
	 * Dictionary id of the trauma entry, kept alongside the name.
	 */
	@ApiModelProperty(value = "外伤数据字典id ")
	private Long dictId;
	
	@ApiModelProperty(value = "外伤名称")
	private String traumaName;
	
	/**
	 * Time of injury in epoch milliseconds, as in the other history records.
	 */
	@ApiModelProperty(value = "受伤时间,时间精确到毫秒级", dataType = "long", example = "1596424001244")
	private Long traumaTime;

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

	public String getTraumaName() {
		return traumaName;
	}

	public void setTraumaName(String traumaName) {
		this.traumaName = traumaName;
	}

	public Long getTraumaTime() {
		return traumaTime;
	}

	public void setTraumaTime(Long traumaTime) {
		this.traumaTime = traumaTime;
	}
}

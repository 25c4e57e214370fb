/*
 * Patient health risk factors returned as display strings for smoking, drinking, exercise and
 * eating habits, keyed by a record id. It implements Serializable with a fixed serialVersionUID,
 * so the serialized form keeps the same version id even if the fields change.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="PatientRiskFactor返回对象", description="就诊人的健康危险因素信息返回对象")
public class PatientRiskFactorResp implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Per the annotation, this id is sent when an existing record is updated.
	 */
	@ApiModelProperty(value = "健康危险因素记录主键ID 修改时候传入")
	private Long id;

	@ApiModelProperty(value = "吸烟情况")
	private String smokingStatusName;

	/**
	 * Holds a label and a range joined by a colon: "偶尔:少于1天/月" split at ':' gives "偶尔" and
	 * "少于1天/月". exerciseFrequencyName uses the same colon format.
	 */
	@ApiModelProperty(value = "饮酒频率格式 偶尔:少于1天/月  使用:分隔")
	private String drinkingFrequencyName;

	@ApiModelProperty(value = "活动频率格式 每周一次以上:1次/周～2次/周  使用:分隔")
	private String exerciseFrequencyName;

	/**
	 * Holds several habits joined by commas: "荤素均衡,荤食为主" splits into two entries.
	 */
	@ApiModelProperty(value = "饮食习惯格式  荤素均衡,荤食为主 使用,分隔")
	private String eatingHabit;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSmokingStatusName() {
		return smokingStatusName;
	}

	public void setSmokingStatusName(String smokingStatusName) {
		this.smokingStatusName = smokingStatusName;
	}

	public String getDrinkingFrequencyName() {
		return drinkingFrequencyName;
	}

	public void setDrinkingFrequencyName(String drinkingFrequencyName) {
		this.drinkingFrequencyName = drinkingFrequencyName;
	}

	public String getExerciseFrequencyName() {
		return exerciseFrequencyName;
	}

	public void setExerciseFrequencyName(String exerciseFrequencyName) {
		this.exerciseFrequencyName = exerciseFrequencyName;
	}

	public String getEatingHabit() {
		return eatingHabit;
	}

	public void setEatingHabit(String eatingHabit) {
		this.eatingHabit = eatingHabit;
	}
}

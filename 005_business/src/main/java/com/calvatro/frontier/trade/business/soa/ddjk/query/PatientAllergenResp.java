/*
 * One allergen record of a patient, holding its record key, a dictionary id, a display name and a
 * type code.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

public class PatientAllergenResp {

	@ApiModelProperty(value = "过敏源记录主键ID")
	private Long id;

	/**
	 * Per the annotation, the dictionary id is kept so a form can show the chosen entry again.
	 */
	@ApiModelProperty(value = "过敏源数据字典ID 回显使用")
	private Long dictId;
	
	@ApiModelProperty(value = "过敏原名称")
	private String allergenName;
	
	/**
	 * 1 is drug, 2 is food and 3 is environment. These match the three allergen lists of
	 * MedicalHistoryQueryResp.
	 */
	@ApiModelProperty(value = "过敏源类型：1-药物过敏原；2-食物过敏原；3-环境过敏原")
	private Integer allergenType;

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

	public String getAllergenName() {
		return allergenName;
	}

	public void setAllergenName(String allergenName) {
		this.allergenName = allergenName;
	}

	public Integer getAllergenType() {
		return allergenType;
	}

	public void setAllergenType(Integer allergenType) {
		this.allergenType = allergenType;
	}
}

/*
 * One allergen recorded for a patient, identified by its dictionary ID, with a display name and a
 * category code.
 */
package com.calvatro.frontier.trade.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("就诊人过敏源集合")
public class PatientAllergen implements Serializable {

    @ApiModelProperty("过敏源数据字典ID")
    private Long dictId;
    @ApiModelProperty("过敏原名称")
    private String allergenName;
    /**
     * The type is held as a String, so the codes arrive and compare as text such as "1", not as
     * numbers.
     */
    @ApiModelProperty("类型，1-药物过敏原；2-食物过敏原；3-环境过敏原")
    private String allergenType;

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

    public String getAllergenType() {
        return allergenType;
    }

    public void setAllergenType(String allergenType) {
        this.allergenType = allergenType;
    }
}

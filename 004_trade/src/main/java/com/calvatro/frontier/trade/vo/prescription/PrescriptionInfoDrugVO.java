/*
 * Describes one drug as written on an issued prescription: its standard product code, name,
 * quantity and unit. It has plain accessors and performs no checks.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModelProperty;

public class PrescriptionInfoDrugVO {
    @ApiModelProperty("商品编码(标品id)")
    private String code;

    @ApiModelProperty("药品名称")
    private String drugName;

    /**
     * The quantity is a Double rather than an integer, so it can carry fractional amounts read
     * against drugUnit; nothing validates it, so it may be null.
     */
    @ApiModelProperty("药品数量")
    private Double drugNum;

    @ApiModelProperty("药品单位")
    private String drugUnit;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public Double getDrugNum() {
        return drugNum;
    }

    public void setDrugNum(Double drugNum) {
        this.drugNum = drugNum;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

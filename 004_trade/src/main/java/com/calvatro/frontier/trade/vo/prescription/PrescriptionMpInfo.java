/*
 * Identifies one store product on a source prescription by its product id, quantity, owning store
 * id and module type code. All of these are nullable plain fields.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModelProperty;

public class PrescriptionMpInfo {
    @ApiModelProperty("店铺商品Id")
    private Long mpId;

    @ApiModelProperty("商品数量")
    private Integer num;

    @ApiModelProperty("店铺id")
    private Long storeId;

    /**
     * Uses the same coding as PrescriptionDrugListVO.storeBusinessModel, 0 for B2C and 1 for O2O,
     * but this class declares no constants for it.
     */
    @ApiModelProperty("商品属性: 0-B2C,1-O2O")
    private Integer moduleType;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }
}

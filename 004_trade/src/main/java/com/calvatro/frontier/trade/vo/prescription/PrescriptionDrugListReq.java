/*
 * Carries a request for the prescription-drug list of one store. It holds a required store id and
 * between one and five drug lines, and each part is checked by Bean Validation when the request is
 * validated.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("获取待开方处方药清单请求参数")
public class PrescriptionDrugListReq {
    @ApiModelProperty(name = "店铺id", required = true)
    @NotNull(message = "店铺id不允许为空")
    private Long storeId;

    @Size(max = 5, message = "商品数量超过最大限制")
    @Valid
    @NotEmpty(message = "药品集合不允许为空")
    @ApiModelProperty(name = "处方药商品集合", required = true)
    private List<PrescriptionDrugReqItem> prescriptionDrugs;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public List<PrescriptionDrugReqItem> getPrescriptionDrugs() {
        return prescriptionDrugs;
    }

    public void setPrescriptionDrugs(List<PrescriptionDrugReqItem> prescriptionDrugs) {
        this.prescriptionDrugs = prescriptionDrugs;
    }
}

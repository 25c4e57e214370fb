/*
 * One drug line in a list request, holding a product id and a quantity; both must be non-null when
 * the enclosing list is cascaded through @Valid.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel("待开方处方药商品信息")
public class PrescriptionDrugReqItem {
    @NotNull
    @ApiModelProperty("商品id")
    private Long mpId;

    /**
     * Only non-null is enforced, so a quantity of zero or a negative quantity still passes
     * validation.
     */
    @NotNull
    @ApiModelProperty("商品数量")
    private Integer num;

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
}

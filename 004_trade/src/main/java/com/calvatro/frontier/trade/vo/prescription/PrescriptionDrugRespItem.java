/*
 * Pairs a product id with a quantity, and both fields are documented for the API model.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModelProperty;

public class PrescriptionDrugRespItem {
    @ApiModelProperty("商品id")
    private Long mpId;

    @ApiModelProperty("商品数量")
    private Integer num;
}

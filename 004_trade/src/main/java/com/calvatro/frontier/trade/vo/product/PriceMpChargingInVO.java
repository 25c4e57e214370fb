/*
 * One requested add-on: its id and the raw-material product it consumes. The priced counterpart,
 * PriceMpChargingOutVO, carries the same two ids plus chargingAddPrice.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class PriceMpChargingInVO implements Serializable {
    @ApiModelProperty("加料ID")
    private Long                                id;
    /**
     * Names the raw material whose retail price later feeds the add-on amount.
     */
    @ApiModelProperty("关联原料商品ID")
    private Long                                merchantProductId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }
}

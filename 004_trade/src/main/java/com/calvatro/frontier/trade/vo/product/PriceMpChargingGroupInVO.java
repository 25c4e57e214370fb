/*
 * One add-on group chosen for a sub-product in a pricing request, nested in PriceMpCombineInVO. It
 * holds the group key and the chosen add-ons as PriceMpChargingInVO entries.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpChargingGroupInVO implements Serializable {
    @ApiModelProperty("商品子品ID")
    private Long                                id;
    /**
     * Returned exactly as stored, so null and empty lists both pass on unchanged to whatever reads
     * them.
     */
    @ApiModelProperty("加料分组集合")
    private List<PriceMpChargingInVO>           priceMpChargingInVOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PriceMpChargingInVO> getPriceMpChargingInVOList() {
        return priceMpChargingInVOList;
    }

    public void setPriceMpChargingInVOList(List<PriceMpChargingInVO> priceMpChargingInVOList) {
        this.priceMpChargingInVOList = priceMpChargingInVOList;
    }
}

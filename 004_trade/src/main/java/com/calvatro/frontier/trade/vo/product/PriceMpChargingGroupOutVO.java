/*
 * Priced add-on group returned in MerchantProductPriceChannelVO.priceMpChargingGroupOutVOList. It
 * holds the finished product it belongs to, the group id, and the price of each add-on as
 * PriceMpChargingOutVO entries. Fields are stored as set, with no computation.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpChargingGroupOutVO implements Serializable {

    /**
     * Repeats the finished product's id on each group, so a group can be traced to its product
     * without the enclosing object.
     */
    @ApiModelProperty("成品-商品ID")
    private Long                                merchantProductId;

    @ApiModelProperty("分组id")
    private Long                                id;

    /**
     * Each entry's chargingAddPrice is the cost of one add-on; no total for the group is kept
     * here.
     */
    @ApiModelProperty("商品加料集合")
    private List<PriceMpChargingOutVO>          priceMpChargingOutVOList;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PriceMpChargingOutVO> getPriceMpChargingOutVOList() {
        return priceMpChargingOutVOList;
    }

    public void setPriceMpChargingOutVOList(List<PriceMpChargingOutVO> priceMpChargingOutVOList) {
        this.priceMpChargingOutVOList = priceMpChargingOutVOList;
    }
}

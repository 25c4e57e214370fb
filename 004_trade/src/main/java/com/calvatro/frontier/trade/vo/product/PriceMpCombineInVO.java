/*
 * One sub-product chosen inside a combination group of a pricing request. It links the group level
 * (PriceMpCombineGroupInVO) to the add-on level: subMpId names the sub-product, and each
 * PriceMpChargingGroupInVO holds the add-ons picked for it.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpCombineInVO implements Serializable{

    @ApiModelProperty("商品子品ID")
    private Long                                subMpId;
    /**
     * May be null or empty when no add-ons are chosen; the accessors pass either on unchanged.
     */
    @ApiModelProperty("加料分组集合")
    private List<PriceMpChargingGroupInVO>      priceMpChargingGroupInVOList;

    public Long getSubMpId() {
        return subMpId;
    }

    public void setSubMpId(Long subMpId) {
        this.subMpId = subMpId;
    }

    public List<PriceMpChargingGroupInVO> getPriceMpChargingGroupInVOList() {
        return priceMpChargingGroupInVOList;
    }

    public void setPriceMpChargingGroupInVOList(List<PriceMpChargingGroupInVO> priceMpChargingGroupInVOList) {
        this.priceMpChargingGroupInVOList = priceMpChargingGroupInVOList;
    }
}

/*
 * One group of a combination product in a pricing request, listed under
 * MerchantProductCombineInVO. It holds the group id and the sub-products picked in it, each a
 * PriceMpCombineInVO with its own add-on groups.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpCombineGroupInVO implements Serializable{

    @ApiModelProperty("分组ID")
    private Long                             id;
    /**
     * Stored and returned as given; no check for duplicate or empty sub-product entries happens
     * here.
     */
    @ApiModelProperty("子品id集合")
    private List<PriceMpCombineInVO> priceMpCombineInVOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PriceMpCombineInVO> getPriceMpCombineInVOList() {
        return priceMpCombineInVOList;
    }

    public void setPriceMpCombineInVOList(List<PriceMpCombineInVO> priceMpCombineInVOList) {
        this.priceMpCombineInVOList = priceMpCombineInVOList;
    }
}

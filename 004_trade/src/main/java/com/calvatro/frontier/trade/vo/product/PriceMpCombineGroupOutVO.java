/*
 * Priced group of a combination product, returned in MpCombinePriceOutVO. Each group repeats the
 * owning product id and its dataType, then lists its sub-products as PriceMpCombineOutVO entries.
 * All accessors store and return fields unchanged.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpCombineGroupOutVO implements Serializable{
    @ApiModelProperty("商品ID")
    private Long                              merchantProductId;
    /**
     * Kept on each group, so a group read on its own still tells whether merchantProductId is a
     * merchant product (2) or a store product (3).
     */
    @ApiModelProperty("商品数据类型:2-商家商品;3-店铺商品")
    private Integer                           dataType;
    @ApiModelProperty("分组ID")
    private Long                               id;
    /**
     * Priced sub-products of this group; the group keeps no total of its own.
     */
    @ApiModelProperty("组合商品子品列表")
    private List<PriceMpCombineOutVO> priceMpCombineOutVOList;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PriceMpCombineOutVO> getPriceMpCombineOutVOList() {
        return priceMpCombineOutVOList;
    }

    public void setPriceMpCombineOutVOList(List<PriceMpCombineOutVO> priceMpCombineOutVOList) {
        this.priceMpCombineOutVOList = priceMpCombineOutVOList;
    }
}

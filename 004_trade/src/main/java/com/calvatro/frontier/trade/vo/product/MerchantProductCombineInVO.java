/*
 * Holds one product of a combination-pricing request: the product id and the groups chosen for it.
 * It is one element of MpCombinePriceInVO's list, and below it each group lists sub-products,
 * which in turn list add-on groups.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class MerchantProductCombineInVO implements Serializable{
    @ApiModelProperty("商家商品ID或店铺商品ID")
    private Long                                merchantProductId;
    @ApiModelProperty("组合商品分组集合")
    private List<PriceMpCombineGroupInVO>       priceMpCombineGroupInVOList;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public List<PriceMpCombineGroupInVO> getPriceMpCombineGroupInVOList() {
        return priceMpCombineGroupInVOList;
    }

    public void setPriceMpCombineGroupInVOList(List<PriceMpCombineGroupInVO> priceMpCombineGroupInVOList) {
        this.priceMpCombineGroupInVOList = priceMpCombineGroupInVOList;
    }
}

/*
 * Top-level request for pricing combination products: one dataType for the whole batch and the
 * list of products. Each product is a MerchantProductCombineInVO with its chosen groups,
 * sub-products and add-ons nested below.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class MpCombinePriceInVO implements Serializable{
    /**
     * One code covers the whole list because the product elements carry no type of their own. A
     * single request therefore cannot mix merchant products (2) and store products (3).
     */
    @ApiModelProperty("2代表商家商品，3代表店铺商品")
    private Integer                 dataType;
    @ApiModelProperty("商品信息")
    private List<MerchantProductCombineInVO>        merchantProductCombineInVOList;

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public List<MerchantProductCombineInVO> getMerchantProductCombineInVOList() {
        return merchantProductCombineInVOList;
    }

    public void setMerchantProductCombineInVOList(List<MerchantProductCombineInVO> merchantProductCombineInVOList) {
        this.merchantProductCombineInVOList = merchantProductCombineInVOList;
    }
}

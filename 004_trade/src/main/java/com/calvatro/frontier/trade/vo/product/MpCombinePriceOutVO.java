/*
 * Pricing result for one combination product: its id, market price and with-tax sale price, plus a
 * breakdown by group. Each PriceMpCombineGroupOutVO lists the sub-products of its group. The
 * prices are stored as given; nothing here recomputes them from the groups.
 */
package com.calvatro.frontier.trade.vo.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MpCombinePriceOutVO implements Serializable{
    /**
     * Described the same way as merchantProductId on MerchantProductCombineInVO: a merchant or a
     * store product id, depending on the request's dataType.
     */
    @ApiModelProperty("商家商品ID或店铺商品ID")
    private Long id;
    @ApiModelProperty("市场价")
    private BigDecimal marketPrice;
    @ApiModelProperty("售价含税")
    private BigDecimal salePriceWithTax;
    /**
     * One entry per group; each entry repeats the product id and dataType, so it can be read apart
     * from this object.
     */
    @ApiModelProperty("组合商品的分组集合")
    private List<PriceMpCombineGroupOutVO> priceMpCombineGroupOutVOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public List<PriceMpCombineGroupOutVO> getPriceMpCombineGroupOutVOList() {
        return priceMpCombineGroupOutVOList;
    }

    public void setPriceMpCombineGroupOutVOList(List<PriceMpCombineGroupOutVO> priceMpCombineGroupOutVOList) {
        this.priceMpCombineGroupOutVOList = priceMpCombineGroupOutVOList;
    }
}

/*
 * Describes a combination product: its mpId, the total price of the set, and the list of
 * sub-product details that make it up. Sub-products can be added one at a time without creating
 * the list first.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合商品
 */
public class CombineProductDetailDTO implements Serializable {
    private static final long serialVersionUID = -3230281661928995960L;

    private Long mpId;
    /**
     * 虚拟套装总价
     */
    private BigDecimal combinePriceTotal;

    /**
     * 套装内部商品信息
     */
    private List<CombineProductSubDetailDTO> subProducts;



    /**
     * The total is stored independently; nothing here sums the sub-products to check it.
     */
    public BigDecimal getCombinePriceTotal() {
        return combinePriceTotal;
    }

    public void setCombinePriceTotal(BigDecimal combinePriceTotal) {
        this.combinePriceTotal = combinePriceTotal;
    }





    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }


    public List<CombineProductSubDetailDTO> getSubProducts() {
        return subProducts;
    }

    public void setSubProducts(List<CombineProductSubDetailDTO> subProducts) {
        this.subProducts = subProducts;
    }


    /**
     * Creates the list on the first add, so a fresh instance takes sub-products without calling
     * setSubProducts. A list set from outside receives the additions itself, and an unmodifiable
     * one would throw UnsupportedOperationException.
     */
    public void addSubProduct(CombineProductSubDetailDTO subProduct){
        if(this.subProducts == null){
            this.subProducts = new ArrayList<>();
        }
        this.subProducts.add(subProduct);
    }
}

/*
 * Describes a product by id and price, with child products of the same type nested in childs, so a
 * product tree of any depth can be built.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(desc = "金额")
    private BigDecimal price;

    @ApiModelProperty(desc = "商品id")
    private Long mpId;
    @ApiModelProperty(desc = "子商品列表")
    private List<ProductInfoDTO> childs=new ArrayList<>();

    public List<ProductInfoDTO> getChilds() {
        return childs;
    }

    public void setChilds(List<ProductInfoDTO> childs) {
        this.childs = childs;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * The parameter name differs from the field, but the assignment still targets this.price.
     */
    public void setPrice(BigDecimal bigDecimal) {
        this.price=bigDecimal;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }
}

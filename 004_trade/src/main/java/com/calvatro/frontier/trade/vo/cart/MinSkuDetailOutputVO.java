/*
 * Returns the series attributes and the series products for a product as two separate lists that
 * the class does not link. Both start null, so a caller that reads them before they are set gets
 * null and not an empty list.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.calvatro.frontier.trade.vo.product.ProductSerialAttriVO;
import com.calvatro.frontier.trade.vo.product.ProductSerialProduct;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class MinSkuDetailOutputVO {

    /**
     * 属性
     */
    @ApiModelProperty(value = "商品系列属性")
    private List<ProductSerialAttriVO> attributes;

    /**
     * 系列商品
     */
    @ApiModelProperty(value = "系列商品")
    private List<ProductSerialProduct> serialProducts;

    public List<ProductSerialAttriVO> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ProductSerialAttriVO> attributes) {
        this.attributes = attributes;
    }

    public List<ProductSerialProduct> getSerialProducts() {
        return serialProducts;
    }

    public void setSerialProducts(List<ProductSerialProduct> serialProducts) {
        this.serialProducts = serialProducts;
    }
}

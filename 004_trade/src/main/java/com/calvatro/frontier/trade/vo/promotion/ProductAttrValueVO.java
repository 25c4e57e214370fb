/*
 * Subclass that adds no fields, so it holds exactly the inherited attribute value data.
 */
package com.calvatro.frontier.trade.vo.promotion;

/**
 * 促销商品的属性值: 与商品属性值相同(attrValueId, attrValue, ...)
 */
public class ProductAttrValueVO extends com.calvatro.frontier.trade.vo.product.ProductAttrValueVO {

    private static final long serialVersionUID = 1L;
}

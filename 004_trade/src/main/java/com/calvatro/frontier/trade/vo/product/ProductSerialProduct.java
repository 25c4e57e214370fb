/*
 * Serializable pairing of a String key with a ProductVO; serializing it also serializes the
 * referenced ProductVO, which must itself be serializable.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;

public class ProductSerialProduct implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private ProductVO product;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ProductVO getProduct() {
        return product;
    }

    public void setProduct(ProductVO product) {
        this.product = product;
    }
}

/*
 * Pairs an attribute name object with an attribute value object. Constructors accept both objects,
 * two raw strings, or nothing.
 */
package com.calvatro.frontier.global.business.model.product;

import java.io.Serializable;

/**
 * 每个属性的值和属性名
 *
 */
public class ProductAttrVO implements Serializable {
    private ProductAttrNameVO attrName;

    private ProductAttrValueVO attrVal;


    public ProductAttrVO(ProductAttrNameVO attrName, ProductAttrValueVO attrVal) {
        this.attrName = attrName;
        this.attrVal = attrVal;
    }

    /**
     * Creates both holder objects and attaches them, then fills them. The fields keep the same
     * references, so setting the name and value after attaching still reaches this instance.
     */
    public ProductAttrVO(String name, String value) {
        ProductAttrNameVO nameVO = new ProductAttrNameVO();
        ProductAttrValueVO valueVO = new ProductAttrValueVO();
        this.setAttrName(nameVO);
        this.setAttrVal(valueVO);
        nameVO.setName(name);
        valueVO.setValue(value);
    }

    /**
     * Leaves both parts null, so a caller must set them or handle null from getAttrName and
     * getAttrVal.
     */
    public ProductAttrVO() {
    }

    public ProductAttrNameVO getAttrName() {
        return attrName;
    }

    public void setAttrName(ProductAttrNameVO attrName) {
        this.attrName = attrName;
    }

    public ProductAttrValueVO getAttrVal() {
        return attrVal;
    }

    public void setAttrVal(ProductAttrValueVO attrVal) {
        this.attrVal = attrVal;
    }
}

/*
 * Holds one product attribute value as a single string; nothing checks it, so an unset value reads
 * back as null.
 */
package com.calvatro.frontier.global.business.model.product;

import java.io.Serializable;

/**
 * 属性值
 */
public class ProductAttrValueVO implements Serializable {
    private static final long serialVersionUID = -1925203478845511652L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Holds one product attribute name in a serializable bean; the setter stores any string unchanged,
 * null or empty included.
 */
package com.calvatro.frontier.global.business.model.product;

import java.io.Serializable;

/**
 * 属性名
 */
public class ProductAttrNameVO implements Serializable {
    private static final long serialVersionUID = 2811720463207385196L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

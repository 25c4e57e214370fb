/*
 * Serializable attribute group: an id and a name plus the ProductAttrValueVO values listed under
 * it.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductSerialAttriVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so getValues is non-null on a new object, but setValues(null)
     * replaces it with null.
     */
    private List<ProductAttrValueVO> values = new ArrayList<>();
    private Long id;
    private String name;

    public List<ProductAttrValueVO> getValues() {
        return values;
    }

    public void setValues(List<ProductAttrValueVO> values) {
        this.values = values;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

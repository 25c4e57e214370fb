/*
 * Serializable attribute name with its Long id; both fields start null and are set independently.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;

public class ProductAttrNameVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private Long id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

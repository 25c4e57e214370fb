/*
 * Serializable attribute value entry that carries both an attrValue/attrValueId pair and a
 * value/id pair, plus a sort key and a checked flag; the promotion package reuses it by
 * subclassing.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;

public class ProductAttrValueVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attrValue;
    private Long attrValueId;
    /**
     * Boxed Integer sort key, null when unset, so any comparator over sortValue must handle null
     * before unboxing.
     */
    private Integer sortValue;
    private String value;
    private Long id;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the other fields;
     * its getter follows the JavaBeans isChecked naming.
     */
    private boolean checked;

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public Long getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(Long attrValueId) {
        this.attrValueId = attrValueId;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

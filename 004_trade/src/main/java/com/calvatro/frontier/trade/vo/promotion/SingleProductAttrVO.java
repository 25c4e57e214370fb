/*
 * Serializable flat record of one attribute choice that keeps the name, the value and both their
 * ids together in a single object.
 */
package com.calvatro.frontier.trade.vo.promotion;

import java.io.Serializable;

public class SingleProductAttrVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attrName;
    /**
     * attrNameId and attrValueId are stored independently; nothing here checks that the value id
     * belongs to the name id.
     */
    private Long attrNameId;
    private String attrValue;
    private Long attrValueId;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public Long getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(Long attrNameId) {
        this.attrNameId = attrNameId;
    }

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
}

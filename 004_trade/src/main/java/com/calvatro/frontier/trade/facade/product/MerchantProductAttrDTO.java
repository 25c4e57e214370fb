/*
 * Holds one product attribute as a name and value pair of strings, both null until set and stored
 * without checks.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;

public class MerchantProductAttrDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attName;
    private String attValue;

    public String getAttName() {
        return attName;
    }

    public void setAttName(String attName) {
        this.attName = attName;
    }

    public String getAttValue() {
        return attValue;
    }

    public void setAttValue(String attValue) {
        this.attValue = attValue;
    }
}

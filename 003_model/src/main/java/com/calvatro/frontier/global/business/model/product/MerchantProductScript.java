/*
 * Holds one display script for a merchant product: an integer display type, a name and an icon
 * URL. It is serializable so it can travel inside the scripts list of ProductSimpleVO.
 */
package com.calvatro.frontier.global.business.model.product;

import java.io.Serializable;

public class MerchantProductScript implements Serializable {

    private static final long serialVersionUID = -8713553275525652884L;

    /**
     * A nullable code; no allowed values are defined here.
     */
    private Integer displayType;

    private String scriptName;

    private String scriptIconUrl;

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptIconUrl() {
        return scriptIconUrl;
    }

    public void setScriptIconUrl(String scriptIconUrl) {
        this.scriptIconUrl = scriptIconUrl;
    }



}

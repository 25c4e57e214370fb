/*
 * Carries a list of SKU id strings; the setter keeps the caller's list and the getter returns that
 * same reference.
 */
package com.calvatro.frontier.trade.dto;

import java.io.Serializable;
import java.util.List;

public class ServiceGoodsQueryBySkuReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> skuIds;

    public List<String> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }
}

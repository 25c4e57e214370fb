/*
 * Lists the merchant-product ids tied to one series; the getter returns the very list the setter
 * received, so changes made through it show in this object.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.util.List;

/**
 * 商品所属系列：系列关联的全部商家商品id。一个不属于系列的商品只包含自身。
 */
public class MerchantSeriesDTO implements Serializable {
    private static final long serialVersionUID = -3359417002461542218L;

    private List<Long> merchantProductIds;

    public List<Long> getMerchantProductIds() {
        return merchantProductIds;
    }

    public void setMerchantProductIds(List<Long> merchantProductIds) {
        this.merchantProductIds = merchantProductIds;
    }
}

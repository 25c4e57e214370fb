/*
 * Serializable bean that links a package record id to a merchant product id, together with an
 * order multiple and a selection flag, all written and read through plain accessors.
 */
package com.calvatro.frontier.trade.vo.product;

import java.io.Serializable;

public class ProductPackage implements Serializable {

    /**
     * The fixed serialVersionUID keeps earlier serialized forms readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long merchantProductId;

    private Integer orderMultiple;

    /**
     * This is a primitive boolean, so it is never null and stays false until setChecked(true).
     */
    private boolean checked = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Integer getOrderMultiple() {
        return orderMultiple;
    }

    public void setOrderMultiple(Integer orderMultiple) {
        this.orderMultiple = orderMultiple;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}

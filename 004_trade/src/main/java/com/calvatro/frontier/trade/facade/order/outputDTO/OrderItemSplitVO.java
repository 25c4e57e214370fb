/*
 * Bundles six values for one order item, four Long ids and two Integer codes, in a serializable
 * bean with plain accessors and no logic.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;

public class OrderItemSplitVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long freightTemplateId;
    private Long id;
    private Long merchantId;
    /**
     * type and warehouseType are separate boxed codes whose values are not defined here; both stay
     * null until set.
     */
    private Integer type;
    private Long warehouseId;
    private Integer warehouseType;

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }
}

/*
 * Describes one order produced by splitting: its items, the warehouse and warehouse type, freight
 * template, merchant, store, order type and source, plus a list of child orders of the same type.
 * childOrderList makes each instance a node in a tree of any depth. Code that walks the tree
 * recurses through it, with a null or empty list meaning no further level.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 拆单vo
 */
public class OrderSplitVO implements Serializable {
    /**
     * Fixed at 1L, so the serialized form stays readable across recompiles only while the fields
     * remain compatible.
     */
    private static final long serialVersionUID = 1L;

    private List<OrderItemSplitVO> orderItemList;
    private Long warehouseId;
    private Long freightTemplateId;
    private Long merchantId;
    private Integer orderType;
    private Integer orderSource;
    private String sysSource;
    private Integer warehouseType;
    private Long storeId;
    // 子订单
    private List<OrderSplitVO> childOrderList;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public List<OrderItemSplitVO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemSplitVO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public List<OrderSplitVO> getChildOrderList() {
        return childOrderList;
    }

    /**
     * Stores the list itself, not a copy. An instance should not end up in its own child list,
     * because the resulting cycle would make any recursive walk over the tree never end.
     */
    public void setChildOrderList(List<OrderSplitVO> childOrderList) {
        this.childOrderList = childOrderList;
    }
}

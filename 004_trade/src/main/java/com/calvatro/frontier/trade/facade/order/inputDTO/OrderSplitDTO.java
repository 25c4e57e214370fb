/*
 * Bundles a list of OrderItemSplitDTO entries with a sysSource string; the list is stored and
 * returned by reference, so edits made through either the caller's list or the getter change the
 * same list.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.util.List;

public class OrderSplitDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<OrderItemSplitDTO> orderItemList;
    private String sysSource;

    public List<OrderItemSplitDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemSplitDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }
}

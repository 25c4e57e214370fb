/*
 * Request bean for fetching coupons that can be shared, holding a list of Coupon4SoShareItem
 * entries. The list is marked required but starts null.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 获取可分享的优惠券入参bean
 */
public class Coupon4SoShareInputDTO implements Serializable{
    private static final long serialVersionUID = 4022091149324782423L;

    /**
     * 订单号
     */
    @ApiModelProperty(desc = "订单号list", required = true)
    private List<Coupon4SoShareItem> items;

    public List<Coupon4SoShareItem> getItems() {
        return items;
    }

    public void setItems(List<Coupon4SoShareItem> items) {
        this.items = items;
    }
}

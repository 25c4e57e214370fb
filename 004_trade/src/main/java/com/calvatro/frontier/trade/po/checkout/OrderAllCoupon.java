/*
 * Groups the coupons shown at checkout into usable product coupons, unusable ones, freight coupons
 * and a temporary holding list, together with counts, a selection flag and the discount total. The
 * product and unusable lists start as empty mutable lists, while the freight and temporary lists
 * start null. Callers therefore need null checks only on the latter two, unless a setter has
 * replaced the former. The getters for available quantity and discount amount turn null into zero.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class OrderAllCoupon implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * notAvailableType的常量。没有支付方式
     */
    @ApiModelProperty("notAvailableType的常量。没有支付方式")
    public static final Integer COUPON_AVAILABLE_TYPE_NO_PAYMENT = 1;
    /**
     * 商品券
     */
    @ApiModelProperty("商品券")
    private List<OrderCoupon> orderCoupons = Lists.newArrayList();
    /**
     * Kept apart from orderCoupons; it starts as an empty list, so adding to it right after
     * construction needs no null check.
     */
    private List<OrderCoupon> notAvailableCoupons = Lists.newArrayList();
    /**
     * 运费券
     */
    @ApiModelProperty("运费券")
    private List<OrderCoupon> freightCoupons;
    /**
     * 临时存储所有的券
     */
    @ApiModelProperty("临时存储所有的券")
    private List<OrderCoupon> tempCoupons;
    /**
     * Starts at 1 and is returned as stored, so a null passed to the setter comes back unchanged.
     */
    private Integer selected = 1;
    /**
     * 可用的数量
     */
    @ApiModelProperty("可用数量")
    private Integer availableQuantity;
    /**
     * 选中数量
     */
    @ApiModelProperty("选中数量")
    private Integer selectedCount = 0;
    /**
     * 优惠金额
     */
    @ApiModelProperty("优惠金额")
    private BigDecimal preferentialPrice;

    /**
     * 不可用类型。1是因为没有选择支付方式不可用，只有当优惠券需要限制支付方式的时候才有。0或null是可用
     */
    @ApiModelProperty("不可用类型。1是因为没有选择支付方式不可用，只有当优惠券需要限制支付方式的时候才有。0或null是可用")
    private Integer notAvailableType;

    public List<OrderCoupon> getOrderCoupons() {
        return orderCoupons;
    }

    public void setOrderCoupons(List<OrderCoupon> orderCoupons) {
        this.orderCoupons = orderCoupons;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    /**
     * Maps a null count to 0, so arithmetic on the result needs no null check.
     */
    public Integer getAvailableQuantity() {
        return null == availableQuantity ? 0 : availableQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    /**
     * Returns BigDecimal.ZERO for null, so a total can add this result without checking it first.
     */
    public BigDecimal getPreferentialPrice() {
        return null == preferentialPrice ? BigDecimal.ZERO : preferentialPrice;
    }

    public void setPreferentialPrice(BigDecimal preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    /**
     * Has no null guard, unlike getAvailableQuantity; it returns the initial 0 unless a caller has
     * set another value, null included.
     */
    public Integer getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * A stored value of 1 matches COUPON_AVAILABLE_TYPE_NO_PAYMENT; the value is returned as
     * stored, with no mapping of null.
     */
    public Integer getNotAvailableType() {
        return notAvailableType;
    }

    public void setNotAvailableType(Integer notAvailableType) {
        this.notAvailableType = notAvailableType;
    }

    public List<OrderCoupon> getFreightCoupons() {
        return freightCoupons;
    }

    public void setFreightCoupons(List<OrderCoupon> freightCoupons) {
        this.freightCoupons = freightCoupons;
    }

    public List<OrderCoupon> getTempCoupons() {
        return tempCoupons;
    }

    public void setTempCoupons(List<OrderCoupon> tempCoupons) {
        this.tempCoupons = tempCoupons;
    }

    public List<OrderCoupon> getNotAvailableCoupons() {
        return notAvailableCoupons;
    }

    public void setNotAvailableCoupons(List<OrderCoupon> notAvailableCoupons) {
        this.notAvailableCoupons = notAvailableCoupons;
    }
}

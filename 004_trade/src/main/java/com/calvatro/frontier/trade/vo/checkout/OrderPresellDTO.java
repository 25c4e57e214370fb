/*
 * Holds the presale figures for one checkout order: the activity's id, name and status, the goods,
 * deposit, offset and final-payment amounts, the time window and delivery start, and flags for
 * deposit type, stock type, coupon use and deposit refund. It is a mutable serializable bean with
 * no logic of its own, and every value is computed elsewhere and placed here through the setters.
 * All fields are boxed types, so any field never set reads back as null, and callers must check
 * for null before unboxing or doing arithmetic.
 */
package com.calvatro.frontier.trade.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderPresellDTO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible when fields are added; changing it makes
     * instances serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8588510467811204043L;

    //预售Id
    private Long presellId;

    //活动名称
    private String presellName;

    //预售状态
    private Integer status;

    //商品总额
    private BigDecimal totalPrice;

    //定金总额
    private BigDecimal downPrice;

    //补充金额
    private BigDecimal offsetPrice;

    //尾款金额
    private BigDecimal finalPayment;

    //预售开始时间
    private Long startTime;

    //预售结束时间
    private Long endTime;

    //配送开始时间
    private Long deliveryTime;

    //0-定金仅减库存  1-定金预约
    private Integer type;

    //库存类型
    private Integer stockType;

    //支付定金后是否可以使用优惠券
    private Integer canUseCoupon;

    //尾款支付失败定金原路退还
    private Integer canReturnDownPrice;

    //订单全额时已支付账户总金额,用于判断定金订单是否已全额支付
    private BigDecimal orderPaidByAccount;

    //全额订单价格
    private BigDecimal fullOrderPrice;

    /**
     * Has no comment or conversion here; like the other time fields it is a Long, so its unit is
     * whatever the code that sets it uses, and it is null until set.
     */
    private Long offsetEndTime;

    public Long getPresellId() {
        return presellId;
    }

    public void setPresellId(Long presellId) {
        this.presellId = presellId;
    }

    public String getPresellName() {
        return presellName;
    }

    public void setPresellName(String presellName) {
        this.presellName = presellName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getDownPrice() {
        return downPrice;
    }

    public void setDownPrice(BigDecimal downPrice) {
        this.downPrice = downPrice;
    }

    public BigDecimal getOffsetPrice() {
        return offsetPrice;
    }

    public void setOffsetPrice(BigDecimal offsetPrice) {
        this.offsetPrice = offsetPrice;
    }

    public BigDecimal getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(BigDecimal finalPayment) {
        this.finalPayment = finalPayment;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Accepts any Integer, including null; the 0 and 1 meanings in the field comment are not
     * checked here.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStockType() {
        return stockType;
    }

    public void setStockType(Integer stockType) {
        this.stockType = stockType;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Integer getCanReturnDownPrice() {
        return canReturnDownPrice;
    }

    public void setCanReturnDownPrice(Integer canReturnDownPrice) {
        this.canReturnDownPrice = canReturnDownPrice;
    }

    public BigDecimal getOrderPaidByAccount() {
        return orderPaidByAccount;
    }

    /**
     * This class never compares this value with fullOrderPrice; callers that do should use
     * compareTo, because BigDecimal.equals treats 10.0 and 10.00 as different.
     */
    public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
        this.orderPaidByAccount = orderPaidByAccount;
    }

    public BigDecimal getFullOrderPrice() {
        return fullOrderPrice;
    }

    public void setFullOrderPrice(BigDecimal fullOrderPrice) {
        this.fullOrderPrice = fullOrderPrice;
    }

    public Long getOffsetEndTime() {
        return offsetEndTime;
    }

    public void setOffsetEndTime(Long offsetEndTime) {
        this.offsetEndTime = offsetEndTime;
    }
}

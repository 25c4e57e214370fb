/*
 * Holds presale data for a checkout: a status code, the total, deposit, deposit offset and final
 * payment amounts, the final-payment window and delivery time as Long values, an account-paid
 * amount, and three Integer flags. Every accessor passes its value through, so no amount is
 * computed from the others and no time order is enforced.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class OrderPresell implements Serializable {

	/**
	 * An Integer status code with no Swagger annotation; the description of canConfirmFinalOrder
	 * ties that flag to a status of 25.
	 */
	private Integer status;
	
	/**
	 * 商品预售价
	 */
	@ApiModelProperty("商品预售价")
	private BigDecimal totalPrice;
	
	/**
	 * 定价
	 */
	@ApiModelProperty("定价")
	private BigDecimal downPrice;
	
	/**
	 * 定金膨胀金额
	 */
	@ApiModelProperty("定金膨胀金额")
	private BigDecimal offsetPrice;
	
	/**
	 * 尾款
	 */
	@ApiModelProperty("尾款")
	private BigDecimal finalPayment;
	
	/**
	 * 开始支付尾款时间
	 */
	@ApiModelProperty("开始支付尾款时间")
	private Long startTime;
	
	/**
	 * 结束支付尾款时间
	 */
	@ApiModelProperty("借宿支付尾款时间")
	private Long endTime;
	
	/**
	 * 发货时间
	 */
	@ApiModelProperty("发货时间")
	private Long deliveryTime;
	
	/**
	 * 佣金抵扣金额
	 */
	@ApiModelProperty("佣金抵扣金额")
	private BigDecimal orderPaidByAccount;

	/**
	 * 是否可退定金
	 */
	@ApiModelProperty("是否可退定金")
	private Integer canReturnDownPrice;

	/**
	 * 是否可使用优惠券
	 */
	@ApiModelProperty("是否可使用优惠券")
	private Integer canUseCoupon;

	/**
	 * 是否可确认尾款订单。这个字段是在status为25时，判断是否可去确认支付尾款订单
	 */
	@ApiModelProperty("是否可确认尾款订单。这个字段是在status为25时，判断是否可去确认支付尾款订单")
	private Integer canConfirmFinalOrder;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * None of totalPrice, downPrice, offsetPrice and finalPayment is derived from another here.
	 * For example, setting totalPrice to 100 and downPrice to 20 still leaves finalPayment null
	 * until it is set.
	 */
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

	/**
	 * startTime, endTime and deliveryTime are Long values with no unit fixed here, and nothing
	 * checks that startTime comes before endTime.
	 */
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

	public BigDecimal getOrderPaidByAccount() {
		return orderPaidByAccount;
	}

	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
		this.orderPaidByAccount = orderPaidByAccount;
	}

	/**
	 * These boxed Integer flags stay null until set, so unboxing one without a check throws
	 * NullPointerException.
	 */
	public Integer getCanReturnDownPrice() {
		return canReturnDownPrice;
	}

	public void setCanReturnDownPrice(Integer canReturnDownPrice) {
		this.canReturnDownPrice = canReturnDownPrice;
	}

	public Integer getCanUseCoupon() {
		return canUseCoupon;
	}

	public void setCanUseCoupon(Integer canUseCoupon) {
		this.canUseCoupon = canUseCoupon;
	}

	/**
	 * Its description makes this flag meaningful only while status is 25, but the class does not
	 * enforce that pairing.
	 */
	public Integer getCanConfirmFinalOrder() {
		return canConfirmFinalOrder;
	}

	public void setCanConfirmFinalOrder(Integer canConfirmFinalOrder) {
		this.canConfirmFinalOrder = canConfirmFinalOrder;
	}
}

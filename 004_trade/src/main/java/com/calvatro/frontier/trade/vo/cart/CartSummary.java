/*
 * A serializable summary of cart totals exposed through Swagger-documented models: money amounts,
 * item counts, the delivery fee, and promotion and member savings. It only holds values set from
 * outside; no field is computed from another here, so any relationship the annotations describe is
 * kept by whoever fills the object. Amounts and counts with initializers start at zero, so an
 * untouched summary reads as an empty cart. Fields without initializers stay null until set, so
 * callers must null-check them before arithmetic.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel
public class CartSummary implements Serializable{

	/**
	 * Fixed so the serialized form stays stable; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -3058961601285916377L;
	
	/**
	 * Returns null until the setter runs, because freePostage has no initializer.
	 */
	public BigDecimal getFreePostage() {
		return freePostage;
	}

	public void setFreePostage(BigDecimal freePostage) {
		this.freePostage = freePostage;
	}


	public BigDecimal getShippingAmount() {
		return shippingAmount;
	}

	public void setShippingAmount(BigDecimal shippingAmount) {
		this.shippingAmount = shippingAmount;
	}

	@ApiModelProperty(value = "选中的商品的总金额")
	private BigDecimal amount = BigDecimal.ZERO;
	
	@ApiModelProperty(value = "所有选中主品加选中附加品计算完促销之前的金额，不扣除singlePromotionSavedAmount")
	private BigDecimal beforeAmount = BigDecimal.ZERO;
	
	/**
	 * Starts as null, and no setter fills it from vipSavedAmount or promotion savings; the code
	 * that fills it must add those parts itself.
	 */
	@ApiModelProperty(value = "已优惠金额=促销优惠金额+会员折扣优惠金额 ")
	private BigDecimal discount;

	@ApiModelProperty(value = "vip会员优惠金额")
	private BigDecimal vipSavedAmount;

	/**
	 * A multiplier rather than an amount: at 0.88 an item of 100.00 is paid as 88.00, so the
	 * member saving is 12.00. Null until set.
	 */
	@ApiModelProperty(value = "会员折扣，88折为0.88")
	private BigDecimal vipDiscount;

	@ApiModelProperty(value = "所有选中主品和选中附加品的数量")
	private int totalNum = 0;
	
	@ApiModelProperty(value = "选中未选中的主品和附加品的计算完促销之后总金额")
	private BigDecimal amountAll = BigDecimal.ZERO;
	
	@ApiModelProperty(value = "mini购物车商家购物车商品数量包括选中和不选择状态")
	private int checkAndUncheckNum = 0;
	
	@ApiModelProperty(value = "运费")
	private BigDecimal totalDeliveryFee = BigDecimal.ZERO;
	
	@ApiModelProperty(value = "所有选中的参与促销的主品加附加品促销前的金额")
	private BigDecimal beforePromotionAmount = BigDecimal.ZERO;
	
	@ApiModelProperty(value = "所有选中的参与促销的主品加附加品的数量")
	private int beforePromotionTotalNum = 0;
	
	/**
	 * Not deducted anywhere in this class; a reader must subtract it itself, so
	 * beforePromotionAmount 100.00 with 15.00 saved gives 85.00.
	 */
	@ApiModelProperty(value = "选中主品的单一促销优惠金额。需要在beforePromotionAmount扣除")
	private BigDecimal singlePromotionSavedAmount = BigDecimal.ZERO;

	@ApiModelProperty(value = "权益优惠的总金额")
	private BigDecimal userPirceSavedTotal;

	@ApiModelProperty(value = "满*包邮金额")
	private BigDecimal freePostage;

	/**
	 * Starts at zero, unlike freePostage, so it can be compared against freePostage without a null
	 * check on this side.
	 */
	@ApiModelProperty(value = "不包邮商品金额")
	private BigDecimal shippingAmount = BigDecimal.ZERO;

	/**
	 * Null until set, because no value is derived here from the other totals.
	 */
	@ApiModelProperty(value = "预计到手价")
	private BigDecimal predictPrice;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getBeforeAmount() {
		return beforeAmount;
	}

	public void setBeforeAmount(BigDecimal beforeAmount) {
		this.beforeAmount = beforeAmount;
	}

	public BigDecimal getVipSavedAmount() {
		return vipSavedAmount;
	}

	public void setVipSavedAmount(BigDecimal vipSavedAmount) {
		this.vipSavedAmount = vipSavedAmount;
	}

	public BigDecimal getVipDiscount() {
		return vipDiscount;
	}

	public void setVipDiscount(BigDecimal vipDiscount) {
		this.vipDiscount = vipDiscount;
	}


	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public BigDecimal getAmountAll() {
		return amountAll;
	}

	public void setAmountAll(BigDecimal amountAll) {
		this.amountAll = amountAll;
	}

	public int getCheckAndUncheckNum() {
		return checkAndUncheckNum;
	}

	public void setCheckAndUncheckNum(int checkAndUncheckNum) {
		this.checkAndUncheckNum = checkAndUncheckNum;
	}

	public BigDecimal getTotalDeliveryFee() {
		return totalDeliveryFee;
	}

	public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
		this.totalDeliveryFee = totalDeliveryFee;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getBeforePromotionAmount() {
		return beforePromotionAmount;
	}

	public void setBeforePromotionAmount(BigDecimal beforePromotionAmount) {
		this.beforePromotionAmount = beforePromotionAmount;
	}

	public int getBeforePromotionTotalNum() {
		return beforePromotionTotalNum;
	}

	public void setBeforePromotionTotalNum(int beforePromotionTotalNum) {
		this.beforePromotionTotalNum = beforePromotionTotalNum;
	}

	public BigDecimal getSinglePromotionSavedAmount() {
		return singlePromotionSavedAmount;
	}

	public void setSinglePromotionSavedAmount(BigDecimal singlePromotionSavedAmount) {
		this.singlePromotionSavedAmount = singlePromotionSavedAmount;
	}

	/**
	 * Accessor names drive the exposed property name, so renaming this pair or its field changes
	 * what API clients receive.
	 */
	public BigDecimal getUserPirceSavedTotal() {
		return userPirceSavedTotal;
	}

	public void setUserPirceSavedTotal(BigDecimal userPirceSavedTotal) {
		this.userPirceSavedTotal = userPirceSavedTotal;
	}

	public BigDecimal getPredictPrice() {
		return predictPrice;
	}

	public void setPredictPrice(BigDecimal predictPrice) {
		this.predictPrice = predictPrice;
	}
}

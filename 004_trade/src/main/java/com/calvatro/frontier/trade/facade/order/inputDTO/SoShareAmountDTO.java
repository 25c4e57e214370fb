/*
 * Puts the money figures of either a whole order or a single order line into one set of fields.
 * Code can then read the coupon, promotion, delivery, referral, points, account, gift card,
 * marketing cost and freight-reduction amounts the same way for both. The UserOrder constructor
 * and the OrderItem constructor each copy values from the source's getters once, and afterwards
 * the object is a plain mutable bean. The two constructors map differently named getters onto the
 * same fields, and the OrderItem one fills fewer of them.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;

import java.io.Serializable;
import java.math.BigDecimal;

public class SoShareAmountDTO implements Serializable {

	/**
	 * 订单级折扣
	 */

	//明细级折扣
	private BigDecimal amount = BigDecimal.ZERO;
	/**
	 * Both constructors overwrite this and the other zero-initialised amounts, so after
	 * construction each holds whatever the source getter returned, null included, and the ZERO
	 * start value is not kept.
	 */
	private BigDecimal amountShareCoupon = BigDecimal.ZERO;
	private BigDecimal amountShareDeliveryFee = BigDecimal.ZERO;
	private BigDecimal amountSharePromotion = BigDecimal.ZERO;
	private BigDecimal orderReferralAmount = BigDecimal.ZERO;
	/**
	 * The four pm fields take the account, gift card, points-money and points figures of the
	 * source.
	 */
	private BigDecimal pmPaidByAccount = BigDecimal.ZERO;
	private BigDecimal pmGiftCardAmount = BigDecimal.ZERO;
	private BigDecimal pmUsedMoney = BigDecimal.ZERO;
	private BigDecimal pmUsedPoints = BigDecimal.ZERO;
	/**
	 * 该订单/单品的卖家在网贷承担金额
	 */
	private BigDecimal sellerAmountShareCoupon;
	/**
	 * 该订单/单品的平台在网贷承担金额
	 */
	private BigDecimal platformAmountShareCoupon;
	/**
	 * Only the UserOrder constructor fills this, so an instance built from an OrderItem leaves it
	 * and platformShareProportion null unless they are set later.
	 */
	private BigDecimal sellerShareProportion; //卖家分摊比例[0,100]
	private BigDecimal platformShareProportion;//平台分摊比例[0,100]

	/**
	 * 营销费用
	 */
	private BigDecimal mktCost;// 营销费用
	/**
	 * mktCost, mktCostPlatform and mktCostSeller are copied as three separate values, and nothing
	 * here checks that the platform and seller parts add up to mktCost.
	 */
	private BigDecimal mktCostPlatform;// 平台承担营销费用
	private BigDecimal mktCostSeller;// 商家承担营销费用


	// 商家减免运费
	private BigDecimal sellerFreightReducedAmount;
	// 平台减免运费
	private BigDecimal platformFreightReducedAmount;
	// 第三方减免运费
	private BigDecimal thirdFreightReducedAmount;
	//商品优惠金额
	private BigDecimal platformGoodsReducedAmount;


	public BigDecimal getMktCost() {
		return mktCost;
	}

	public void setMktCost(BigDecimal mktCost) {
		this.mktCost = mktCost;
	}

	public BigDecimal getMktCostPlatform() {
		return mktCostPlatform;
	}

	public void setMktCostPlatform(BigDecimal mktCostPlatform) {
		this.mktCostPlatform = mktCostPlatform;
	}

	public BigDecimal getMktCostSeller() {
		return mktCostSeller;
	}

	public void setMktCostSeller(BigDecimal mktCostSeller) {
		this.mktCostSeller = mktCostSeller;
	}

	public BigDecimal getSellerShareProportion() {
		return sellerShareProportion;
	}

	public void setSellerShareProportion(BigDecimal sellerShareProportion) {
		this.sellerShareProportion = sellerShareProportion;
	}

	public BigDecimal getPlatformShareProportion() {
		return platformShareProportion;
	}

	public void setPlatformShareProportion(BigDecimal platformShareProportion) {
		this.platformShareProportion = platformShareProportion;
	}

	public BigDecimal getSellerAmountShareCoupon() {
		return sellerAmountShareCoupon;
	}

	public void setSellerAmountShareCoupon(BigDecimal sellerAmountShareCoupon) {
		this.sellerAmountShareCoupon = sellerAmountShareCoupon;
	}

	public BigDecimal getPlatformAmountShareCoupon() {
		return platformAmountShareCoupon;
	}

	public void setPlatformAmountShareCoupon(BigDecimal platformAmountShareCoupon) {
		this.platformAmountShareCoupon = platformAmountShareCoupon;
	}

	/**
	 * For either source this comes from getActualPayAmount, and it is null if the source returned
	 * null.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmountShareCoupon() {
		return amountShareCoupon;
	}

	public void setAmountShareCoupon(BigDecimal amountShareCoupon) {
		this.amountShareCoupon = amountShareCoupon;
	}

	public BigDecimal getAmountShareDeliveryFee() {
		return amountShareDeliveryFee;
	}

	public void setAmountShareDeliveryFee(BigDecimal amountShareDeliveryFee) {
		this.amountShareDeliveryFee = amountShareDeliveryFee;
	}

	public BigDecimal getAmountSharePromotion() {
		return amountSharePromotion;
	}

	public void setAmountSharePromotion(BigDecimal amountSharePromotion) {
		this.amountSharePromotion = amountSharePromotion;
	}

	public BigDecimal getOrderReferralAmount() {
		return orderReferralAmount;
	}

	public void setOrderReferralAmount(BigDecimal orderReferralAmount) {
		this.orderReferralAmount = orderReferralAmount;
	}


	public BigDecimal getPmPaidByAccount() {
		return pmPaidByAccount;
	}

	public void setPmPaidByAccount(BigDecimal pmPaidByAccount) {
		this.pmPaidByAccount = pmPaidByAccount;
	}

	public BigDecimal getPmGiftCardAmount() {
		return pmGiftCardAmount;
	}

	public void setPmGiftCardAmount(BigDecimal pmGiftCardAmount) {
		this.pmGiftCardAmount = pmGiftCardAmount;
	}

	public BigDecimal getPmUsedMoney() {
		return pmUsedMoney;
	}

	public void setPmUsedMoney(BigDecimal pmUsedMoney) {
		this.pmUsedMoney = pmUsedMoney;
	}

	public BigDecimal getPmUsedPoints() {
		return pmUsedPoints;
	}

	public void setPmUsedPoints(BigDecimal pmUsedPoints) {
		this.pmUsedPoints = pmUsedPoints;
	}

	public BigDecimal getSellerFreightReducedAmount() {
		return sellerFreightReducedAmount;
	}

	public void setSellerFreightReducedAmount(BigDecimal sellerFreightReducedAmount) {
		this.sellerFreightReducedAmount = sellerFreightReducedAmount;
	}

	public BigDecimal getPlatformFreightReducedAmount() {
		return platformFreightReducedAmount;
	}

	public void setPlatformFreightReducedAmount(BigDecimal platformFreightReducedAmount) {
		this.platformFreightReducedAmount = platformFreightReducedAmount;
	}

	public BigDecimal getThirdFreightReducedAmount() {
		return thirdFreightReducedAmount;
	}

	public void setThirdFreightReducedAmount(BigDecimal thirdFreightReducedAmount) {
		this.thirdFreightReducedAmount = thirdFreightReducedAmount;
	}

	public BigDecimal getPlatformGoodsReducedAmount() {
		return platformGoodsReducedAmount;
	}

	public void setPlatformGoodsReducedAmount(BigDecimal platformGoodsReducedAmount) {
		this.platformGoodsReducedAmount = platformGoodsReducedAmount;
	}

	/**
	 * Maps order-level getters onto the shared field names, with all 20 fields assigned. For
	 * example, getOrderPaidByCoupon fills amountShareCoupon, getOrderPromotionDiscount fills
	 * amountSharePromotion and getPointsUsedMoney fills pmUsedMoney.
	 */
	public SoShareAmountDTO(UserOrder userOrder){
		this.amount = userOrder.getActualPayAmount();
		this.amountShareCoupon = userOrder.getOrderPaidByCoupon();
		this.amountSharePromotion = userOrder.getOrderPromotionDiscount();
		this.amountShareDeliveryFee = userOrder.getOrderDeliveryFee();
		this.orderReferralAmount = userOrder.getOrderReferralAmount();
		this.pmUsedMoney = userOrder.getPointsUsedMoney();
		this.pmUsedPoints = userOrder.getOrderUsedPoints();
		this.pmPaidByAccount = userOrder.getOrderPaidByAccount();
		this.pmGiftCardAmount = userOrder.getOrderPaidByGiftCard();
		this.sellerAmountShareCoupon=userOrder.getSellerAmountShareCoupon();
		this.platformAmountShareCoupon=userOrder.getPlatformAmountShareCoupon();
		this.sellerShareProportion=userOrder.getSellerShareProportion();
		this.platformShareProportion=userOrder.getPlatformShareProportion();
		this.mktCost=userOrder.getMktCost();
		this.mktCostPlatform=userOrder.getMktCostPlatform();
		this.mktCostSeller=userOrder.getMktCostSeller();
		// The last four values go through the setters rather than direct assignment, and since
		// these setters only store the value, the effect is the same.
		setPlatformFreightReducedAmount(userOrder.getPlatformFreightReducedAmount());
		setSellerFreightReducedAmount(userOrder.getSellerFreightReducedAmount());
		setThirdFreightReducedAmount(userOrder.getThirdFreightReducedAmount());
		setPlatformGoodsReducedAmount(userOrder.getPlatformGoodsReducedAmount());
	}

	/**
	 * Maps line-level getters, mostly with matching names, and assigns 15 of the 20 fields. It
	 * leaves sellerShareProportion, platformShareProportion, sellerFreightReducedAmount,
	 * platformFreightReducedAmount and thirdFreightReducedAmount null.
	 */
	public SoShareAmountDTO(OrderItem orderItem){
		this.amount = orderItem.getActualPayAmount();
		this.amountShareCoupon = orderItem.getAmountShareCoupon();
		this.amountSharePromotion = orderItem.getAmountSharePromotion();
		this.amountShareDeliveryFee = orderItem.getAmountShareDeliveryFee();
		this.orderReferralAmount = orderItem.getOrderReferralAmount();
		this.pmPaidByAccount = orderItem.getPmPaidByAccount();
		this.pmUsedMoney = orderItem.getPmUsedMoney();
		this.pmUsedPoints = orderItem.getPmUsedPoints();
		this.pmGiftCardAmount = orderItem.getPmGiftCardAmount();
		this.sellerAmountShareCoupon=orderItem.getSellerAmountShareCoupon();
		this.platformAmountShareCoupon=orderItem.getPlatformAmountShareCoupon();
		this.mktCost=orderItem.getMktCost();
		this.mktCostPlatform=orderItem.getMktCostPlatform();
		this.mktCostSeller=orderItem.getMktCostSeller();
		// Here the value comes from getClaimAmount, while the UserOrder constructor reads
		// getPlatformGoodsReducedAmount, so code comparing order and line values reads two
		// different sources through this one field.
		platformGoodsReducedAmount  = orderItem.getClaimAmount();
	}
}

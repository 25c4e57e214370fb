/*
 * Decides which sections of the order confirmation page are shown. Every flag starts visible
 * except showModifyPrice. The only constructor takes a GeneralConfig and, when it is non-null,
 * overwrites nine flags from the config's allow-settings. A null config leaves every default in
 * place. All other flags change only through their setters, so callers adjust them after
 * construction.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.calvatro.frontier.trade.po.general.GeneralConfig;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * 订单确认内容显示开关
 **/
@ApiModel("确认订单页各模块显示")
public class CheckoutSwitchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("收货地址")
	private boolean showAddress = true;

	@ApiModelProperty("支付方式")
	private boolean showPayment = true;

	@ApiModelProperty("订单头")
	private boolean showHeader = true;

	@ApiModelProperty("商品信息")
	private boolean showProduct = true;

	@ApiModelProperty("配送信息")
	private boolean showDelivery = true;

	@ApiModelProperty("买家留言")
	private boolean showRemark = true;

	@ApiModelProperty("订单尾（含小计）")
	private boolean showFooter = true;

	@ApiModelProperty("发票")
	private boolean showInvoice = true;

	@ApiModelProperty("优惠券")
	private boolean showCoupon = true;

	@ApiModelProperty("积分支付")
	private boolean showPointPayment = true;

	@ApiModelProperty("佣金支付")
	private boolean showCommissionPayment = true;

	@ApiModelProperty("礼金卡支付")
	private boolean showGiftCardPayment = true;

	@ApiModelProperty("优惠码")
	private boolean showReferral = true;

	/**
	 * Kept independent of showPointPayment, showCommissionPayment and showGiftCardPayment: nothing
	 * in this class combines them. The constructor sets those three from config but leaves this
	 * one true.
	 */
	@ApiModelProperty("二类支付总开关（积分、佣金、礼金卡、账户余额）")
	private boolean showSecondPayment = true;

	/**
	 * showPrice, showExpense and showPricing are never touched by the constructor, so they stay
	 * true unless a setter turns them off.
	 */
	@ApiModelProperty("价格总开关（含底部合计）")
	private boolean showPrice = true;

	@ApiModelProperty("明细价格（商品总价、运费）")
	private boolean showExpense = true;

	@ApiModelProperty("定价总开关（优惠券、优惠码、底部已优惠）")
	private boolean showPricing = true;

	/**
	 * The only flag that starts false. When a config is given it is copied from
	 * isAllUseModifyPrice, so without a config the whole-order price control stays hidden.
	 */
	@ApiModelProperty("整单改价开关")
	private boolean showModifyPrice = false;

	public boolean isShowModifyPrice() {
		return showModifyPrice;
	}

	public void setShowModifyPrice(boolean showModifyPrice) {
		this.showModifyPrice = showModifyPrice;
	}

	public boolean isShowAddress() {
		return showAddress;
	}

	public void setShowAddress(boolean showAddress) {
		this.showAddress = showAddress;
	}

	public boolean isShowPayment() {
		return showPayment;
	}

	public void setShowPayment(boolean showPayment) {
		this.showPayment = showPayment;
	}

	public boolean isShowHeader() {
		return showHeader;
	}

	public void setShowHeader(boolean showHeader) {
		this.showHeader = showHeader;
	}

	public boolean isShowProduct() {
		return showProduct;
	}

	public void setShowProduct(boolean showProduct) {
		this.showProduct = showProduct;
	}

	public boolean isShowDelivery() {
		return showDelivery;
	}

	public void setShowDelivery(boolean showDelivery) {
		this.showDelivery = showDelivery;
	}

	public boolean isShowRemark() {
		return showRemark;
	}

	public void setShowRemark(boolean showRemark) {
		this.showRemark = showRemark;
	}

	public boolean isShowFooter() {
		return showFooter;
	}

	public void setShowFooter(boolean showFooter) {
		this.showFooter = showFooter;
	}

	public boolean isShowInvoice() {
		return showInvoice;
	}

	public void setShowInvoice(boolean showInvoice) {
		this.showInvoice = showInvoice;
	}

	public boolean isShowPricing() {
		return showPricing;
	}

	public void setShowPricing(boolean showPricing) {
		this.showPricing = showPricing;
	}

	public boolean isShowCoupon() {
		return showCoupon;
	}

	public void setShowCoupon(boolean showCoupon) {
		this.showCoupon = showCoupon;
	}

	public boolean isShowSecondPayment() {
		return showSecondPayment;
	}

	public void setShowSecondPayment(boolean showSecondPayment) {
		this.showSecondPayment = showSecondPayment;
	}

	public boolean isShowPointPayment() {
		return showPointPayment;
	}

	public void setShowPointPayment(boolean showPointPayment) {
		this.showPointPayment = showPointPayment;
	}

	public boolean isShowCommissionPayment() {
		return showCommissionPayment;
	}

	public void setShowCommissionPayment(boolean showCommissionPayment) {
		this.showCommissionPayment = showCommissionPayment;
	}

	public boolean isShowGiftCardPayment() {
		return showGiftCardPayment;
	}

	public void setShowGiftCardPayment(boolean showGiftCardPayment) {
		this.showGiftCardPayment = showGiftCardPayment;
	}

	public boolean isShowReferral() {
		return showReferral;
	}

	public void setShowReferral(boolean showReferral) {
		this.showReferral = showReferral;
	}

	public boolean isShowPrice() {
		return showPrice;
	}

	public void setShowPrice(boolean showPrice) {
		this.showPrice = showPrice;
	}

	public boolean isShowExpense() {
		return showExpense;
	}

	public void setShowExpense(boolean showExpense) {
		this.showExpense = showExpense;
	}

	/**
	 * Maps config allow-flags onto display flags one to one: points, gift card, brokerage (shown
	 * as commission payment), coupon, referral code, address, delivery, invoice and price
	 * modification. showPayment, showHeader, showProduct, showRemark, showFooter,
	 * showSecondPayment, showPrice, showExpense and showPricing are left at their defaults.
	 * Example: a config that disallows only coupons gives showCoupon false while the other eight
	 * copied flags follow their own config values.
	 */
	public CheckoutSwitchDTO(GeneralConfig config) {
		if (Objects.nonNull(config)) {
			this.showPointPayment = config.isAllowUsePoints();
			this.showGiftCardPayment = config.isAllowUseGiftCard();
			this.showCommissionPayment = config.isAllowUseBrokerage();
			this.showCoupon = config.isAllowUseCoupon();
			this.showReferral = config.isAllowUseReferralCode();
			this.showAddress = config.isAllowModifyAddress();
			this.showDelivery = config.isAllowModifyDelivery();
			this.showInvoice = config.isAllowUseInvoice();
			this.showModifyPrice = config.isAllUseModifyPrice();
		}
	}
}

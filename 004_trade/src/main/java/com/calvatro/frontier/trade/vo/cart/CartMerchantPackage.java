/*
 * Groups one merchant's cart contents: the merchant's id, name and icon, its products both as a
 * flat list and as groups, a per-merchant summary, and the amounts for minimum delivery, free
 * shipping and start amount. Every member is a plain accessor pair, so totals and flags are stored
 * as given by the caller.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class CartMerchantPackage implements Serializable {

	private static final long serialVersionUID = 6025943965002545464L;

	@ApiModelProperty("商家Id")
	private long merchantId;

	@ApiModelProperty("商家名称")
	private String merchantName;

	@ApiModelProperty("商家图标")
	private String merchantIconUrl;

	/**
	 * Marked deprecated, yet still read and written through its accessors.
	 */
	@Deprecated
	@ApiModelProperty("商家电话")
	private String merchantTelephone;

	@ApiModelProperty("购物车商品信息")
	private List<CartProduct> productList = Lists.newArrayList();

	@ApiModelProperty("购物车信息汇总")
	private CartSummary summary;

	@ApiModelProperty("购物车商品")
	private List<CartProductGroup> productGroups;

	/**
	 * Flag for whether the minimum delivery amount is met; it is stored as given and not worked
	 * out from sendOutMoneyUp here.
	 */
	@ApiModelProperty("是否满足起送")
	private Integer sendOutMoneyUpFlag;

	/**
	 * Amount in yuan, per the annotation; null until set, like freeShipping and startAmount.
	 */
	@ApiModelProperty("起送 定额(单位:元)")
	private BigDecimal sendOutMoneyUp;

	@ApiModelProperty("免运费")
	private BigDecimal freeShipping;

	/**
	 * Hidden from the generated API docs.
	 */
	@ApiModelProperty(value = "v1.3.0 新增海购模式", hidden = true)
	private List<CartOverSeaPackage> overseas;

	@ApiModelProperty("商家起订额")
	private BigDecimal startAmount;

	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getMerchantIconUrl() {
		return merchantIconUrl;
	}

	public void setMerchantIconUrl(String merchantIconUrl) {
		this.merchantIconUrl = merchantIconUrl;
	}

	public String getMerchantTelephone() {
		return merchantTelephone;
	}

	public void setMerchantTelephone(String merchantTelephone) {
		this.merchantTelephone = merchantTelephone;
	}

	public List<CartProduct> getProductList() {
		return productList;
	}

	public void setProductList(List<CartProduct> productList) {
		this.productList = productList;
	}

	public CartSummary getSummary() {
		return summary;
	}

	public void setSummary(CartSummary summary) {
		this.summary = summary;
	}

	public List<CartProductGroup> getProductGroups() {
		return productGroups;
	}

	public void setProductGroups(List<CartProductGroup> productGroups) {
		this.productGroups = productGroups;
	}

	public Integer getSendOutMoneyUpFlag() {
		return sendOutMoneyUpFlag;
	}

	public void setSendOutMoneyUpFlag(Integer sendOutMoneyUpFlag) {
		this.sendOutMoneyUpFlag = sendOutMoneyUpFlag;
	}

	public BigDecimal getSendOutMoneyUp() {
		return sendOutMoneyUp;
	}

	public void setSendOutMoneyUp(BigDecimal sendOutMoneyUp) {
		this.sendOutMoneyUp = sendOutMoneyUp;
	}

	public BigDecimal getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(BigDecimal freeShipping) {
		this.freeShipping = freeShipping;
	}

	public List<CartOverSeaPackage> getOverseas() {
		return overseas;
	}

	public void setOverseas(List<CartOverSeaPackage> overseas) {
		this.overseas = overseas;
	}

	/* 商家起订额 */
	public BigDecimal getStartAmount() {
		return startAmount;
	}

	/* 设置 商家起定额 */
	public void setStartAmount(BigDecimal startAmount) {
		this.startAmount = startAmount;
	}
}

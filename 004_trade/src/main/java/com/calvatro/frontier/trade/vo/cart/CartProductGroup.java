/*
 * Describes one group of cart lines that share a promotion, along with the group's summary, its
 * products, its gifts, a check state, a disabled flag and a group id. Only the gift list has a
 * starting value; every other reference field is null until set.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * @description 购物车 - 商品组
 * </p>
 */
@ApiModel
public class CartProductGroup implements Serializable {

	private static final long serialVersionUID = 211509651134590497L;

	@ApiModelProperty("促销信息")
	private CartPromotionInfo promotion;

	@ApiModelProperty("汇总信息")
	private CartSummary summary;

	@ApiModelProperty("商品信息")
	private List<CartProduct> productList;
	
	@ApiModelProperty("赠品信息")
	private List<CartGiftProduct> giftProductList = Collections.emptyList();

	@ApiModelProperty("0是组未选中，1是选中，-1或null是不用展示是否选中")
	private Integer checked;

	@ApiModelProperty("是否不可选择")
	private Integer disabled;

	@ApiModelProperty("组id，以主品的itemId作为组id")
	private String groupId;

	public CartPromotionInfo getPromotion() {
		return promotion;
	}

	public void setPromotion(CartPromotionInfo promotion) {
		this.promotion = promotion;
	}

	public CartSummary getSummary() {
		return summary;
	}

	public void setSummary(CartSummary summary) {
		this.summary = summary;
	}

	public List<CartProduct> getProductList() {
		return productList;
	}

	public void setProductList(List<CartProduct> productList) {
		this.productList = productList;
	}

	public List<CartGiftProduct> getGiftProductList() {
		return giftProductList;
	}

	public void setGiftProductList(List<CartGiftProduct> giftProductList) {
		this.giftProductList = giftProductList;
	}

	public Integer getChecked() {
		return checked;
	}

	public void setChecked(Integer checked) {
		this.checked = checked;
	}

	public Integer getDisabled() {
		return disabled;
	}

	public void setDisabled(Integer disabled) {
		this.disabled = disabled;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}

package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field except ruleDesc starts non-null: zero amounts and flags, an empty gift list and a
 * default prompt message. A fresh instance therefore reports no selection and no promotion.
 * ruleDesc stays null until it is set.
 */
@ApiModel
public class CartExtOutputVO {

	@ApiModelProperty(value = "商品合计")
	private BigDecimal totalPrice = BigDecimal.ZERO;

	@ApiModelProperty(value = "购物车是否选中商品")
	private Integer isChecked = 0;

	@ApiModelProperty(value = "是否包含赠品")
	private Integer hasSelectedGifts = 0;
	
	@ApiModelProperty(value = "是否满足促销")
	private Integer isReachCondition = 0;
	
	@ApiModelProperty(value = "促销类型")
	private Integer type = 0;
	
	@ApiModelProperty(value = "促销条件")
	private String description = "";
	
	@ApiModelProperty(value = "优惠金额")
	private BigDecimal discount = BigDecimal.ZERO;
	
	@ApiModelProperty(value = "还差多少元")
	private BigDecimal needMoney = BigDecimal.ZERO;

	@ApiModelProperty(value = "赠品")
	private List<GiftProduct> gifts = Lists.newArrayList();

	@ApiModelProperty(value = "促销提示")
	private String message = "快去选购商品参与促销活动吧";

	@ApiModelProperty(value = "活动说明")
	private String ruleDesc;

	/**
	 * @return the totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * @return the isChecked
	 */
	public Integer getIsChecked() {
		return isChecked;
	}

	/**
	 * @param isChecked the isChecked to set
	 */
	public void setIsChecked(Integer isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * @return the hasSelectedGifts
	 */
	public Integer getHasSelectedGifts() {
		return hasSelectedGifts;
	}

	/**
	 * @param hasSelectedGifts the hasSelectedGifts to set
	 */
	public void setHasSelectedGifts(Integer hasSelectedGifts) {
		this.hasSelectedGifts = hasSelectedGifts;
	}

	/**
	 * @return the isReachCondition
	 */
	public Integer getIsReachCondition() {
		return isReachCondition;
	}

	/**
	 * @param isReachCondition the isReachCondition to set
	 */
	public void setIsReachCondition(Integer isReachCondition) {
		this.isReachCondition = isReachCondition;
	}

	/**
	 * @return the type
	 */
	public Integer getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the discount
	 */
	public BigDecimal getDiscount() {
		return discount;
	}

	/**
	 * @param discount the discount to set
	 */
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getNeedMoney() {
		return needMoney;
	}

	public void setNeedMoney(BigDecimal needMoney) {
		this.needMoney = needMoney;
	}

	/**
	 * @return the gifts
	 */
	public List<GiftProduct> getGifts() {
		return gifts;
	}

	/**
	 * @param gifts the gifts to set
	 */
	public void setGifts(List<GiftProduct> gifts) {
		// This replaces the default list. Passing null leaves gifts null rather than empty.
		this.gifts = gifts;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getRuleDesc() {
		return ruleDesc;
	}

	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}
}

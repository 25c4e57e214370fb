/*
 * Holds the result of an order stock-state check: the products that can be bought again, those
 * that cannot, and flags that summarise them. Both lists start as empty Guava ArrayLists, so their
 * getters return null only if a setter stored null. hasInvalidProducts starts at 1, while
 * invalidType and hasAllInvalidProducts start as null.
 */
package com.calvatro.frontier.trade.vo.my.order;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class OrderStockStateOutputVO implements Serializable{

	/**
	 * Per the annotation 1 means off shelf, 2 failed stock check and 3 over the purchase limit;
	 * null until set.
	 */
	@ApiModelProperty("失效类型1:下架，2:库存校验，3:超数量限购")
	Integer invalidType;

	public Integer getInvalidType() {
		return invalidType;
	}

	public void setInvalidType(Integer invalidType) {
		this.invalidType = invalidType;
	}

	public Integer getHasInvalidProducts() {
		return hasInvalidProducts;
	}

	public void setHasInvalidProducts(Integer hasInvalidProducts) {
		this.hasInvalidProducts = hasInvalidProducts;
	}

	public Integer getHasAllInvalidProducts() {
		return hasAllInvalidProducts;
	}

	public void setHasAllInvalidProducts(Integer hasAllInvalidProducts) {
		this.hasAllInvalidProducts = hasAllInvalidProducts;
	}

	public List<OrderProductVO> getAvailableProductList() {
		return availableProductList;
	}

	public void setAvailableProductList(List<OrderProductVO> availableProductList) {
		this.availableProductList = availableProductList;
	}

	public List<OrderProductVO> getNoAvailableProductList() {
		return noAvailableProductList;
	}

	public void setNoAvailableProductList(List<OrderProductVO> noAvailableProductList) {
		this.noAvailableProductList = noAvailableProductList;
	}

	/**
	 * Defaults to 1, so a result built without calling setHasInvalidProducts reports invalid
	 * products.
	 */
	@ApiModelProperty("是否有失效的商品")
	Integer hasInvalidProducts= 1;

	@ApiModelProperty("是否所有商品都失效")
	Integer hasAllInvalidProducts;

	/**
	 * Starts as a mutable empty list, so callers can add to getAvailableProductList() without
	 * first calling the setter.
	 */
	@ApiModelProperty("可再次购买的商品列表")
	List<OrderProductVO> availableProductList= Lists.newArrayList();

	/**
	 * Starts empty like availableProductList, so serializing an unfilled result gives an empty
	 * list rather than null.
	 */
	@ApiModelProperty("失效的商品列表")
	List<OrderProductVO> noAvailableProductList =Lists.newArrayList();

}

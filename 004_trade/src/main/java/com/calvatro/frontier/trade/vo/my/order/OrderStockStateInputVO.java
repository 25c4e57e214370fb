/*
 * Holds the input of an order stock-state check: an order code, marked required for Swagger, plus
 * a product id, area code, history flag and list of product ids to add. It extends BaseParameter
 * and adds only getters and setters.
 */
package com.calvatro.frontier.trade.vo.my.order;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class OrderStockStateInputVO extends BaseParameter {

	/**
	 * required = true only documents the field for Swagger; nothing in this class rejects a null
	 * orderCode.
	 */
	@ApiModelProperty(value = "订单编号", required = true)
	private String orderCode;

	@ApiModelProperty("商品Id")
	private Long mpId;

	@ApiModelProperty("地区编号")
	private Integer areaCode;

	/**
	 * A String, so the history case is the text "1"; per the annotation any other value marks a
	 * non-historical order.
	 */
	@ApiModelProperty("历史订单标识。1-历史订单。其他为非历史订单")
	private String orderFlag;

	/**
	 * Holds bare product ids, whereas the output's availableProductList holds full OrderProductVO
	 * items.
	 */
	@ApiModelProperty("需要加购的商品id")
	private List<Long> availableProductList;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public List<Long> getAvailableProductList() {
		return availableProductList;
	}

	public void setAvailableProductList(List<Long> availableProductList) {
		this.availableProductList = availableProductList;
	}

	public String getOrderFlag() {
		return orderFlag;
	}

	public void setOrderFlag(String orderFlag) {
		this.orderFlag = orderFlag;
	}

}

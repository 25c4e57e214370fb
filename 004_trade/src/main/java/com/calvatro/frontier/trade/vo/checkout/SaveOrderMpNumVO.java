/*
 * Adds a product id and a quantity to the fields inherited from BaseOrderInputVO. It has accessors
 * only, so a null or non-positive quantity passes through unchecked.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class SaveOrderMpNumVO extends BaseOrderInputVO{

	/** 商品数量 */
    @ApiModelProperty(value = "商品数量")
	private Integer num;

	/** 商品Id */
    @ApiModelProperty(value = "商品Id")
	private Long mpId;

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

}

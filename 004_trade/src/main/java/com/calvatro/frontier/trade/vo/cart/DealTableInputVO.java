/*
 * Table request that adds a table name, a headcount, a use type and a deal type to BaseCartInput.
 * The two type codes start at 0, which the annotations document as dine-in and as opening a table.
 * The setters accept null or any integer, so those defaults hold only while the caller leaves the
 * fields alone.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModelProperty;

public class DealTableInputVO extends BaseCartInput{

	@ApiModelProperty(value = "桌台名称")
	private String tableName;
	@ApiModelProperty(value = "使用人数")
	private Long useMembers;
	/**
	 * This use-type coding is 0 for dine-in and 1 for takeaway, which differs from the 1/2
	 * mealType coding in EditCartItemInputVO.
	 */
	@ApiModelProperty(value = "就餐类型,默认0  0：堂食  1：外带")
	private Integer useType = 0;
	@ApiModelProperty(value = "操作类型，默认0  0：开桌  1：编辑  2：清桌")
	private Integer dealType = 0;
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public Long getUseMembers() {
		return useMembers;
	}
	public void setUseMembers(Long useMembers) {
		this.useMembers = useMembers;
	}
	public Integer getUseType() {
		return useType;
	}
	public void setUseType(Integer useType) {
		this.useType = useType;
	}
	public Integer getDealType() {
		return dealType;
	}
	public void setDealType(Integer dealType) {
		this.dealType = dealType;
	}
	
}

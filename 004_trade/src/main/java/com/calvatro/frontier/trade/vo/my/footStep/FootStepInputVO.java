/*
 * Holds the input of a browsing-history request: one product id or a string of several ids, the
 * browse time, a JSON text and a business type, on top of whatever BaseParameter supplies. It does
 * no work beyond storing and returning these values.
 */
package com.calvatro.frontier.trade.vo.my.footStep;

import com.calvatro.frontier.trade.vo.BaseParameter;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class FootStepInputVO extends BaseParameter {
	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value = "用户浏览的商品id")
	private Long mpId;
	/**
	 * 商品id集合
	 */
	private String mpIds;
	/**
	 * 浏览时间
	 */
	private Date browsingTime;

	/**
	 * 浏览json对象
	 */
	private String infoJson;

	/**
	 * Stored unchecked, so null or values other than 0 and 120 pass through as given.
	 */
	@ApiModelProperty(value = "业务类型：0普通商品120积分商品")
	private Integer businessType;

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public String getMpIds() {
		return mpIds;
	}

	public void setMpIds(String mpIds) {
		this.mpIds = mpIds;
	}

	public String getInfoJson() {
		return infoJson;
	}

	public void setInfoJson(String infoJson) {
		this.infoJson = infoJson;
	}

	public Date getBrowsingTime() {
		return browsingTime;
	}

	public void setBrowsingTime(Date browsingTime) {
		this.browsingTime = browsingTime;
	}

	public Integer getBusinessType() { return businessType; }

	public void setBusinessType(Integer businessType) { this.businessType = businessType; }
}

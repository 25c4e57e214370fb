/*
 * Groups a user id and a channel code with point, order money, rate and order value as BigDecimal,
 * plus an Integer point total. The accessors only store and return, so no field is computed from
 * another.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import java.math.BigDecimal;

public class PointMainOutPutDetailDTO {

	private Long  userId;

    private String channelCode;

    private BigDecimal  point;

    private BigDecimal orderMoney;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public BigDecimal getPoint() {
		return point;
	}

	public void setPoint(BigDecimal point) {
		this.point = point;
	}

	public BigDecimal getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(BigDecimal orderMoney) {
		this.orderMoney = orderMoney;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(BigDecimal orderValue) {
		this.orderValue = orderValue;
	}

	/**
	 * rate and orderValue are declared after their accessors, which Java allows; both default to
	 * null.
	 */
	private BigDecimal  rate;

	private BigDecimal orderValue;

	/**
	 * totalPoint is an Integer while point is a BigDecimal, so copying between them needs an
	 * explicit conversion such as intValue, which drops any fraction.
	 */
	private Integer totalPoint;

	public Integer getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(Integer totalPoint) {
		this.totalPoint = totalPoint;
	}
}

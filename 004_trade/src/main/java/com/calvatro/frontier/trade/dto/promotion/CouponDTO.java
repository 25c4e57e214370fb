/*
 * Serializable request object that names one coupon by its id and optionally gives its password.
 * The annotation marks the id as required and the password as optional. Both accessors store and
 * return the values unchanged, with no checks.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;

public class CouponDTO implements Serializable {

	private static final long serialVersionUID = 2228878571487628376L;

	/**
	 * 券id
	 */
	@ApiModelProperty(desc = "券id", required = true)
	private Long couponId;

	/**
	 * 密码
	 */
	@ApiModelProperty(desc = "券密码", required = false)
	private String pwd;

	public Long getCouponId() {
		return couponId;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

}

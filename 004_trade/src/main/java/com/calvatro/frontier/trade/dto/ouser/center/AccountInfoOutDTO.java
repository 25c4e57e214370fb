/*
 * Holds one account's snapshot as serializable wrapper fields: an id, the owning user, a status
 * code, four integer amounts and a remark. Each field is read and written only through plain
 * getters and setters, with no checks and no derived values.
 */
package com.calvatro.frontier.trade.dto.ouser.center;

import java.io.Serializable;

public class AccountInfoOutDTO implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable after compatible edits to the
	 * class; changing it makes copies serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 5342558734798638534L;

	private Long id;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 账户状态
	 */
	private Integer status;

	/**
	 * 账户可用余额
	 */
	private Integer amountBalance;

	/**
	 * 账户冻结余额
	 */
	private Integer amountFreezed;

	/**
	 * 即将过期余额
	 */
	private Integer amountExpiring;

	/**
	 * 状态描述
	 */
	private String remark;

	/**
	 * 已过期
	 */
	private Integer amountExpired;

	public Integer getAmountExpired() {
		return amountExpired;
	}

	public void setAmountExpired(Integer amountExpired) {
		this.amountExpired = amountExpired;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Returns the stored Integer unchanged, which is null until set; the code keeps no sum or
	 * order among the balance, frozen, expiring and expired amounts, so any such check belongs to
	 * callers.
	 */
	public Integer getAmountBalance() {
		return amountBalance;
	}

	public void setAmountBalance(Integer amountBalance) {
		this.amountBalance = amountBalance;
	}

	public Integer getAmountFreezed() {
		return amountFreezed;
	}

	public void setAmountFreezed(Integer amountFreezed) {
		this.amountFreezed = amountFreezed;
	}

	public Integer getAmountExpiring() {
		return amountExpiring;
	}

	public void setAmountExpiring(Integer amountExpiring) {
		this.amountExpiring = amountExpiring;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}

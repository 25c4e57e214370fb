/*
 * Holds one payment entry: a type string, the actual paid amount, a discount and a modified flag,
 * with plain accessors only.
 */
package com.calvatro.frontier.trade.po;

import java.io.Serializable;
import java.math.BigDecimal;

public class VirtualPay implements Serializable {


	private String type;

	/**
	 * Both amounts start at BigDecimal.ZERO so a fresh instance can be summed without a null
	 * check, though the setters accept null and undo that.
	 */
	private BigDecimal actualPayAmount = BigDecimal.ZERO;
	private BigDecimal discount = BigDecimal.ZERO;

	private Boolean modified = false;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public BigDecimal getActualPayAmount() {
		return actualPayAmount;
	}

	public void setActualPayAmount(BigDecimal actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public Boolean getModified() {
		return modified;
	}

	public void setModified(Boolean modified) {
		this.modified = modified;
	}
}

/*
 * Pairs an invoice content id with its display text through plain accessors. Both fields start
 * null, and nothing here checks or converts them.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;

public class InvoiceContent implements Serializable{
	/**
	 * 发票内容id
	 */
	private Integer invoiceContentId;
	/**
	 * 一级商品分类名称
	 */
	private String invoiceContentValue;

	public Integer getInvoiceContentId() {
		return invoiceContentId;
	}

	public void setInvoiceContentId(Integer invoiceContentId) {
		this.invoiceContentId = invoiceContentId;
	}

	public String getInvoiceContentValue() {
		return invoiceContentValue;
	}

	public void setInvoiceContentValue(String invoiceContentValue) {
		this.invoiceContentValue = invoiceContentValue;
	}
}

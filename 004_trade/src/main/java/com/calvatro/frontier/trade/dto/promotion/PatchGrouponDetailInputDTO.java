/*
 * Input describing one person's entry into a group-buy team: the order, customer, payment type,
 * join time, status, receiver, address, phone, order source, and optionally the product and
 * quantity. Every field is a plain holder with no checks, and the required flags on the
 * annotations are not enforced here.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 参团明细入参
 */
public class PatchGrouponDetailInputDTO implements Serializable{

	private static final long serialVersionUID = -7255678908669879549L;

	
	@ApiModelProperty(desc = "订单编号", required = true)
	private String orderCode;
	
	@ApiModelProperty(desc = "用户Id", required = true)
	private Long customerId;
	
	/**
	 * Integer code whose meanings are not defined in this class.
	 */
	@ApiModelProperty(desc = "支付方式", required = true)
	private Integer paymentType;

	 
	/**
	 * The Date is stored and returned as the same object, so changing it after calling the setter
	 * also changes this DTO's value.
	 */
	@ApiModelProperty(desc = "参团时间", required = true)
	private Date joinTime;
	
	
	/**
	 * Integer status code; this class gives no list of allowed values.
	 */
	@ApiModelProperty(desc = "状态", required = true)
	private Integer status;
	
	
	@ApiModelProperty(desc = "收货人", required = true)
	private String receiveMember;

	@ApiModelProperty(desc = "收货地址", required = true)
	private String receiveAddress;

	@ApiModelProperty(desc = "联系电话", required = true)
	private String cellPhone;
	
	/**
	 * Stored as a Long id rather than a text code.
	 */
	@ApiModelProperty(desc = "订单来源", required = true)
	private Long sourceRef;

	/**
	 * Optional, unlike the fields above; together with buyNum it can name one product and quantity
	 * within the order.
	 */
	@ApiModelProperty(desc = "商品id", required = false)
	private Long mpId;

	/**
	 * Boxed Integer, so null means the quantity was not given, not zero.
	 */
	@ApiModelProperty(desc = "购买数量", required = false)
	private Integer buyNum;

	

	public String getOrderCode() {
		return orderCode;
	}


	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}


	public Long getCustomerId() {
		return customerId;
	}


	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}


	public Integer getPaymentType() {
		return paymentType;
	}


	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}


	public Date getJoinTime() {
		return joinTime;
	}


	public void setJoinTime(Date joinTime) {
		this.joinTime = joinTime;
	}


	public Integer getStatus() {
		return status;
	}


	public void setStatus(Integer status) {
		this.status = status;
	}


	public String getReceiveMember() {
		return receiveMember;
	}


	public void setReceiveMember(String receiveMember) {
		this.receiveMember = receiveMember;
	}


	public String getReceiveAddress() {
		return receiveAddress;
	}


	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}


	public String getCellPhone() {
		return cellPhone;
	}


	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}


	public Long getSourceRef() {
		return sourceRef;
	}


	public void setSourceRef(Long sourceRef) {
		this.sourceRef = sourceRef;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}


	public Integer getBuyNum() {
		return buyNum;
	}


	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}
	
	
	
}

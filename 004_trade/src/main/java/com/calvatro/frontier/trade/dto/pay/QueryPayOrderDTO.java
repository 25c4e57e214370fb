/*
 * Wraps a list of payment-order items as a serializable DTO. A static nested item class carries
 * one order's code, channel, creation start time, pay status, order type, promotion code, user,
 * gateway, payment number and source. The outer object only holds the list and prints it through
 * toString, which in turn calls each item's toString. No field has a default, so the list and
 * every item field start as null.
 */
package com.calvatro.frontier.trade.dto.pay;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QueryPayOrderDTO implements Serializable {

	/**
	 * Nullable with no default. When the list is unset, toString prints null rather than failing.
	 */
	@ApiModelProperty(desc = "支付单列表")
	private List<PayOrderOutItemDTO> paymentItems;

	public List<PayOrderOutItemDTO> getPaymentItems() {
		return paymentItems;
	}

	public void setPaymentItems(List<PayOrderOutItemDTO> paymentItems) {
		this.paymentItems = paymentItems;
	}

	@Override
	public String toString() {
		return "QueryPayOrderDTO{" +
				"paymentItems=" + paymentItems +
				'}';
	}

	/**
	 * Static nested class, so items can be built without an outer instance. It is Serializable on
	 * its own so that it can travel inside the outer list.
	 */
	public static class PayOrderOutItemDTO implements Serializable {

		@ApiModelProperty(desc = "订单编号")
		private String orderCode;

		@ApiModelProperty(desc = "渠道类型")
		private String channelType;

		/**
		 * A Date named as a range start. The class stores only this single bound and holds no end
		 * time.
		 */
		@ApiModelProperty(desc = "创建开始时间")
		private Date createTimeStart;

		@ApiModelProperty(desc = "支付状态")
		private Integer payStatus;

		@ApiModelProperty(desc = "订单类型")
		private Integer orderType;

		@ApiModelProperty(desc = "促销编号")
		private String promotionCode;

		@ApiModelProperty(desc = "用户id")
		private Long userId;

		@ApiModelProperty(desc = "支付网关配置")
		private Integer paymentGateway;

		@ApiModelProperty(desc = "支付编号")
		private String no;

		@ApiModelProperty(desc = "订单来源编码")
		private String sourceCode;

		@ApiModelProperty(desc = "订单来源")
		private Integer orderSource;

		public Integer getOrderType() {
			return orderType;
		}

		public void setOrderType(Integer orderType) {
			this.orderType = orderType;
		}

		public Integer getPayStatus() {
			return payStatus;
		}

		public void setPayStatus(Integer payStatus) {
			this.payStatus = payStatus;
		}

		public String getPromotionCode() {
			return promotionCode;
		}

		public void setPromotionCode(String promotionCode) {
			this.promotionCode = promotionCode;
		}

		public Integer getOrderSource() {
			return orderSource;
		}

		public void setOrderSource(Integer orderSource) {
			this.orderSource = orderSource;
		}

		public String getSourceCode() {
			return sourceCode;
		}

		public void setSourceCode(String sourceCode) {
			this.sourceCode = sourceCode;
		}

		public Long getUserId() {
			return userId;
		}

		public void setUserId(Long userId) {
			this.userId = userId;
		}

		public Integer getPaymentGateway() {
			return paymentGateway;
		}

		public void setPaymentGateway(Integer paymentGateway) {
			this.paymentGateway = paymentGateway;
		}

		public String getNo() {
			return no;
		}

		public void setNo(String no) {
			this.no = no;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public String getChannelType() {
			return channelType;
		}

		public void setChannelType(String channelType) {
			this.channelType = channelType;
		}

		public Date getCreateTimeStart() {
			return createTimeStart;
		}

		public void setCreateTimeStart(Date createTimeStart) {
			this.createTimeStart = createTimeStart;
		}

		/**
		 * Prints only some of the fields: payStatus, orderType, sourceCode and orderSource are not
		 * included, so log lines built from it do not show them. orderCode, channelType and no are
		 * wrapped in quotes, while promotionCode and userId print bare.
		 */
		@Override
		public String toString() {
			return "PayOrderOutItemDTO{" +
					"orderCode='" + orderCode + '\'' +
					", channelType='" + channelType + '\'' +
					", createTimeStart=" + createTimeStart +
					", promotionCode=" + promotionCode +
					", userId=" + userId +
					", paymentGateway=" + paymentGateway +
					", no='" + no + '\'' +
					'}';
		}
	}
}

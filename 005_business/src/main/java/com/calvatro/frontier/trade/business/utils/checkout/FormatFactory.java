/*
 * Static mappers that turn order-query responses and checkout objects into receiver, invoice,
 * presell, user-order and product view objects. Each builder creates a fresh target and copies
 * fields one by one, renaming where the source and target differ. Most builders return an empty
 * target instead of failing when the source is null, but buildOrderProduct uses its arguments
 * directly. Presell times move between Date and epoch milliseconds, with 0 used where a date is
 * missing.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.SoPresellDTO;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderDetailSoItemDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderProductVO;
import com.calvatro.util.BeanMapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import ody.soa.oms.response.OrderQueryGetOrderResponse;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description: 订单格式化
 */
public class FormatFactory {

	/**
	 * 格式化订单收货人信息
	 *
	 * @param orderDetailResult 订单详情
	 * @return 订单收货人信息
	 */
	public static Receiver buildReceiver(OrderQueryGetOrderResponse orderDetailResult) {
		Receiver receiver = new Receiver();
		// A null response yields a Receiver with all fields unset rather than null, so callers
		// need no null check.
		if(null != orderDetailResult) {
			receiver.setName(orderDetailResult.getGoodReceiverName());
			receiver.setProvinceName(orderDetailResult.getGoodReceiverProvince());
			receiver.setCityName(orderDetailResult.getGoodReceiverCity());
			receiver.setAreaName(orderDetailResult.getGoodReceiverArea());
			receiver.setDetailAddress(orderDetailResult.getGoodReceiverAddress());
			receiver.setMobile(orderDetailResult.getGoodReceiverMobile());
			receiver.setProvinceCode(orderDetailResult.getGoodReceiverProvinceCode());
			receiver.setCityCode(orderDetailResult.getGoodReceiverCityCode());
			receiver.setAreaCode(orderDetailResult.getGoodReceiverAreaCode());
		}
		return receiver;
	}

	/**
	 * 格式化订单详情发票数据
	 *
	 * @param soDetail 订单详情
	 * @return
	 */
	public static Invoice buildInvoice (OrderQueryGetOrderResponse.OrderDetailSoDTO soDetail) {
		Invoice invoice = new Invoice();
		// Type 0 is set before the check, so an order with no invoice id still gets an Invoice
		// carrying type 0.
		invoice.setInvoiceType(0);
		if(null != soDetail && soDetail.getInvoiceId() != null) {
			// Only runs when an invoice id exists, so an invoice without an id is treated as no
			// invoice at all.
			BeanMapper.create().copy(soDetail, invoice);
			// The id and unit name come from source fields with different names, so they are set
			// explicitly after the generic copy.
			invoice.setId(soDetail.getInvoiceId());
			invoice.setUnitName(soDetail.getInvoiceUnitName());
		}
		return invoice;
	}

	/**
	 * 格式化订单详情预售商品数据
	 *
	 * @param preSaleResult 预售商品详情
	 * @return
	 */
	public static OrderPresellDTO buildOrderPreSale(OrderQueryGetOrderResponse.OrderDetailPresellDTO preSaleResult) {
		OrderPresellDTO preSale = new OrderPresellDTO();
		if(null != preSaleResult) {
			preSale.setPresellId(preSaleResult.getPresellId());
			preSale.setStatus(preSaleResult.getMessageStatus());
			preSale.setTotalPrice(preSaleResult.getPresellTotalPrice());
			preSale.setDownPrice(preSaleResult.getPresellDownPrice());
			preSale.setOffsetPrice(preSaleResult.getPresellOffsetPrice());
			// Each missing Date becomes 0L epoch milliseconds instead of null. The receiving
			// fields therefore always hold a number.
			preSale.setStartTime(null == preSaleResult.getPresellStartTime() ? 0L : preSaleResult.getPresellStartTime().getTime());
			preSale.setEndTime(null == preSaleResult.getPresellEndTime() ? 0L : preSaleResult.getPresellEndTime().getTime());
			preSale.setOffsetEndTime(null == preSaleResult.getOffsetEndTime() ? 0L : preSaleResult.getOffsetEndTime().getTime());
			preSale.setDeliveryTime(null == preSaleResult.getDiliverTime() ? 0L : preSaleResult.getDiliverTime().getTime());
			preSale.setOrderPaidByAccount( preSaleResult.getOrderPaidByAccount());
			preSale.setFinalPayment(preSaleResult.getFinalPayment());
			preSale.setCanUseCoupon(preSaleResult.getCanUseCoupon());
			preSale.setCanReturnDownPrice(preSaleResult.getReturnOffsetFlag());
		}
		return preSale;
	}

	/**
	 * 预售数据转换
	 *
	 * @param preSale
	 * @return
	 */
	public static SoPresellDTO buildSoPreSale(OrderPresellDTO preSale) {
		SoPresellDTO soPreSale = new SoPresellDTO();
		if(null != preSale) {
			soPreSale.setPresellId(preSale.getPresellId());
			// The name, type and stock type are not filled by buildOrderPreSale, so after a round
			// trip they hold whatever the caller set on the DTO.
			soPreSale.setPresellName(preSale.getPresellName());
			soPreSale.setPresellTotalPrice(preSale.getTotalPrice());
			soPreSale.setPresellDownPrice(preSale.getDownPrice());
			soPreSale.setPresellOffsetPrice(preSale.getOffsetPrice());

			// A time stored as 0 by buildOrderPreSale comes back here as the epoch instant, not as
			// a null Date.
			soPreSale.setPresellStartTime(new Date(preSale.getStartTime()));
			soPreSale.setPresellEndTime(new Date(preSale.getEndTime()));
			soPreSale.setDiliverTime(new Date(preSale.getDeliveryTime()));
			soPreSale.setCanUseCoupon(preSale.getCanUseCoupon());
			soPreSale.setReturnOffsetFlag(preSale.getCanReturnDownPrice());
			soPreSale.setOrderPaidByAccount(preSale.getOrderPaidByAccount());
			soPreSale.setPresellType(preSale.getType());
			soPreSale.setPresellStock(preSale.getStockType());
		}
		return soPreSale;
	}

	/**
	 * 格式化订单数据
	 * @param orderProducts  订单商品
	 * @return
	 */
	public static UserOrder buildUserOrder(List<OrderProduct> orderProducts) {
		// The order id is fixed at 0, and the item list starts empty. A null or empty product list
		// therefore gives an order with an empty, non-null item list.
		Long id = 0L;
		UserOrder userOrder = new UserOrder();
		userOrder.setId(id);
		userOrder.setOrderItemList(Lists.newArrayList());
		if(CollectionUtils.isNotEmpty(orderProducts)) {
			for(OrderProduct orderProduct : orderProducts) {
				OrderItem item = new OrderItem();
				item.setId(orderProduct.getId());
				item.setMpId(orderProduct.getMpId());
				item.setMerchantId(orderProduct.getMerchantId());
				// num must be non-null. intValue drops any fraction before the count becomes a
				// BigDecimal.
				item.setProductItemNum(BigDecimal.valueOf(orderProduct.getNum().intValue()));
				item.setProductId(orderProduct.getProductId());
				item.setProductPriceFinal(orderProduct.getPrice());
				item.setProductItemAmount(orderProduct.getAmount());
				item.setShareCode(orderProduct.getShareCode());
				// 毛重为空时取净重
				item.setProductGrossWeight(orderProduct.getGrossWeight() == null ? (orderProduct.getNetWeight() == null ? null : BigDecimal.valueOf(orderProduct.getNetWeight().doubleValue())) : BigDecimal.valueOf(orderProduct.getGrossWeight().doubleValue()));
				// Every item built here is marked as a common purchase, whatever the product
				// carried.
				item.setBuyType(OrderDict.ORDER_ITEM_BUY_TYPE_COMMON);
				userOrder.getOrderItemList().add(item);
			}
		}

		return userOrder;
	}

	/**
	 * 格式化订单明细商品数据
	 *
	 * @param item
	 * @return
	 */
	public static OrderProductVO buildOrderProduct(OrderDetailSoItemDTO item) {
		OrderProductVO orderProduct = new OrderProductVO();
		// Unlike the builders above, item is not null-checked, so a null item throws here.
		orderProduct.setProductId(item.getProductId());
		orderProduct.setMerchantId(item.getMerchantId());
		// The view's mpId is taken from the item's store mp id, not from a plain mp id field.
		orderProduct.setMpId(item.getStoreMpId());
		orderProduct.setName(item.getProductCname());
		orderProduct.setPicUrl(item.getProductPicPath());
		orderProduct.setPropertyTags(item.getAttributes());
		// A missing final price becomes zero, using Guava's Optional, while other missing fields
		// pass through as null.
		orderProduct.setPrice(Optional.fromNullable(item.getProductPriceFinal()).or(BigDecimal.ZERO));
		orderProduct.setNum(item.getProductItemNum());
		// The sale state is always set to the allowed constant and is not read from the item.
		orderProduct.setManagementState(MerchantProductConstant.CANSALE_YES);
		return orderProduct;
	}

	/**
	 * 格式化订单明细商品数据
	 *
	 * @param item
	 * @param product
	 * @return
	 */
	public static OrderProductVO buildOrderProduct(OrderDetailSoItemDTO item, MerchantProductDTO product) {
		OrderProductVO orderProduct = buildOrderProduct(item);
		// product must be non-null. Its medical standard field becomes the spec shown for the
		// item.
		orderProduct.setSpec(product.getMedicalStandard());
		return orderProduct;
	}
}

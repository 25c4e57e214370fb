/*
 * Cart flow step that marks each store package with whether the user can receive coupons there and
 * copies each store's free-postage flag into its summary. It reads the packages and products from
 * the PerfectCartContext stored under FlowDataEnum.CONTEXT and asks CouponRemoteService once for
 * all stores. Freight rules come from the context when earlier steps cached them, and otherwise
 * from FreightService. Results are written back onto the packages in place.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.CouponRemoteService;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.CartSummary;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.oms.FreightService;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.response.FreightFindFreightResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  购物车->优惠券信息->商品列表-》领券
 */
@Component
public class CartCouponStoreFlow implements IFlowable {

	protected final static Logger logger = LoggerFactory.getLogger(CartCouponStoreFlow.class);
	@Autowired
	private CouponRemoteService couponRemoteService;

	@Resource
	private FreightService freightService;

	@Override
	@SuppressWarnings("unchecked")
	public void onFlow(FlowContext ctx, String data) throws Exception {
		// Store ids and channel codes are collected in package order; the channel codes are then
		// joined with commas into one string for the coupon query.
		PerfectCartContext context = (PerfectCartContext) ctx.getData(FlowDataEnum.CONTEXT);
		List<CartStorePackage> packages = context.getPackages();
		//店铺Id
		List<Long> storeList = packages.stream() .map(CartStorePackage::getStoreId).collect(Collectors.toList());
		//渠道编码列表
		List<String> channelList = packages.stream() .map(CartStorePackage::getStoreChannelCode).collect(Collectors.toList());
		//商品ID列表
		List<Long> mpIds = context.getProducts().stream().map(OrderProduct::getMpId).collect(Collectors.toList());
		//各店铺是否有可领优惠券
		Map<Long, Boolean> couponQueryCouponThemeStoreIdsResponses = new HashMap<>();
		// A failing coupon query is logged and swallowed. The map stays empty, so every store ends
		// with isHasCoupon 0 and the cart is not aborted.
		try {
			couponQueryCouponThemeStoreIdsResponses = couponRemoteService.storeCouponsReceive(storeList, context.getUserId(), mpIds, StringUtils.join(channelList, ","),context);
		} catch (Exception e) {
			logger.error("查询报错e{}",e.getMessage());
		}
		// Freight responses already on the context are reused. FreightService is called only when
		// that list is null or empty, and an exception from that call is not caught here.
		List<FreightFindFreightResponse> list = null;
		if (context != null && CollectionUtils.isNotEmpty(context.getFreightFindFreightResponses())) {
			list = context.getFreightFindFreightResponses();
		} else {
			//判断是否包邮
			InputDTO<FreightFindFreightRequest> inputDTO = new InputDTO<>();
			FreightFindFreightRequest request = new FreightFindFreightRequest();
			request.setStoreIds(storeList);
			inputDTO.setData(request);
			OutputDTO<List<FreightFindFreightResponse>> invoke = freightService.queryFreight(inputDTO);
			list = invoke.getData();
		}
		Map<Long, FreightFindFreightResponse> freightResponseMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(list)) {
			// Collectors.toMap throws IllegalStateException if two responses share a store id, so
			// the freight source must give at most one entry per store.
			freightResponseMap = list.stream().collect(Collectors.toMap(FreightFindFreightResponse::getStoreId, Function.identity()));
		}
		for (CartStorePackage storePackage : packages) {
			// Resets the flag to 0 first, so a store that is missing from the coupon map, or
			// mapped to false or null, ends as 0; only Boolean.TRUE sets 1.
			storePackage.setIsHasCoupon(0);
			//店铺是否有可领优惠券
			if (MapUtils.isNotEmpty(couponQueryCouponThemeStoreIdsResponses)) {
					Boolean flag = couponQueryCouponThemeStoreIdsResponses.get(storePackage.getStoreId());
					if (Boolean.TRUE.equals(flag)){
						storePackage.setIsHasCoupon(1);
					}
			}
			//减免邮费
			CartSummary summary = storePackage.getSummary();
			// Packages without a summary, or without a freight response, keep whatever freePostage
			// they already had.
			if (summary==null){
				continue;
			}
			FreightFindFreightResponse freightFindFreightResponse = freightResponseMap.get(storePackage.getStoreId());
			if (freightFindFreightResponse == null) {
				continue;
			}
			summary.setFreePostage(freightFindFreightResponse.getPostageFree());
		}
	}

	/**
	 * Registers this step with the flow engine as CART_COUPON_STORE.
	 */
	@Override
	public IFlowNode getNode() {
		return FlowNode.CART_COUPON_STORE;
	}
}

/*
 * Helpers that keep an order coupon's availability flag and reason text in step with its list of
 * unavailable-reason type codes. Callers record reasons with addUnavailableReasonType and
 * deleteUnavailableReasonType. updateByUnavailableReasonTypeList, or its OrderAllCoupon variant,
 * then derives isAvailable and the reason text from that list. Other methods pick selected or
 * available coupons, gather mp ids and sort lists by theme type. All of them change the passed
 * objects or lists in place.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CouponConstant;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.utils.Comparators;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description: 订单优惠券工具类
 */
public class OrderCouponUtil {

	/**
	 * 根据对象不可用原因集合字段(列表内以添加顺序排序)，填充对象不可用状态
	 * @param orderCoupon
	 */
	public static void updateByUnavailableReasonTypeList(OrderCoupon orderCoupon) {
		if(orderCoupon != null) {
			// Only the first recorded type sets the reason. addUnavailableReasonType appends in
			// insertion order without duplicates, so the earliest reason still present wins.
			if(Collections3.isNotEmpty(orderCoupon.getUnavailableReasonTypeList())) {
				// 获取不可选集合首条
				int type = orderCoupon.getUnavailableReasonTypeList().get(0);
				// 赋值(不可用状态、不可用原因)
				orderCoupon.setUnavailableReason(CouponConstant.CouponUnavailableReason.getUnavailableReasonNameByType(type));
				orderCoupon.setIsAvailable(0);
			} else {
				// A null or empty reason list means available, with an empty string rather than
				// null as the reason.
				orderCoupon.setIsAvailable(1);
				orderCoupon.setUnavailableReason("");
			}
		}
	}

	/**
	 * 根据优惠券属性，填充平台优惠券属性
	 * @param allCoupon
	 */
	public static void updateAllCouponByUnavailableReasonTypeList(OrderAllCoupon allCoupon) {
		if(null != allCoupon ) {
			// Counts the coupons that end up available. Coupon-group selection becomes 1 when at
			// least one is available, and a null or empty coupon list gives 0 and unselected.
			int availableQuantity = 0;
			if(CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
				for(OrderCoupon orderCoupon : allCoupon.getOrderCoupons()) {
					// 根据原因类型，更新优惠券属性
					updateByUnavailableReasonTypeList(orderCoupon);
					if(Comparators.isTrue(orderCoupon.getIsAvailable())) {
						availableQuantity += 1;
					}
				}
			}
			allCoupon.setSelected(availableQuantity > 0 ? 1 : 0);
			allCoupon.setAvailableQuantity(availableQuantity);
		}
	}

	public static List<Long> getCounponStore(OrderAllCoupon allCoupon){
		List<Long> mpIds = new ArrayList<>();
		if(Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())){
			List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
			for(OrderCoupon orderCoupon : orderCoupons){
				// Duplicate mp ids across coupons are kept. Each coupon's mpIdList must be
				// non-null, since ArrayList.addAll throws on null.
				mpIds.addAll(orderCoupon.getMpIdList());
			}
		}
		return mpIds;
	}

	/**
	 * 根据不可用类型，填充订单优惠券不可用类型
	 * @param orderCoupon
	 * @param type
	 */
	public static void addUnavailableReasonType(OrderCoupon orderCoupon, int type) {
		if(orderCoupon != null ) {
			if(orderCoupon.getUnavailableReasonTypeList() == null) {
				// The first reason creates a new mutable list. Later reasons are appended only
				// when absent, so the list order is the order in which reasons first appeared.
				orderCoupon.setUnavailableReasonTypeList(Lists.newArrayList(type));
			} else if (!orderCoupon.getUnavailableReasonTypeList().contains(new Integer(type))){
				orderCoupon.getUnavailableReasonTypeList().add(type);
			}
		}
	}

	/**
	 * 根据不可用类型，删除订单优惠券不可用类型
	 * @param orderCoupon
	 * @param type
	 */
	public static void deleteUnavailableReasonType(OrderCoupon orderCoupon, int type) {
		if(orderCoupon != null && orderCoupon.getUnavailableReasonTypeList() != null) {
			// Boxing the type selects remove(Object), which deletes the matching code. Passing the
			// int would call remove(int) and delete by index instead.
			orderCoupon.getUnavailableReasonTypeList().remove(new Integer(type));
		}
	}

	/**
	 * 获取被选中的优惠券
	 *
	 * @param couponList
	 * @return
	 */
	public static OrderCoupon getSelectedCoupon(List<OrderCoupon> couponList) {
		if (Collections3.isEmpty(couponList)) {
			return null;
		}
		OrderCoupon selectedCoupon = null;
		for (OrderCoupon orderCoupon : couponList) {
			// Returns the first coupon with selected equal to 1, or null when the list is empty or
			// none is selected.
			if (orderCoupon.getSelected() == 1) {
				selectedCoupon = orderCoupon;
				break;
			}
		}
		return selectedCoupon;
	}

	/**
	 * 获取平台被选中的优惠券列表
	 * @param couponList
	 * @return
	 */
	public static List<OrderCoupon> getSelectedCouponList(List<OrderCoupon> couponList) {
		List<OrderCoupon> couponSelectList = new ArrayList<>();
		if (Collections3.isEmpty(couponList)) {
			// An empty input returns a new empty list rather than null, so callers can iterate
			// without checks.
			return couponSelectList;
		}
		for (OrderCoupon orderCoupon : couponList) {
			if (orderCoupon.getSelected() == 1) {
				couponSelectList.add(orderCoupon);
			}
		}
		return couponSelectList;
	}

	/**
	 * 根据优惠券类型升序
	 *
	 * @param orderCoupons
	 */
	public static void sortOrderCouponListByAsc(List<OrderCoupon> orderCoupons) {
		// Sorts in place: a null theme type comes first, then types ascending. Equal types keep
		// their relative order because List.sort is stable.
		orderCoupons.sort((o1, o2) -> {
			if (null == o1.getThemeType()) {
				return null == o2.getThemeType() ? 0 : -1;
			}
			if (null == o2.getThemeType()) {
				return 1;
			}
			if (o1.getThemeType().equals(o2.getThemeType())) {
				return 0;
			} else {
				return o1.getThemeType() > o2.getThemeType() ? 1 : -1;
			}
		});
	}

	/**
	 * 根据多条规则排序: 按优惠券类型值递减，同类型券中可用优惠券优先展示
	 *
	 * @param orderCoupons
	 */
	public static void sortOrderCouponListByMultipleRules(List<OrderCoupon> orderCoupons) {
		// 根据优惠券是否可用进行排序
		orderCoupons.sort((o1, o2) -> o2.getIsAvailable() - o1.getIsAvailable());
		// 根据优惠券类型进行递减排序
		orderCoupons.sort((o1, o2) -> Comparators.compare(o2.getThemeType(), o1.getThemeType()));
	}

	/**
	 * 获取可用券
	 * @param couponList
	 * @return
	 */
	public static List<OrderCoupon> getAvailableCoupons(List<OrderCoupon> couponList) {
		List<OrderCoupon> availableCoupons = Lists.newArrayList();
		// couponList must be non-null; there is no empty or null guard here, unlike the selection
		// helpers.
		for(OrderCoupon coupon : couponList) {
			if(coupon.getIsAvailable() == 1) {
				availableCoupons.add(coupon);
			}
		}
		return availableCoupons;
	}

	/**
	 * 设置优惠券可用状态
	 * @param couponList
	 * @param isAvailable
	 */
	public static void setCouponsAvailableStatus(List<OrderCoupon> couponList, int isAvailable) {
		// Passing null clears every reason to null, unlike the empty string set by
		// updateByUnavailableReasonTypeList.
		setCouponsAvailableStatus(couponList, isAvailable, null);
	}

	/**
	 * 设置优惠券可用状态及不可用原因
	 * @param couponList
	 * @param isAvailable
	 * @param unavailableReason
	 */
	public static void setCouponsAvailableStatus(List<OrderCoupon> couponList, int isAvailable, String unavailableReason) {
		// Overwrites every coupon's flag and reason without touching the reason-type list. A later
		// updateByUnavailableReasonTypeList recomputes both from that list.
		for(OrderCoupon coupon : couponList) {
			coupon.setIsAvailable(isAvailable);
			coupon.setUnavailableReason(unavailableReason);
		}
	}

}

/*
 * Defines product check states as bit flags. setState ORs a state's weight into
 * GeneralProduct.state on top of VALID's 1, and the first non-VALID state also disables and
 * unchecks the product with a reason. isValid is true only while the state is exactly 1, and
 * isAbnormal tests single bits, so every weight must be a distinct power of two.
 */
package com.calvatro.frontier.trade.business.flow.common.model;

import com.calvatro.frontier.trade.po.general.GeneralProduct;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 统一商品数据校验-商品持久化信息状态定义
 */
public enum GeneralProductStates {

	VALID(1, ""),
	INVALID_ON_SALE(2, "商品已下架"),
	INVALID_STOCK(4, "数量超出库存"),
	INVALID_SHOW(128, "商品不显示"),
	INVALID_SALES_AREA(8, "商品不支持在该区域销售"),
	// 套餐校验不通过
	INVALID_COMBO(16, "套餐商品已失效"),
	// 起订量验证不通过
	INVALID_CAN_BUY_START_NUM(32, "商品不满足起订量"),
	// 订货倍数验证不通过
	INVALID_CAN_BUY_MULTIPLE_NUM(64, "商品不满足订货倍数"),
	;

	private Integer weight;
	private String message;
	private static final int MAXIMUM_CAPACITY = 1 << 30;

	/**
	 * weightFor rounds each declared weight up to a power of two; the declared values already are
	 * powers of two, so they pass through unchanged.
	 */
	GeneralProductStates(Integer weight, String message) {
		this.weight = weightFor(weight);
		this.message = message;
	}

	public Integer getWeight() {
		return weight;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Rounds cap up to the next power of two by spreading the highest set bit of cap-1 into every
	 * lower bit, then adding one. For example, cap 5 gives n 4, which spreads to 7, so the result
	 * is 8; cap 8 gives n 7 and also returns 8. Cap 0 gives n -1 and returns 1, and large results
	 * are capped at 1<<30.
	 */
	public static int weightFor(int cap) {
		int n = cap - 1;
		n |= n >>> 1;
		n |= n >>> 2;
		n |= n >>> 4;
		n |= n >>> 8;
		n |= n >>> 16;
		return (n < 0) ? 1 : (n >= MAXIMUM_CAPACITY) ? MAXIMUM_CAPACITY : n + 1;
	}

	public static void setState(GeneralProduct product, GeneralProductStates state) {
		setState(product, state, null);
	}

	public static void setState(GeneralProduct product, GeneralProductStates state, String message) {
		if (null == product || null == state) {
			return;
		}
		// A null state starts at VALID's weight 1, so after INVALID_STOCK an invalid product reads
		// 1|4 = 5, never 4 alone.
		if (null == product.getState()) {
			product.setState(GeneralProductStates.VALID.getWeight());
		}
		if (null == product.getDisabled()) {
			product.setDisabled(0);
		}
		product.setState(product.getState() | state.getWeight());
		// Only the first invalid state reaches this branch, because disabled is 1 afterwards;
		// disabledReason therefore keeps the first failure's message, while later states still add
		// their bits.
		if (GeneralProductStates.VALID != state && 0 == product.getDisabled()) {
			product.setDisabled(1);
			product.setDisabledReason(StringUtils.isNotBlank(message) ? message : state.getMessage());
			product.setChecked(0);
		}
	}

	public static boolean isValid(GeneralProduct product) {
		if (null == product) {
			return false;
		}
		// Requires equality with 1, so any extra bit, such as the 5 left by a stock failure, makes
		// the product invalid.
		return GeneralProductStates.VALID.getWeight().equals(product.getState());
	}

	public static boolean isInvalid(GeneralProduct product) {
		return !isValid(product);
	}

	public static boolean isAbnormal(GeneralProduct product, GeneralProductStates... state) {
		if (null == product || null == state || state.length <= 0) {
			return false;
		}
		// True when at least one requested non-VALID state has its bit set; passing VALID alone
		// always gives false.
		return Arrays.stream(state).filter(s ->
				(GeneralProductStates.VALID != s) && ((product.getState() & s.getWeight()) == s.getWeight())
		).count() > 0;
	}

}

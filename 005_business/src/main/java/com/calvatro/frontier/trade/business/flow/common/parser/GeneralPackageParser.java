/*
 * Rolls product amounts up into package totals and package totals up into order totals on a
 * PerfectOrderContext, and applies freight coupons to the delivery fees of store packages. The
 * context-level getSummary calls the store-package getSummary for each package and then adds up
 * the results. setFreightCoupons first calls resetDeliveryFee to add back any coupon share from an
 * earlier run. It then picks the selected freight coupons per merchant and splits their value
 * across store packages. The packages' deliveryFee, couponShareDeliveryFee and
 * tempCouponShareDeliveryFee fields, and the counters on OrderAllCoupon, are the state these steps
 * share.
 */
package com.calvatro.frontier.trade.business.flow.common.parser;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.I18nUtils;
import com.calvatro.frontier.trade.business.utils.checkout.CheckoutScale;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.OrderCouponUtil;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.constant.CouponResultCodeDict;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 包裹解析器
 *
 */
public class GeneralPackageParser {

	protected static final Logger logger = LoggerFactory.getLogger(GeneralPackageParser.class);

	/**
	 * 从通用商品获取最外层的总计信息
	 */
	public static void getSummary(PerfectOrderContext context) {
		// Every order-level total is zeroed before the loop adds into it, so calling this again on
		// the same context does not double-count.
		context.setOrderAmount(BigDecimal.ZERO);
		context.setProductAmount(BigDecimal.ZERO);
		context.setTotalTax(BigDecimal.ZERO);
		context.setTotalWeight(BigDecimal.ZERO);
		context.setTotalDeliveryFee(BigDecimal.ZERO);
		context.setTotalNum(0);
		context.setPromotionSavedAmount(BigDecimal.ZERO);
		context.setCouponAmount(BigDecimal.ZERO);
		context.setPlatformAmountShareCoupon(BigDecimal.ZERO);
		context.setSellerAmountShareCoupon(BigDecimal.ZERO);
		context.setReferralCodeAmount(BigDecimal.ZERO);
		context.setTotalPointsPrice(0L);
		// These three are accumulated locally; the last two are also written to the context after
		// each package, and the else branch below reads the third-freight one back from the
		// context.
		BigDecimal totalShareDeliveryFee = BigDecimal.ZERO;
		BigDecimal thirdFreightReducedAmount = BigDecimal.ZERO;
		BigDecimal platformGoodsReducedAmount = BigDecimal.ZERO;
		// 组合父子订单的相关金额
		if(CollectionUtils.isNotEmpty(context.getStoreList())) {
			for (OrderStorePackage orderStorePackage : context.getStoreList()) {
				// Each store package is summarised first, so the amounts added below come from
				// that package's current product list rather than from stale fields.
				GeneralPackageParser.getSummary(orderStorePackage);
				context.setOrderAmount(Checkouts.of().add(context.getOrderAmount(), orderStorePackage.getActualPayAmount()).get());
				context.setProductAmount(Checkouts.of().add(context.getProductAmount(), orderStorePackage.getProductAmount()).get());
				context.setTotalTax(Checkouts.of().add(context.getTotalTax(), orderStorePackage.getTax()).get());
				context.setTotalWeight(Checkouts.of().add(context.getTotalWeight(), BigDecimal.valueOf(orderStorePackage.getTotalWeight())).get());
				context.setTotalDeliveryFee(Checkouts.of().add(context.getTotalDeliveryFee(), orderStorePackage.getDeliveryFee()).get());
				context.setTotalNum(Checkouts.of().add(context.getTotalNum(), orderStorePackage.getTotalNum()).get().intValue());
				context.setPromotionSavedAmount(Checkouts.of().add(context.getPromotionSavedAmount(), orderStorePackage.getPromotionSavedAmount()).get());
				context.setCouponAmount(Checkouts.of().add(context.getCouponAmount(), orderStorePackage.getCouponAmount()).get());
				context.setSellerAmountShareCoupon(Checkouts.of().add(context.getSellerAmountShareCoupon(), orderStorePackage.getSellerAmountShareCoupon()).get());
				context.setPlatformAmountShareCoupon(Checkouts.of().add(context.getPlatformAmountShareCoupon(), orderStorePackage.getPlatformAmountShareCoupon()).get());
				context.setReferralCodeAmount(Checkouts.of().add(context.getReferralCodeAmount(), orderStorePackage.getReferralCodeAmount()).get());
				context.setTotalPointsPrice(Checkouts.of().add(context.getTotalPointsPrice(), orderStorePackage.getPointsPrice()).get().longValue());
				totalShareDeliveryFee = Checkouts.of().add(totalShareDeliveryFee, orderStorePackage.getPointsShareDeliveryFee()).get();
				thirdFreightReducedAmount = Checkouts.of().add(thirdFreightReducedAmount,orderStorePackage.getThirdFreightReducedAmount()).get();
				context.setThirdFreightReducedAmount(thirdFreightReducedAmount);
				platformGoodsReducedAmount = Checkouts.of().add(platformGoodsReducedAmount,orderStorePackage.getPlatformGoodsReducedAmount()).get();
				context.setPlatformGoodsReducedAmount(platformGoodsReducedAmount);
			}
		}
		// Pre-sell first order: amount keeps the sum of package actual-pay amounts, and
		// orderAmount adds the final payment. Example: packages paying 30 with a final payment of
		// 70 give amount 30 and orderAmount 100.
		if(Comparators.eq(OrderBusinessType.PRE_SELL_FIRST_ORDER, context.getBusinessType()) && null != context.getPreSale()){
			// 预销售的情况实付应该再加上尾款信息
			context.setAmount(context.getOrderAmount());
			context.setOrderAmount(Checkouts.of().add(context.getOrderAmount(),context.getPreSale().getFinalPayment()).get());
		}else{
			// 非预销售的情况则应该为包裹的实际金额
			context.setAmount(Checkouts.of().add(context.getOrderAmount(), context.getTotalDeliveryFee(), context.getTotalTax()).subtract(Checkouts.of().add(totalShareDeliveryFee, context.getThirdFreightReducedAmount()).get()).get());
		}
	}

	/**
	 * 包裹总计信息(聚合商品相关的金额)
	 */
	public static void getSummary(OrderMerchantPackage orderMerchantPackage) {
		// 总数
		Integer totalNum = 0;
		// 总重量
		Float totalWeight = 0F;
		// 总税
		BigDecimal totalTax = BigDecimal.ZERO;
		// 商品原总金额（不含包时、会员、单品满减、多品满减信息)
		BigDecimal totalProductAmount = BigDecimal.ZERO;
		// 商品优惠后总金额（不含包时、会员、单品满减、多品满减信息)
		BigDecimal totalAmount = BigDecimal.ZERO;
		// 商品实际支付总金额（含包时、会员、单品满减、多品满减信息)
		BigDecimal totalActualPayAmount = BigDecimal.ZERO;
		// 商品实际总优惠金额(vip，单品满减，关联购买满减，手工优惠)
		BigDecimal totalPromotionSavedAmount = BigDecimal.ZERO;
		// 优惠券总额
		BigDecimal couponAmount = BigDecimal.ZERO;
		// 推客优惠金额
		BigDecimal referralCodeAmount = BigDecimal.ZERO;
		Long totalPointsPrice = 0L;
		// 积分分摊运费总额
		BigDecimal totalPointsShareDeliveryFee = BigDecimal.ZERO;

		// The product list is iterated directly, so it must be non-null. Unlike the store-package
		// version, this one does not subtract combo savings. It also takes promotionSavedAmount
		// rather than the cart promotion amount, and it stores the undiscounted product total as
		// productAmount.
		for (GeneralProduct product : orderMerchantPackage.getProductList()) {
			// 订货数量
			totalNum = Checkouts.of().add(totalNum, product.getNum()).get().intValue();
			// 商品重量
			totalWeight = Checkouts.of().multiply(product.getWeight(), product.getNum()).add(totalWeight).get().floatValue();
			if (PurchaseTypes.isWeight(product.getPurchaseType())) {
				totalWeight = Checkouts.of().add(totalWeight, product.getWeighing()).get().floatValue();
			}
			totalTax = Checkouts.of().add(totalTax, product.getTax()).get();
			// 商品原总金额（不含包时、会员、单品满减、多品满减信息)
			totalProductAmount = CheckoutScale.of().add(totalProductAmount, product.getProductAmount()).get();
			// 商品优惠后总金额（不含包时、会员、单品满减、多品满减信息)
			totalAmount = CheckoutScale.of().subtract(product.getProductAmount(), product.getVipSavedAmount(), product.getSinglePromotionSavedAmount(), product.getPurchasePromotionSavedAmount()).add(totalAmount).get();
			// 商品实际支付总金额（含包时、会员、单品满减、多品满减信息)
			totalActualPayAmount = CheckoutScale.of().add(totalActualPayAmount, product.getActualPayAmount()).get();
			// 商品实际总优惠金额(vip，单品满减，关联购买满减，手工优惠)
			totalPromotionSavedAmount = Checkouts.of().add(totalPromotionSavedAmount, product.getPromotionSavedAmount()).get();
			// 优惠券总额
			couponAmount = Checkouts.of().add(couponAmount, product.getCouponAmount()).get();
			// 推客优惠金额
			referralCodeAmount = Checkouts.of().add(referralCodeAmount, product.getReferralCodeAmount()).get();
			// Points price is per unit, so it is multiplied by quantity before being added; the
			// result is truncated to a long.
			totalPointsPrice = Checkouts.of().multiply(product.getPointsPrice(), product.getNum()).add(totalPointsPrice).get().longValue();
			totalPointsShareDeliveryFee = Checkouts.of().add(totalPointsShareDeliveryFee, product.getPointsShareDeliveryFee()).get();
		}
		// 金额精确度预留两位
		totalProductAmount = totalProductAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		// Only the three CheckoutScale totals are rounded to two places, half up (12.345 becomes
		// 12.35); the other sums are stored as accumulated.
		totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		totalActualPayAmount = totalActualPayAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		orderMerchantPackage.setTotalNum(totalNum);
		orderMerchantPackage.setTotalWeight(totalWeight);
		orderMerchantPackage.setTax(totalTax);
		orderMerchantPackage.setProductAmount(totalProductAmount);
		orderMerchantPackage.setAmount(totalAmount);
		orderMerchantPackage.setActualPayAmount(totalActualPayAmount);
		orderMerchantPackage.setPromotionSavedAmount(totalPromotionSavedAmount);
		orderMerchantPackage.setCouponAmount(couponAmount);
		orderMerchantPackage.setReferralCodeAmount(referralCodeAmount);
		orderMerchantPackage.setPointsPrice(totalPointsPrice);
		orderMerchantPackage.setPointsShareDeliveryFee(totalPointsShareDeliveryFee);
	}

	/**
	 * 包裹总计信息(聚合商品相关的金额)
	 */
	public static void getSummary(OrderStorePackage orderStorePackage) {
		// 总数
		Integer totalNum = 0;
		// 总重量
		Float totalWeight = 0F;
		// 总税
		BigDecimal totalTax = BigDecimal.ZERO;
		// 商品原总金额（不含包时、会员、单品满减、多品满减信息)
		BigDecimal totalProductAmount = BigDecimal.ZERO;
		// 商品优惠后总金额（不含包时、会员、单品满减、多品满减信息)
		BigDecimal totalAmount = BigDecimal.ZERO;
		// 商品实际支付总金额
		BigDecimal totalActualPayAmount = BigDecimal.ZERO;
		// 商品实际总优惠金额(vip，单品满减，关联购买满减，手工优惠)
		BigDecimal totalPromotionSavedAmount = BigDecimal.ZERO;
		// 实际理赔总额
		BigDecimal totalClaimAmount = BigDecimal.ZERO;
		// 优惠券总额
		BigDecimal couponAmount = BigDecimal.ZERO;
		// 商家分摊优惠券
		BigDecimal sellerAmountShareCoupon = BigDecimal.ZERO;
		// 平台分摊优惠券
		BigDecimal platformAmountShareCoupon = BigDecimal.ZERO;
		// 推客优惠金额
		BigDecimal referralCodeAmount = BigDecimal.ZERO;
		Long totalPointsPrice = 0L;
		// 积分分摊运费总额
		BigDecimal totalPointsShareDeliveryFee = BigDecimal.ZERO;
		// Same roll-up as the merchant-package version, plus claim amounts and the seller/platform
		// coupon split. Here totalPromotionSavedAmount is built from each product's cart promotion
		// amount.
		for (GeneralProduct product : orderStorePackage.getProductList()) {
			// 订货数量
			totalNum = Checkouts.of().add(totalNum, product.getNum()).get().intValue();
			// 商品重量
			totalWeight = Checkouts.of().multiply(product.getWeight(), product.getNum()).add(totalWeight).get().floatValue();
			if (PurchaseTypes.isWeight(product.getPurchaseType())) {
				totalWeight = Checkouts.of().add(totalWeight, product.getWeighing()).get().floatValue();
			}
			totalTax = Checkouts.of().add(totalTax, product.getTax()).get();
			// 商品原总金额（不含包时、会员、单品满减、多品满减信息)
			totalProductAmount = CheckoutScale.of().add(totalProductAmount, product.getProductAmount()).get();
			// 商品优惠后总金额（不含包时、会员、单品满减、多品满减信息)
			totalAmount = CheckoutScale.of().subtract(
					product.getProductAmount(),
					product.getVipSavedAmount(),
					product.getSinglePromotionSavedAmount(),
					product.getPurchasePromotionSavedAmount(),
					product.getComboPromotionSavedAmount()
			).add(totalAmount).get();
			// 商品实际支付总金额
			totalActualPayAmount = CheckoutScale.of().add(totalActualPayAmount, product.getActualPayAmount()).get();
			// 商品购物车优惠总金额
			totalPromotionSavedAmount = Checkouts.of().add(totalPromotionSavedAmount, product.getCartPromotionSavedAmount()).get();
			totalClaimAmount = Checkouts.of().add(totalClaimAmount, product.getClaimAmount()).get();
			// 优惠券总额
			couponAmount = Checkouts.of().add(couponAmount, product.getCouponAmount()).get();
			// 商家分摊优惠券
			sellerAmountShareCoupon = Checkouts.of().add(sellerAmountShareCoupon, product.getSellerAmountShareCoupon()).get();
			// 平台分摊优惠券
			platformAmountShareCoupon = Checkouts.of().add(platformAmountShareCoupon, product.getPlatformAmountShareCoupon()).get();
			// 推客优惠金额
			referralCodeAmount = Checkouts.of().add(referralCodeAmount, product.getReferralCodeAmount()).get();
			totalPointsPrice = Checkouts.of().multiply(product.getPointsPrice(), product.getNum()).add(totalPointsPrice).get().longValue();
			totalPointsShareDeliveryFee = Checkouts.of().add(totalPointsShareDeliveryFee,product.getPointsShareDeliveryFee()).get();
		}
		// 金额精确度预留两位
		totalProductAmount = totalProductAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		totalActualPayAmount = totalActualPayAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
		orderStorePackage.setTotalNum(totalNum);
		orderStorePackage.setTotalWeight(totalWeight);
		orderStorePackage.setTax(totalTax);
		// Here productAmount receives the discounted total (after VIP, single, purchase and combo
		// savings), not the raw product total.
		orderStorePackage.setProductAmount(totalAmount);
		// The delivery fee and third-party freight reduction are combined with plain BigDecimal
		// arithmetic, so both must be non-null at this point.
		BigDecimal thirdFreightReducedAmount = orderStorePackage.getThirdFreightReducedAmount();
		// 金额 = 优惠后商品金额 + 运费 - 运费减免 - 商家分摊优惠券 - 购物车优惠金额 - 理赔金额
		orderStorePackage.setAmount(totalAmount.add(orderStorePackage.getDeliveryFee()).subtract(thirdFreightReducedAmount).subtract(sellerAmountShareCoupon).subtract(totalPromotionSavedAmount).subtract(totalClaimAmount));
		orderStorePackage.setActualPayAmount(totalActualPayAmount);
		// This uses the package's current deliveryFee, which shareDeliveryFee lowers by the coupon
		// share, so a fully covered free order comes out as zero here.
		orderStorePackage.setActualOrderPayAmount(Checkouts.of().add(orderStorePackage.getActualPayAmount(),orderStorePackage.getDeliveryFee()).get());
		orderStorePackage.setPromotionSavedAmount(totalPromotionSavedAmount);
		orderStorePackage.setCouponAmount(couponAmount);
		orderStorePackage.setSellerAmountShareCoupon(sellerAmountShareCoupon);
		orderStorePackage.setPlatformAmountShareCoupon(platformAmountShareCoupon);
		orderStorePackage.setReferralCodeAmount(referralCodeAmount);
		orderStorePackage.setPointsPrice(totalPointsPrice);
		orderStorePackage.setPointsShareDeliveryFee(totalPointsShareDeliveryFee);
		// 零元订单后处理：0元订单不支持开发票
		if(orderStorePackage.getActualOrderPayAmount().compareTo(BigDecimal.ZERO) == 0){
			orderStorePackage.setSupportInvoiceType(0);
			orderStorePackage.setZeroOrderFlag(true);
		}else if(orderStorePackage.getZeroOrderFlag() && orderStorePackage.getSupportInvoiceType() == 0){
			orderStorePackage.setSupportInvoiceType(1);
			orderStorePackage.setZeroOrderFlag(false);
		}
	}


	/**
	 * 重新设置运费信息
	 * 如果使用了运费券需要重新分摊
	 *
	 */
	public static void resetDeliveryFee(PerfectOrderContext context) {
		// Brings store-package delivery fees back to their pre-coupon values and recomputes the
		// context's total delivery fee from them.
		List<OrderStorePackage> orderStorePackages = context.getStoreList();
		// Store packages are keyed by id and matched to the user order's child order ids, or to
		// the order's own id when it has no children.
		Map<Long, OrderStorePackage> idToMerchantPackage = Collections3.extractToMap(orderStorePackages, storePackage -> storePackage.getId());
		BigDecimal totalDeliveryFee = BigDecimal.ZERO;
		UserOrder order = context.getUserOrder();
		// 把运费券分摊的运费加回包裹运费
		if (CollectionUtils.isNotEmpty(order.getChildOrderList())) {
			for (UserOrder childOrder : order.getChildOrderList()) {
				OrderStorePackage item = idToMerchantPackage.get(childOrder.getId());
				if (item != null) {
					resetPackageDeliveryFee(childOrder, item);
					totalDeliveryFee = totalDeliveryFee.add(item.getDeliveryFee());
				}
			}
		} else {
			OrderStorePackage item = idToMerchantPackage.get(order.getId());
			if (item != null) {
				resetPackageDeliveryFee(order, item);
				totalDeliveryFee = totalDeliveryFee.add(item.getDeliveryFee());
			}
		}
		// Only packages matched by an order id contribute, so the total leaves out any store
		// package whose id matches no order.
		context.setTotalDeliveryFee(totalDeliveryFee);
	}

	/**
	 * Adds the coupon share back into the fee and then zeroes the share, so a second call does not
	 * add it again. Example: fee 4 and share 6 become fee 10 and share 0.
	 */
	private static void resetPackageDeliveryFee(UserOrder order, OrderStorePackage orderMerchantPackage) {
		if (orderMerchantPackage == null) {
			return;
		}
		orderMerchantPackage.setDeliveryFee(
				Checkouts.of()
						.add(orderMerchantPackage.getDeliveryFee(), orderMerchantPackage.getCouponShareDeliveryFee())
						.get()
		);

		orderMerchantPackage.setCouponShareDeliveryFee(BigDecimal.ZERO);
	}


	/**
	 * 1.设置默认选择的运费券
	 * 2.选中的运费券确定之后再进行分摊操作
	 *
	 */
	public static void setFreightCoupons(PerfectOrderContext context) {
		// 先重置之前分摊过的运费信息
		GeneralPackageParser.resetDeliveryFee(context);
		// The freight coupon amount is cleared before the early returns, so a run that stops early
		// leaves no discount from an earlier run on the context.
		context.setFreightCouponAmount(BigDecimal.ZERO);
		if (context.getConfig() != null && !context.getConfig().isAllowUseCoupon()) {
			// 不允许使用优惠券时不进行分摊
			return ;
		}
		if (context.getAllCoupon() == null) {
			return;
		}
		if (CollectionUtils.isEmpty(context.getMerchantList())) {
			return ;
		}
		List<OrderCoupon> tempCoupons = context.getAllCoupon().getTempCoupons();
		if (CollectionUtils.isEmpty(tempCoupons)) {
			return ;
		}
		// Only temporary coupons whose deduction type is the freight coupon type take part in
		// selection and sharing.
		List<OrderCoupon> freightCoupons = tempCoupons.stream().
				filter(item -> CouponConstant.COUPON_DEDUCTION_TYPE_FREIGHT_COUPON.equals(item.getCouponDeductionType()))
				.collect(Collectors.toList());

		if (CollectionUtils.isEmpty(freightCoupons)) {
			return;
		}

		// 设置运费券默认选择
		buildFreightCoupons(freightCoupons, context);

		// 运费分摊
		shareDeliveryFee(context, freightCoupons);

		// 处理完成之后重置标记
		context.setIsResetCoupon(false);
	}

	/**
	 * Decides which freight coupons are selected, then adds their counts to the totals already
	 * held on OrderAllCoupon.
	 */
	private static void buildFreightCoupons( List<OrderCoupon> freightCoupons ,PerfectOrderContext context) {
		OrderAllCoupon allCoupon = context.getAllCoupon();
		List<Long> selectedCouponIdList;
		// With no stored freight list, or when a reset is requested, default selection runs (flag
		// 1) and the chosen ids come from the fresh list. Otherwise the ids come from the list
		// stored last time, and the fresh list is only sorted and checked for merchants without
		// fees.
		if (allCoupon.getFreightCoupons() == null || context.getIsResetCoupon()) {
			// 没有已选的运费券或需要重置时使用默认选中规则
			setDefaultSelectedCoupons(freightCoupons, context, 1);
			selectedCouponIdList = Collections3.extractToList(OrderCouponUtil.getSelectedCouponList(freightCoupons), "couponId");
		}else {

			// 沿用之前已选中的运费券
			setDefaultSelectedCoupons(freightCoupons, context, 0);
			selectedCouponIdList = Collections3.extractToList(OrderCouponUtil.getSelectedCouponList(allCoupon.getFreightCoupons()), "couponId");
		}

		// Each available coupon is selected exactly when its couponId is in the chosen id list;
		// all other available coupons are explicitly deselected.
		int selectedCount = 0;
		List<OrderCoupon> availableCouponList = OrderCouponUtil.getAvailableCoupons(freightCoupons);
		for (OrderCoupon coupon : availableCouponList) {
			if (selectedCouponIdList.contains(coupon.getCouponId())) {
				selectedCount++;
				coupon.setSelected(1);
			} else {
				coupon.setSelected(0);
			}
		}

		// The counts are added to values that may already include other coupon types, and the
		// overall selected flag is 1 when any coupon of any type is selected.
		allCoupon.setAvailableQuantity(allCoupon.getAvailableQuantity() + availableCouponList.size());
		allCoupon.setSelectedCount(allCoupon.getSelectedCount() + selectedCount);
		allCoupon.setSelected(allCoupon.getSelectedCount() > 0 ? 1 : 0);
		// The freight list is stored so that the next run without a reset can reuse its selection.
		allCoupon.setFreightCoupons(freightCoupons);
	}


	/**
	 * 默认的选择优惠券
	 * 1.运费券按规则排序
	 * 2.运费不大于0的商家，其可用运费券设为不可用
	 * 3.flag为1时按商家运费依次选中券
	 *
	 */
	private static void setDefaultSelectedCoupons(List<OrderCoupon> freightCoupons, PerfectOrderContext context, int flag) {
		// This depends on the total delivery fee that resetDeliveryFee has just recomputed. When
		// that total is null or not positive, nothing is sorted, disabled or selected.
		if (context.getTotalDeliveryFee() == null || Comparators.le(context.getTotalDeliveryFee(), BigDecimal.ZERO)) {
			return;
		}
		// 根据规则排序
		OrderCouponUtil.sortOrderCouponListByMultipleRules(freightCoupons);

		// 获取每个商家的运费
		Map<Long, BigDecimal> merchant2DeliveryFeeMap = getMerchantDeliveryFee(context.getMerchantList());

		// 获取每个商家对应的可用券
		List<OrderCoupon> availableFreightCoupons = OrderCouponUtil.getAvailableCoupons(freightCoupons);
		// Available coupons are grouped by merchantId so that each merchant's fee is matched only
		// with that merchant's coupons.
		Map<Long, List<OrderCoupon>> merchant2CouponMap = Collections3.partitionByProperty(availableFreightCoupons, "merchantId");
		// The loop runs over merchants in the merchant package list, so coupons belonging to
		// merchants absent from that list are left untouched.
		for (Map.Entry<Long,BigDecimal> entry : merchant2DeliveryFeeMap.entrySet()) {
			Long merchantId = entry.getKey();
			List<OrderCoupon> availableCoupons = merchant2CouponMap.get(merchantId);
			// A merchant whose summed fee is zero or negative cannot absorb a freight coupon, so
			// its available coupons are marked unavailable with a localized reason.
			if (Comparators.le(entry.getValue(), BigDecimal.ZERO)){
				// 没有运费无法分摊
				if (Collections3.isNotEmpty(availableCoupons)) {
					OrderCouponUtil.setCouponsAvailableStatus(availableCoupons, 0, I18nUtils.getI18nValue(CouponResultCodeDict.NOT_AVAILABLE_REASON_CODE_NO_MERCHANT_SUPPORT.getMessage()));
				}
				continue;
			}

			if (flag == 1 && Collections3.isNotEmpty(availableCoupons)) {
				initCouponSelected(merchantId, merchant2DeliveryFeeMap.get(merchantId),availableCoupons);
			}
		}
	}

	/**
	 * 获取商家和运费的映射关系
	 */
	private static Map<Long, BigDecimal> getMerchantDeliveryFee (List<OrderMerchantPackage> merchantPackageList) {
		// Sums deliveryFee over all merchant packages that share a merchantId; each fee must be
		// non-null for the reduce. For example, packages at 3 and 5 give 8.
		Map<Long, List<OrderMerchantPackage>> merchantListMap = Collections3.partitionByProperty(merchantPackageList, "merchantId");
		Map<Long, BigDecimal> merchant2DeliveryFeeMap = new HashMap<>();
		for (Map.Entry<Long, List<OrderMerchantPackage>> entry : merchantListMap.entrySet()) {
			List<OrderMerchantPackage> packages = merchantListMap.get(entry.getKey());
			BigDecimal deliveryFee = packages.stream().map(OrderMerchantPackage::getDeliveryFee).reduce(BigDecimal.ZERO, (a, b) -> a.add(b));
			merchant2DeliveryFeeMap.put(entry.getKey(), deliveryFee);
		}
		return merchant2DeliveryFeeMap;
	}

	/**
	 * 初始化选中状态，依次选中券直到运费被抵扣完
	 */
	private static void initCouponSelected(Long merchantId, BigDecimal totalFee, List<OrderCoupon> availableCoupons){
		// Greedy selection in the already-sorted order: it selects coupons until one alone covers
		// what remains, then stops. Example: fee 15 with coupons 10, 8, 5 selects 10 (5 left),
		// then 8 (−3 left), then stops. The 5 keeps whatever selected value it already had.
		BigDecimal residualFee = totalFee;
		for (OrderCoupon coupon : availableCoupons) {

			if (Comparators.ge(coupon.getCouponValue(), residualFee)){
				coupon.setSelected(1);
				residualFee = Checkouts.of(residualFee).subtract(coupon.getCouponValue()).get();
				break;
			}else{
				coupon.setSelected(1);
				residualFee = Checkouts.of(residualFee).subtract(coupon.getCouponValue()).get();
			}
		}

		// A positive remainder means every available coupon was selected and the fee is still not
		// fully covered; this is logged.
		if (Comparators.gt(residualFee, BigDecimal.ZERO)) {
			logger.info("运费券未能完全抵扣运费, merchantId={}, totalFee={}, coupons={}", merchantId, totalFee, JSON.toJSONString(availableCoupons));
		}
	}

	/**
	 * 运费分摊（按照商家进行均摊）
	 */
	private static void shareDeliveryFee(PerfectOrderContext context, List<OrderCoupon> freightCoupons) {
		List<OrderStorePackage> merchantPackageList =  context.getStoreList();
		// Only selected freight coupons are shared; with none, the discount stays zero.
		List<OrderCoupon> selectedFreightCoupons = OrderCouponUtil.getSelectedCouponList(freightCoupons);
		if (Collections3.isEmpty(selectedFreightCoupons)) {
			context.setFreightCouponAmount(BigDecimal.ZERO);
			logger.info("没有运费券被选中");
			return ;
		}

		// 选中运费券所属的商家
		Set<Long> uniqueMerchantIdSet = selectedFreightCoupons.stream().map(CouponBaseVO::getMerchantId).collect(Collectors.toSet());
		// 商家和选中券的映射
		Map<Long, List<OrderCoupon>> availableMerchant2CouponMap = Collections3.partitionByProperty(selectedFreightCoupons, "merchantId");
		// 商家和包裹的映射
		Map<Long, List<OrderStorePackage>> merchantId2PackageMap = Collections3.partitionByProperty(merchantPackageList, "merchantId");

		BigDecimal discountedPrice = BigDecimal.ZERO;
		// 针对每个商家单独进行处理
		for (Long merchantId : uniqueMerchantIdSet) {
			// Packages are taken from the store list grouped by merchantId, and merchants whose
			// packages carry no positive fee are skipped.
			List<OrderStorePackage> packageList = merchantId2PackageMap.get(merchantId);
			BigDecimal totalFee = getTotalDeliveryFee(packageList);
			if (Comparators.le(totalFee, BigDecimal.ZERO)) {
				continue;
			}
			List<OrderCoupon> availableFreightCoupons = availableMerchant2CouponMap.get(merchantId);
			// 累加每个商家的运费抵扣金额
			discountedPrice = discountedPrice.add(shareMerchantDeliveryFee(packageList, availableFreightCoupons));
		}
		// 运费券抵扣总额
		context.setFreightCouponAmount(discountedPrice);
		// 同步更新allCoupon的优惠金额
		OrderAllCoupon allCoupon = context.getAllCoupon();
		// The freight discount is added on top of the preferential price already accumulated on
		// allCoupon.
		allCoupon.setPreferentialPrice(Checkouts.of().add(allCoupon.getPreferentialPrice(), discountedPrice).get());
	}

	/**
	 * 每个商家的运费分摊
	 */
	private static BigDecimal shareMerchantDeliveryFee(List<OrderStorePackage> packageList, List<OrderCoupon> availableFreightCoupons){
		// Returns how much of this merchant's delivery fee the selected coupons cover, and records
		// the per-package split.
		BigDecimal discountedPrice = BigDecimal.ZERO;
		// 只获取运费大于0的包裹进行分摊
		List<OrderStorePackage> needShareFeePackageList = packageList.stream().filter(item -> Comparators.gt(item.getDeliveryFee(), BigDecimal.ZERO)).collect(Collectors.toList());

		if (CollectionUtils.isEmpty(needShareFeePackageList)) {
			return discountedPrice;
		}

		// 券按面值从大到小排序
		Collections.sort(availableFreightCoupons, new Comparator<OrderCoupon>() {
			@Override
			public int compare(OrderCoupon o1, OrderCoupon o2) {
				return o2.getCouponValue().compareTo(o1.getCouponValue());
			}
		});

		// The coupon share has to be computed on each package before attribution, because
		// sharePackageCouponFee reads couponShareDeliveryFee.
		discountedPrice = sharePackageFee(needShareFeePackageList, availableFreightCoupons);

		// 把券的抵扣金额分配到各包裹
		sharePackageCouponFee(needShareFeePackageList, availableFreightCoupons);

		return discountedPrice;
	}


	/**
	 * 按各包裹运费比例分摊券面值，最后一个包裹取剩余金额
	 */
	private static BigDecimal sharePackageFee(List<OrderStorePackage> packageList, List<OrderCoupon> availableFreightCoupons) {
		// Packages reaching here all have a positive fee, so totalFee is positive for the division
		// below.
		BigDecimal totalFee = getTotalDeliveryFee(packageList);
		BigDecimal residualCouponFee = availableFreightCoupons.stream().map(CouponBaseVO::getCouponValue).reduce(BigDecimal.ZERO, (a, b) -> a.add(b));
		// 券面值总额大于运费总额时运费全部抵扣
		if (Comparators.lt(totalFee, residualCouponFee)) {
			for (OrderStorePackage orderStorePackage : packageList) {
				orderStorePackage.setCouponShareDeliveryFee(orderStorePackage.getDeliveryFee());
				orderStorePackage.setDeliveryFee(BigDecimal.ZERO);
			}
			return totalFee;
		}

		// Example: package fees 6 and 4 (total 10) with coupons worth 5. The first package gets 6
		// × 5 / 10 = 3 and its fee drops to 3; the last takes the remaining 2 and its fee drops to
		// 2. The method returns 5.
		BigDecimal residualAmount = residualCouponFee;
		for (int index = 0; index < packageList.size(); index++) {
			OrderStorePackage orderStorePackage = packageList.get(index);
			BigDecimal shareFee;
			if (index == packageList.size() - 1 ) {
				shareFee = residualAmount;
			}else {
				// 最后一个包裹直接取剩余金额，避免精度丢失
				shareFee = Checkouts.of(orderStorePackage.getDeliveryFee()).multiply(residualCouponFee).divide(totalFee).get();
			}

			if (Comparators.gt(shareFee, BigDecimal.ZERO)) {
				// A share is capped at the package's own fee so that fees never go negative.
				if (orderStorePackage.getDeliveryFee().compareTo(shareFee) < 0) {
					shareFee = orderStorePackage.getDeliveryFee();
				}
				residualAmount = Checkouts.of(residualAmount).subtract(shareFee).get();
				orderStorePackage.setCouponShareDeliveryFee(shareFee);
				orderStorePackage.setDeliveryFee(Checkouts.of(orderStorePackage.getDeliveryFee()).subtract(shareFee).get());
			}
		}
		// Outside the full-cover case, the method returns the full coupon total.
		return residualCouponFee;
	}


	/**
	 * 按顺序把每张券的面值分配到包裹已分摊的运费上，记录每个包裹使用的运费券
	 *
	 */
	private static void sharePackageCouponFee(List<OrderStorePackage> packageList, List<OrderCoupon> availableFreightCoupons) {
		// Walks coupons in order and packages in order, splitting each coupon across the packages'
		// remaining coupon-covered fee.
		for (OrderCoupon coupon : availableFreightCoupons) {
			BigDecimal remainingCouponValue = coupon.getCouponValue();
			for (OrderStorePackage storePackage : packageList) {
				// The working balance is seeded from couponShareDeliveryFee only when it is null,
				// so a value already present on the package is used as it stands.
				if (storePackage.getTempCouponShareDeliveryFee() == null) {
					storePackage.setTempCouponShareDeliveryFee(storePackage.getCouponShareDeliveryFee());
				}

				// Packages with nothing left to attribute are skipped; scanning for the current
				// coupon stops once the coupon value is used up.
				if (Comparators.gt(remainingCouponValue, BigDecimal.ZERO) && Comparators.gt(storePackage.getTempCouponShareDeliveryFee(), BigDecimal.ZERO)) {
					// Example: coupons 5 and 3 against shares 6 and 2. Coupon 5 records 5 on the
					// first package (1 left there). Coupon 3 records 1 on the first package and 2
					// on the second. Each record is a separate copy of the coupon holding the
					// amount it actually covered.
					if (Comparators.ge(remainingCouponValue, storePackage.getTempCouponShareDeliveryFee())) {
						OrderCoupon cp = BeanMapper.map(coupon, OrderCoupon.class);
						cp.setCouponActuallyShareAmount(storePackage.getTempCouponShareDeliveryFee());
						storePackage.getFreightCoupons().add(cp);
						remainingCouponValue = Checkouts.of(remainingCouponValue).subtract(storePackage.getTempCouponShareDeliveryFee()).get();
						storePackage.setTempCouponShareDeliveryFee(BigDecimal.ZERO);
					}else {
						OrderCoupon cp = BeanMapper.map(coupon, OrderCoupon.class);
						cp.setCouponActuallyShareAmount(remainingCouponValue);
						storePackage.getFreightCoupons().add(cp);
						storePackage.setTempCouponShareDeliveryFee(Checkouts.of(storePackage.getTempCouponShareDeliveryFee()).subtract(remainingCouponValue).get());
						// 券面值已用完
						remainingCouponValue = BigDecimal.ZERO;
					}
				} else if (Comparators.le(remainingCouponValue, BigDecimal.ZERO)) {
					break;
				}
			}
		}
	}

	/**
	 * 包裹运费总额
	 */
	private static BigDecimal getTotalDeliveryFee(List<OrderStorePackage> merchantPackageList) {
		// Sums the packages' delivery fees; an empty list gives zero, and a null fee would make
		// the add fail.
		return merchantPackageList.stream().map(OrderStorePackage::getDeliveryFee).reduce(BigDecimal.ZERO, (a, b) -> a.add(b));
	}

}

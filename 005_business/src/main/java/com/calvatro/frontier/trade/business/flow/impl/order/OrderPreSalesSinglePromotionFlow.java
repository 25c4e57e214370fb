/*
 * Sets up a presale order from single-item promotions when presales are allowed. It first resets
 * single-promotion data on the context, then loads rules keyed by mpId via the inherited
 * getSinglePromotions. For each product it checks the purchase type, the rule's presence and the
 * limit. It then builds the presale DTO and derives price, amount, pay amount, tax and saved
 * amount from it, and appends a promotion built by the inherited buildPromotion. The context's
 * presale is overwritten for every product, so after the loop it reflects the last product.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.flow.impl.general.GeneralSinglePromotionFlow;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.PromotionLimitDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

/**
 * 预售单品服务
 * 判断购买方式是否支持单品营销，如果不支持则抛出异常；
 * 如果配置开启允许使用预售，则为商品赋值预售单品营销，不存在时抛出异常
 */
@Component
public class OrderPreSalesSinglePromotionFlow extends GeneralSinglePromotionFlow {

	@Override
	public void onFlow(FlowContext ctx, String data) throws Exception {

		PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);

		// 支持预售
		if (!context.getConfig().isAllowUsePreSales()) {
			logger.info("配置不使用预售，跳过预售逻辑，流程编码：{}",ctx.getFlowCode());
			return;
		}

		// 重置相关单品营销费用和预售相关
		GeneralParser.clear(context, PromotionTypes.SINGLE_PROMOTION);

		Map<Long, SinglePromotionRuleVO> singlePromotionMap = getSinglePromotions(context);

		// With no rules, products keep their cleared state and no exception is raised.
		if (MapUtils.isEmpty(singlePromotionMap)) {
			return;
		}

		// 单品营销赋值
		for (GeneralProduct product : context.getProducts()) {

			// An unsupported purchase type and a missing rule for the product both report 130046.
			if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.SINGLE_PROMOTION)) {
				throw OdyExceptionFactory.businessException("130046");
			}

			SinglePromotionRuleVO single = singlePromotionMap.get(product.getMpId());
			if (null == single) {
				throw OdyExceptionFactory.businessException("130046");
			}

			PromotionLimitDTO limit = nullSafeGetLimit(context, single.getLimitInfo());

			// Any quantity beyond the promotion limit rejects the whole order.
			if (limit.getOverLimitNum() > 0 ) {
				throw OdyExceptionFactory.businessException("130047");
			}

			// Rules not marked as PRESALES get zero deposit and offset, so buildPreSales yields a
			// zero down payment and a final payment equal to the total.
			if (Comparators.nq(single.getFrontPromotionType(), PromotionTypes.PRESALES)) {
				single.setPresellDownPrice(BigDecimal.ZERO);
				single.setPresellOffsetPrice(BigDecimal.ZERO);
			}

			// 构建预售信息
			if (null == single.getPresellTotalPrice()) {
				single.setPresellTotalPrice(product.getOriginalPrice());
			}
			OrderPresellDTO preSales = buildPreSales(single, product.getNum());
			context.setPreSale(preSales);

			product.setIsCheckStock(single.getIsCheckStock());
			product.setPrice(Optional.ofNullable(single.getPresellTotalPrice()).orElse(product.getOriginalPrice()));
			product.setProductAmount(Checkouts.of().multiply(product.getPrice(), product.getNum()).get());

			// Amount is deposit plus final payment. Example: total 100, deposit 20, offset 30 per
			// unit, quantity 2 gives productAmount 200, deposit 40, final payment 200 − 60 = 140,
			// amount 180, actual pay 40 and saved 20.
			product.setAmount(Checkouts.of().add(preSales.getDownPrice(), preSales.getFinalPayment()).get());

			product.setActualPayAmount(preSales.getDownPrice());

			// The tax rate is applied as a percentage of productAmount, e.g. 200 × 13 / 100 = 26.
			product.setTax(Checkouts.of(4, 4).multiply(product.getProductAmount(), product.getTaxRale()).divide(100).get());

			// Saved amount is productAmount minus amount, and the promotion's discount is set to
			// the same figure.
			product.setPromotionSavedAmount(Checkouts.of().subtract(product.getProductAmount(), product.getAmount()).get());
			OrderPromotion promotion = buildPromotion(single);
			promotion.setDiscount(product.getPromotionSavedAmount());
			product.getPromotions().add(promotion);
		}
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.ORDER_PRE_SALES_SINGLE_PROMOTION;
	}

	/**
	 * 构建预售
	 * @param singleResult 预售信息
	 * @param singleNum 对应的数量
	 * @return 预售信息
	 */
	public OrderPresellDTO buildPreSales(SinglePromotionRuleVO singleResult,Integer singleNum) {

		// Every money field is the rule's per-unit value times quantity, with a null value counted
		// as 0. Each missing date is stored as 0 millis.
		OrderPresellDTO preSales = new OrderPresellDTO();
		//赋值：预售信息
		preSales.setPresellId(singleResult.getPromotionId());
		// 总金额 * 商品数量
		preSales.setTotalPrice(Optional.ofNullable(singleResult.getPresellTotalPrice()).orElse(BigDecimal.ZERO).multiply(BigDecimal.valueOf(singleNum)));
		// 定金金额 * 商品数量
		preSales.setDownPrice(Optional.ofNullable(singleResult.getPresellDownPrice()).orElse(BigDecimal.ZERO).multiply(BigDecimal.valueOf(singleNum)));
		// 预售抵扣金额 * 商品数量
		preSales.setOffsetPrice(Optional.ofNullable(singleResult.getPresellOffsetPrice()).orElse(BigDecimal.ZERO).multiply(BigDecimal.valueOf(singleNum)));
		preSales.setStartTime(null == singleResult.getPresellFinalStartTime() ? 0 : singleResult.getPresellFinalStartTime().getTime());
		preSales.setEndTime(null == singleResult.getPresellFinalEndTime() ? 0 : singleResult.getPresellFinalEndTime().getTime());
		// 抵扣结束时间
		preSales.setOffsetEndTime(null == singleResult.getEndTime() ? 0 : singleResult.getEndTime().getTime());
		preSales.setDeliveryTime(null == singleResult.getDeliveryTime() ? 0 : singleResult.getDeliveryTime().getTime());
		// 预售类型
		preSales.setType(singleResult.getContentType());
		// 是否能使用平台优惠券
		preSales.setCanUseCoupon(singleResult.getCanUseCoupon());
		// 是否允许退定金
		preSales.setCanReturnDownPrice(singleResult.getCanReturnPremoney());
		// 预售名称
		preSales.setPresellName(singleResult.getPromTitle());

		// 尾款 = 总金额 - 抵扣金额
		preSales.setFinalPayment(Checkouts.of().subtract(preSales.getTotalPrice(), preSales.getOffsetPrice()).get());

		// 尾款不能为负
		if (Comparators.lt(preSales.getFinalPayment(), BigDecimal.ZERO)) {
			// Clamps a negative final payment, e.g. total 50 with offset 80 gives −30, stored as
			// 0.
			preSales.setFinalPayment(BigDecimal.ZERO);
		}

		return preSales;
	}
}

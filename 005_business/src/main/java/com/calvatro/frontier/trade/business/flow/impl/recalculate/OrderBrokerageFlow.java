/*
 * Applies the user's commission balance as payment toward the order during recalculation. Through
 * VirtualPayManager it first zeroes every product's usedByAccount. In agent mode with brokerage
 * allowed, it fetches the deductible balance and throws if the product total is below it. It
 * spreads that balance over the products when GeneralParser.alreadyUsedBrokerage accepts the
 * context's current brokerage. The new OrderBrokerage replaces the old one on the context, and the
 * manager is refreshed from usedByAccount on both branches.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.AccountTypeEnum;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.agent.request.RuleCalcComDiscountAmountRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderBrokerageFlow implements IFlowable {

	protected static final Logger logger = LoggerFactory.getLogger(OrderBrokerageFlow.class);

	@Autowired
	private UserRemoteService userRemoteService;

	public void onFlow(FlowContext flowContext, String flowCode) throws Exception {
		PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
		GeneralConfig config = context.getConfig();
		VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
		// An interrupted manager ends the step before the reset, so product amounts stay as they
		// were.
		if (virtualPayManager.isInterrupted()) {
			return;
		}
		// 先把所有已使用的佣金清0
		virtualPayManager.reset(g -> g.setUsedByAccount(BigDecimal.ZERO));
		if(config.isAgent() && config.isAllowUseBrokerage()){
			OrderBrokerage brokerage = getResidualAmount(context);
			BigDecimal amount = GeneralParser.calculateTotalAmount(context.getProducts());
			// Throws business error 130050 when the product total is smaller than the deductible
			// residual, for example a total of 20 against a residual of 30.
			if (Comparators.lt(amount, brokerage.getResidualAmount())) {
				throw OdyExceptionFactory.businessException("130050");
			}
			// The check reads the brokerage left from the previous pass, before it is replaced
			// below. When it passes, the whole residual is used.
			if (brokerage.getAvailable() && GeneralParser.alreadyUsedBrokerage(context.getBrokerage())) {
				brokerage.setUsageAmount(brokerage.getResidualAmount());
				if (Comparators.gt(brokerage.getUsageAmount(), BigDecimal.ZERO)) {
					// Each product's share becomes its usedByAccount and is subtracted from its
					// actualPayAmount.
					GeneralParser.sharingAmount(context.getProducts(), brokerage.getUsageAmount(),
							(general, amt) -> {
								general.setUsedByAccount(amt);
								general.setActualPayAmount(Checkouts.of().subtract(general.getActualPayAmount(), amt).get());
							});
				}
			}
			context.setBrokerage(brokerage);
		}else{
			logger.info("配置不使用佣金/分佣模式未开启，跳过佣金支付逻辑，流程编码：{}", flowContext.getFlowCode());
		}
		// Runs on both branches, so with brokerage off the manager still sees the zeroed amounts.
		virtualPayManager.refresh(g -> g.getUsedByAccount());
	}
	private OrderBrokerage getResidualAmount(PerfectOrderContext context) {
		BigDecimal residualAmount; // 可用余额
		try {
			residualAmount = userRemoteService.getUserAmountByTypeEnum(context.getUserId(),
					AccountTypeEnum.COMMISSION);
			// A null or non-positive balance skips the rule call and is kept as returned.
			// Otherwise the smaller of balance and deductible wins: 50 against 30 gives 30, 20
			// against 30 stays 20.
			if (residualAmount != null && residualAmount.compareTo(BigDecimal.ZERO) > 0) {
				// 计算可抵扣佣金
				BigDecimal orderAmount = GeneralParser.calculateTotalAmount(context.getProducts());
				try {
					BigDecimal canUseAmount = SoaSdk.invoke(new RuleCalcComDiscountAmountRequest().setValue(orderAmount));
					// 余额大于可抵扣金额时，取可抵扣金额
					if (residualAmount.compareTo(canUseAmount) > 0) {
						residualAmount = canUseAmount;
					}
				} catch (SoaSdkException.SoaSdkResponseException fail) {
					// A rule-service response error, or any other exception in the lookup, makes
					// the residual zero, so no brokerage can be applied.
					residualAmount = BigDecimal.ZERO;
					logger.error("计算订单可抵扣佣金接口失败！ api = RuleCalcComDiscountAmountRequest");
				}
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			residualAmount = BigDecimal.ZERO;
			logger.error("计算可抵扣佣金异常！", e);
		}
		OrderBrokerage brokerage = new OrderBrokerage();
		brokerage.setUsageAmount(BigDecimal.ZERO);
		brokerage.setResidualAmount(Checkouts.of(residualAmount).get());
		// usageAmount starts at zero here; onFlow raises it to the residual only when the
		// brokerage is used.
		brokerage.resetAvailable();
		return brokerage;
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.ORDER_BROKERAGE;
	}
}

/*
 * Finishes the amount stage of order recalculation as a flow step. It takes the order context from
 * the flow data and has GeneralPackageParser summarize it. It then queries the merchant service
 * store by store to decide invoice support. Last, it asks the promotion service for an Alipay mini
 * program take-home price. The price and the Alipay discount are written back into the context, or
 * negative markers if the lookup fails.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.SoOrderChannelEnums;
import com.calvatro.frontier.trade.business.constant.StoreFlagEnums;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralPackageParser;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.merchant.response.QueryStoreSysSourceListResponse;
import ody.soa.promotion.request.AlipayThemeCartRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.response.AlipayThemeCartResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderAmountSummaryFlow implements IFlowable {

	@Autowired
	private PromotionRemoteService remoteService;

	@Autowired
	private MerchantRemoteService merchantRemoteService;

	protected static final Logger logger = LoggerFactory.getLogger(OrderAmountSummaryFlow.class);

	/**
	 * Runs the summary, the per-store invoice check and the price calculation in that order, all
	 * on the one context object fetched here.
	 */
	public void onFlow(FlowContext flowContext, String flowCode) throws Exception {
		PerfectOrderContext context = flowContext.getData(FlowDataEnum.CONTEXT);
		// 检验错误
		validateErrors(context);
		GeneralPackageParser.getSummary(context);
		// 查询支持开立电子票的 商户，若存在其中一家商户对应业务系统不支持开立电子票，则该笔订单不支持开立电子票
		List<OrderStorePackage> storeList = context.getStoreList();
		for (OrderStorePackage orderStorePackage : storeList) {
			// There is one merchant lookup per store. A null response leaves that store's
			// supportInvoiceType untouched, so only a reported source other than the CKERP code
			// turns invoicing off.
			QueryStoreSysSourceListResponse sysStoreResponse = merchantRemoteService.queryStoreSysSource(orderStorePackage.getStoreId());
			logger.info("查询商家中心-店铺标识信息：" + JSON.toJSONString(sysStoreResponse));
			if (sysStoreResponse == null){
				continue;
			}
			// 判断电子发票开立系统是否CkERP系统
			if (!StoreFlagEnums.CKERP.getCode().equals(sysStoreResponse.getSysSource())){
				orderStorePackage.setSupportInvoiceType(0);
			}
		}

		//计算支付宝小程序到手价
		calculatePredictPrice(context);
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.ORDER_AMOUNT_SUMMARY;
	}

	private void validateErrors(PerfectOrderContext context) {
		if (CollectionUtils.isEmpty(context.getErrors())) {
			return;
		}
	}


	/**
	 * 计算 阿里支付宝 预试价和支付优惠卷
	 *
	 * @param context
	 */
	private void calculatePredictPrice(PerfectOrderContext context) {
		//只有支付宝小程序下单才做细项计算
		if (!StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
			// Any other app id, including a null one, leaves predictPrice and aliPayDiscountAmount
			// on the context as they were.
			return;
		}
		List<OrderStorePackage> storeList = context.getStoreList();
		BigDecimal predictPrice = BigDecimal.ZERO;
		BigDecimal discountAmount = BigDecimal.ZERO;
		AlipayThemeSearchRequset.ProductPriceDTO priceDTO;
		// Entries from all stores go into this single list, so the promotion service prices the
		// whole order in one call.
		List<AlipayThemeSearchRequset.ProductPriceDTO> productInfoList = new ArrayList<>();

		for (OrderStorePackage storeInfo : storeList) {
			if (Objects.isNull(storeInfo)) {
				continue;
			}
			Long storeId = storeInfo.getStoreId();
			List<GeneralProduct> productList = new ArrayList<>();

			List<GeneralProduct> originalProductList = context.getOriginalProductList();
			// The type-4 scan does not depend on storeId, so it gives the same answer on every
			// iteration.
			List<GeneralProduct> combineOriProductList = originalProductList.stream()
					.filter(product -> Objects.nonNull(product.getTypeOfProduct()) && product.getTypeOfProduct().equals(4))
					.collect(Collectors.toList());
			// If any original product has typeOfProduct 4, every store sends its own products of the
			// original product list instead of its own list.
			if (CollectionUtils.isNotEmpty(combineOriProductList)) {
				productList = originalProductList.stream().filter(product -> Objects.equals(product.getStoreId(), storeId)).collect(Collectors.toList());
			} else {
				productList = storeInfo.getProductList();
			}
			// A store with no products adds no entries. The request is still sent after the loop,
			// even if the list stays empty.
			if (CollectionUtils.isEmpty(productList)) {
				continue;
			}
			for (GeneralProduct product : productList) {
				priceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
				// The size of others is taken as the number of over-limit units. Those units are
				// priced at originalPrice and the rest at price. For example, num 5 with 2 entries
				// in others gives one DTO with originalPrice and count 2, and one with price and
				// count 3.
				int overLimitNum = product.getOthers().size();
				priceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
				priceDTO.setStoreId(storeId == null ? null : storeId.toString());
				//超限商品数量
				if (overLimitNum > 0) {
					priceDTO.setPrice(product.getOriginalPrice());
					priceDTO.setCount(overLimitNum);
					productInfoList.add(priceDTO);

					priceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
					priceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
					priceDTO.setStoreId(storeId == null ? null : storeId.toString());
					priceDTO.setCount(product.getNum().intValue() - overLimitNum);
					priceDTO.setPrice(product.getPrice());
					productInfoList.add(priceDTO);
				}else{
					priceDTO.setPrice(product.getPrice());
					priceDTO.setCount(product.getNum());
					productInfoList.add(priceDTO);
				}
			}
		}

		// Freight, the Alipay user id and productAmount, sent as the settlement amount, travel
		// with the price lines.
		AlipayThemeCartRequset request = new AlipayThemeCartRequset();
		request.setProductPriceDTOS(productInfoList);
		request.setFreightPrice(context.getTotalDeliveryFee());
		request.setUserId(context.getAlipayUserId());
		request.setSettlementAmount(context.getProductAmount());

		AlipayThemeCartResponse predictPricesCart = null;
		try {
			predictPricesCart = remoteService.getPredictPricesCart(request);
		} catch (Exception e) {
			logger.error("订单结算页查询促销预计到手价出错：", e);
			// A failed call marks both results with -1 and returns. The discount here is -1, not
			// the 0 used when the predicted price is negative.
			context.setPredictPrice(new BigDecimal(CommonConstant.INT_NEGATIVE_ONE));
			context.setAliPayDiscountAmount(new BigDecimal(CommonConstant.INT_NEGATIVE_ONE));
			return;
		}
		// A missing response or price becomes -2. Any negative price sets the discount to 0;
		// otherwise the discount is amount minus predictPrice, so amount 100 and predictPrice 85
		// give 15.
		predictPrice = (Objects.isNull(predictPricesCart) || Objects.isNull(predictPricesCart.getPredictPrice())) ?
				new BigDecimal(CommonConstant.INT_NEGATIVE_TWO) : predictPricesCart.getPredictPrice();
		// 如果到手价小于0,优惠券优惠为0
		discountAmount = predictPrice.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : context.getAmount().subtract(predictPrice);
		// 到手价
		context.setPredictPrice(predictPrice);
		// 支付宝级别优惠券
		context.setAliPayDiscountAmount(discountAmount);
	}
}

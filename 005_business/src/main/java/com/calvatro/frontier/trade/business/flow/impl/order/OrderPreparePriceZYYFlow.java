/*
 * Prices the products of a checkout context inside a flow. onFlow wraps each product's own price
 * in a price channel, and may replace sale prices with member prices from a remote service. It
 * then walks the product tree in setPriceProperties to set prices, amounts, tax and add-on totals,
 * and removes products that have no usable price, recording an error for each. After that it
 * shares each parent's actual pay amount across its children, and finally adds the accumulated
 * group totals to each product. The steps depend on each other in that order: each later step
 * reads fields the earlier ones write.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.UnitType;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPricePointVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.crm.request.model.InterestGetUserPriceDTO;
import ody.soa.crm.response.InterestGetUserPriceResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 完善数据：设置价格、金额等属性
 */
@Component
public class OrderPreparePriceZYYFlow implements IFlowable {
	
	private static final Logger logger = LoggerFactory.getLogger(OrderPreparePriceZYYFlow.class);

	/**
	 * Used only to fetch member prices in setMembershipPrice.
	 */
	@Resource
	private ProductRemoteService productRemoteService;

	@Override
	public void onFlow(FlowContext ctx, String flowName) throws Exception {
		PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);
		// products
		Map<Long, GeneralProduct> productMap = context.getProducts().stream()
				.collect(Collectors.toMap(OrderProduct::getId, item -> item));
		// prices
		List<MerchantProductPriceChannelVO> prices = new ArrayList<>();
		// One price channel is built per product from the product's current price, so later steps
		// price products against their own incoming price.
		List<GeneralProduct> products = context.getProducts();
		for (GeneralProduct generalProduct : products) {
			MerchantProductPriceChannelVO priceChannelVO = new MerchantProductPriceChannelVO();
			priceChannelVO.setSalePriceWithTax(generalProduct.getPrice());
			priceChannelVO.setMarketPrice(generalProduct.getPrice());
			priceChannelVO.setSalePriceWithTax(generalProduct.getPrice());
			priceChannelVO.setOriginalPrice(generalProduct.getPrice());
			// The channel id is the mpId, which getPrice uses to look up a top-level product's
			// price.
			priceChannelVO.setId(generalProduct.getMpId());
			prices.add(priceChannelVO);
		}
		// context
		GeneralParameterSet parameterSet = GeneralParameterSet.of().withContext(context).withPrices(prices);
		// setting price properties
		setMembershipPrice(context, parameterSet.getPriceMap());	// pre-set vip prices
		// 设置商品金额数量，子商品的价格金额将会被重置
		setPriceProperties(parameterSet, context.getProducts(), null);
		// setPriceProperties removes invalid products from this same list, so an empty list here
		// means every product was dropped (or none came in); the later steps then loop over
		// nothing.
		if (CollectionUtils.isEmpty(context.getProducts())) {
			ErrorMaker.putErrorIfAbsent(context.getErrors(),
					ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
		}
		// Must follow setPriceProperties, which sets the parent's actualPayAmount that is shared
		// out here.
		setChildrenPriceProperties(context.getProducts());
		// Runs last because it adds the group totals that the earlier steps accumulate.
		setFinalPriceProperties(context);
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.ORDER_PREPARE_PRICE_ZYY;
	}

	/**
	 * Each requested child must have a price entry in the parent's child list with the same group
	 * id and mpId; otherwise it throws business exception 130019. A null or empty childProducts
	 * list passes without checks.
	 */
	public void validateSubProductPrice(List<CartOperationVO> childProducts, MerchantProductPriceChannelVO price){
		//校验子商品组合
		Map<Long, List<MerchantProductPriceChannelVO>> priceChannelMap = price.getChildrenMPPriceVOList().stream()
				.collect(Collectors.groupingBy(MerchantProductPriceChannelVO::getGroupId));
		if(CollectionUtils.isNotEmpty(childProducts)){
			for (CartOperationVO operation : childProducts) {
				Long groupId = operation.getGroupId();
				List<MerchantProductPriceChannelVO> priceChannelList = priceChannelMap.get(groupId);
				if(CollectionUtils.isEmpty(priceChannelList)){
					throw OdyExceptionFactory.businessException("130019");
				}
				List<MerchantProductPriceChannelVO> list = priceChannelList.stream().filter(item -> Objects.equals(operation.getMpId(), item.getId())).collect(Collectors.toList());
				if(CollectionUtils.isEmpty(list)){
					throw OdyExceptionFactory.businessException("130019");
				}
			}
		}
	}

	/**
	 * 获取商品价格信息
	 * 
	 * @param product 带查询价格的商品信息
	 * @param parent 父商品信息，为空表示主商品
	 * @param priceMaps 商品价格集合
	 * @return 商品价格信息
	 */
	private MerchantProductPriceChannelVO getPrice(GeneralProduct product, GeneralProduct parent, Map<Long, MerchantProductPriceChannelVO> priceMaps) {
		// A top-level product is priced directly by its mpId.
		if (null == parent) {
			return priceMaps.get(product.getMpId());
		}
		// 获取商品组合价格
		MerchantProductPriceChannelVO parentPrice = priceMaps.get(parent.getMpId());
		// With no parent price or child list there is no price; the caller then drops the child
		// with an error.
		if (null == parentPrice || CollectionUtils.isEmpty(parentPrice.getChildrenMPPriceVOList())) {
			return null;
		}
		// Both group id and mpId must match, because the same product can carry a different price
		// in each group of the parent.
		for (MerchantProductPriceChannelVO price : parentPrice.getChildrenMPPriceVOList()) {
			if (Comparators.eq(price.getGroupId(), product.getGroupId()) && Comparators.eq(price.getId(), product.getMpId())) {
				return price;
			}
		}
		return null;
	}

	/**
	 * 查询会员价格并设置
	 *
	 * @param context 全局报文
	 * @param priceMaps 商品价格
	 */
	private void setMembershipPrice(GeneralContext context, Map<Long, MerchantProductPriceChannelVO> priceMaps) {
		/* 查询会员价格 */
		if ( context.getConfig().isAllowUseMembershipPrice() ) {
			// Offline orders use the member id and all other business types use the user id; a
			// null id means no member price is requested.
			Long userId = Comparators.nq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType()) ? context.getUserId() : context.getMemberId();
			// 游客没有会员价格
			if(userId == null){
				return;
			}
			// Any failure in the request or mapping is logged and swallowed, so checkout goes on
			// with the prices already set.
			try {
				List<InterestGetUserPriceDTO> userPriceInput = Lists.newArrayList();
				for (MerchantProductPriceChannelVO price : priceMaps.values()) {
					InterestGetUserPriceDTO userPrice = new InterestGetUserPriceDTO();
					userPrice.setUserId(userId);
					// The key is the channel id as text and is parsed back below to find the same
					// channel.
					userPrice.setKey(price.getId().toString());
					userPrice.setPrice(price.getSalePriceWithTax());
					userPriceInput.add(userPrice);
				}
				List<InterestGetUserPriceResponse> userPriceOutput = productRemoteService.getUserPrice(userPriceInput);

				for (InterestGetUserPriceResponse userPrice : userPriceOutput) {
					MerchantProductPriceChannelVO price = priceMaps.get(NumberUtils.toLong(userPrice.getKey()));
					if ( null != price ) {
						price.setMembershipPrice(userPrice.getDiscountPrice());
						// When a discount price comes back it becomes the sale price, otherwise
						// the returned price is used; e.g. price 10 with discount 8 gives a sale
						// price of 8.
						price.setSalePriceWithTax(null == userPrice.getDiscountPrice() ? userPrice.getPrice() : userPrice.getDiscountPrice());
					}
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * 递归设置商品价格金额
	 *
	 * @param parameterSet 结算参数
	 * @param products 商品列表
	 * @param parent 父商品报文，为空表示主商品集合
	 */
	private void setPriceProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products, GeneralProduct parent) {
		//如果数组为空字段，直接返回空
		if ( CollectionUtils.isEmpty(products) ) {
			return;
		}
		GeneralContext context = parameterSet.getContext();
		// An explicit iterator lets invalid products be removed in place, which also removes them
		// from the context's list.
		Iterator<GeneralProduct> productIterator = products.iterator();
		while (productIterator.hasNext()) {
			GeneralProduct product = productIterator.next();
			MerchantProductPriceChannelVO price = getPrice(product, parent, parameterSet.getPriceMap());
			// 获取商品价格,同一个商品在父子商品时的价格可能不一致，所以要存在父商品时，要去其子集合中获取商品的单价
			if ( null == price ) {
				ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
				productIterator.remove();
				continue;
			}
			// 原价
			product.setOriginalPrice(Optional.ofNullable(price.getOriginalPrice()).orElse(BigDecimal.ZERO));
			// 市场价
			product.setMarketPrice(price.getMarketPrice());
			// 采购价
			product.setPricePurchasing(price.getPurchasePriceWithTax());
			// 换购价
			product.setProductAddPrice(price.getProductAddPrice());
			// 销售税率
			product.setSalePriceTax(price.getSalePriceTax());
			// 售卖单位
			product.setSalePriceUnitType(price.getSalePriceUnitType());

			// 免费商品价格为0
			if ( PurchaseTypes.isAllowFree(product.getPurchaseType()) ) {
				// Free purchase types bypass every pricing rule and keep zero prices.
				product.setOriginalPrice(BigDecimal.ZERO);
				product.setPrice(BigDecimal.ZERO);
			} else {
				// 积分购
				if (context.isPointMall()) {
					setPointPriceProperties(product, price);
				} else {
					// 称重类商品
					if (PurchaseTypes.isWeight(product.getPurchaseType())) {
						setWeighingPriceProperties(product, price);
					// 普通商品
					} else {
						product.setPrice(price.getSalePriceWithTax());
						product.setMembershipPrice(price.getMembershipPrice());

						// VIP savings are (original − member price) × num, added to promotion
						// savings; e.g. original 10, member 8, num 3 gives 6.
						if ( Comparators.gt(product.getMembershipPrice(), BigDecimal.ZERO) ) {
							product.setVipSavedAmount(
								Checkouts.of()
								.subtract(product.getOriginalPrice(), product.getMembershipPrice())
								.multiply(product.getNum())
								.get()
							);
							product.setPromotionSavedAmount(
								Checkouts.of().add(product.getPromotionSavedAmount(), product.getVipSavedAmount()).get()
							);
						}
					}
					// 价格不大于0的商品视为无效并移除
					if (Comparators.le(product.getPrice(), BigDecimal.ZERO)) {
						ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT));
						productIterator.remove();
						continue;
					}
				}
			}
			// 设置商品金额参数
			if ( PurchaseTypes.isWeight(product.getPurchaseType()) ) {
				// 称重类商品的商品金额直接取商品金额
				product.setProductAmount(product.getAmount());
			} else {
				// For example, original price 10 and num 3 give a product amount of 30; with 6
				// saved the amount is 24.
				product.setProductAmount( Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get() );
				product.setAmount( Checkouts.of().subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get() );
			}

			// 商品税额
			product.setTax(Checkouts.of(4, 4).multiply(product.getProductAmount(), product.getTaxRale()).divide(100).get());
			// 因子商品金额需要进行平摊，先根据折扣将实付金额设置为商品金额，在这步设置商品组合和加料金额
			product.setActualPayAmount(product.getAmount());
			// Ingredient totals are added to the group totals before setGroupPriceProperties reads
			// them.
			setIngredientPriceProperties(product, price.getIngredients());
			// setGroupPriceProperties runs before the recursion below, so this product's totals
			// are passed to its parent before its own children add theirs to it.
			setGroupPriceProperties(product, parent);
			// 递归设置子商品
			setPriceProperties(parameterSet, product.getChildren(), product);
		}
	}
	
	/**
	 * With no point price, all prices and the points price become zero. Otherwise the point
	 * price's amount is used as both the original and the sale price.
	 */
	private void setPointPriceProperties(GeneralProduct product, MerchantProductPriceChannelVO price) {
		MerchantProductPricePointVO pointPrice = price.getPointPrice();
		if (null == pointPrice) {
			product.setOriginalPrice(BigDecimal.ZERO);
			product.setPrice(BigDecimal.ZERO);
			product.setPointsPrice(0L);
		} else {
			product.setMarketPrice(pointPrice.getMarketPrice());
			product.setOriginalPrice(pointPrice.getAmount());
			product.setPrice(pointPrice.getAmount());
			product.setPointsPrice(pointPrice.getPoint());
			product.setStartDate(pointPrice.getStartDate());
			product.setEndDate(pointPrice.getEndDate());
			product.setExchangeNum(pointPrice.getExchangeNum());
			product.setTotalNum(pointPrice.getTotalNum());
			// Points used are the point price × num; e.g. 100 points × 2 gives 200.
			product.setUsedPoints(Checkouts.of().multiply(pointPrice.getPoint(), product.getNum()).get().intValue());
			product.setPointUsedMoney(BigDecimal.ZERO);
			// A point type of 1 maps to the POINTS purchase type and any other value to
			// POINTAMOUNT.
			product.setPurchaseType(Comparators.eq(pointPrice.getType(), 1) ? PurchaseTypes.POINTS.getValue() : PurchaseTypes.POINTAMOUNT.getValue());
		}
	}
	
	/**
	 * 设置称重类商品价格相关信息
	 * 
	 * @param product 商品报文
	 * @param price 商品价格
	 */
	private void setWeighingPriceProperties(GeneralProduct product, MerchantProductPriceChannelVO price) {
		// 根据售卖单位换算称重商品的价格、重量与单价
		UnitType unitType = UnitType.of(price.getSalePriceUnitType());
		// g: 单价 * 2
		if ( Comparators.eq(UnitType.G, unitType)) {
			// For the G unit, both the original and the sale price are doubled.
			product.setOriginalPrice(Checkouts.of().multiply(product.getOriginalPrice(), 2).get());
			product.setPrice(Checkouts.of().multiply(price.getSalePriceWithTax(), 2).get());
		// kg: 单价 * 1
		} else if ( Comparators.eq(UnitType.KG, unitType) ) {
			product.setPrice(price.getSalePriceWithTax());
		// 非称重计量，不进行商品平均单价计算
		} else {
			// For non-weighing units, price, weighing and unit price are left as they were.
			return;
		}
		// This uses the channel's sale price, not the doubled one.
		BigDecimal unitPrice = price.getSalePriceWithTax();
		if ( null == product.getWeighing() ) {
			// With no weighing given, the unit price is the sale price × the unit's value, and the
			// weighing is derived as amount ÷ that unit price.
			unitPrice = Checkouts.of().multiply(unitPrice, unitType.getValue()).get();
			product.setWeighing(Checkouts.of(3, 4).divide(product.getAmount(), unitPrice).get());
		} else {
			// With a weighing given, the unit price is derived back as amount × unit value ÷
			// weighing.
			unitPrice = Checkouts.of().multiply(product.getAmount(), unitType.getValue()).divide(product.getWeighing()).get();
		}
		product.setUnitPrice(unitPrice);
	}

	/**
	 * 设置因子商品组合价格
	 *
	 * @param product 商品
	 * @param ingredients 因子价格
	 */
	private void setIngredientPriceProperties(GeneralProduct product, List<Ingredient> ingredients) {
		BigDecimal totalIngredientPrice = BigDecimal.ZERO;
		BigDecimal totalIngredientAmount = BigDecimal.ZERO;
		// An ingredient counts only if it matches both id and group in the price's ingredient
		// list; unmatched order ingredients add nothing.
		if ( CollectionUtils.isNotEmpty(ingredients) && CollectionUtils.isNotEmpty(product.getOrderIngredients()) ) {
			for (OrderIngredient orderIngredient : product.getOrderIngredients()) {
				for (Ingredient ingredient : ingredients) {
					if (Comparators.eq(orderIngredient.getIngredientId(), ingredient.getIngredientId()) && Comparators.eq(orderIngredient.getGroupId(), ingredient.getGroupId())) {
						orderIngredient.setFloatPrice(ingredient.getFloatPrice());
						totalIngredientPrice = Checkouts.of().add(totalIngredientPrice, orderIngredient.getFloatPrice()).get();
						// For example, float prices 2 and 1.5 with num 3 give a price total of 3.5
						// and an amount total of 10.5.
						totalIngredientAmount = Checkouts.of().multiply(orderIngredient.getFloatPrice(), product.getNum()).add(totalIngredientAmount).get();
					}
				}
			}
		}
		// 商品组合费用
		product.setTotalIngredientPrice(totalIngredientPrice);
		// 商品组合金额
		product.setTotalIngredientAmount(totalIngredientAmount);
		// 商品组合费用
		product.setTotalGroupPrice(Checkouts.of().add(product.getTotalGroupPrice(), product.getTotalIngredientPrice()).get());
		// 商品组合金额
		product.setTotalGroupAmount(Checkouts.of().add(product.getTotalGroupAmount(), product.getTotalIngredientAmount()).get());
	}

	/**
	 * 设置换购价格
	 *
	 * @param product 商品
	 * @param parent 父商品
	 */
	private void setGroupPriceProperties(GeneralProduct product, GeneralProduct parent){
		// 换购数量：num / 单买数量
		Integer num = Checkouts.of().divide(product.getNum(), null == product.getProductNum() ? 1 : product.getProductNum()).get().intValue();
		// 换购费用
		product.setTotalGroupPrice(Checkouts.of().add(product.getTotalGroupPrice(), product.getProductAddPrice()).get());
		// 换购费用
		product.setProductAddPriceAmount(Checkouts.of().multiply(num, product.getProductAddPrice()).get());
		// 换购金额
		product.setTotalGroupAmount(Checkouts.of().add(product.getTotalGroupAmount(), product.getProductAddPriceAmount()).get());
		// 商品组合， 父商品的商品加价、商品金额、商品组合费用需要加上子商品
		if (null != parent) {
			// 父商品的换购需要加上子商品的换购
			parent.setTotalGroupPrice(Checkouts.of().add(parent.getTotalGroupPrice(), product.getTotalGroupPrice()).get());
			// The parent accumulates each child's add-on amount and group totals, so a parent's
			// final price includes what its children add.
			parent.setProductAddPriceAmount(Checkouts.of().add(parent.getProductAddPriceAmount(), product.getProductAddPriceAmount()).get());
			parent.setTotalGroupAmount(Checkouts.of().add(parent.getTotalGroupAmount(), product.getTotalGroupAmount()).get());
		}
	}

	/**
	 * 设置子商品金额
	 *
	 * @param products 商品列表
	 */
	private void setChildrenPriceProperties(List<GeneralProduct> products) {
		// Only direct children of top-level products are shared here.
		for (GeneralProduct product : products) {
			if ( CollectionUtils.isEmpty(product.getChildren()) ) {
				continue;
			}
			// The parent's actual pay amount is split across its children. Each child's amount
			// fields become its share, and its price is the share ÷ num.
			GeneralParser.sharingAmount(product.getChildren(), product.getActualPayAmount(), (children, sharingAmount) -> {
				children.setPrice(Checkouts.of().divide(sharingAmount, children.getNum()).get());
				children.setProductAmount(sharingAmount);
				children.setAmount(sharingAmount);
				children.setActualPayAmount(sharingAmount);
			});
		}
	}

	/**
	 * 设置商品及子商品的最终金额参数
	 *
	 * @param context 全局报文
	 */
	private void setFinalPriceProperties(GeneralContext context) {
		// Final amounts are applied to top-level products and their direct children.
		List<GeneralProduct> products = context.getProducts();
		for (GeneralProduct product : products) {
			setFinalPriceProperties(context, product);
			if (CollectionUtils.isNotEmpty(product.getChildren())) {
				product.getChildren().forEach(p -> setFinalPriceProperties(context, p));
			}
		}
	}

	private void setFinalPriceProperties(GeneralContext context, GeneralProduct product) {
		// For gift-card orders the tax rate, add-on price, tax and actual pay are zeroed, and the
		// group totals are not added.
		if (Comparators.eq(OrderBusinessType.USE_GIFT_CARD, context.getBusinessType())) {
			// 使用礼品卡下单，商品的税率、加价、税额、实付金额为0
			product.setSalePriceTax(BigDecimal.ZERO);
			product.setProductAddPrice(BigDecimal.ZERO);
			product.setTax(BigDecimal.ZERO);
			product.setActualPayAmount(BigDecimal.ZERO);
		// 其他情况，价格和金额加上组合费用
		} else {
			// For example, price 10 plus a group price of 3.5 gives a final price of 13.5, and
			// each amount gains totalGroupAmount in the same way.
			product.setPrice(Checkouts.of().add(product.getPrice(), product.getTotalGroupPrice()).get());
			product.setProductAmount(Checkouts.of().add(product.getProductAmount(), product.getTotalGroupAmount()).get());
			product.setAmount(Checkouts.of().add(product.getAmount(), product.getTotalGroupAmount()).get());
			product.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), product.getTotalGroupAmount()).get());
		}
	}

}

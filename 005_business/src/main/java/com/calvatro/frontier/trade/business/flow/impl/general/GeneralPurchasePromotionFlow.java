/*
 * Applies internal-purchase prices to the products held in a GeneralContext during a checkout or
 * cart flow. onFlow exits early when the config disallows it or the user has no purchaseId.
 * Otherwise it clears earlier purchase-promotion data, then getPurchasePromotions merges the
 * eligible products by mpId into one remote request and returns the rules keyed by mpId.
 * setPurchasePromotionProperties then rewrites each matching product's price, discount, saved
 * amounts and payable amounts in place. The product list inside the context is the shared state
 * that the later steps read.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionInputDTO;
import com.calvatro.frontier.trade.dto.promotion.MPPromotionListInputDTO;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.promotion.PurchasePromotionRuleVO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.crm.MemberLabelUserService;
import ody.soa.crm.request.MemberUserGetDetailRequest;
import ody.soa.crm.response.MemberUserGetDetailResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralPurchasePromotionFlow implements IFlowable {
	protected final static Logger logger = LoggerFactory.getLogger(GeneralPurchasePromotionFlow.class);
	@Autowired
	private PromotionRemoteService promotionRemoteService;

	@Autowired
	private MemberLabelUserService memberLabelUserService;
	@Override
	public void onFlow(FlowContext ctx, String data) throws Exception {
		GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
		String flowName = ctx.getFlow().name();
		logger.info("开始流程节点：{}，start：{}",GeneralPurchasePromotionFlow.class.getSimpleName(),flowName,JSONObject.toJSONString(context));
		// Both early returns leave the products untouched, including any purchase-promotion data
		// from an earlier run, because the clear below is never reached.
		if(!context.getConfig().isAllowUseSingle()) {
        	logger.info("配置不使用内购促销优惠，跳过内购促销优惠逻辑，流程编码：{}",ctx.getFlowCode());
            return;
        }
		//purchaseId是内购会员用户id，为空则跳过内购逻辑
		if(context.getUserInfoVO().getPurchaseId() == null) {
			logger.info("用户无内购身份，跳过内购促销优惠逻辑，流程编码：{}",ctx.getFlowCode());
			return;
		}
		// Clearing comes before the lookup so that fresh rules are applied to products without the
		// previous run's purchase-promotion state.
		GeneralParser.clear(context, PromotionTypes.PURCHASE_PROMOTION);
		setPurchasePromotionProperties(context, getPurchasePromotions(context), flowName);
		// Nothing in this node removes products, so an empty list here was already empty on entry;
		// putErrorIfAbsent adds the error only once.
		if (CollectionUtils.isEmpty(context.getProducts())) {
			ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
		}
		logger.info("流程节点：{}，end：{}",GeneralPurchasePromotionFlow.class.getSimpleName(),JSONObject.toJSONString(context));
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.GENERAL_PURCHASE_PROMOTION;
	}

	/**
	 * Returns null when the service gives no rules, and setPurchasePromotionProperties treats that
	 * the same as an empty map. Duplicate mpIds in the response keep the first rule.
	 */
	public Map<Long, PurchasePromotionRuleVO> getPurchasePromotions(GeneralContext context) {
		List<MPPromotionInputDTO> items = Lists.newArrayList();
		Map<Long, MPPromotionInputDTO> itemCachedMap = Maps.newHashMap();
		// Invalid products, products whose purchase type forbids this promotion, and gifts are
		// left out of the request; they still get their others cleared later.
		for (GeneralProduct product : context.getProducts()) {
			// 无效商品、不允许内购促销的商品、赠品不参与
			if (GeneralProductStates.isInvalid(product) || PurchaseTypes
					.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.PURCHASE_PROMOTION) || Objects
					.equals(product.getPurchaseType() + "", PurchaseTypes.GIFT.getValue().toString())) {
				continue;
			}
			GeneralProduct promotionProduct = GeneralParser.transferPromotionProduct(product);
			// Request lines are keyed by the mpId of the transferred product, so repeated lines
			// collapse into one entry. For example, two lines of the same mpId with num 2 and 3
			// send a single item with num 5.
			MPPromotionInputDTO item = itemCachedMap.get(promotionProduct.getMpId());
			if (null != item) {
				// The quantities are added through Checkouts and narrowed back to int for the DTO.
				item.setNum(Checkouts.of().add(item.getNum(), promotionProduct.getNum()).get().intValue());
				continue;
			}
			item = new MPPromotionInputDTO();
			item.setMpId(promotionProduct.getMpId());
			item.setMerchantId(promotionProduct.getMerchantId());
			item.setPrice(promotionProduct.getPrice());
			item.setCostPrice(promotionProduct.getPricePurchasing());
			item.setNum(promotionProduct.getNum());
			item.setSeriesParentId(promotionProduct.getSeriesParentId());
			item.setTypeOfProduct(promotionProduct.getTypeOfProduct());
			item.setStoreId(promotionProduct.getStoreId());
			itemCachedMap.put(promotionProduct.getMpId(), item);
			items.add(item);
		}
		MPPromotionListInputDTO input = new MPPromotionListInputDTO();
		// A blank jkAppId sends no platform; a non-numeric value makes Integer.parseInt throw
		// NumberFormatException, which ends the node.
		Integer platform = StringUtils.isBlank(context.getJkAppId()) ? null
				: Integer.parseInt(context.getJkAppId());
		input.setPlatform(platform);
		input.setChannelCode(context.getChannelCode());
		input.setStoreId(context.getStoreId());
		input.setMpPromotionListInput(items);
		//传入商户系统编号
		input.setSysCode(MemberContainer.getUserCookie().getSysCode());
		logger.info("调用SOA接口：{}，请求信息为：{}", "batchGetPurchaseMPPromotions", JSON.toJSONString(input));
		List<PurchasePromotionRuleVO> PurchasePromotions = promotionRemoteService.getPurchasePromotions(input, context.getUserId(), context);
		if (CollectionUtils.isEmpty(PurchasePromotions)) {
			return null;
		}
		return PurchasePromotions.stream()
				.collect(Collectors.toMap(PurchasePromotionRuleVO::getMpId, Function.identity(), (v1, v2) -> v1));
	}

	private void setPurchasePromotionProperties(GeneralContext context,
			Map<Long, PurchasePromotionRuleVO> PurchasePromotionMap, String flowName) {
		if (MapUtils.isEmpty(PurchasePromotionMap)) {
			return;
		}
		//单品促销类型
		Integer[] singlePromotionTypes = new Integer[]{1, 7, 8, 1012};
		List<Integer> singlePromotionTypelist = Arrays.asList(singlePromotionTypes);

		Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
		while (productIterator.hasNext()) {
			GeneralProduct product = productIterator.next();
			// others is cleared for every product, even ones that are skipped below.
			product.getOthers().clear();
			if (!PurchaseTypes.isAllowPromotions(product.getPurchaseType(), PromotionTypes.PURCHASE_PROMOTION)) {
				continue;
			}
			PurchasePromotionRuleVO purchase = PurchasePromotionMap.get(product.getMpId());
			if (null == purchase) {
				continue;
			}
			// 针对预售降价品，不享受内购优惠
			if (Comparators.contains(purchase.getFrontPromotionType(), PromotionTypes.PRESALES)) {
				continue;
			}
			//存在单品优惠，不享受内购优惠
			BigDecimal singlePromotionSavedAmount = product.getSinglePromotionSavedAmount();
			// Any positive single-product saving blocks the purchase promotion, so the two
			// discounts never stack.
			if(null != singlePromotionSavedAmount && singlePromotionSavedAmount.compareTo(BigDecimal.ZERO) > 0) {
				continue;
			}
			if("CART".equals(flowName)) {
				//移除该商品的单品促销标签
				for(Iterator<OrderPromotion> it = product.getPromotions().iterator();it.hasNext();){
					OrderPromotion param = it.next();
					// Removal is only reached when the saving is non-null and exactly zero. Null
					// or negative values skip it, and positive values were already skipped above.
					if(null == singlePromotionSavedAmount || singlePromotionSavedAmount.compareTo(BigDecimal.ZERO) != 0) {
						continue;
					}
					if(param.getPromotionType() == null) {
						continue;
					}
					if (singlePromotionTypelist.contains(param.getPromotionType())) {
						it.remove();
					}
				}
			}
			OrderPromotion promotion = buildPromotion(purchase);
			promotion.setNum(product.getNum());
			promotion.setPromotionPrice(purchase.getPrice());
			// The discount must be computed before the next line overwrites the product price. For
			// example, price 100, purchase price 80 and num 3 give a discount of (100-80)*3 = 60.
			promotion.setDiscount(Checkouts.of().subtract(product.getPrice(), promotion.getPromotionPrice())
					.multiply(promotion.getNum()).get());
			// The new unit price is the purchase price plus the product's total group price: 80 +
			// 0 = 80 in the example.
			product.setPrice(Checkouts.of().add(promotion.getPromotionPrice(), product.getTotalGroupPrice()).get());
			//原价低于内购价时按原价计算，不给优惠
			if(product.getOriginalPrice() != null && purchase.getPrice() != null) {
				if(product.getOriginalPrice().compareTo(purchase.getPrice()) < 0) {
					promotion.setPromotionPrice(product.getOriginalPrice());
					product.setPrice(product.getOriginalPrice());
					promotion.setDiscount(BigDecimal.ZERO);
				}
			}
			product.setPurchasePromotionSavedAmount(promotion.getDiscount());
			product.setPromotionPrice(promotion.getPromotionPrice());
			OrderItem.SoPromotionDetail promotionDetail = GeneralParser.setPromotionDetails(product, promotion,
					promotion.getDiscount(), promotion.getDiscount(), null, -1);
			product.getSoPromotionDetails().add(promotionDetail);

			product.setFreeShipping(promotion.getFreeShipping());
			product.getPromotions().add(promotion);
			//平台优惠金额、实付金额
			product.setPromotionSavedAmount(
					Checkouts.of().add(product.getPromotionSavedAmount(), product.getPurchasePromotionSavedAmount()).get());
			product.setAmount(Checkouts.of()
					.subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get());
			product.setActualPayAmount(product.getAmount());
		}
	}

	/**
	 * Copies the rule's display and condition fields into an OrderPromotion of the purchase type,
	 * with flag set. The promotion price set here is replaced or capped by the caller.
	 */
	public OrderPromotion buildPromotion(PurchasePromotionRuleVO purchase) {
		OrderPromotion promotion = OrderPromotion.of(PromotionTypes.PURCHASE_PROMOTION);
		promotion.setConditionType(purchase.getConditionType());
		promotion.setPromotionId(purchase.getPromotionId());
		promotion.setPromotionName(purchase.getPromTitle());
		promotion.setPromotionType(purchase.getFrontPromotionType());
		promotion.setFlag(true);
		promotion.setIconUrl(purchase.getIconUrl());
		promotion.setIconText(purchase.getIconText());
		promotion.setPromotionRuleId(purchase.getPromotionRuleId());
		promotion.setPromotionPrice(purchase.getPrice());
		promotion.setPromotionTimes(purchase.getPromotionTimes());
		promotion.setFreeShipping(purchase.getFreeShipping());
		promotion.setEndTime(purchase.getEndTime());
		promotion.setDescription(purchase.getRuleDesc());
		promotion.setCanUseCoupon(purchase.getCanUseCoupon());
		promotion.setMktThemeConfigPlainDto(purchase.getMktThemeConfigPlainDto());
		return promotion;
	}

	/**
	 * Strips trailing zeros and then a trailing dot from the decimal text, for example "12.500"
	 * gives "12.5" and "3.00" gives "3". Text without a dot after the first character, such as
	 * "100" or exponent forms like "1E+3", comes back unchanged.
	 */
	public static String subZeroAndDot(BigDecimal rate){
        String s = rate + "";
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
	
	/**
	 * 获取内购会员信息
	 */
	public MemberUserGetDetailResponse getInternalPurchaseMemberDetail(Long userId) {
		// Stays null unless a usable response arrives; the caller gets null for both "not found"
		// and "call failed".
		MemberUserGetDetailResponse result = null;
		try {
			InputDTO<MemberUserGetDetailRequest> inputMemberDTO = new InputDTO<>();
			MemberUserGetDetailRequest memberUserGetDetailRequest = new MemberUserGetDetailRequest();
			memberUserGetDetailRequest.setUserId(userId);
			memberUserGetDetailRequest.setLabeType(1);
			inputMemberDTO.setData(memberUserGetDetailRequest);
			OutputDTO<List<MemberUserGetDetailResponse>> outputDTO = memberLabelUserService.getDetailById(inputMemberDTO);
			// Only the first record is taken, and only when the code is "0" and the data list is
			// non-empty.
			if (outputDTO != null && outputDTO.getData() != null && outputDTO.getData().size() > 0 && ("0").equals(outputDTO.getCode())) {
				result = outputDTO.getData().get(0);
			}
		} catch (Exception e) {
			// Any exception is only logged at info level and swallowed, so the method never
			// throws.
			logger.info("调用会员中心查询内购会员信息异常e{}", e.getMessage());
		}
		return result;
	}
}

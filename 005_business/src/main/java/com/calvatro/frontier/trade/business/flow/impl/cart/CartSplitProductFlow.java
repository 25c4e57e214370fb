/*
 * Cart flow step that sorts the context's products into valid, failed and prescription-needed
 * groups, changing context.getProducts() in place. It first asks PromotionRemoteService which
 * award lines are no longer valid, then moves prescription data that cannot be used into the
 * demand field. Finally it walks the products with an iterator: gifts and invalid awards are
 * dropped, while off-sale, sold-out or hidden items get a failure type and move to
 * getFailureProducts or getDemandFailureProducts. Whatever stays in the list is treated as a valid
 * purchase.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsInputDTO;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsOutputDTO;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 购物拆分（有效商品，失效商品，满赠商品等）
 */
@Component
public class CartSplitProductFlow implements IFlowable {

	protected final static Logger logger = LoggerFactory.getLogger(CartSplitProductFlow.class);

	@Autowired
	private PromotionRemoteService promotionRemoteService;

	@Override
	public void onFlow(FlowContext ctx, String data) throws Exception {
		PerfectCartContext context = (PerfectCartContext)ctx.getData(FlowDataEnum.CONTEXT);
		// Fetched before the loops, so that each award line below is tested against a single
		// remote result.
		List<LotteryAwardsOutputDTO> failureAwards = getFailureAwards(context);

		for(GeneralProduct product:context.getProducts()){
			//处方药 有效性验证
			if(CheckoutConstant.INT_1.equals(product.getMedicalType())){
				// Medical products keep their prescription info when it is null, or when its order
				// state is "0" or "", its valid state is "1" and its pharmacist result is "2". Any
				// other prescription is moved to the demand field and cleared, which later decides
				// which failure list the product joins.
				ProPrescriptionInfoVO proPrescriptionInfoVO =  product.getProPrescriptionInfoVO();
				//(空或订单状态为草稿 并且 处方单有效性为 有效 并且药师审核结果为审核成功
				//的处方单， 属于可购买的非过期处方单，
				// 假如当前订单暂存状态， 但是商品列表中含有这个处方单 且商品已进入订单， 则忽略这条处方单聚合信息数据
				if(proPrescriptionInfoVO==null
						|| ("0".equals(proPrescriptionInfoVO.getOrderState())||"".equals(proPrescriptionInfoVO.getOrderState()))
							&& "1".equals(proPrescriptionInfoVO.getValidState())
							&& "2".equals(proPrescriptionInfoVO.getPharmacistCheckResult())){
					continue;
				}
				// 需求处方信息
				product.setDemandProPrescriptionInfoVO(proPrescriptionInfoVO);
				// 非需求处方信息
				product.setProPrescriptionInfoVO(null);
			}
		}

		// An explicit Iterator is needed because products are removed during the walk; removing
		// inside a for-each loop would throw ConcurrentModificationException.
		Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
		while (productIterator.hasNext()){
			GeneralProduct product = productIterator.next();
			// 赠品特殊处理
			if (Comparators.contains(product.getPurchaseType(),new Serializable[]{PurchaseTypes.GIFT,PurchaseTypes.INCREASE})) {
				productIterator.remove();
				continue;
			}
			// 抽奖过滤
			if (PurchaseTypes.isAward(product.getPurchaseType()) &&
					failureAwards.stream().anyMatch(award -> Comparators.eq(award.getDrawRecordId(), product.getObjectId())
							&& Comparators.eq(award.getAwardsId(), product.getMpId()))) {
				// An award line is dropped when a failed award has the same draw record id as its
				// objectId and the same awards id as its mpId, which is the pair getFailureAwards
				// sent.
				productIterator.remove();
				continue;
			}

			// For an off-shelf or stock failure, canSale 0 or isShow 0 gives failure type 1;
			// otherwise the product gets type 2, meaning sold out.
			if (GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_ON_SALE,GeneralProductStates.INVALID_STOCK)) {
				// 下架商品
				if (product.getCanSale() == 0) {
					product.setFailureProductType(1);
				}else if(product.getIsShow()!=null && product.getIsShow().equals(0)){
					product.setFailureProductType(1);
				} else {
					// Items allowed to exceed stock (isExceedStockNum 1) that have stock above 0
					// stay in the valid list despite the stock flag; for example, stock 3 with the
					// flag set to 1 is kept.
					if (Comparators.compare(product.getIsExceedStockNum(),1)==0
							&& Comparators.compare(product.getStock(),0L)>0){
						continue;
					}
					// 售罄商品
					product.setFailureProductType(2);
				}
				// After the first loop, a medical product that still holds prescription info has
				// one that passed the check, so it goes to the failure list. A product without it
				// goes to the list of products needing prescription info.
				if(CheckoutConstant.INT_1.equals(product.getMedicalType())){
					//如果有处方信息则归属失效商品,否则为获取处方信息的商品
					if(product.getProPrescriptionInfoVO() != null){
						context.getFailureProducts().add(product);
					}else{
						context.getDemandFailureProducts().add(product);
					}
				}else {
					context.getFailureProducts() .add(product);
				}
				productIterator.remove();
				continue;
			}

			// Hidden products not caught above are failures of type 1. Here the medical split
			// checks proPrescriptionInfoList rather than the single prescription object used in
			// the branch above.
			if(product.getIsShow()!=null && product.getIsShow().equals(0)){
				product.setFailureProductType(1);
				if(CheckoutConstant.INT_1.equals(product.getMedicalType())){
					if(CollectionUtils.isNotEmpty(product.getProPrescriptionInfoList())){
						context.getFailureProducts().add(product);
					}else{
						context.getDemandFailureProducts().add(product);
					}
				}else{
					context.getFailureProducts().add(product);
				}
				productIterator.remove();
			}
		}
	}

	@Override
	public IFlowNode getNode() {
		return FlowNode.CART_SPLIT_PRODUCT;
	}

	/**
	 * Builds one validation entry per award line, with objectId as the draw record id, mpId as the
	 * awards id and num as the count. It returns only the entries that the promotion service marks
	 * invalid.
	 */
	private List<LotteryAwardsOutputDTO> getFailureAwards(PerfectCartContext context) {
		List<LotteryAwardsInputDTO> awards = Lists.newArrayList();
		for (GeneralProduct product : context.getProducts()) {
			if (PurchaseTypes.isAward(product.getPurchaseType())) {
				LotteryAwardsInputDTO award = new LotteryAwardsInputDTO();
				award.setDrawRecordId(product.getObjectId());
				award.setAwardsId(product.getMpId());
				award.setAwardsNum(product.getNum());
				awards.add(award);
			}
		}
		// The remote call is skipped when the cart has no award lines. In that case, or when the
		// result is null or empty, an empty list is returned, so the award filter in onFlow
		// matches nothing.
		if (CollectionUtils.isNotEmpty(awards)) {
			List<LotteryAwardsOutputDTO> result = promotionRemoteService.validateAwards(awards, context.getUserId());
			if (CollectionUtils.isNotEmpty(result)) {
				return result.stream().filter(award -> !award.isValid()).collect(Collectors.toList());
			}
		}

		return Lists.newArrayList();
	}

}

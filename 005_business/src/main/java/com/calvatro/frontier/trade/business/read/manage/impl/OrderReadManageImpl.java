/*
 * Checks whether the products of an existing order can be bought again. It loads the order and
 * sums the quantities of common-buy-type lines per storeMpId. A sale-state and stock check then
 * runs, followed by a purchase-limit check only when the stock check finds nothing invalid. Both
 * checks fill the shared OrderStockStateOutputVO with available and unavailable product lists and
 * flags. The stock check counts quantities already in the user's cart, read through CartUtil, on
 * top of the order quantity. Finally, combination lines (those with a relationMpId) and repeated
 * single lines are reconciled into the available list.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.read.manage.OrderReadManage;
import com.calvatro.frontier.trade.business.read.manage.OscManage;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.utils.checkout.FormatFactory;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumRespDTO;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderDetailSoItemDTO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.my.order.OrderProductVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderStockStateOutputVO;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderReadManage")
public class OrderReadManageImpl implements OrderReadManage {
	
	private static final Logger logger = LoggerFactory.getLogger(OrderReadManageImpl.class);
	
	@Resource
	private ProductRemoteService productRemoteService;
	
	@Autowired
	private OrderRemoteService orderRemoteService;
	
	@Resource
    private  OscManage oscManage;
	
	@Resource
	private ProductLimitRemoteService productLimitRemoteService;
	
	@Override
	public OrderStockStateOutputVO getOrderStockState(OrderStockStateInputVO input,CheckCartContext checkCartContext) {
		
		// Only orderCode is checked up front. A null order response from the remote call becomes
		// business exception 130059.
		Validation.notNull(input.getOrderCode(), "orderCode");
		
		OrderStockStateOutputVO output = new OrderStockStateOutputVO();
		
		// 商家库存检查
		OrderQueryGetOrderResponse orderDetailResult = orderRemoteService.queryOrderDetailed(input.getOrderCode(), input.getUserId(), "p", input.getOrderFlag());
		if(null == orderDetailResult){
			throw OdyExceptionFactory.businessException("130059");
		}
		List<OrderQueryGetOrderResponse.OrderDetailSoDTO> orders = orderDetailResult.getOrders();
		// When the caller names products, each order's items are cut down to those mpIds, so every
		// later step sees only that subset.
		if(CollectionUtils.isNotEmpty(input.getAvailableProductList())){
			removeFailProduct(orders, input.getAvailableProductList());
		}
		
		Long storeId = orderDetailResult.getStoreId(); 
		List<OrderDetailSoItemDTO> items = new ArrayList<OrderDetailSoItemDTO>();
		// Items from all sub-orders are deep-copied into one flat list. Orders whose item list is
		// null or empty add nothing.
		if(CollectionUtils.isNotEmpty(orders)){
			for(OrderQueryGetOrderResponse.OrderDetailSoDTO orderDetailedResultDTO : orders){
				if(CollectionUtils.isNotEmpty(orderDetailedResultDTO.getItems()))
					items.addAll(DeepCopier.copy(orderDetailedResultDTO.getItems(),OrderDetailSoItemDTO.class));
			}
		}
		
		if(CollectionUtils.isNotEmpty(items)){
			// toMap maps each storeMpId to the total ordered quantity of its common-buy-type
			// lines. It drives the product lookup and every later check.
			Map<Long,Integer> toMap = Maps.newHashMap();
			//只检验mpId的产品是否超卖，没有则满
			if(null != input.getMpId()) {
				for(OrderDetailSoItemDTO item : items) {
					// With a given mpId, only common-buy-type lines count; the quantities of all its
					// lines are summed.
					if(Comparators.eq(item.getBuyType(), OrderDict.ORDER_ITEM_BUY_TYPE_COMMON) && Comparators.eq(item.getStoreMpId(), input.getMpId())) {
						Integer num = item.getProductItemNum();
						if(toMap.containsKey(item.getStoreMpId())) {
							num = num+toMap.get(item.getStoreMpId());
						}
						toMap.put(item.getStoreMpId(), num);
					}
				}
			}else {
				//整单需要校验超卖
				for(OrderDetailSoItemDTO item : items) {
					if(Comparators.eq(item.getBuyType(), OrderDict.ORDER_ITEM_BUY_TYPE_COMMON)) {
						Integer num = item.getProductItemNum();
						if(toMap.containsKey(item.getStoreMpId())) {
							num = num+toMap.get(item.getStoreMpId());
						}
						toMap.put(item.getStoreMpId(), num);
					}
				}
			}
			// No countable line was found, either because every line is of another buy type or
			// because the given mpId is not in the order, so the empty output is returned.
			if(MapUtils.isEmpty(toMap)) {//都是赠品
				 return output;
			
			}
			List<Long> mpIds = Lists.newArrayList(toMap.keySet());
			// Product data is requested for exactly the counted mpIds, with the order's storeId.
			List<MerchantProductDTO> products = productRemoteService.getProductList(mpIds,true,false,storeId,checkCartContext);
			
			//获取当前用户当前招商的商品加入购物车的数量
			Map<Long,Integer> cartNumMap = getCartNum(input.getUserId());
			
			validStock(input,output,storeId,items,toMap,mpIds,products,cartNumMap);
			
			// compareTo(0) == 1 means invalidType is positive. The stock check sets one whenever
			// any product failed, and in that case the limit check is skipped and the stock-check
			// lists are returned as they are.
			if(output.getInvalidType()!=null&& output.getInvalidType().compareTo(0) == 1){
				return  output;
			}
			
			// Runs only when every product passed the stock check. It rebuilds the available list
			// and may replace the unavailable list.
			validLimit(input.getUserId(),output,products,toMap,cartNumMap);
			// Lines tied to a combination (non-null relationMpId) are keyed by storeMpId, with the
			// later line winning on a duplicate key. Lines without one are grouped by storeMpId so
			// that repeated single lines can be summed.
			Map<Long, OrderDetailSoItemDTO> mpIdtoItemsMap = items.stream().filter(e -> Objects.nonNull(e.getRelationMpId())).collect(Collectors.toMap(OrderDetailSoItemDTO::getStoreMpId, Function.identity(), (key1, key2) -> key2));
			List<OrderDetailSoItemDTO> singleSameProductList = items.stream().filter(e -> Objects.isNull(e.getRelationMpId())).collect(Collectors.toList());
			Map<Long, List<OrderDetailSoItemDTO>> itemIdToOrderListMap = singleSameProductList.stream().collect(Collectors.groupingBy(OrderDetailSoItemDTO::getStoreMpId));
			List<OrderProductVO> availableProductList = output.getAvailableProductList();
			if (MapUtils.isNotEmpty(mpIdtoItemsMap)) {
				// An available product whose mpId belongs to a combination takes that line's
				// related mpId, set-meal code, name and count. Its quantity is reset to that one
				// line's quantity rather than a summed total.
				availableProductList.forEach(x -> {
					if (mpIdtoItemsMap.containsKey(x.getMpId())) {
						if (Objects.nonNull(mpIdtoItemsMap.get(x.getMpId()).getRelationMpId())) {
							x.setCombinedProductMpId(mpIdtoItemsMap.get(x.getMpId()).getRelationMpId());
							x.setSetmealCode(mpIdtoItemsMap.get(x.getMpId()).getSetmealCode());
							x.setSetmealName(mpIdtoItemsMap.get(x.getMpId()).getSetmealName());
							x.setSetmealNum(mpIdtoItemsMap.get(x.getMpId()).getSetmealNum());
							x.setNum(mpIdtoItemsMap.get(x.getMpId()).getProductItemNum());
						}
					}
				});
				// When combinations exist, an extra entry is appended for each single storeMpId
				// that also stands in a combination and is not unavailable; other singles are
				// already in the available list. It carries the order's storeId and the summed
				// quantity, e.g. lines of 1 and 2 give 3.
				itemIdToOrderListMap.forEach((k, v) -> {
					OrderProductVO vo = new OrderProductVO();
					vo.setStoreId(storeId);
					vo.setMpId(v.get(0).getStoreMpId());
					vo.setNum(v.stream().mapToInt(OrderDetailSoItemDTO::getProductItemNum).sum());
					if (mpIdtoItemsMap.containsKey(k)
							&& output.getNoAvailableProductList().stream().noneMatch(x -> k.equals(x.getMpId()))) {
						output.getAvailableProductList().add(vo);
					}
				});
			} else {
				// Without combinations, an available product keeps its quantity unless two or more
				// single lines share a storeMpId equal to its storeMpId. In that case the quantity
				// is re-summed from those lines.
				availableProductList.forEach(x -> {
					itemIdToOrderListMap.forEach((k, v) -> {
						if (v.size() > 1 && k.equals(x.getStoreMpId())) {
							x.setNum(v.stream().mapToInt(OrderDetailSoItemDTO::getProductItemNum).sum());
						}
					});
				});
			}

		}
		return output;
		
	}
	
	/**校验库存
	 * @param input
	 * @param output
	 * @param storeId
	 * @param items
	 * @param toMap
	 * @param mpIds
	 * @param products
	 * @param cartNumMap
	 */
	private void validStock(OrderStockStateInputVO input,OrderStockStateOutputVO output,Long storeId, List<OrderDetailSoItemDTO> items, Map<Long, Integer> toMap, List<Long> mpIds,
			List<MerchantProductDTO> products, Map<Long, Integer> cartNumMap) {
		//是否可售
		validCanSale(output,products,items);
		
		// validCanSale may have replaced the unavailable list. It is indexed by mpId so that
		// products already rejected are neither accepted nor added a second time.
		Map<Long, OrderProductVO> toNoAvailableProductMap = Collections3.extractToMap(output.getNoAvailableProductList(), "mpId");
		List<Long> availableMpIds = Lists.newArrayList();
		// Stock, price and the default picture are fetched only for products flagged
		// front-can-sale. Other products get no stock or price entry and so fall into the
		// unavailable branch below.
		for(MerchantProductDTO baseProduct : products){
			if(Comparators.eq(baseProduct.getFrontCanSale(), MerchantProductConstant.CANSALE_YES)){
				availableMpIds.add(baseProduct.getId());
			}
		}
		List<MerchantProductStockDTO> stocks = Lists.newArrayList();
		List<MerchantProductPriceChannelVO> prices = Lists.newArrayList();
		String defaultPicUrl = null;
		if(CollectionUtils.isNotEmpty(availableMpIds)){
			BaseInput base = BaseInput.of(storeId, input.getAreaCode(), DomainContainer.getChannelCode());
			stocks = productRemoteService.getStockByMpIds(availableMpIds,base);
			prices = productRemoteService.getMemberProductPromotionPricesBatch(availableMpIds, null);
			defaultPicUrl = oscManage.getDefaultProductPicUrl(input.getCompanyId(),null);
		}
		Map<Long, OrderDetailSoItemDTO> toSoItemMap = Collections3.extractToMap(items, "storeMpId");
		Map<Long, MerchantProductDTO> toProductMap = Collections3.extractToMap(products, "mpId");
		Map<Long, MerchantProductStockDTO> toStockMap = Collections3.extractToMap(stocks, "merchantProductId");
		Map<Long, MerchantProductPriceChannelVO> toPriceMap = Collections3.extractToMap(prices, "id");
		
		for(Long mpId : mpIds){
			
			Integer num = toMap.get(mpId);
			
			Integer proNumByCart = Optional.fromNullable(cartNumMap.get(mpId)).or(0);
			
			MerchantProductDTO product = toProductMap.get(mpId);
			MerchantProductStockDTO stock = toStockMap.get(mpId);
			MerchantProductPriceChannelVO price = toPriceMap.get(mpId);
			// A product missing from the product, stock or price lookups, or already rejected, is
			// treated as unavailable.
			if(null == product || null == stock || null == price || toNoAvailableProductMap.containsKey(mpId)){//商品无效
				if(!toNoAvailableProductMap.containsKey(mpId)){
					output.getNoAvailableProductList().add(FormatFactory.buildOrderProduct(toSoItemMap.get(mpId), product));
				}
				continue;
			}
			Long stockNum = Optional.fromNullable(stock.getRealStockNum()).or(0L);
			Long frozenStockNum = Optional.fromNullable(stock.getRealFrozenStockNum()).or(0L);
			// Free stock (real minus frozen, with nulls read as 0) must cover the order quantity
			// plus what the user already has in the cart. For example, stock 10, frozen 3, order 4
			// and cart 4 give 7 < 8, so the product is rejected.
			if(stockNum - frozenStockNum < num+proNumByCart){//商品库存不足
				if(!toNoAvailableProductMap.containsKey(mpId)){
					output.getNoAvailableProductList().add(FormatFactory.buildOrderProduct(toSoItemMap.get(mpId), product));
				}
				continue;
			}
			
			OrderProductVO orderProduct = new OrderProductVO();
			OrderDetailSoItemDTO soItem = toSoItemMap.get(mpId);
			if(null != soItem){
				orderProduct.setPropertyTags(soItem.getAttributes());
			}
			orderProduct.setProductId(product.getProductId());
			orderProduct.setMerchantId(product.getMerchantId());
			orderProduct.setMpId(product.getId());
			orderProduct.setName(product.getChineseName());
			orderProduct.setServiceShopId(soItem.getServiceShopId());
			orderProduct.setStoreId(soItem.getStoreId() == null ? storeId : soItem.getStoreId());
			orderProduct.setBrandName(product.getBrandName());
            orderProduct.setFirstCfdaId(product.getFirstCfdaId());
            orderProduct.setFirstCfdaName(product.getFirstCfdaName());
            orderProduct.setSecondCfdaId(product.getSecondCfdaId());
            orderProduct.setSecondCfdaName(product.getSecondCfdaName());
            orderProduct.setThirdCfdaId(product.getThirdCfdaId());
            orderProduct.setThirdCfdaName(product.getThirdCfdaName());
            orderProduct.setType(product.getType());
            orderProduct.setModuleType(product.getModuleType());
            orderProduct.setMedicalGeneralName(product.getMedicalGeneralName());
			// Falls back to the default picture from OscManage when the product has no main
			// picture.
			if(StringUtils.isNotEmpty(product.getMainPictureUrl())){
				orderProduct.setPicUrl(product.getMainPictureUrl());
			}else {
				orderProduct.setPicUrl(defaultPicUrl);
			}
			
			orderProduct.setPrice(price.getSalePriceWithTax());
			orderProduct.setNum(num);
			orderProduct.setManagementState(product.getFrontCanSale());

			output.getAvailableProductList().add(orderProduct);
		}
		// hasInvalidProducts is 0 only if every counted storeMpId ended up available.
		// hasAllInvalidProducts compares the unavailable count with the same total, and that list
		// can also hold lines rejected by validCanSale. invalidType carries the stock-check code
		// only when something is invalid.
		output.setHasInvalidProducts(toMap.size() == output.getAvailableProductList().size()?0:1);
		output.setHasAllInvalidProducts(toMap.size() == output.getNoAvailableProductList().size()?1:0);
		output.setInvalidType(output.getHasInvalidProducts().intValue() == 1? SubmitOrderVerificationEnum.SUBMIT_ORDER_CHECK_STOCK.getCode() : null );
		
	}
	/**校验是否可售
	 * @param output
	 * @param products
	 * @param items
	 */
	private void validCanSale(OrderStockStateOutputVO output, List<MerchantProductDTO> products,
			List<OrderDetailSoItemDTO> items) {
		// Each order line, including lines not counted in toMap, is unavailable unless some
		// product with the same mpId has an isShow other than 0. A line with no matching product
		// is unavailable too. The list replaces the output's list only when it is non-empty.
		List<OrderProductVO> noAvailableProductList = new LinkedList<>();
		for(OrderDetailSoItemDTO item : items){
			boolean flag = true;
			for(MerchantProductDTO product: products){
				if(Objects.equals(item.getStoreMpId(), product.getMpId())){
					if(!product.getIsShow().equals(0)){//如果在可售商品里 可售
						flag = false;
						break;
					}
				}
			}
			if(flag){
				OrderProductVO productVO = new OrderProductVO();
				productVO.setName(item.getProductCname());
				productVO.setSpec(item.getStandard());
				productVO.setPicUrl(item.getProductPicPath());
				productVO.setStoreId(item.getStoreId());
				productVO.setNum(item.getProductItemNum());
				productVO.setPrice(item.getProductPriceFinal());
				productVO.setMpId(item.getStoreMpId());
				productVO.setStoreMpId(item.getStoreMpId());
				noAvailableProductList.add(productVO);
			}
			
		}
		if(CollectionUtils.isNotEmpty(noAvailableProductList)){
			output.setNoAvailableProductList(noAvailableProductList);
		}
	}
	
	/**校验限购
	 * @param userId
	 * @param output
	 * @param products
	 * @param toMap
	 * @param cartNumMap
	 */
	private void validLimit(Long userId,OrderStockStateOutputVO output, List<MerchantProductDTO> products,Map<Long,Integer> toMap, Map<Long, Integer> cartNumMap) {
		
		List<OrderProductVO> noAvailableProductList = new LinkedList<>();
		List<OrderProductVO> availableProductList = new LinkedList<>();
		List<OrderProductVO> preAvailableProductList = output.getAvailableProductList();
		Map<Object, OrderProductVO> preAvailableProductMap = Collections3.extractToMap(preAvailableProductList, "mpId");
		// The limit service is asked only about the order quantities from toMap; cart quantities
		// are not added here.
		List<OrderUserBuyNumRespDTO> dtoList = products.stream()
				.map(item -> {
					OrderUserBuyNumRespDTO dto = new OrderUserBuyNumRespDTO();
					dto.setMpid(item.getMpId());
					dto.setBuyNum(toMap.get(item.getMpId()));
					return dto;
				})
				.collect(Collectors.toList());

		PurchaseCheckVO vo = productLimitRemoteService.validLimit(userId,dtoList);
		int hasInvalidProducts = 0;
		// A non-null result means some product exceeds its limit. invalidType becomes 3, and only
		// the first limited product is recorded, replacing the unavailable list left by the stock
		// check.
		if(Objects.nonNull(vo)){//有限购的产品
			output.setInvalidType(3);
			output.setHasAllInvalidProducts(vo.getProductList().size() == products.size()?1:0);
			hasInvalidProducts = 1;
			for(PurchaseDetailVO limit : vo.getProductList()){//只取第一个限购商品
				OrderProductVO productVO = new OrderProductVO();
				productVO.setName(limit.getProductName());
				productVO.setSpec(limit.getSpec());
				productVO.setPicUrl(limit.getPictureUrl());
				productVO.setStoreId(limit.getStoreId());
				productVO.setStoreMpId(limit.getMpId());
				productVO.setMpId(limit.getMpId());
				noAvailableProductList.add(productVO);
				break;
			}
			output.setNoAvailableProductList(noAvailableProductList);
		}
		// Overwrites the flag set by validStock, so after this step the flag reflects only the
		// limit check.
		output.setHasInvalidProducts(hasInvalidProducts);
		// Each product not in the limit-rejected list is rebuilt as available. Its price and
		// storeMpId come from the stock check's entry for the same mpId, and the result replaces
		// the available list.
		for(MerchantProductDTO product : products){
			boolean flag = true;
			for(OrderProductVO noItem : noAvailableProductList){
				if(Objects.equals(product.getMpId(), noItem.getMpId())){
					flag = false;
					break;
				}
			}
			if(flag){
				OrderProductVO aItem = new OrderProductVO();
				aItem.setName(product.getChineseName());
				aItem.setPicUrl(product.getMainPictureUrl());
				aItem.setStoreId(product.getStoreId());
				aItem.setMpId(product.getMpId());
				aItem.setNum(toMap.get(product.getMpId()).intValue());
				aItem.setBrandName(product.getBrandName());
                aItem.setFirstCfdaId(product.getFirstCfdaId());
                aItem.setFirstCfdaName(product.getFirstCfdaName());
                aItem.setSecondCfdaId(product.getSecondCfdaId());
                aItem.setSecondCfdaName(product.getSecondCfdaName());
                aItem.setThirdCfdaId(product.getThirdCfdaId());
                aItem.setThirdCfdaName(product.getThirdCfdaName());
                aItem.setType(product.getType());
                aItem.setModuleType(product.getModuleType());
                aItem.setMedicalGeneralName(product.getMedicalGeneralName());
                aItem.setSpec(product.getMedicalStandard());
				OrderProductVO orderProductVO = preAvailableProductMap.get(product.getMpId());
				aItem.setPrice(orderProductVO.getPrice());
                aItem.setStoreMpId(orderProductVO.getStoreMpId());
				availableProductList.add(aItem);
			}
		}
		
		output.setAvailableProductList(availableProductList);
		
	}
	
	
	
	/**
	 * Keeps only the items whose mpId appears in mpidList and replaces each order's item list with
	 * them. An order with no match is left with an empty list.
	 */
	private void removeFailProduct(List<OrderQueryGetOrderResponse.OrderDetailSoDTO> orders,List<Long> mpidList){
		for(OrderQueryGetOrderResponse.OrderDetailSoDTO order : orders){
			List<OrderQueryGetOrderResponse.OrderDetailSoItemDTO> items = new LinkedList<>();
			for(OrderQueryGetOrderResponse.OrderDetailSoItemDTO item : order.getItems()){
				for(Long mpid : mpidList){
					if(Objects.equals(item.getMpId(), mpid)){
						items.add(item);
						break;
					}
				}
			}
			order.setItems(items);
		}
	}
	
	private List<CartItem> getCartItem(Long userId){
		CartQueryInput cartQueryInput = new CartQueryInput();
		cartQueryInput.setUserId(userId);
        // Reads the user's cart through CartUtil.
        Cart cart = CartUtil.getCartJZT(cartQueryInput);
        return cart.getItems();
    }

    private Map<Long,Integer> getCartNum(Long userId){
		List<CartItem> cartItemList = getCartItem(userId);
		// Gift lines are skipped, and the quantities of lines with the same mpId are added, e.g.
		// lines of 1 and 2 give 3.
		return cartItemList.stream().filter(o ->!o.isGift()).collect(Collectors.toMap(CartItem::getMpId, CartItem::getNum,Integer::sum));
    }
}

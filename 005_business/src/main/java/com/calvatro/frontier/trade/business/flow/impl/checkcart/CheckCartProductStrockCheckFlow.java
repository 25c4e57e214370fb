/*
 * Rejects a cart change when any SKU whose quantity grows would need more stock than is available.
 * onFlow collects the merchant-product ids of the SKUs and of combine children, then fetches their
 * stock in one remote call. It walks the SKUs, and a combine stands for its children, each needing
 * finalNum times that child's multiple. checkSkuStock keeps a running total per id in a map shared
 * across the walk, so a product reached twice is checked against its summed demand. A shortfall, a
 * missing stock record or an empty stock reply ends in business error 230001.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.dto.promotion.MerchantProductGiftInfoDTO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品库存校验
 */
@Component
public class CheckCartProductStrockCheckFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(CheckCartProductStrockCheckFlow.class);

    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private PromotionRemoteService promotionRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String flowCode) throws Exception {

        // The context must already be stored under CONTEXT by an earlier node; its SKU list drives
        // both the id collection and the check loop.
        CheckCartContext context = ((CheckCartContext) flowContext.getData(FlowDataEnum.CONTEXT));
        logger.info("CheckCartProductStrockCheckFlow：{}", JSONObject.toJSONString(context));

        List<Long> hasGiftOfMpIds = Lists.newArrayList();
        // Ids may repeat, for example when a product is both a line and a combine child, and all
        // of them are sent in the query.
        List<Long> stockOfMpIds = this.getStockOfMpId(context.getTheSkus(), hasGiftOfMpIds);
        BaseInput base = BaseInput.of(null, context.getUserId(), context.getStoreId(), context.getAreaCode(), DomainContainer.getChannelCode(), SystemContext.getCompanyId());
        List<MerchantProductStockDTO> stockList = this.getStockList(stockOfMpIds, base);
        logger.info("CheckCartProductStrockCheckFlow：{}", JSONObject.toJSONString(stockList));
        // Demand already claimed per merchant-product id during this pass; it starts empty, so the
        // first hit of an id is checked against its own quantity only.
        Map<Long, Integer> usedStock = Maps.newHashMap();
        // Indexes stock records by merchant-product id; if the reply repeats an id, the first
        // record wins.
        Map<Long, MerchantProductStockDTO> toStockMap = stockList.stream().collect(Collectors.toMap(MerchantProductStockDTO::getMerchantProductId, v -> v, (v1, v2) -> v1));
        for (CartOperationVO sku : context.getTheSkus()) {
            int finalNum = sku.getFinalNum();
            // Only lines whose quantity increases are checked, and the checked amount is the whole
            // final quantity, not the increase; unchanged or reduced lines add nothing to
            // usedStock.
            if (sku.getFinalNum() <= sku.getOriginalNum()) {
                continue;
            }
            if (PurchaseTypes.isCombine(sku.getItemType())) {
                for (CartOperationVO child : sku.getChildItems()) {
                    // Example: a combine with finalNum 2 and a child multiple of 3 needs 6 of that
                    // child.
                    int childFinalNum = finalNum * child.getMultipleNum();
                    this.checkSkuStock(usedStock, toStockMap, child, childFinalNum);
                }
            } else {
                this.checkSkuStock(usedStock, toStockMap, sku, finalNum);
            }
        }
    }

    private List<MerchantProductStockDTO> getStockList(List<Long> stockOfMpIds, BaseInput base) {
        if (logger.isDebugEnabled()) {
            logger.debug(String.format(" getStockList stockOfMpIds  : %s base %s", JsonUtils.objectToJsonString(stockOfMpIds), JsonUtils.objectToJsonString(base)));
        }
        List<MerchantProductStockDTO> stockList = productRemoteService.getStockByMpIds(stockOfMpIds, base);
        // An empty or null reply fails the whole check at once, before any line is examined.
        if (CollectionUtils.isEmpty(stockList)) {
            throw OdyExceptionFactory.businessException("230001");
        }
        if (logger.isDebugEnabled()) {
            logger.debug(" getStockList stockList : {} ", JsonUtils.objectToJsonString(stockList));
        }
        return stockList;
    }

    /**
     * Each SKU adds its own id, and a combine SKU with a non-empty child list also adds every
     * child's id; product-type ids are also appended to hasGiftOfMpIds as a side effect.
     */
    private List<Long> getStockOfMpId(List<CartOperationVO> skus, List<Long> hasGiftOfMpIds) {
        List<Long> stockOfMpIds = Lists.newArrayList();
        for (CartOperationVO sku : skus) {
            if (PurchaseTypes.isProduct(sku.getItemType())) {
                hasGiftOfMpIds.add(sku.getMpId());
            }
            stockOfMpIds.add(sku.getMpId());
            List<CartOperationVO> childItemList;
            if (PurchaseTypes.isCombine(sku.getItemType()) && CollectionUtils.isNotEmpty(childItemList = sku.getChildItems())) {
                for (CartOperationVO childItem : childItemList) {
                    stockOfMpIds.add(childItem.getMpId());
                }
            }
        }
        return stockOfMpIds;
    }

    /**
     * Returns the has-gift map from the promotion service, or null when the reply or its map is
     * null.
     */
    private Map<Long, Boolean> getGiftMap(List<Long> hasGiftOfMpIds, BaseInput base) {
        MerchantProductGiftInfoDTO giftList = promotionRemoteService.checkAndGetGiftInfo(hasGiftOfMpIds, base);
        if (giftList != null && giftList.getHasGiftMap() != null) {
            return giftList.getHasGiftMap();
        }
        return null;
    }

    /**
     * Adds this quantity to what earlier lines with the same id already claimed and compares the
     * sum with real stock minus frozen stock, counting null figures as zero. Example: real 10 and
     * frozen 3 leave 7; a first line of 4 records 4, then a second line needing 4 sums to 8 and
     * throws 230001.
     */
    private void checkSkuStock(Map<Long, Integer> usedStock, Map<Long, MerchantProductStockDTO> toStockMap, CartOperationVO sku, int finalNum) {
        Integer currentStock = Optional.fromNullable(usedStock.get(sku.getMpId())).or(0);
        finalNum += currentStock.intValue();
        MerchantProductStockDTO stock = toStockMap.get(sku.getMpId());
        if (null != stock) {
            int realStock = Optional.fromNullable(stock.getRealStockNum()).or(0L).intValue();
            int realFrozenStock = Optional.fromNullable(stock.getRealFrozenStockNum()).or(0L).intValue();
            if (finalNum > realStock - realFrozenStock) {
                throw OdyExceptionFactory.businessException("230001");
            }
            // Stored only after the check passes, so the map holds the cumulative demand seen by
            // later lines.
            usedStock.put(sku.getMpId(), finalNum);
        } else {
            // An id with no stock record is treated as out of stock.
            throw OdyExceptionFactory.businessException("230001");
        }
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_PRODUCT_STOCK;
    }
}

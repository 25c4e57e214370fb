/*
 * Checks stock for the order's products before submission. It resolves an area code through
 * GeneralParser, whose fallback looks up the user's address by last receiver id. It then fetches
 * stock in one remote call for every product, child and ingredient mpId. Next it walks the product
 * tree, writing available stock onto each product and removing those that fail a strict check. A
 * failing child of a combination removes its combined parent, and the parent's other children are
 * dropped afterwards. Removed products collect on the context, and the node throws when all or
 * some products were removed.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 下单校验库存
 **/
@Component
public class SubmitOrderVaildateCheckStockFlow implements IFlowable {

    @Resource
    private ProductRemoteService productRemoteService;
    @Autowired
    private UserRemoteService userRemoteService;


    @Override
    public void onFlow(FlowContext ctx, String nodeCode) throws Exception {

        // The CONTEXT entry must hold a GeneralContext.
        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);

        // The fallback returns the address's region code, or null when the user has no such
        // address.
        final Integer areaCode = GeneralParser.getAreaCodeByPriority(context, lastReceiverId -> {
            UserAddressVO userAddress = userRemoteService.getUserAddress(context.getUserId(), lastReceiverId);
            return null != userAddress ? userAddress.getRegionCode() : null;
        });

        // The mpId list is deduplicated, so the stock service is called once however deep the
        // product tree is.
        List<MerchantProductStockDTO> stocks = productRemoteService.getStockByMpIds(getAllSubMpIds(context.getProducts()), BaseInput.of(context.getStoreId(), areaCode, context.getChannelCode()));

        // 校验库存
        setStockProperties(GeneralParameterSet.of().withContext(context).withStocks(stocks), context.getProducts(),
                context.getCombinedProducts(), context.getRemovedProductsByStockCheck());
        // The product list was changed in place above. All removed gives All_INVALID_STOCK; only
        // some removed gives PART_INVALID_STOCK. Without strict mode nothing is removed, so
        // neither is thrown.
        if (CollectionUtils.isEmpty(context.getProducts())) {
            throw new CheckoutException(CheckoutErrCode.All_INVALID_STOCK);
        } else if (context.getRemovedProductsByStockCheck().size() > 0) {
            throw new CheckoutException(CheckoutErrCode.PART_INVALID_STOCK);
        }


    }

    /**
     * Walks one level of the tree and recurses into children. Every level shares the same removed
     * list.
     */
    private void setStockProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products
            , List<GeneralProduct> combinedProducts, List<GeneralProduct> removedProductsByStockCheck) {
        // Null or empty lists end the recursion.
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        // Combined parents are keyed by mpId. Removing a parent from this map when it is first
        // reported keeps later failing siblings in the same list from adding it again.
        Map<Long, GeneralProduct> combinedProductsMap = CollectionUtils.isNotEmpty(combinedProducts) ? Collections3.extractToMap(combinedProducts, "mpId") : Maps.newHashMap();

        GeneralContext context = parameterSet.getContext();
        GeneralConfig config = context.getConfig();

        Map<Long, MerchantProductStockDTO> stockMap = parameterSet.getStockMap();

        for (Iterator<GeneralProduct> productIterator = products.iterator(); productIterator.hasNext(); ) {

            // With validation on the default is 0, so a product missing from stockMap or with
            // non-positive stock ends up with stock 0 and fails validateStock.
            GeneralProduct product = productIterator.next();
            // 不校验库存时默认库存为999999
            setStockProperties(product, stockMap, config.isValidateStock() ? 0L : 999999L);

            // 过滤掉库存不足的商品,多层级如果子商品有一个不满足,则删除父商品
            if (validateStock(config, product)) {
                // For a combination child, the parent is recorded as removed and given the error,
                // not the child itself.
                if (product.getParentCombinedMpId() != null && product.getParentCombinedMpId() > 0) {
                    // If the parent is not in the map, nothing is recorded, but the child is still
                    // removed below.
                    if (combinedProductsMap.containsKey(product.getParentCombinedMpId())) {
                        // 移除组合父商品
                        GeneralProduct combinedProduct = combinedProductsMap.remove(product.getParentCombinedMpId());

                        ErrorMaker.putStockErrorIfAbsent(context.getErrors(), ErrorMaker.get(combinedProduct, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_STOCK));
                        removedProductsByStockCheck.add(combinedProduct);
                    }

                } else {
                    // A standalone product records its own error and joins the removed list.
                    ErrorMaker.putStockErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_STOCK));
                    removedProductsByStockCheck.add(product);
                }
                // Removing through the iterator allows deletion during the loop without
                // ConcurrentModificationException.
                productIterator.remove();
                // Children of a removed product are not visited.
                continue;
            }
            // Recurses with the full combined list, so children can also remove combined parents.
            setStockProperties(parameterSet, product.getChildren(), combinedProducts, removedProductsByStockCheck);
        }

        // 一次移除组合父商品没被处理的子商品
        for (GeneralProduct combinedProduct : removedProductsByStockCheck) {
            // Only combination-type entries matter here. The loop also sees entries added at
            // deeper or earlier levels.
            if (Comparators.eq(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE, combinedProduct.getTypeOfProduct())) {
                for (Iterator<GeneralProduct> productIterator = products.iterator(); productIterator.hasNext(); ) {
                    GeneralProduct product = productIterator.next();

                    // Children are tied to a removed parent through parentItemId and itemId,
                    // compared without case. Products with an empty parentItemId are kept.
                    if (StringUtils.isNotEmpty(product.getParentItemId())
                            && product.getParentItemId().equalsIgnoreCase(combinedProduct.getItemId())) {
                        productIterator.remove();
                    }
                }
            }
        }

    }


    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_CHECK_STOCK;
    }

    /**
     * A product is invalid when stock is zero or less, or when quantity exceeds stock. For
     * example, stock 5 with quantity 6 is invalid, while quantity 5 clears the state to null.
     * setStockProperties runs first, so stock is never null here.
     */
    private boolean validateStock(GeneralConfig config, GeneralProduct product) {
        if (config.isValidateStock()) {// 校验库存, 不足的移除
            GeneralProductStates.setState(product,
                    product.getStock() > 0 && !Comparators.gt(product.getNum(), product.getStock().intValue())
                            ? null : GeneralProductStates.INVALID_STOCK);

            // The state is always recorded, but removal happens only in strict mode.
            boolean needRemoved = config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_STOCK);

            return needRemoved;
        }
        // With validation off, no product is ever removed and no state is set.
        return false;
    }


    /**
     * A set drops repeated mpIds, and the returned order is not defined.
     */
    private List<Long> getAllSubMpIds(List<GeneralProduct> products) {
        Set<Long> mpIdSet = Sets.newHashSet();
        appendSubMpIds(mpIdSet, products);
        return Lists.newArrayList(mpIdSet);
    }

    /**
     * Adds each product's mpId, its non-null ingredient refMpIds and, recursively, its children's
     * ids.
     */
    private void appendSubMpIds(Set<Long> mpIdSet, List<GeneralProduct> products) {
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        for (GeneralProduct product : products) {
            if (CollectionUtils.isNotEmpty(product.getOrderIngredients())) {
                product.getOrderIngredients().forEach(p -> {
                    if (null != p.getRefMpId()) {
                        mpIdSet.add(p.getRefMpId());
                    }
                });
            }

            mpIdSet.add(product.getMpId());
            appendSubMpIds(mpIdSet, product.getChildren());
        }
    }


    /**
     * Children are filled first, then the product itself, using the same default.
     */
    private void setStockProperties(GeneralProduct product, Map<Long, MerchantProductStockDTO> stockMap, Long defaultStock) {

        if (CollectionUtils.isNotEmpty(product.getChildren())) {
            for (GeneralProduct child : product.getChildren()) {
                setStockProperties(child, stockMap, defaultStock);
            }
        }

        // Products with no stock entry keep whatever stock they already had.
        MerchantProductStockDTO stock = stockMap.get(product.getMpId());
        if (null != stock) {
            // Available stock is real minus frozen, floored at zero. Real 10 with frozen 3 gives
            // 7; frozen 12 gives 0, which the next step then replaces with the default.
            product.setStock(Math.max(0L, Checkouts.of().subtract(stock.getRealStockNum(), stock.getRealFrozenStockNum()).get().longValue()));
            product.setWarehouseId(stock.getWarehouseId());
            product.setVirtalWarehouseId(stock.getVirtualWarehouseId());
            product.setVirtalWarehouseName(stock.getVirtualWarehouseName());
        }
        // A missing or non-positive stock takes the default, so with validation off it becomes
        // 999999.
        if (null == product.getStock() || Comparators.le(product.getStock(), 0L)) {
            product.setStock(defaultStock);
        }
    }
}

/*
 * Checks and adjusts product stock for one node of a checkout-style flow. onFlow resolves an area
 * code and gathers every product, child and ingredient mpId into one deduplicated batch. It
 * fetches stock for that batch once and hands it to setStockProperties. That method writes
 * available stock onto products and ingredients, trims quantities through fixMpNum according to
 * whether the flow is CART or ORDER, and records errors in the shared GeneralContext. Products
 * that fail the stock check are gathered in the context's canSaleProducts list, which onFlow then
 * uses to decide whether to drop failing products or only flag an error.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartOperationType;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GeneralProductStockFlow implements IFlowable {
    protected final static Logger logger = LoggerFactory.getLogger(GeneralProductStockFlow.class);

    /**
     * Used only inside the area-code lookup in onFlow, to turn a receiver id into its region code.
     */
    @Autowired
    private UserRemoteService userRemoteService;

    /**
     * Supplies the stock records for the batch of mpIds collected from the whole product tree.
     */
    @Autowired
    private ProductRemoteService productRemoteService;

    /**
     * Used by fixMpNum to persist a reduced top-level quantity to the cart item.
     */
    @Resource
    private CartWriteManage cartWriteManage;


    /**
     * Reads the shared context, fetches and applies stock, then settles errors; the second
     * argument is not used.
     */
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        GeneralContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        String flowName = flowContext.getFlow().name();
        // Reset before setStockProperties appends to it, so the size checks below reflect only
        // this run.
        context.setCanSaleProducts(Lists.newArrayList());

        // The lambda is the fallback that turns a receiver id into a region code; when no address
        // is found it returns null.
        Integer areaCode = GeneralParser.getAreaCodeByPriority(context, receiverId -> {
            UserAddressVO userAddress = userRemoteService.getUserAddress(context.getUserId(), receiverId);
            return null != userAddress ? userAddress.getRegionCode() : null;
        });

        logger.info("开始流程节点：{}，按优先级获取区域CODE 返回areaCode结果为：{}", GeneralProductStockFlow.class.getSimpleName(), areaCode);

        //库存信息
        List<MerchantProductStockDTO> stocks = productRemoteService.getStockByMpIds(getAllSubMpIds(context.getProducts()), BaseInput.of(context.getStoreId(), areaCode, context.getChannelCode()));
        logger.info("开始流程节点：{}，获取商家商品库存信息结果为：{}", GeneralProductStockFlow.class.getSimpleName(), JSON.toJSONString(stocks));

        //设置库存属性，验证商品库存
        setStockProperties(GeneralParameterSet.of().withContext(context).withStocks(stocks), context.getProducts(), flowName);

        // canSaleProducts holds the products that failed the stock check, including failing nested
        // non-combine children, not those that passed; nothing below runs when it is empty.
        if (CollectionUtils.isNotEmpty(context.getCanSaleProducts()) && CollectionUtils.isNotEmpty(context.getProducts())) {
            // When fewer products failed than there are top-level products, failing ones are
            // dropped with a generic over-stock error; validateStock returns true only in strict
            // mode, so non-strict runs remove nothing.
            if (context.getCanSaleProducts().size() < context.getProducts().size()) {
                List<GeneralProduct> products = context.getProducts();
                Iterator<GeneralProduct> productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    GeneralProduct product = productIterator.next();
                    if (validateStock(context.getConfig(), product)) {
                        ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_OVER_STOCK));
                        // Removing through the iterator edits context.getProducts() in place
                        // without a ConcurrentModificationException.
                        productIterator.remove();
                    }
                }
            } else {
                logger.info("GeneralProductStockFlow context.getErrors()" + context.getCanSaleProducts().size() + "context.getErrors()" + context.getProducts().size());
                // Reached when the failing count is at least the number of top-level products,
                // e.g. 2 failed out of 2; the list is kept and only the error is added.
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_OVER_STOCK));
            }
        }
        // Flags an error when the context's product list is null or empty.
        if(CollectionUtils.isEmpty(context.getProducts())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_OVER_STOCK));
        }

    }

    /**
     * Ties this handler to the GENERAL_PRODUCT_STOCK node of the flow.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_PRODUCT_STOCK;
    }


    /**
     * A set makes each id appear once, e.g. a product with mpId 7 and an ingredient referring to 7
     * yield a single 7.
     */
    private List<Long> getAllSubMpIds(List<GeneralProduct> products) {
        Set<Long> mpIdSet = Sets.newHashSet();
        appendSubMpIds(mpIdSet, products);

        return Lists.newArrayList(mpIdSet);
    }

    /**
     * Depth-first: for each product adds its ingredients' refMpIds (null ones skipped), then its
     * own mpId, then recurses into its children; a null or empty list ends that branch.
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
     * Available stock is real stock minus frozen stock, floored at 0, e.g. 10 real and 3 frozen
     * gives 7, while 2 real and 5 frozen gives 0. An ingredient with no record gets 0 and keeps
     * its warehouse fields.
     */
    private void setIngredientStockProperties(GeneralProduct product, Map<Long, MerchantProductStockDTO> stockMaps) {
        List<OrderIngredient> ingredients = product.getOrderIngredients();
        if (CollectionUtils.isNotEmpty(ingredients)) {
            for (OrderIngredient ingredient : ingredients) {
                MerchantProductStockDTO stock = stockMaps.get(ingredient.getRefMpId());
                if (null != stock) {
                    ingredient.setStock(Math.max(0L, Checkouts.of().subtract(stock.getRealStockNum(), stock.getRealFrozenStockNum()).get().longValue()));
                    ingredient.setWarehouseId(stock.getWarehouseId());
                    ingredient.setVirtualWarehouseId(stock.getVirtualWarehouseId());
                }else{
                    ingredient.setStock(0L);
                }
            }
        }
    }

    /**
     * Handles one level of products, applying stock and then the flow-specific quantity rules; it
     * recurses into children only for products that pass the check and are not combine products.
     */
    private void setStockProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products, String flowName) {
        if (CollectionUtils.isEmpty(products)) {
            return;
        }
        GeneralContext context = parameterSet.getContext();
        List<GeneralProduct> canSaleProducts = context.getCanSaleProducts();
        GeneralConfig config = context.getConfig();
        Map<Long, MerchantProductStockDTO> stockMap = parameterSet.getStockMap();

        Iterator<GeneralProduct> productIterator = products.iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            setIngredientStockProperties(product, stockMap);
            // The default replaces a missing or non-positive stock: 0 when stock is validated, so
            // such products fail, otherwise 999999 so they pass any realistic quantity.
            setStockProperties(product, stockMap, config.isValidateStock() ? 0L : 999999L);
            //如果是门店，缺货商品按库存调整数量
            if ("CART".equals(flowName)) {
                // Store carts (storeId above 0) trim the quantity in place; other carts keep it
                // and only flag it, e.g. num 5 with stock 3 clamps to 3, which is below 5, so
                // isExceedStockNum becomes 1.
                if (Comparators.compare(context.getStoreId(), 0L) > 0) {
                    fixMpNum(product, false, null, context);
                } else {
                    int num = product.getNum() > product.getStock().intValue() ? product.getStock().intValue() : product.getNum();
                    product.setIsExceedStockNum(Comparators.lt(num, product.getNum()) ? 1 : 0);
                }
            } else if ("ORDER".equals(flowName)) {
                //结算 如果缺货，则修改商品数量
                boolean overStock = fixMpNum(product, false, null, context);
                // Only a reduced top-level product counts here, since fixMpNum returns false for
                // children.
                if (overStock) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_OVER_STOCK));
                }
            }

            // Runs after any trimming, so a product trimmed to its stock passes, while one with
            // stock 0 is never trimmed and fails when validation is on. ORDER flows report
            // over-stock; other flows report partial stock.
            if (validateStock(config, product)) {
                if ("ORDER".equals(flowName)) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_OVER_STOCK));
                } else {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_STOCK));
                }
                //缺货商品仍然加入可销售商品列表
                canSaleProducts.add(product);
            } else {
                // Combine products drop failing children from their list instead of recursing, so
                // those children's own children are not visited here.
                if (Comparators.eq(MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE, product.getTypeOfProduct())) {
                    if (CollectionUtils.isNotEmpty(product.getChildren())) {
                        Iterator<GeneralProduct> childIterator = product.getChildren().iterator();
                        while (childIterator.hasNext()) {
                            GeneralProduct child = childIterator.next();

                            if (validateStock(config, child)) {
                                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(child, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_STOCK));
                                childIterator.remove();
                            }
                        }
                    }
                } else {
                    // Children already got stock from the recursive overload above; this pass
                    // re-applies it and runs the flow rules and checks on them.
                    setStockProperties(parameterSet, product.getChildren(), flowName);
                }
            }
        }
    }

    /**
     * Trims a quantity to available stock; for a top-level product it also recomputes money
     * fields, writes the new quantity to the cart, then rescales children. Returns true only when
     * a top-level product was reduced.
     */
    private boolean fixMpNum(GeneralProduct product, Boolean isChildMp, GeneralProduct parent, GeneralContext context) {
        boolean overStock = false;
        if (!isChildMp) {
            // Stock of 0 never counts as over stock, so an unavailable product keeps its quantity
            // and is left for validateStock to flag.
            overStock = product.getNum() > product.getStock().intValue() && product.getStock().intValue() > 0;
            int num = overStock ? product.getStock().intValue() : product.getNum();
            product.setNum(num);
            if (overStock) {
                // Weight items take productAmount from the existing amount; others rebuild it as
                // originalPrice times the new num, e.g. 3 at 4.00 gives 12.00, then subtract
                // promotionSavedAmount to get amount.
                if (PurchaseTypes.isWeight(product.getPurchaseType())) {
                    product.setProductAmount(product.getAmount());
                } else {
                    product.setProductAmount(Checkouts.of().multiply(product.getOriginalPrice(), product.getNum()).get());
                    product.setAmount(Checkouts.of().subtract(product.getProductAmount(), product.getPromotionSavedAmount()).get());
                }
                // Tax is productAmount times taxRale divided by 100, so taxRale is read as a
                // percentage.
                product.setTax(Checkouts.of(4, 4).multiply(product.getProductAmount(), product.getTaxRale()).divide(100).get());
                product.setActualPayAmount(product.getAmount());
                // A failed cart update is printed and ignored, so the in-memory adjustment still
                // stands.
                try {
                    EditItemNumInputVO input = new EditItemNumInputVO();
                    input.setOperationType(CartOperationType.EDIT.getValue());
                    input.setItemId(product.getItemId());
                    input.setNum(product.getNum());
                    input.setStoreId(product.getStoreId());
                    input.setJkAppId(context.getJkAppId());
                    cartWriteManage.editItemNum(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Children are rescaled after the parent's num is settled because their new num
            // depends on it.
            if (CollectionUtils.isNotEmpty(product.getChildren()))
                for (GeneralProduct child : product.getChildren())
                    fixMpNum(child, true, product, context);
        } else {
            int parentMpNum = parent.getNum();
            // Maps "groupId|subMpId" to the per-unit sub quantity across all of the parent's
            // combine groups; Collectors.toMap throws IllegalStateException if a key repeats.
            Map<String, Integer> subNumMap = (Map<String, Integer>) parent.getMpCombineGroupList().stream().flatMap(g -> g.getMpCombineList().stream()).collect(Collectors.toMap(c -> c.getCombineGroupId() + "|" + c.getSubMpId(), MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO::getSubNum));
            String key = product.getGroupId() + "|" + product.getMpId();
            // The child's key must be present in the map, since the Integer is unboxed directly.
            int multipleNum = ((Integer) subNumMap.get(key)).intValue();
            // An over-stock child gets parent num times its sub quantity, e.g. a parent trimmed to
            // 2 with subNum 3 gives 6; otherwise its num is unchanged.
            int num = (product.getNum() > product.getStock().intValue() && product.getStock().intValue() > 0) ? (parentMpNum * multipleNum) : product.getNum();
            product.setNum(num);
        }
        return overStock;
    }

    /**
     * Sets stock bottom-up, children first. A product without a record keeps any earlier stock,
     * and anything still null or at most 0 becomes defaultStock.
     */
    private void setStockProperties(GeneralProduct product, Map<Long, MerchantProductStockDTO> stockMap, Long defaultStock) {
        if (CollectionUtils.isNotEmpty(product.getChildren())) {
            for (GeneralProduct child : product.getChildren()) {
                setStockProperties(child, stockMap, defaultStock);
            }
        }

        MerchantProductStockDTO stock = stockMap.get(product.getMpId());
        if (null != stock) {
            product.setStock(Math.max(0L, Checkouts.of().subtract(stock.getRealStockNum(), stock.getRealFrozenStockNum()).get().longValue()));
            product.setWarehouseId(stock.getWarehouseId());
            product.setVirtalWarehouseId(stock.getVirtualWarehouseId());
            product.setVirtalWarehouseName(stock.getVirtualWarehouseName());
        }

        if (null == product.getStock() || Comparators.le(product.getStock(), 0L)) {
            product.setStock(defaultStock);
        }
    }

    /**
     * With validation on, marks INVALID_STOCK when stock is 0 or below num, e.g. stock 3 with num
     * 5, and clears the state otherwise; returns true only in strict mode with that state set.
     * With validation off, the state is untouched and the result is false.
     */
    private boolean validateStock(GeneralConfig config, GeneralProduct product) {
        if (config.isValidateStock()) {
            GeneralProductStates.setState(product,
                    (product.getStock() > 0 && !Comparators.gt(product.getNum(), product.getStock().intValue())) ? null : GeneralProductStates.INVALID_STOCK);

            return config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_STOCK);
        }

        return false;
    }
}

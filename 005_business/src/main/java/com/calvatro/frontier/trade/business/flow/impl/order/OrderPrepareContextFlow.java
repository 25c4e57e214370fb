/*
 * Builds the product list for an order context, requiring at least one store. With no products
 * supplied, it builds them from the cart, skipping prescription items and items that fail isValid.
 * Otherwise it resets the supplied products through clearProduct and regroups child products under
 * their combined parent products. An empty result is rejected. The products and their computed
 * total are then stored on the context as the settlement price. Finally, all products carrying a
 * share code get the most recently added one.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 准备下单上下文中的商品
 */
@Component
public class OrderPrepareContextFlow implements IFlowable {

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {

        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);

        List<GeneralProduct> products = Lists.newArrayList();

        // Only emptiness of the store list is checked, and it fails with a plain Exception rather
        // than a business code.
        if (CollectionUtils.isEmpty(context.getStores())) {
            throw new Exception("没有找到该店铺");
        }

        if (CollectionUtils.isEmpty(context.getProducts())) {
            // 未传商品时从购物车构建商品
            Cart cart = GeneralParser.getCartJzt(context);

            List<Long> mpIds = new ArrayList<>();
            for (CartItem item : cart.getItems()) {
                // Prescription items are dropped before the validity check runs.
                if (CheckPrescriptionProduct.checkPrescriptionOfCart(item)) {
                    continue;
                }
                if (!isValid(item, context.getIgnoreIdList())) {
                    continue;
                }
                products.add(GeneralParser.buildProduct(item));
            }
        } else {

            // 清理商品后，将子商品替换到对应的组合商品中
            clearProduct(context);
            List<GeneralProduct> combinedProducts = context.getCombinedProducts();

            // Combined products must have unique item ids, since Collectors.toMap throws on a
            // duplicate key.
            Map<String, GeneralProduct> productMap = combinedProducts.stream().collect(Collectors.toMap(OrderProduct::getItemId, Function.identity()));
            List<GeneralProduct> productList = context.getProducts();
            List<GeneralProduct> targetProducts = new ArrayList<>();
            for (GeneralProduct product : productList) {
                String parentItemId = product.getParentItemId();
                // A parent is added to the result only once, at the position of its first child.
                // Later siblings just replace themselves in that parent's children list.
                // With no combined products, every reset product is kept as it is.
                if (StringUtils.isNotBlank(parentItemId) && !productMap.isEmpty()) {
                    Optional<GeneralProduct> optionalOrderProductDTO = targetProducts.stream().filter(orderProductDTO1 -> parentItemId.equals(orderProductDTO1.getItemId())).findFirst();

                    boolean isExistFlag = optionalOrderProductDTO.isPresent();
                    if (!isExistFlag) {
                        // A child whose parent is neither already in the result nor in the
                        // combined map is dropped from the result.
                        if (productMap.containsKey(parentItemId)) {
                            GeneralProduct generalProduct = productMap.get(parentItemId);
                            replaceChildrenProduct(product, generalProduct);
                            targetProducts.add(generalProduct);
                        }
                    } else {
                        GeneralProduct orderProductDTO = optionalOrderProductDTO.get();
                        replaceChildrenProduct(product, orderProductDTO);
                    }

                } else {
                    targetProducts.add(product);
                }
            }
            products.addAll(targetProducts);
        }
        // The cart path can yield nothing after filtering, and so can the reset path; both end in
        // 130029.
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("130029");
        }
        context.setProducts(products);
        BigDecimal totalAmount = GeneralParser.calculateTotalAmount(products);
        context.setSettlementPrice(totalAmount);
        setShareCodeProperties(products);
    }

    /**
     * Keeps only products with a non-null item id not ending in -ori. For each kept product it
     * folds the first entry of others into the quantity, e.g. num 2 plus others[0].num 1 gives 3.
     * It then empties others, promotions, virtual pays, promotion details and gifts, and zeros
     * every amount. The context's order-level totals are zeroed too.
     */
    private void clearProduct(PerfectOrderContext context) {

        List<GeneralProduct> perfectProducts = Lists.newArrayList();
        for (GeneralProduct product : context.getProducts()) {
            if (null != product.getItemId()) {
                // 跳过 -ori 结尾的商品
                if (!product.getItemId().endsWith("-ori")) {
                    product.setFreeShipping(null);
                    if (CollectionUtils.isNotEmpty(product.getOthers())) {
                        // Only the first entry of others is merged, and this must happen before
                        // the clear below or its quantity would be lost.
                        product.setNum(product.getNum() + product.getOthers().get(0).getNum());
                    }
                    product.getOthers().clear();
                    product.getPromotions().clear();
                    product.getVirtualPays().clear();

                    product.setSinglePromotionSavedAmount(BigDecimal.ZERO);
                    product.setCartPromotionSavedAmount(BigDecimal.ZERO);
                    product.setPromotionSavedAmount(BigDecimal.ZERO);

                    product.setGiftPromotionSavedAmount(BigDecimal.ZERO);

                    product.setAmount(BigDecimal.ZERO);
                    product.setActualPayAmount(BigDecimal.ZERO);
                    product.setCouponAmount(BigDecimal.ZERO);
                    product.setProductAmount(BigDecimal.ZERO);

                    product.getSoPromotionDetails().clear();
                    product.getGifts().clear();

                    perfectProducts.add(product);
                }
            }
        }

        // 其它信息也需要调整
        context.setProducts(perfectProducts);
        context.setPromotionSavedAmount(BigDecimal.ZERO);
        context.setTotalProductAmount(BigDecimal.ZERO);
        context.setAmount(BigDecimal.ZERO);
        context.setOrderAmount(BigDecimal.ZERO);
        context.setCouponAmount(BigDecimal.ZERO);
        context.setProductAmount(BigDecimal.ZERO);
    }

    /**
     * Swaps the parent's child having the same item id for the given product, in place. If no
     * child matches, the parent is left unchanged. The source item id is non-null here because
     * clearProduct drops products without one.
     */
    private void replaceChildrenProduct(GeneralProduct srcChildProduct, GeneralProduct orderProductDTO) {
        List<GeneralProduct> children = orderProductDTO.getChildren();
        int index = -1;
        String itemId = srcChildProduct.getItemId();
        for (int i = 0; i < children.size(); i++) {
            GeneralProduct child = children.get(i);
            if (itemId.equals(child.getItemId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            children.set(index, srcChildProduct);
        }

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_PREPARE_CONTEXT;
    }

    /**
     * A null or unchecked item is invalid. When the ignore list is non-empty, the item is also
     * invalid if its own mpId or any child item's mpId appears in it.
     */
    public boolean isValid(CartItem item, List<Long> invalidList) {

        if (null == item) {
            return false;
        }

        // 未勾选的商品无效
        if (Comparators.isFalse(item.getChecked())) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(invalidList)) {
            if (invalidList.contains(item.getMpId())) {
                return false;
            } else if (CollectionUtils.isNotEmpty(item.getChildItems())) {
                for (CartItem child : item.getChildItems()) {
                    if (invalidList.contains(child.getMpId())) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
    * @description :对于属性shareCode的赋值，
    *               取带有shareCode的商品中加购时间最新的shareCode，赋值到所有带有shareCode的商品上
    * @param products 商品列表
    * @return : void
    */
    private void setShareCodeProperties(List<GeneralProduct> products) {
        // With zero or one product there is nothing to unify.
        if(products.size() <= 1){
            return;
        }
        Long addCartTime = 0L ;
        String shareCode = null;
        for (GeneralProduct product : products) {
            if(StringUtils.isBlank(product.getShareCode())){
                continue;
            }
            // The comparison is strict, so on equal add-to-cart times the earlier product's code
            // wins. Example: A(code x, time 100), B(code y, time 200) and C(no code) leave y on A
            // and B, and C untouched.
            if(Comparators.gt(product.getAddCartTime(),addCartTime)){
                addCartTime = product.getAddCartTime();
                shareCode = product.getShareCode();
            }
        }
        // If no product carries a share code, nothing changes.
        if(StringUtils.isBlank(shareCode)){
            return;
        }
        for (GeneralProduct product : products) {
            if(StringUtils.isBlank(product.getShareCode())){
               continue;
            }
            product.setShareCode(shareCode);
        }
    }

}

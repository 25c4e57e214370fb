/*
 * Refreshes the user's cart from freshly loaded product data and writes it back to the cart cache.
 * Persisted cart items, current products and failure products are keyed by itemId. Each persisted
 * item is either marked for deletion or overwritten from its product by setCartItemProperties; it
 * is marked when it has no product in either map, or when its prescription's effective time has
 * passed. The sub-cart owning each item is pruned of the ids collected so far and saved. A second
 * pass adds the context's updating items to each store's sub-cart once, and the same removals and
 * additions are then applied to the aggregate cart.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import cn.hutool.core.map.MapUtil;

import com.google.common.collect.Lists;
import com.jzt.jk.common.util.DateUtil;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.CartItemIdentifier;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 购物车同步用户最新的数据至缓存
 */
@Component
public class CartUpdateCachedFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(CartUpdateCachedFlow.class);

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        PerfectCartContext context = (PerfectCartContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 获取当前时间
        long time = new Date().getTime();
        Cart cart = context.getCart();

        // On duplicate keys the later element wins in all three maps, so an item or product listed
        // twice keeps only its last occurrence.
        Map<String, CartItem> persistentItemMap = cart.getItems().stream().collect(Collectors.toMap(CartItem::getItemId, Function.identity(), (key1, key2) -> key2));
        Map<String, GeneralProduct> productMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getItemId, Function.identity(), (key1, key2) -> key2));
        Map<String, GeneralProduct> failureProductMap = context.getFailureProducts().stream().collect(Collectors.toMap(OrderProduct::getItemId, Function.identity(), (key1, key2) -> key2));
        // Updating items grouped by store id; the second loop uses this to add each store's items
        // to that store's sub-cart.
        Map<Long, List<CartItem>> gifts = context.getUpdating().stream().collect(Collectors.groupingBy(CartItem::getStoreId));
        // 需要删除的itemId(下架或者有效期过期)
        List<String> deleting = Lists.newArrayList();

        // Store ids whose sub-cart has already received its updating items, so a store holding
        // several persisted items gets them added and saved only once.
        List<Long> updatedList = Lists.newArrayList();

        // 当前时间超过处方有效期的删除-防止处方商品在购物车里避免需求购数据遗留
        List<String> deleteDemand = new ArrayList<>();

        for (CartItem item : persistentItemMap.values()) {
            String itemId = item.getItemId();
            GeneralProduct product = productMap.get(itemId);
            GeneralProduct failureProduct = failureProductMap.get(itemId);
            // 保存或更新购物车
            if (null == product && null == failureProduct) {
                // 商品不存在放入待删除列表
                deleting.add(itemId);
            } else if (null!=product) {
                // 如果是需求购数据
                if (!CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product)) {
                    // 判断处方信息
                    // 处方有效期
                    if (product.getProPrescriptionInfoVO() != null) {
                        // The expiry check runs only when
                        // CheckPrescriptionProduct.checkPrescriptionProductOfDemand returns false
                        // and the product carries prescription info; the stored time must match
                        // the yyyy-MM-dd HH:mm:ss pattern.
                        String prescriptionEffectiveTime = product.getProPrescriptionInfoVO().getPrescriptionEffectiveTime();
                        long effectiveTime = DateUtil.convertDate(prescriptionEffectiveTime, "yyyy-MM-dd HH:mm:ss").getTime();
                        // Expiry at or before now deletes the item: if the parsed time equals the
                        // millis captured at the start of onFlow, the difference is 0 and the
                        // itemId goes into deleteDemand.
                        if (effectiveTime - time <= 0) {
                            deleteDemand.add(itemId);
                        }
                    }
                }
                setCartItemProperties(item, product);
            } else if (null!=failureProduct){
                setCartItemProperties(item, failureProduct);
            }
            // Both lists are removed as they stand at this iteration, so an id collected later is
            // removed from its own sub-cart when its item is reached, and from the aggregate cart
            // at the end.
            Cart cart1 = cart.getCartByItemId(itemId);
            if (cart1 != null) {
                cart1.removeItemByItemId(deleting);
                cart1.removeItemByItemId(deleteDemand);
            }
            CartUtil.saveCart(cart1);
        }
        // Runs only after every sub-cart has been pruned and saved; each store's updating items go
        // to the sub-cart of the first item met in that store, which is then saved again.
        for (CartItem item : persistentItemMap.values()) {
            String itemId = item.getItemId();
            Cart cart1 = cart.getCartByItemId(itemId);
            if (cart1 != null && MapUtil.isNotEmpty(gifts) &&
                CollectionUtils.isNotEmpty(gifts.get(cart1.getStoreId())) &&
                !updatedList.contains(cart1.getStoreId())) {
                updatedList.add(cart1.getStoreId());
                cart1.addItems(gifts.get(cart1.getStoreId()));
                CartUtil.saveCart(cart1);
            }
        }

        // The context's aggregate cart gets both deletion lists and then every updating item,
        // mirroring the per-store changes.
        cart.removeItemByItemId(deleting);
        cart.removeItemByItemId(deleteDemand);
        cart.addItems(context.getUpdating());
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.CART_UPDATE_CACHED;
    }

    /**
     * Overwrites a cart item with a product's prices, quantity, identifiers, promotion discount,
     * children, ingredients, validity and prescription data, clearing the gift flag and stamping
     * updateTime with the current millis. Children are built as new CartItems through this same
     * method, recursively.
     */
    private void setCartItemProperties(CartItem item, GeneralProduct product) {
        item.setMembershipPrice(product.getMembershipPrice());
        item.setMembershipPriceTotal(product.getMembershipPriceTotal());
        item.setGift(false);
        item.setSalePriceTax(product.getSalePriceTax());
        item.setSalePriceUnitType(product.getSalePriceUnitType());
        item.setWeight(product.getWeighing());
        item.setAmount(product.getAmount());
        item.setProductAddPriceAmount(product.getProductAddPriceAmount());
        item.setIngredientAllAmount(product.getIngredientAllAmount());
        item.setName(product.getName());
        item.setItemId(product.getItemId());
        item.setMerchantId(product.getMerchantId());
        item.setMpId(product.getMpId());
        item.setNum(product.getNum());
        item.setUpdateTime(System.currentTimeMillis());
        item.setPrice(product.getPrice());
        item.setOriginalPrice(product.getOriginalPrice());
        item.setItemType(product.getPurchaseType());
        item.setObjectId(product.getObjectId());
        item.setMainItemId(product.getMainItemId());
        item.setShareCode(product.getShareCode());
        // For each promotion where Comparators.nq(groupId, SINGLE_PROMOTION value) holds,
        // promotionId and discount are set; originalPrice and promotion price go to the Checkouts
        // subtract in that order, and when several promotions match, the last one wins.
        if (CollectionUtils.isNotEmpty(product.getPromotions())) {
            for (OrderPromotion promotion : product.getPromotions()) {
                if (Comparators.nq(promotion.getGroupId(), PromotionTypes.SINGLE_PROMOTION.getValue())) {
                    item.setPromotionId(promotion.getPromotionId());
                    item.setDiscount(Checkouts.of().subtract(
                        new BigDecimal[]{product.getOriginalPrice(),
                        promotion.getPromotionPrice()}
                    ).get());
                }
            }
        }

        // Children and ingredients are replaced only when the product has some; an empty or null
        // list leaves the item's existing children or ingredients untouched.
        if (CollectionUtils.isNotEmpty(product.getChildren())) {
            List<CartItem> children = Lists.newArrayList();
            product.getChildren().forEach(p -> {
                CartItem c = new CartItem();
                setCartItemProperties(c, p);
                children.add(c);
            });
            item.setChildItems(children);
        }

        if (CollectionUtils.isNotEmpty(product.getOrderIngredients())) {
            item.setIngredients(BeanMapper.mapList(product.getOrderIngredients(),Ingredient.class));
        }

        item.setBatchNo(product.getBatchNo());
        item.setGroupId(product.getGroupId());
        item.setSingleChildNum(product.getSingleChildNum());
        // 设置无效商品信息
        if (GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_ON_SALE, GeneralProductStates.INVALID_STOCK)) {
            item.setIsInvalid(true);
            item.setChecked(0);
        } else {
            item.setIsInvalid(false);
            item.setChecked(product.getChecked());
        }
        // 设置药品类型
        item.setMedicalType(product.getMedicalType());
        // By Java precedence this reads (medicalType not INT_1 and combPres null or false) or no
        // prescription info, and then the demand prescription info is stored. Otherwise the real
        // prescription info is stored and itemId is rebuilt from the item by CartItemIdentifier.
        // That rebuild must stay after the setters above so the id is computed from the fully
        // populated item.
        if (!CheckoutConstant.INT_1.equals(product.getMedicalType()) && (product.isCombPres() == null || !product.isCombPres()) || !Objects.nonNull(product.getProPrescriptionInfoVO())) {
            // 非处方药 需求购存需求购标识（已处理）
            item.setPrescriptionInfoVO(product.getDemandProPrescriptionInfoVO());
        } else {
            // 处方药信息
            item.setPrescriptionInfoVO(product.getProPrescriptionInfoVO());
            // 重新client传值的itemId 确保处方数据能正决被save
            item.setItemId(CartItemIdentifier.toIdString(item));
        }
        // combPres is copied only when non-null, so a null keeps the item's previous value.
        if(product.isCombPres() != null){
            item.setCombPres(product.isCombPres());
        }
    }
}

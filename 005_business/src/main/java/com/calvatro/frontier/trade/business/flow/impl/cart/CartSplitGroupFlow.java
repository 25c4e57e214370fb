/*
 * Turns the cart's flat product list into per-store packages of promotion groups for the cart
 * view, and runs as one node of a flow. onFlow makes two passes over the context's products.
 * Regular items, whose prescription info must not have expired, go into packages. Demand items go
 * into demand packages. Each pass also has its own list of invalid packages. For each store, one
 * PrepareParameterSet carries the store's product bucket through the combo, cart, gift,
 * free-shipping and default splitters, in that order. Each splitter removes the products it
 * grouped from the bucket, so later splitters see only what is left. repackage then reorders the
 * groups and totals the package summary from the group summaries.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jzt.jk.common.util.DateUtil;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.IconConfig;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.CartMerchantPackage;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartProductGroup;
import com.calvatro.frontier.trade.vo.cart.CartPromotionInfo;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.CartSummary;
import com.calvatro.frontier.trade.vo.cart.GiftItem;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import static com.calvatro.frontier.trade.business.utils.checkout.Checkouts.of;
import static com.calvatro.frontier.trade.utils.Comparators.contains;
import static com.calvatro.frontier.trade.utils.Comparators.ge;
import static com.calvatro.frontier.trade.utils.Comparators.isFalse;
import static com.calvatro.frontier.trade.utils.Comparators.isTrue;
import static com.calvatro.frontier.trade.utils.Comparators.nq;

/**
 * Keeps no per-request fields; everything one call builds lives in the PerfectCartContext taken
 * from the flow context, and the fields below are only injected settings.
 */
@Component
public class CartSplitGroupFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(CartSplitGroupFlow.class);

    @Autowired
    private IconConfig iconConfig;

    /**
     * Picture put on demand items by nullSafeAdd when the current channel is not in the configured
     * exclusion list; the default after the colon applies when the property is absent.
     */
    @Value("${prescription.picture.url:https://images.example/upload/prescription.png}")
    private String prescriptionPictureUrl;

    /**
     * Queried on every nullSafeAdd call for the trade / NOT_REPLACE_PRESCRIPTION_PIC code list,
     * whose first entry's name holds comma-separated channel codes.
     */
    @Resource
    private ConfigManager configManager;

    @Override
    public void onFlow(FlowContext ctx, String node) throws Exception {
        // The two passes share this context. The regular pass writes packages and
        // failureProductLists, and the demand pass writes only the demand fields, so neither
        // overwrites the other's output.
        PerfectCartContext context = (PerfectCartContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 根据店铺拆分
        splitGroupByStore(context);
        // 需求品的根据店铺拆分
        splitGroupByStoreAndDemand(context);
    }
    /**
     * Identifies this step to the flow engine as the cart split-group node.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.CART_SPLIT_GROUP;
    }

    /**
     * Builds context.packages from non-demand products, and builds context.failureProductLists
     * from the context's failure products plus every package whose store status is "0". A product
     * that carries prescription info is kept only while its effective time is after the instant
     * taken at the start. For example, an item effective at 10:00 is dropped by a call made at
     * 10:00 or later.
     */
    private void splitGroupByStore(PerfectCartContext context) {

        // Taken once, so every prescription in this pass is compared with the same instant.
        long time = new Date().getTime();

        List<GeneralProduct> products_new = new ArrayList<>();
        // Copies into a new list, so the sort below reorders this copy and not
        // context.getProducts().
        if(CollectionUtils.isNotEmpty(context.getProducts())) {
            for (GeneralProduct product_old : context.getProducts()) {
                //判断是否为需求品，需求品不放入常规商品中
                boolean isDemand = CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product_old);
                if (!isDemand) {
                    if (product_old.getProPrescriptionInfoVO() != null) {
                        String prescriptionEffectiveTime = product_old.getProPrescriptionInfoVO().getPrescriptionEffectiveTime();
                        long effectiveTime = DateUtil.convertDate(prescriptionEffectiveTime, "yyyy-MM-dd HH:mm:ss").getTime();
                        // The comparison is in epoch milliseconds and strictly greater than zero,
                        // so an effective time equal to now counts as expired.
                        if (effectiveTime - time > 0) {
                            products_new.add(product_old);
                        }
                    } else {
                        products_new.add(product_old);
                    }
                }
            }
        }

        // The products are sorted before grouping. groupingBy keeps encounter order inside each
        // bucket, so each store's list is checked-first and then newest-first, and products.get(0)
        // below is that store's leading item. The store map itself is a HashMap, so the order of
        // stores in packages follows hashing, not the sort.
        Map<Long, List<GeneralProduct>> storeMap = orderingBy(products_new).stream().collect(Collectors.groupingBy(OrderProduct::getStoreId));
        // Promotions are bucketed by group id, which is matched against PromotionTypes values to
        // tell combo, cart, gift and free-shipping promotions apart.
        Map<Integer, List<OrderPromotion>> promotionMap = context.getPromotions().stream().collect(Collectors.groupingBy(OrderPromotion::getGroupId));

        // Combo promotions are not split by store. The whole list is offered to every store and
        // matched by item id inside splitGroupByCombo.
        List<OrderPromotion> comboPromotions = promotionMap.get(PromotionTypes.COMBO_PROMOTION.getValue());
        // The other three kinds are keyed by store id. A store with none of a kind gets null from
        // get, and the splitter then has no promotions of that kind to group by.
        Map<Long, List<OrderPromotion>> cartPromotionMap = groupingBy(promotionMap, PromotionTypes.CART_PROMOTION.getValue());
        Map<Long, List<OrderPromotion>> giftPromotionMap = groupingBy(promotionMap, PromotionTypes.GIFT_PROMOTION.getValue());
        Map<Long, List<OrderPromotion>> freeShippingPromotionMap = groupingBy(promotionMap, PromotionTypes.FREE_SHIPPING_PROMOTION.getValue());

        List<CartStorePackage> packages = Lists.newArrayList();
        for (Entry<Long, List<GeneralProduct>> entry : storeMap.entrySet()) {

            List<GeneralProduct> products = entry.getValue();
            // Store-level fields come from the first product. The package's group list starts
            // empty and is filled by the splitters through the parameter set.
            CartStorePackage pkg = buildStorePackage(products.get(0));
            // The package time is the newest add time among the store's products. groupingBy never
            // makes an empty bucket, so the max always exists and getAsLong does not throw.
            pkg.setAddCartTime(products.stream().mapToLong(OrderProduct::getAddCartTime).max().getAsLong());


            // One parameter object per store. groups is the package's own list and products is the
            // store bucket itself, so splitters append straight to the package and shrink the
            // bucket as they go.
            PrepareParameterSet parameterSet = PrepareParameterSet
                    .of()
                    .withContext(context)
                    .withStoreId(pkg.getStoreId())
                    .withGroups(pkg.getProductGroups())
                    .withProducts(products);

            // withPromotions changes the same object and returns it, so each call swaps only the
            // promotion list while products and groups carry over. A product matching several
            // kinds lands in the group of the first splitter that claims it, in the order combo,
            // cart, gift, free shipping.
            splitGroupByCombo(parameterSet.withPromotions(comboPromotions));
            splitGroupByCart(parameterSet.withPromotions(cartPromotionMap.get(entry.getKey())));
            splitGroupByGift(parameterSet.withPromotions(giftPromotionMap.get(entry.getKey())));
            splitGroupByFree(parameterSet.withPromotions(freeShippingPromotionMap.get(entry.getKey())));
            // Runs last, with whatever products no promotion claimed, and puts them in one group
            // that has no promotion.
            splitGroupByDefault(parameterSet);
            // Called only after all groups exist, because it reorders them and sums their
            // summaries into the package summary.
            repackage(pkg);
            pkg.setBusinessState(pkg.getBusinessState());
            pkg.setStoreStatus(pkg.getStoreStatus());
            // Store status "0" marks every product in the package with failure type 1. Such
            // packages are moved to the failure list after the failure block.
            if ("0".equals(pkg.getStoreStatus())) {
                pkg.getProductGroups().forEach(x -> x.getProductList().forEach(y -> y.setFailureProductType(1)));
            }
            packages.add(pkg);
        }
        // Set before the failure block because the loop at the end reads packages back from the
        // context.
        context.setPackages(packages);

        // 添加失效商品
        if (CollectionUtils.isNotEmpty(context.getFailureProducts())) {
            List<CartStorePackage> failure = Lists.newArrayList();
            // orderingBy sorts in place, so this reorders the context's own failure list.
            Map<Long, List<GeneralProduct>> merchantFailMap = orderingBy(context.getFailureProducts())
                    .stream().collect(Collectors.groupingBy(OrderProduct::getStoreId));
            for (Entry<Long, List<GeneralProduct>> entryFail : merchantFailMap.entrySet()) {
                List<GeneralProduct> value = entryFail.getValue();
                CartStorePackage pkg = buildStorePackage(value.get(0));
                PrepareParameterSet parameterSet = PrepareParameterSet
                        .of()
                        .withContext(context)
                        .withStoreId(pkg.getStoreId())
                        .withGroups(pkg.getProductGroups())
                        .withProducts(value);
                splitGroupByCombo(parameterSet.withPromotions(comboPromotions));
                splitGroupByCart(parameterSet.withPromotions(cartPromotionMap.get(entryFail.getKey())));
                splitGroupByGift(parameterSet.withPromotions(giftPromotionMap.get(entryFail.getKey())));
                splitGroupByFree(parameterSet.withPromotions(freeShippingPromotionMap.get(entryFail.getKey())));
                splitGroupByDefault(parameterSet);
                repackage(pkg);
                failure.add(pkg);
            }
            context.setFailureProductLists(failure);
        }

        // Closed-store packages are collected first and removed after the loop, because removing
        // from the list being iterated would throw ConcurrentModificationException.
        List<CartStorePackage> p = new ArrayList<>();
        for (CartStorePackage csp : context.getPackages()) {
            if ("0".equals(csp.getStoreStatus())) {
                p.add(csp);
                context.getFailureProductLists().add(csp);
            }
        }
        context.getPackages().removeAll(p);
    }

    /**
     * 需求品的购物车，根据店铺拆分
     *
     * @param context
     */
    private void splitGroupByStoreAndDemand(PerfectCartContext context) {

        List<GeneralProduct> demand_product = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(context.getProducts())) {
            for (GeneralProduct product_old : context.getProducts()) {
                //判断是否为需求品，只保留需求品
                boolean isDemand = CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product_old);
                if (isDemand) {
                    demand_product.add(product_old);
                }
            }
        }

        // Same ordering and store grouping as the regular pass. The promotion maps are rebuilt
        // here from the context instead of being shared with that pass.
        Map<Long, List<GeneralProduct>> storeMap = orderingBy(demand_product).stream().collect(Collectors.groupingBy(OrderProduct::getStoreId));
        Map<Integer, List<OrderPromotion>> promotionMap = context.getPromotions().stream().collect(Collectors.groupingBy(OrderPromotion::getGroupId));

        List<OrderPromotion> comboPromotions = promotionMap.get(PromotionTypes.COMBO_PROMOTION.getValue());
        Map<Long, List<OrderPromotion>> cartPromotionMap = groupingBy(promotionMap, PromotionTypes.CART_PROMOTION.getValue());
        Map<Long, List<OrderPromotion>> giftPromotionMap = groupingBy(promotionMap, PromotionTypes.GIFT_PROMOTION.getValue());
        Map<Long, List<OrderPromotion>> freeShippingPromotionMap = groupingBy(promotionMap, PromotionTypes.FREE_SHIPPING_PROMOTION.getValue());

        List<CartStorePackage> packages = Lists.newArrayList();
        for (Entry<Long, List<GeneralProduct>> entry : storeMap.entrySet()) {

            List<GeneralProduct> products = entry.getValue();
            CartStorePackage pkg = buildStorePackage(products.get(0));
            pkg.setAddCartTime(products.stream().mapToLong(OrderProduct::getAddCartTime).max().getAsLong());


            PrepareParameterSet parameterSet = PrepareParameterSet
                    .of()
                    .withContext(context)
                    .withStoreId(pkg.getStoreId())
                    .withGroups(pkg.getProductGroups())
                    .withProducts(products);

            splitGroupByCombo(parameterSet.withPromotions(comboPromotions));
            splitGroupByCart(parameterSet.withPromotions(cartPromotionMap.get(entry.getKey())));
            splitGroupByGift(parameterSet.withPromotions(giftPromotionMap.get(entry.getKey())));
            splitGroupByFree(parameterSet.withPromotions(freeShippingPromotionMap.get(entry.getKey())));
            splitGroupByDefault(parameterSet);
            repackage(pkg);
            pkg.setBusinessState(pkg.getBusinessState());
            pkg.setStoreStatus(pkg.getStoreStatus());
            if ("0".equals(pkg.getStoreStatus())) {
                pkg.getProductGroups().forEach(x -> x.getProductList().forEach(y -> y.setFailureProductType(1)));
            }
            packages.add(pkg);
        }
        context.setDemandPackages(packages);

        // 添加失效商品
        if (CollectionUtils.isNotEmpty(context.getDemandFailureProducts())) {
            List<CartStorePackage> failure = Lists.newArrayList();
            Map<Long, List<GeneralProduct>> merchantFailMap = orderingBy(context.getDemandFailureProducts())
                    .stream().collect(Collectors.groupingBy(OrderProduct::getStoreId));
            for (Entry<Long, List<GeneralProduct>> entryFail : merchantFailMap.entrySet()) {
                List<GeneralProduct> value = entryFail.getValue();
                CartStorePackage pkg = buildStorePackage(value.get(0));
                PrepareParameterSet parameterSet = PrepareParameterSet
                        .of()
                        .withContext(context)
                        .withStoreId(pkg.getStoreId())
                        .withGroups(pkg.getProductGroups())
                        .withProducts(value);
                splitGroupByCombo(parameterSet.withPromotions(comboPromotions));
                splitGroupByCart(parameterSet.withPromotions(cartPromotionMap.get(entryFail.getKey())));
                splitGroupByGift(parameterSet.withPromotions(giftPromotionMap.get(entryFail.getKey())));
                splitGroupByFree(parameterSet.withPromotions(freeShippingPromotionMap.get(entryFail.getKey())));
                splitGroupByDefault(parameterSet);
                repackage(pkg);
                failure.add(pkg);
            }
            context.setDemandFailureProductLists(failure);
        }

        // As in the regular pass, closed-store demand packages are moved to the demand failure
        // list after iteration ends.
        List<CartStorePackage> p = new ArrayList<>();
        for (CartStorePackage csp : context.getDemandPackages()) {
            if ("0".equals(csp.getStoreStatus())) {
                p.add(csp);
                context.getDemandFailureProductLists().add(csp);
            }
        }
        context.getDemandPackages().removeAll(p);
    }


    /**
     * 对购物车商品进行排序
     * 规则：
     * 1、同一组内：选中状态的在前，未选中的在后
     * 2、添加时间越近越靠前
     */
    private List<GeneralProduct> orderingBy(List<GeneralProduct> products) {
        Collections.sort(products, (p1, p2) -> {
            if (p1.getChecked() == 1 && p2.getChecked() == 0) {
                return -1;
            } else if (p1.getChecked() == 0 && p2.getChecked() == 1) {
                return 1;
            }
            if (p1.getAddCartTime() > p2.getAddCartTime()) {
                return -1;
            } else if (p1.getAddCartTime() < p2.getAddCartTime()) {
                return 1;
            }
            return 0;
        });
        return products;
    }

    /**
     * Picks one promotion kind by group id and buckets it by store id. When that kind is absent it
     * returns an empty map, so callers' get yields null instead of failing.
     */
    private Map<Long, List<OrderPromotion>> groupingBy(Map<Integer, List<OrderPromotion>> promotionMap, Integer groupId) {
        List<OrderPromotion> promotions = promotionMap.get(groupId);
        if (CollectionUtils.isNotEmpty(promotions)) {
            return promotions.stream().collect(Collectors.groupingBy(OrderPromotion::getStoreId));
        } else {
            return Maps.newHashMap();
        }
    }

    /**
     * Builds one group per combo main product. Combo-type products are bucketed by main item id.
     * The bucket under the key "isMain" holds the main products, and each other bucket, keyed by a
     * main product's item id, holds its children. A child joins its main's group only if its mpId
     * is among the mpIds of the promotion found by the main's item id.
     */
    private void splitGroupByCombo(PrepareParameterSet parameterSet) {
        if (CollectionUtils.isEmpty(parameterSet.getProducts()) || CollectionUtils.isEmpty(parameterSet.getPromotions())) {
            return;
        }

        // 这些商品已被处理
        List<GeneralProduct> participatedProducts = Lists.newArrayList();

        Map<String, List<GeneralProduct>> productMap = parameterSet.getProducts()
                .stream()
                .filter(product -> PurchaseTypes.isCombo(product.getPurchaseType()))
                .collect(Collectors.groupingBy(OrderProduct::getMainItemId));


        if (MapUtils.isEmpty(productMap)) {
            return;
        }

        // toMap throws IllegalStateException if two combo promotions share an item id.
        Map<String, OrderPromotion> promotionMap = parameterSet.getPromotions()
                .stream()
                .collect(Collectors.toMap(OrderPromotion::getItemId, Function.identity()));


        for (GeneralProduct product : productMap.get("isMain")) {
            CartProductGroup group = new CartProductGroup();
            group.setGroupId(product.getItemId());
            OrderPromotion promotion = promotionMap.get(product.getItemId());
            group.setPromotion(buildCartPromotion(promotion));
            group.setProductList(Lists.newArrayList());

            nullSafeAdd(group.getProductList(), participatedProducts, product);

            List<GeneralProduct> children = productMap.get(product.getItemId());
            if (CollectionUtils.isNotEmpty(children)) {
                for (GeneralProduct child : children) {
                    if (contains(child.getMpId(), promotion.getMpIds())) {
                        nullSafeAdd(group.getProductList(), participatedProducts, child);
                    }
                }
            }
            // Selection in a combo is all-or-nothing. If any member is disabled or unchecked,
            // every member and the group are set unchecked. For example, a checked main with one
            // unchecked child leaves both at 0.
            if (CollectionUtils.isNotEmpty(group.getProductList())) {
                if (group.getProductList().stream().filter(p -> isTrue(p.getDisabled()) || isFalse(p.getChecked())).count() > 0) {
                    group.getProductList().stream().forEach(p -> p.setChecked(0));
                    group.setChecked(0);
                } else {
                    group.setChecked(1);
                }
            }
            // The summary is computed after the checked flags are settled, so the totals reflect
            // the forced state.
            group.setSummary(getGroupSummary(group.getProductList(), null));
            parameterSet.getGroups().add(group);
        }

        // Removing the claimed products from the shared bucket keeps later splitters from grouping
        // them again.
        nullSafeRemove(parameterSet.getProducts(), participatedProducts);
    }

    /**
     * Makes one group per store cart promotion, holding each remaining product whose mpId is in
     * that promotion's mpIds; these products are built with the cart-promotion flag set. Removal
     * happens only after every promotion has been processed, so a product matching two promotions
     * appears in both groups. A promotion that matches nothing still yields an empty group, which
     * repackage handles.
     */
    private void splitGroupByCart(PrepareParameterSet parameterSet) {
        if (CollectionUtils.isEmpty(parameterSet.getProducts()) || CollectionUtils.isEmpty(parameterSet.getPromotions())) {
            return;
        }

        // 这些商品已被处理
        List<GeneralProduct> participatedProducts = Lists.newArrayList();

        for (OrderPromotion promotion : parameterSet.getPromotions()) {
            CartProductGroup group = new CartProductGroup();
            group.setPromotion(buildCartPromotion(promotion));
            group.setProductList(Lists.newArrayList());

            for (GeneralProduct product : parameterSet.getProducts()) {
                if (contains(product.getMpId(), promotion.getMpIds())) {
                    nullSafeAdd(group.getProductList(), participatedProducts, product, true);
                }
            }

            group.setSummary(getGroupSummary(group.getProductList(), null));
            parameterSet.getGroups().add(group);
        }

        List<Long> mpIdList = Lists.newArrayList();
        for (CartProductGroup cartProductGroup : parameterSet.getGroups()) {
            mpIdList.addAll(cartProductGroup.getProductList().stream().map(CartProduct::getMpId).collect(Collectors.toList()));
        }

        nullSafeRemove(parameterSet.getProducts(), participatedProducts);
    }

    /**
     * Unlike the other promotion splitters, this runs even when no products are left, because a
     * gift group carries gift coupons and gift goods of its own. Each promotion yields one group
     * with up to two CartGiftProduct entries: coupons first, then gift goods.
     */
    private void splitGroupByGift(PrepareParameterSet parameterSet) {
        if (CollectionUtils.isEmpty(parameterSet.getPromotions())) {
            return;
        }

        // 这些商品已被处理
        List<GeneralProduct> participatedProducts = Lists.newArrayList();

        for (OrderPromotion promotion : parameterSet.getPromotions()) {

            CartProductGroup group = new CartProductGroup();

            group.setPromotion(buildCartPromotion(promotion));

            group.setProductList(Lists.newArrayList());
            group.setGiftProductList(Lists.newArrayList());

            List<CouponThemeOutDTO> giftCoupons = Lists.newArrayList();

            // Coupons are shown only when the gift type equals the coupon gift type; null entries
            // are dropped from the coupon list.
            if (Comparators.eq(promotion.getGiftType(), PromotionTypes.GIFT_TYPE_COUPON)) {
                if (CollectionUtils.isNotEmpty(promotion.getGiftCoupons())) {
                    CartGiftProduct cartGiftProduct = new CartGiftProduct();
                    cartGiftProduct.setGiftShowType(promotion.getGiftShowType());
                    cartGiftProduct.setCanSelectedGiftsNum(promotion.getGiftSelectedNum());
                    cartGiftProduct.setMainMpIdList(promotion.getMpIds());
                    for (CouponThemeOutDTO coupon : promotion.getGiftCoupons()) {
                        if (null != coupon) {
                            giftCoupons.add(coupon);
                        }
                    }
                    cartGiftProduct.setGiftCoupons(giftCoupons);
                    group.getGiftProductList().add(cartGiftProduct);
                }
            }

            // Main products are matched by mpId as in the cart splitter, but are built without the
            // cart-promotion flag.
            if (CollectionUtils.isNotEmpty(parameterSet.getProducts())) {
                for (GeneralProduct product : parameterSet.getProducts()) {
                    if (contains(product.getMpId(), promotion.getMpIds())) {
                        nullSafeAdd(group.getProductList(), participatedProducts, product);
                    }
                }
            }

            List<GiftProduct> giftProducts = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(promotion.getGifts())) {
                CartGiftProduct cartGiftProduct = new CartGiftProduct();
                cartGiftProduct.setGiftShowType(promotion.getGiftShowType());
                cartGiftProduct.setCanSelectedGiftsNum(promotion.getGiftSelectedNum());
                cartGiftProduct.setMainMpIdList(promotion.getMpIds());
                for (GeneralProduct gift : promotion.getGifts()) {
                    if (ge(gift.getNum(), 0)) {
                        GiftProduct giftProduct = GeneralParser.buildGiftProduct(gift);
                        // Only a checked gift under a promotion whose flag is true is added to the
                        // context's updating list; every other gift is shown unchecked. The added
                        // item's checked value comes from getCheckedStatus, not from the gift
                        // itself.
                        if (isTrue(promotion.getFlag()) && isTrue(gift.getChecked())) {
                            parameterSet.getContext().getUpdating().add(buildGiftItem(parameterSet, promotion, gift));
                        } else {
                            giftProduct.setChecked(0);
                        }
                        giftProducts.add(giftProduct);
                    }

                }
                cartGiftProduct.setGiftProducts(giftProducts);
                group.getGiftProductList().add(cartGiftProduct);
            }

            // Gift goods are passed in so that checked gifts add to this group's amounts.
            group.setSummary(getGroupSummary(group.getProductList(), giftProducts));

            parameterSet.getGroups().add(group);
        }

        nullSafeRemove(parameterSet.getProducts(), participatedProducts);
    }

    /**
     * Groups the remaining products under each of the store's free-shipping promotions. As in the
     * cart splitter, products are built with the cart-promotion flag, and a product matching
     * several promotions joins each of those groups before removal.
     */
    private void splitGroupByFree(PrepareParameterSet parameterSet) {
        if (CollectionUtils.isEmpty(parameterSet.getProducts()) && CollectionUtils.isEmpty(parameterSet.getPromotions())) {
            return;
        }

        // 这些商品已被处理
        List<GeneralProduct> participatedProducts = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(parameterSet.getPromotions())) {
            for (OrderPromotion promotion : parameterSet.getPromotions()) {
                CartProductGroup group = new CartProductGroup();
                group.setPromotion(buildCartPromotion(promotion));
                group.setProductList(Lists.newArrayList());
                for (GeneralProduct product : parameterSet.getProducts()) {
                    if (contains(product.getMpId(), promotion.getMpIds())) {
                        nullSafeAdd(group.getProductList(), participatedProducts, product, true);
                    }
                }
                group.setSummary(getGroupSummary(group.getProductList(), null));
                parameterSet.getGroups().add(group);
            }
            nullSafeRemove(parameterSet.getProducts(), participatedProducts);
        }
    }

    /**
     * Puts every product still in the bucket into one group without a promotion, then empties the
     * bucket. When earlier splitters claimed everything, it returns early and the package has no
     * default group.
     */
    private void splitGroupByDefault(PrepareParameterSet parameterSet) {
        if (CollectionUtils.isEmpty(parameterSet.getProducts())) {
            return;
        }

        // 这些商品已被处理
        List<GeneralProduct> participatedProducts = Lists.newArrayList();

        CartProductGroup group = new CartProductGroup();
        group.setProductList(Lists.newArrayList());

        for (GeneralProduct product : parameterSet.getProducts()) {
            nullSafeAdd(group.getProductList(), participatedProducts, product);
        }

        group.setSummary(getGroupSummary(group.getProductList(), null));
        parameterSet.getGroups().add(group);
        nullSafeRemove(parameterSet.getProducts(), participatedProducts);
    }

    /**
     * Reorders groups so that a promotion group with main mpIds but no products sits right after
     * the first group holding one of those mpIds. The first pass keeps every other group in its
     * order, and the second pass inserts the empty ones. An empty group whose mpIds match no kept
     * group is dropped. For example, [A(promotion, empty, mpIds {7}), B(default, holds 7)] becomes
     * [B, A].
     */
    private void repackage(CartStorePackage pkg) {
        List<CartProductGroup> groups = Lists.newArrayList();


        for (CartProductGroup group : pkg.getProductGroups()) {
            CartPromotionInfo promotion = group.getPromotion();
            if (null != promotion && CollectionUtils.isNotEmpty(promotion.getMainMpIds()) && CollectionUtils.isEmpty(group.getProductList())) {
                continue;
            }
            groups.add(group);
        }

        for (CartProductGroup group : pkg.getProductGroups()) {
            CartPromotionInfo promotion = group.getPromotion();
            if (null != promotion && CollectionUtils.isNotEmpty(promotion.getMainMpIds()) && CollectionUtils.isEmpty(group.getProductList())) {
                for (int index = 0; index < groups.size(); index++) {
                    // Only the first matching group counts. The break right after inserting stops
                    // the scan before the shifted indices matter.
                    if (groups.get(index).getProductList().stream().anyMatch(p -> promotion.getMainMpIds().contains(p.getMpId()))) {
                        groups.add(index + 1, group);
                        break;
                    }
                }
            }
        }

        pkg.setProductGroups(groups);
        // Built from the reordered list, so dropped groups add nothing to the package totals.
        pkg.setSummary(GeneralParser.getSummary(pkg.getProductGroups().stream().map(CartProductGroup::getSummary).collect(Collectors.toList())));
    }

    private void repackage(CartMerchantPackage pkg) {

        List<CartProductGroup> groups = Lists.newArrayList();

        for (CartProductGroup group : pkg.getProductGroups()) {
            CartPromotionInfo promotion = group.getPromotion();
            if (null != promotion && CollectionUtils.isNotEmpty(promotion.getMainMpIds()) && CollectionUtils.isEmpty(group.getProductList())) {
                continue;
            }
            groups.add(group);
        }

        for (CartProductGroup group : pkg.getProductGroups()) {
            CartPromotionInfo promotion = group.getPromotion();
            if (null != promotion && CollectionUtils.isNotEmpty(promotion.getMainMpIds()) && CollectionUtils.isEmpty(group.getProductList())) {
                for (int index = 0; index < groups.size(); index++) {
                    if (groups.get(index).getProductList().stream().anyMatch(p -> promotion.getMainMpIds().contains(p.getMpId()))) {
                        groups.add(index + 1, group);
                        break;
                    }
                }
            }
        }

        pkg.setProductGroups(groups);
        pkg.setSummary(GeneralParser.getSummary(pkg.getProductGroups().stream().map(CartProductGroup::getSummary).collect(Collectors.toList())));
    }

    private CartMerchantPackage buildPackage(GeneralProduct product) {
        CartMerchantPackage p = new CartMerchantPackage();
        p.setMerchantId(product.getMerchantId());
        p.setMerchantName(product.getMerchantName());
        p.setMerchantIconUrl(product.getMerchantPicUrl());
        p.setProductGroups(Lists.newArrayList());
        return p;
    }

    /**
     * Copies store-level fields from one product; the store icon is taken from the product's
     * merchant picture URL. Groups start as an empty mutable list because the splitters add to it
     * in place.
     */
    private CartStorePackage buildStorePackage(GeneralProduct product) {
        CartStorePackage p = new CartStorePackage();
        p.setStoreId(product.getStoreId());
        p.setStoreName(product.getStoreName());
        p.setStoreIconUrl(product.getMerchantPicUrl());
        p.setBusinessState(product.getBusinessState());
        p.setStoreType(product.getStoreType());
        p.setStoreChannelModel(product.getStoreChannelModel());
        p.setStoreChannelCode(product.getStoreChannelCode());
        p.setProductGroups(Lists.newArrayList());
        p.setStoreStatus(product.getStoreStatus());
        return p;
    }

    /**
     * Maps an order promotion to the cart view model. contentValue is converted with intValue, so
     * any fraction is cut off, and null stays null. mainMpIds is what repackage uses to place
     * product-less groups. flag is true only when the promotion's flag is true and it is not
     * disabled.
     */
    private CartPromotionInfo buildCartPromotion(OrderPromotion promotion) {
        CartPromotionInfo cartPromotion = new CartPromotionInfo();
        cartPromotion.setConditionType(promotion.getConditionType());
        cartPromotion.setDisplayName(promotion.getDescription());
        Integer promotionDiscount = promotion.getContentValue() == null ? null : promotion.getContentValue().intValue();
        cartPromotion.setPromotionDiscount(promotionDiscount);
        cartPromotion.setPromotionIconTxtExt(promotion.getPromotionIconTxtExt());
        cartPromotion.setPromotionId(promotion.getPromotionId());
        cartPromotion.setPromotionRuleId(promotion.getPromotionRuleId());
        cartPromotion.setMainMpIds(promotion.getMpIds());
        cartPromotion.setNeedMoney(promotion.getNeedMoney());
        cartPromotion.setSavedAmount(promotion.getDiscount());
        cartPromotion.setPromIconText(promotion.getIconText());
        cartPromotion.setPromIconUrl(promotion.getIconUrl());
        cartPromotion.setFlag(isTrue(promotion.getFlag()) && isFalse(promotion.getDisabled()));
        cartPromotion.setPromotionType(promotion.getPromotionType());
        cartPromotion.setGiftType(promotion.getGiftType());
        // 是否满足最高等级.
        cartPromotion.setWhetherMeetHighestLevel(promotion.getWhetherMeetHighestLevel());
        cartPromotion.setPromotionDescription(promotion.getPromotionDescription());
        return cartPromotion;
    }

    private CartPromotionInfo buildFreePromotion(OrderPromotion promotion) {
        CartPromotionInfo cartPromotion = new CartPromotionInfo();
        cartPromotion.setConditionType(promotion.getConditionType());
        cartPromotion.setDisplayName(promotion.getDescription());
        Integer promotionDiscount = promotion.getContentValue() == null ? null : promotion.getContentValue().intValue();
        cartPromotion.setPromotionDiscount(promotionDiscount);
        cartPromotion.setPromotionIconTxtExt(promotion.getPromotionIconTxtExt());
        cartPromotion.setPromotionId(promotion.getPromotionId());
        cartPromotion.setPromotionRuleId(promotion.getPromotionRuleId());
        cartPromotion.setMainMpIds(promotion.getMpIds());
        cartPromotion.setNeedMoney(promotion.getNeedMoney());
        cartPromotion.setSavedAmount(promotion.getDiscount());
        cartPromotion.setPromIconText(promotion.getIconText());
        cartPromotion.setPromIconUrl(promotion.getIconUrl());
        cartPromotion.setFlag(isTrue(promotion.getFlag()) && isFalse(promotion.getDisabled()));
        cartPromotion.setPromotionType(promotion.getPromotionType());
        cartPromotion.setGiftType(promotion.getGiftType());
        // 是否满足最高等级.
        cartPromotion.setWhetherMeetHighestLevel(promotion.getWhetherMeetHighestLevel());
        return cartPromotion;
    }

    /**
     * Describes a chosen gift for the context's updating list. Both objectId and promotionId are
     * the promotion id, the item type is the gift purchase type, and userSelected is always true.
     */
    private GiftItem buildGiftItem(PrepareParameterSet parameterSet, OrderPromotion promotion, GeneralProduct gift) {
        GiftItem giftItem = new GiftItem();
        giftItem.setChecked(getCheckedStatus(parameterSet, promotion));
        giftItem.setGift(true);
        giftItem.setMpId(gift.getMpId());
        giftItem.setNum(gift.getNum());
        giftItem.setObjectId(promotion.getPromotionId());
        giftItem.setPromotionId(promotion.getPromotionId());
        giftItem.setPromotionType(promotion.getPromotionType());
        giftItem.setMerchantId(gift.getMerchantId());
        giftItem.setShareCode(gift.getShareCode());
        giftItem.setUserSelected(true);
        giftItem.setItemType(PurchaseTypes.GIFT.getValue());
        giftItem.setMainMpIdList(promotion.getMpIds());
        giftItem.setItemId(gift.getItemId());
        giftItem.setStoreId(gift.getStoreId());
        return giftItem;
    }

    /**
     * Returns 1 as soon as any product passes all of these tests, otherwise 0. The product comes
     * from the whole context, not the current store bucket, which the splitters have already
     * shrunk. It must pass the store check against this parameter set's store id, have a purchase
     * type that allows gift promotions, have its mpId among the promotion's mpIds, and be checked.
     */
    private Integer getCheckedStatus(PrepareParameterSet parameterSet, OrderPromotion promotion) {

        List<GeneralProduct> products = parameterSet.getContext().getProducts();

        if (CollectionUtils.isNotEmpty(products)) {
            for (GeneralProduct product : products) {
                if (!nq(product.getStoreId(), parameterSet.getStoreId())) {
                    if (!PurchaseTypes.isNotAllowPromotions(product.getPurchaseType(), PromotionTypes.GIFT_PROMOTION)) {
                        if (contains(product.getMpId(), promotion.getMpIds()) && isTrue(product.getChecked())) {
                            return 1;
                        }
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Overload for groups whose products are built without the cart-promotion flag.
     */
    private void nullSafeAdd(List<CartProduct> cartProducts, List<GeneralProduct> participatedProducts, GeneralProduct product) {
        nullSafeAdd(cartProducts, participatedProducts, product, false);
    }

    /**
     * Converts one product to a CartProduct and appends it to the group. It also records the
     * source product so the caller can later remove it from the bucket; a null product is skipped.
     * The source product itself may be changed: a demand item's picture can be replaced, and a
     * prescription item's num can be overwritten.
     */
    private void nullSafeAdd(List<CartProduct> cartProducts, List<GeneralProduct> participatedProducts, GeneralProduct product, boolean isCartPromotion) {
        if (null == product) {
            return;
        }
        // 配置中的渠道不替换需求品图片
        boolean flag = false;
        // With no config entry, flag stays false and no picture is replaced. With an entry, only
        // channels absent from its comma-split name get the prescription picture. For example,
        // name "A,B" with channel C replaces the picture, while channel A keeps it.
        List<Code> codeList = configManager.list("trade", "NOT_REPLACE_PRESCRIPTION_PIC");
        if (CollectionUtils.isNotEmpty(codeList)) {
            String codeStr = codeList.get(0).getName();
            List<String> codeValueList = Arrays.asList(codeStr.split(","));
            String channelCode = DomainContainer.getChannelCode();
            if (!codeValueList.contains(channelCode)) {
                flag = true;
            }
        }
        if (CheckPrescriptionProduct.checkPrescriptionProductOfDemand(product) && flag) {
            product.setPicUrl(prescriptionPictureUrl);
        }
        // Prescription branch: medical type 1 or a combined-prescription product, and prescription
        // info present.
        if ((CheckoutConstant.INT_1.equals(product.getMedicalType()) || product.isCombPres() != null && product.isCombPres()) && Objects.nonNull(product.getProPrescriptionInfoVO())) {
            List<ProPrescriptionInfoVO.PrescriptionDrugsVO> prescriptionDrugsList = product.getProPrescriptionInfoVO().getPrescriptionDrugsList();
            if (CollectionUtils.isNotEmpty(prescriptionDrugsList)) {
                if ("4".equals(product.getTypeOfProduct())) {
                }
                // num is taken from the first prescription drug whose drug code equals the product
                // code, so the cart shows the prescribed amount; intValue drops any fraction.
                List<ProPrescriptionInfoVO.PrescriptionDrugsVO> collect = prescriptionDrugsList.stream().filter(a -> a.getDrugCode().equals(product.getCode())).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(collect)) {
                    product.setNum(collect.get(0).getDrugQty().intValue());
                }
            }
            // Built with the prescription info so the cart product carries it. The award-icon step
            // below is the same in both branches.
            CartProduct cartProduct = GeneralParser.buildCartProduct(product, isCartPromotion, product.getProPrescriptionInfoVO());
            // Award items take their icon URL and text from the lottery promotion config when one
            // exists; otherwise the built values stay.
            if (PurchaseTypes.isAward(cartProduct.getItemType())) {
                JSONObject promConf = iconConfig.getPromConf(PromotionTypes.PROMOTION_LOTTERY);
                if (null != promConf) {
                    cartProduct.setItemIconUrl(promConf.getString("iconUrl"));
                    cartProduct.setItemTxt(promConf.getString("iconText"));
                }
            }
            cartProducts.add(cartProduct);
            participatedProducts.add(product);
        } else {
            CartProduct cartProduct = GeneralParser.buildCartProduct(product, isCartPromotion);
            if (PurchaseTypes.isAward(cartProduct.getItemType())) {
                JSONObject promConf = iconConfig.getPromConf(PromotionTypes.PROMOTION_LOTTERY);
                if (null != promConf) {
                    cartProduct.setItemIconUrl(promConf.getString("iconUrl"));
                    cartProduct.setItemTxt(promConf.getString("iconText"));
                }
            }
            cartProducts.add(cartProduct);
            participatedProducts.add(product);
        }
    }

    /**
     * removeAll drops every element equal to any claimed product. The method does nothing when
     * either list is empty.
     */
    private void nullSafeRemove(List<GeneralProduct> products, List<GeneralProduct> participatedProducts) {
        if (CollectionUtils.isEmpty(products) || CollectionUtils.isEmpty(participatedProducts)) {
            return;
        }
        products.removeAll(participatedProducts);
    }

    /**
     * Totals one group. The all-item totals count every product. The checked totals count only
     * products whose checked and businessState both pass isTrue. Shipping amount sums those
     * checked items' total price minus promotion saving, skipping items with a non-zero
     * free-shipping value. For example, a checked item with total 100 and saving 10 plus an
     * unchecked item with total 50 give amount 90 and amountAll 150, and totalNum counts only the
     * first item.
     */
    private CartSummary getGroupSummary(List<CartProduct> products, List<GiftProduct> gifts) {

        Integer summaryNum = 0;
        Integer summaryNumAll = 0;

        BigDecimal singlePromotionSavedAmount = BigDecimal.ZERO;
        BigDecimal promotionSavedAmount = BigDecimal.ZERO;
        BigDecimal beforeSummaryAmount = BigDecimal.ZERO;
        BigDecimal summaryAmount = BigDecimal.ZERO;
        BigDecimal summaryAmountAll = BigDecimal.ZERO;
        BigDecimal shippingAmount = BigDecimal.ZERO;

        for (CartProduct product : products) {

            summaryNumAll = of().add(summaryNumAll, product.getNum()).get().intValue();
            summaryAmountAll = of().add(summaryAmountAll, product.getTotalPrice()).get();
            if (isTrue(product.getChecked()) && isTrue(product.getBusinessState())) {
                summaryNum = of().add(summaryNum, product.getNum()).get().intValue();
                promotionSavedAmount = of().add(promotionSavedAmount, product.getPromotionSavedAmount()).get();
                beforeSummaryAmount = of().add(beforeSummaryAmount, product.getAmount()).get();
                // The amount is added before the free-shipping test, so the continue below skips
                // only the shipping sum.
                summaryAmount = of().add(summaryAmount, product.getTotalPrice()).subtract(product.getPromotionSavedAmount()).get();
                if (product.getFreeShipping() != null && product.getFreeShipping().intValue() != 0) {
                    continue;
                }
                shippingAmount = of().add(shippingAmount, product.getTotalPrice()).subtract(product.getPromotionSavedAmount()).get();
            }


        }

        if (CollectionUtils.isNotEmpty(gifts)) {
            // Unchecked gifts add nothing. Each checked gift adds price times checkNum to both
            // amount and amountAll.
            BigDecimal giftAmount = Collections3.reduce(gifts, BigDecimal.ZERO, (gift, lastResult) -> {
                if (Comparators.isFalse(gift.getChecked())) {
                    return lastResult;
                }
                return of().multiply(gift.getPrice(), gift.getCheckNum()).add(lastResult).get();
            });
            summaryAmount = of().add(summaryAmount, giftAmount).get();
            summaryAmountAll = of().add(summaryAmountAll, giftAmount).get();
        }

        CartSummary summary = new CartSummary();
        summary.setBeforeAmount(beforeSummaryAmount);
        summary.setAmount(summaryAmount);
        summary.setAmountAll(summaryAmountAll);
        summary.setTotalNum(summaryNum);
        summary.setCheckAndUncheckNum(summaryNumAll);
        // discount is beforeAmount minus amount, and beforePromotionAmount adds the promotion
        // saving back onto amount. In the example above, beforePromotionAmount is 90 plus 10,
        // which is 100.
        summary.setDiscount(of().subtract(beforeSummaryAmount, summaryAmount).get());
        summary.setBeforePromotionAmount(of().add(summaryAmount, promotionSavedAmount).get());
        summary.setBeforePromotionTotalNum(summaryNum);
        summary.setSinglePromotionSavedAmount(singlePromotionSavedAmount);
        summary.setShippingAmount(shippingAmount);

        return summary;
    }

    /**
     * Mutable carrier passed through the splitters for one store. The with-methods set a field and
     * return this, so chained calls build the object and later calls overwrite only the field they
     * set. The products and groups lists are held by reference, so changes made through them reach
     * the caller's lists.
     */
    private static class PrepareParameterSet {

        private PerfectCartContext context;

        private Long merchantId;

        /**
         * The store's remaining products; each splitter removes the ones it claims.
         */
        private List<GeneralProduct> products;

        /**
         * Replaced before each splitter. It is null when the store has no promotion of that kind.
         */
        private List<OrderPromotion> promotions;

        /**
         * The package's own group list; splitters add groups to it directly.
         */
        private List<CartProductGroup> groups;

        private Long storeId;


        /**
         * Returns a new instance with every field null until set.
         */
        public static PrepareParameterSet of() {
            return new PrepareParameterSet();
        }


        public PerfectCartContext getContext() {
            return context;
        }

        public PrepareParameterSet withContext(PerfectCartContext context) {
            this.context = context;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public PrepareParameterSet withMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public PrepareParameterSet withStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public List<GeneralProduct> getProducts() {
            return products;
        }

        public PrepareParameterSet withProducts(List<GeneralProduct> products) {
            this.products = products;
            return this;
        }

        public List<OrderPromotion> getPromotions() {
            return promotions;
        }

        public PrepareParameterSet withPromotions(List<OrderPromotion> promotions) {
            this.promotions = promotions;
            return this;
        }

        public List<CartProductGroup> getGroups() {
            return groups;
        }

        public PrepareParameterSet withGroups(List<CartProductGroup> groups) {
            this.groups = groups;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }
    }

}

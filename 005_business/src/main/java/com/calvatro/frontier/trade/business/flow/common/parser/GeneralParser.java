/*
 * Static helpers for the cart and checkout flows. They pick products and promotions by predicate,
 * total the amounts a coupon applies to and derive its discount, spread an amount across items in
 * proportion to their pay amounts, and work out which coupons are selected from a comma-separated
 * id string. Other members convert cart items to GeneralProduct, and GeneralProduct to
 * CartProduct, GiftProduct and OrderItem. They also build the checkout expense lines and switches,
 * look packages up by id, and split a promotion's marketing cost between platform and seller. Many
 * methods change the objects passed in rather than returning new ones, so call order matters; for
 * example, the coupon selection methods first restore each store's delivery fee. The shared state
 * is the static seq counter and the logger.
 */
package com.calvatro.frontier.trade.business.flow.common.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.remote.InputDTOBuilder;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.ThemeTypes;
import com.calvatro.frontier.trade.business.utils.checkout.CheckoutScale;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.costant.OrderDict;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderDetailSoItemDTO;
import com.calvatro.frontier.trade.facade.product.ProductInfoExtFieldsDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Ingredient;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderExpenseList;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartPromotionVo;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.CartSummary;
import com.calvatro.frontier.trade.vo.cart.GiftItem;
import com.calvatro.frontier.trade.vo.cart.GiftProduct;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.checkout.CheckoutSwitchDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.promotion.MktThemeConfigPlainDto;
import com.calvatro.util.BeanMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.PurchaseMemberFeeRequest;
import ody.soa.oms.response.PurchaseMemberFeeResponse;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static; seq is the one mutable static field, and every caller in the JVM shares
 * it.
 */
public class GeneralParser {

    protected static final Logger logger = LoggerFactory.getLogger(GeneralParser.class);


    /**
     * Keeps the products whose purchaseType PurchaseTypes.isAllowPromotions accepts together with
     * the given promotion types; the result is a new list built by the predicate overload.
     */
    public static List<GeneralProduct> filter(List<GeneralProduct> products,PromotionTypes...promotionTypes){
        return filter(products,it-> PurchaseTypes.isAllowPromotions(it.getPurchaseType(),promotionTypes));
    }

    /**
     * Keeps the products whose purchaseType, turned into a PurchaseTypes value by
     * PurchaseTypes.of, is one of the given types as Comparators.contains decides.
     */
    public static List<GeneralProduct> filter(List<GeneralProduct> products,PurchaseTypes...purchaseTypes){
        return filter(products,it-> Comparators.contains(PurchaseTypes.of(it.getPurchaseType()),purchaseTypes));
    }

    /**
     * Returns a new mutable list in the input's order that holds the same product objects, not
     * copies. A null or empty products list or a null predicate yields an empty list rather than
     * null, so callers can iterate or add to the result without checks.
     */
    public static List<GeneralProduct> filter(List<GeneralProduct> products, Predicate<GeneralProduct> predicate) {
        List<GeneralProduct> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(products) && null != predicate) {
            for (GeneralProduct product : products) {
                if (predicate.test(product)) {
                    result.add(product);
                }
            }
        }
        return result;
    }

    /**
     * Builds a product with its group share taken out. BeanMapper makes the new object; then price
     * loses totalGroupPrice, and productAmount, amount and actualPayAmount each lose
     * totalGroupAmount. For price 10, totalGroupPrice 3, amount 50 and totalGroupAmount 15, the
     * result has price 7 and amount 35. The argument is only read; the setters act on the object
     * BeanMapper returns.
     */
    public static GeneralProduct transferPromotionProduct(GeneralProduct product) {
        GeneralProduct promotionProduct = BeanMapper.create().copy(product, GeneralProduct.class);
        promotionProduct.setPrice(Checkouts.of().subtract(product.getPrice(), product.getTotalGroupPrice()).get());
        promotionProduct.setProductAmount(Checkouts.of().subtract(product.getProductAmount(), product.getTotalGroupAmount()).get());
        promotionProduct.setAmount(Checkouts.of().subtract(product.getAmount(), product.getTotalGroupAmount()).get());
        promotionProduct.setActualPayAmount(Checkouts.of().subtract(product.getActualPayAmount(), product.getTotalGroupAmount()).get());
        return promotionProduct;
    }

    /**
     * Sums actualPayAmount over the list through Checkouts and returns zero for an empty list; the
     * list itself must be non-null because it is iterated directly.
     */
    public static BigDecimal calculateTotalAmount(List<GeneralProduct> products) {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GeneralProduct product : products) {
            totalAmount=Checkouts.of().add(totalAmount, product.getActualPayAmount()).get();
        }
        return totalAmount;
    }

    /**
     * Counts the products a coupon applies to, using the same three rules by deduction type as
     * calculateCouponTotalAmount, so a count and a total taken from the same inputs describe the
     * same products. HEALTHY_COUPON coupons take a product when mpIdList is empty or contains the
     * product partner's id. DISEASECENTER_COUPON coupons take every product. Other coupons need
     * both the mpId rule and the orderProductIds rule. An empty products list gives 0.
     */
    public static int calculateLoops(List<GeneralProduct> orderProducts, OrderCoupon coupon) {
        List<Long> theMpIds = coupon.getMpIdList();
        List<Long> orderProductIds = coupon.getOrderProductIds();
        int loops = 0;
        if (CollectionUtils.isNotEmpty(orderProducts)) {
            for (GeneralProduct orderProduct : orderProducts) {
                if (CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(coupon.getCouponDeductionType())){
                    if (CollectionUtils.isEmpty(coupon.getMpIdList()) || (Objects.nonNull(orderProduct.getPartner()) && coupon.getMpIdList().contains(orderProduct.getPartner().getPartnerId()))){
                        loops++;
                    }
                }else if (CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(coupon.getCouponDeductionType())) {
                    loops++;
                } else {
                    // A null or empty mpId list admits every product, as in
                    // calculateCouponTotalAmount.
                    boolean allowed = CollectionUtils.isEmpty(theMpIds) || allowEnjoyPreferential(orderProduct, theMpIds);
                    // The product must be named in orderProductIds, or at least its
                    // parentCombinedId must not be. With orderProductIds [5], a product with id 5
                    // passes, and so does a standalone product with no parent. A child whose
                    // parentCombinedId is 5 and whose own id is absent fails. A null or empty
                    // orderProductIds list makes this false, so such coupons count 0.
                    boolean inOrderProductIds = CollectionUtils.isNotEmpty(orderProductIds) && (orderProductIds.contains(orderProduct.getId()) || !orderProductIds.contains(orderProduct.getParentCombinedId()));
                    if (allowed && inOrderProductIds) {
                        loops++;
                    }
                }
            }
        }
        return loops;
    }

    /**
     * True only for a product that is not part of a combination (parentCombinedId null) and whose
     * mpId is in ids. A null product, empty ids or any combined child gives false, so callers that
     * read an empty list as no restriction test for that before calling.
     */
    public static boolean allowEnjoyPreferential(GeneralProduct orderProduct,List<Long> ids){
        if(null!=orderProduct&&CollectionUtils.isNotEmpty(ids)&&null==orderProduct.getParentCombinedId()){
            return ids.contains(orderProduct.getMpId());
        }
        return false;
    }

    /**
     * Resets sharePrice to zero on every input product, including those left out, then returns the
     * ones whose productAmount is above zero. A product with zero or negative amount is dropped
     * from the result but still has its sharePrice cleared.
     */
    public static List<GeneralProduct> getGtZeroAmountProductList(List<GeneralProduct> orderProducts) {
        List<GeneralProduct> gtZeroAmountProductList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orderProducts)) {
            for (GeneralProduct orderProduct : orderProducts) {
                orderProduct.setSharePrice(BigDecimal.ZERO);
                if (Comparators.gt(orderProduct.getProductAmount(), BigDecimal.ZERO)) {
                    gtZeroAmountProductList.add(orderProduct);
                }
            }
        }
        return gtZeroAmountProductList;
    }


    /**
     * Deselects coupons that are both available and selected; unavailable coupons keep whatever
     * selected flag they have.
     */
    public static void changeOrderCouponsSelect(List<OrderCoupon> orderCoupons){
        for (OrderCoupon orderCoupon : orderCoupons) {
            if (orderCoupon.getIsAvailable() == 1 && orderCoupon.getSelected() == 1) {
                orderCoupon.setSelected(0);
            }
        }
    }



    /**
     * Sums actualPayAmount over the products the coupon applies to; the eligibility tests match
     * calculateLoops branch for branch. Take two products paying 30 and 20 and a HEALTHY_COUPON
     * coupon whose mpIdList holds only the first product's partner id: the second product has no
     * partner, so the total is 30. A DISEASECENTER_COUPON coupon on the same products gives 50.
     */
    public static BigDecimal calculateCouponTotalAmount(List<GeneralProduct> orderProducts, OrderCoupon orderCoupon) {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GeneralProduct orderProduct : orderProducts) {
            if (CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(orderCoupon.getCouponDeductionType())){
                if (CollectionUtils.isEmpty(orderCoupon.getMpIdList()) || (Objects.nonNull(orderProduct.getPartner()) && orderCoupon.getMpIdList().contains(orderProduct.getPartner().getPartnerId()))){
                    totalAmount=Checkouts.of().add(totalAmount, orderProduct.getActualPayAmount()).get();
                }
            }else if (CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(orderCoupon.getCouponDeductionType())) {
                totalAmount=Checkouts.of().add(totalAmount, orderProduct.getActualPayAmount()).get();
            }else {
                boolean allowed = CollectionUtils.isEmpty(orderCoupon.getMpIdList()) || allowEnjoyPreferential(orderProduct, orderCoupon.getMpIdList());
                boolean inOrderProductIds = CollectionUtils.isNotEmpty(orderCoupon.getOrderProductIds()) && (orderCoupon.getOrderProductIds().contains(orderProduct.getId()) || !orderCoupon.getOrderProductIds().contains(orderProduct.getParentCombinedId()));
                if (allowed && inOrderProductIds) {
                    totalAmount=Checkouts.of().add(totalAmount, orderProduct.getActualPayAmount()).get();
                }
            }
        }
        return totalAmount;
    }

    /**
     * Resolves an area code by falling back in order: the receiver's areaCode, else its cityCode,
     * else its provinceCode; then func applied to receiverId; then the context's own areaCode.
     * Only the first non-null receiver string is parsed. NumberUtils.toInt turns an unparsable
     * value into -1, which moves on to func rather than trying cityCode. A receiver with areaCode
     * null and cityCode 310100 gives 310100. Returns null when no source yields a usable value.
     */
    public static Integer getAreaCodeByPriority(GeneralContext context, Function<Long, String> func) {
        Integer areaCode = null;
        Receiver receiver = context.getReceiver();
        if (null != receiver) {
            areaCode = NumberUtils.toInt(Optional.ofNullable(receiver.getAreaCode()).orElse(Optional.ofNullable(receiver.getCityCode()).orElse(receiver.getProvinceCode())), -1);
        }
        if (disableAreaCode(areaCode) && null != context.getReceiverId() && null != func) {
            areaCode = NumberUtils.toInt(func.apply(context.getReceiverId()), -1);
        }
        if (disableAreaCode(areaCode)) {
            areaCode = context.getAreaCode();
        }
        return disableAreaCode(areaCode) ? null : areaCode;
    }

    /**
     * A code is unusable when it is null or at most -1. A value of 0 counts as usable, so a parsed
     * 0 stops the fallback in getAreaCodeByPriority.
     */
    public static boolean disableAreaCode(Integer areaCode) {
        return null == areaCode || areaCode <= -1;
    }

    /**
     * Removes promotions whose groupId is among the given types, both from the context-level list
     * and from each product's list. The lists are edited in place, so they must be mutable, and
     * context.getProducts() must be non-null.
     */
    public static void clear(GeneralContext context, PromotionTypes... promotionTypes) {
        GeneralParser.clear(context.getPromotions(), (it) -> Comparators.contains(it.getGroupId(), promotionTypes));
        for (GeneralProduct product : context.getProducts()) {
            GeneralParser.clear(product.getPromotions(), (it) -> Comparators.contains(it.getGroupId(), promotionTypes));
        }
    }

    /**
     * Removes matching promotions through the iterator, which lets the list shrink during the walk
     * without ConcurrentModificationException. A null or empty list returns at once.
     */
    public static void clear(List<OrderPromotion> promotions, Predicate<OrderPromotion> predicate) {
        if (CollectionUtils.isEmpty(promotions)) return;
        Iterator<OrderPromotion> promotionIterator = promotions.iterator();
        while (promotionIterator.hasNext()) {
            OrderPromotion promotion = promotionIterator.next();
            if (predicate.test(promotion)) promotionIterator.remove();
        }
    }

    /**
     * Drops the products that match predicate from the context's product list in place. It then
     * records INVALID_ALL_PRODUCT in the context errors through ErrorMaker.putErrorIfAbsent when
     * no product remains, including when the list was empty from the start.
     */
    public static void clear(GeneralContext context, Predicate<GeneralProduct> predicate) {
        Iterator<GeneralProduct> productIterator = context.getProducts().iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            if (predicate.test(product)) productIterator.remove();
        }
        if (CollectionUtils.isEmpty(context.getProducts())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
        }
    }

    /**
     * Apportions amount over products weighted by actualPayAmount. It passes unsafe as true, so no
     * share is capped at its product's own weight.
     */
    public static void sharingAmount(List<GeneralProduct> products, BigDecimal amount, BiConsumer<GeneralProduct, BigDecimal> after) {
        sharingAmount(products, amount, OrderProduct::getActualPayAmount, after, true);
    }

    /**
     * Spreads amount over the items in proportion to the weight that get returns and reports each
     * share to after. Items whose weight is not above zero are skipped and get no callback. Every
     * item but the last gets weight times amount divided by the total weight, computed through
     * Checkouts; the last gets what remains. When unsafe is true the shares therefore add up to
     * amount whatever rounding Checkouts applies. Weights 30, 30 and 40 with amount 10 give 3, 3
     * and 4. Nothing happens for an empty collection or an amount at or below zero.
     */
    public static <T> void sharingAmount(List<T> collection, BigDecimal amount, Function<T, BigDecimal> get, BiConsumer<T, BigDecimal> after, Boolean unsafe) {
        if (CollectionUtils.isEmpty(collection) || Comparators.le(amount, BigDecimal.ZERO)) return;
        //去除分母为 0 的优惠商品
        List<T> perfectCollection = collection.stream().filter(c -> Comparators.gt(get.apply(c), BigDecimal.ZERO)).collect(Collectors.toList());
        // Each kept weight is above zero, so totalAmount is positive whenever the loop body runs,
        // and the division below cannot be by zero.
        BigDecimal totalAmount = perfectCollection.stream().map(get).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal residualAmount = amount;
        // cycles counts the kept items down, so the pre-decrement reaches 0 exactly on the last
        // one.
        int cycles = perfectCollection.size();
        for (T c : perfectCollection) {
            BigDecimal anyAmount = get.apply(c);
            BigDecimal sharingAmount;
            if (--cycles == 0) {//最后一个商品
                sharingAmount = residualAmount;
            } else {
                sharingAmount = Checkouts.of().multiply(anyAmount, amount).divide(totalAmount).get();
            }
            // When unsafe is false, a share is capped at the item's own weight, and the capped
            // part is not passed to later items. With weights 1 and 9 and amount 20, the first
            // item gets 1 instead of 2 and the last gets 9 instead of the remaining 19, so 10
            // stays unassigned.
            if (Comparators.isFalse(unsafe) && Comparators.lt(anyAmount, sharingAmount)) {
                sharingAmount = anyAmount;
            }
            // A share larger than what is left takes the remainder and leaves nothing for later
            // items, so rounding cannot push the running total past amount.
            if (Comparators.lt(residualAmount, sharingAmount)) {
                sharingAmount = residualAmount;
                residualAmount = BigDecimal.ZERO;
            } else {
                residualAmount = Checkouts.of().subtract(residualAmount,sharingAmount).get();
            }
            // A negative share is floored to zero before it is reported.
            if (Comparators.lt(sharingAmount, BigDecimal.ZERO)) {
                sharingAmount = BigDecimal.ZERO;
            }
            if (null != after) {
                after.accept(c, sharingAmount);
            }
        }
    }

    /**
     * Same as sharingAmount(products, amount, after), except that the arithmetic runs through
     * CheckoutScale instead of Checkouts.
     */
    public static void sharingAmountScale(List<GeneralProduct> products, BigDecimal amount, BiConsumer<GeneralProduct, BigDecimal> after) {
        sharingAmountScale(products, amount, OrderProduct::getActualPayAmount, after, true);
    }

    /**
     * Follows the steps of the Checkouts-based sharingAmount exactly. Only multiply, divide and
     * subtract go through CheckoutScale, so the shares take its precision and rounding.
     */
    public static <T> void sharingAmountScale(List<T> collection, BigDecimal amount, Function<T, BigDecimal> get, BiConsumer<T, BigDecimal> after, Boolean unsafe) {
        if (CollectionUtils.isEmpty(collection) || Comparators.le(amount, BigDecimal.ZERO)) {
            return;
        }
        //去除分母为 0 的优惠商品
        List<T> perfectCollection = collection.stream().filter(c -> Comparators.gt(get.apply(c), BigDecimal.ZERO)).collect(Collectors.toList());
        BigDecimal totalAmount = perfectCollection.stream().map(get).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal residualAmount = amount;
        int cycles = perfectCollection.size();
        for (T c : perfectCollection) {
            BigDecimal anyAmount = get.apply(c);
            BigDecimal sharingAmount;
            if (--cycles == 0) {
                //最后一个商品
                sharingAmount = residualAmount;
            } else {
                // Same proportional formula as in sharingAmount; CheckoutScale decides how far the
                // quotient is carried.
                sharingAmount = CheckoutScale.of().multiply(anyAmount, amount).divide(totalAmount).get();
            }
            if (Comparators.isFalse(unsafe) && Comparators.lt(anyAmount, sharingAmount)) {
                sharingAmount = anyAmount;
            }
            if (Comparators.lt(residualAmount, sharingAmount)) {
                sharingAmount = residualAmount;
                residualAmount = BigDecimal.ZERO;
            } else {
                residualAmount = CheckoutScale.of().subtract(residualAmount,sharingAmount).get();
            }
            if (Comparators.lt(sharingAmount, BigDecimal.ZERO)) {
                sharingAmount = BigDecimal.ZERO;
            }
            if (null != after) {
                after.accept(c, sharingAmount);
            }
        }
    }

    /**
     * Apportions over checked products weighted by actualPayAmount, without caps, and passes each
     * share together with the number of kept items still to come.
     */
    public static void sharingAmount_(List<GeneralProduct> products, BigDecimal amount, BiConsumer<GeneralProduct, Pair<Integer, BigDecimal>> after) {
        sharingAmount_(products, amount, OrderProduct::getActualPayAmount, after, true, GeneralProduct::getChecked);
    }

    /**
     * Like sharingAmount, but an item is kept only when its weight is above zero and check returns
     * 1, and after receives Pair(remaining cycles, share). With three kept items the pairs carry
     * 2, 1 and 0, so 0 marks the last item, which matches the cycles meaning documented on
     * setMktCostShare.
     */
    public static <T> void sharingAmount_(List<T> collection, BigDecimal amount, Function<T, BigDecimal> get, BiConsumer<T, Pair<Integer, BigDecimal>> after, Boolean unsafe, Function<T, Integer> check) {
        if (CollectionUtils.isEmpty(collection) || Comparators.le(amount, BigDecimal.ZERO)) return;
        //去除分母为 0 的优惠商品
        List<T> perfectCollection = collection.stream()
                .filter(c -> Comparators.gt(get.apply(c), BigDecimal.ZERO) && Comparators.eq(check.apply(c), 1))
                .collect(Collectors.toList());
        BigDecimal totalAmount = perfectCollection.stream().map(get).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal residualAmount = amount;
        int cycles = perfectCollection.size();
        for (T c : perfectCollection) {
            BigDecimal anyAmount = get.apply(c);
            BigDecimal sharingAmount;
            if (--cycles == 0) {//最后一个商品
                sharingAmount = residualAmount;
            } else {
                sharingAmount = Checkouts.of().multiply(anyAmount, amount).divide(totalAmount).get();
            }
            if (Comparators.isFalse(unsafe) && Comparators.lt(anyAmount, sharingAmount)) {
                sharingAmount = anyAmount;
            }
            if (Comparators.lt(residualAmount, sharingAmount)) {
                sharingAmount = residualAmount;
                residualAmount = BigDecimal.ZERO;
            } else {
                residualAmount = Checkouts.of().subtract(residualAmount,sharingAmount).get();
            }
            if (Comparators.lt(sharingAmount, BigDecimal.ZERO)) {
                sharingAmount = BigDecimal.ZERO;
            }
            if (null != after) {
                after.accept(c, Pair.of(cycles, sharingAmount));
            }
        }
    }


    /**
     * True when points are present, marked available and give a discount above zero;
     * buildExpenseList uses it to decide whether to add a points line.
     */
    public static boolean alreadyUsedPoints(OrderPointsDTO points){
        return Comparators.isNotNull(points)&&Comparators.isTrue(points.getIsAvailable())&&Comparators.gt(points.getDiscount(), BigDecimal.ZERO);
    }

    /**
     * Same test for brokerage, with usageAmount as the amount.
     */
    public static boolean alreadyUsedBrokerage(OrderBrokerage brokerage){
        return Comparators.isNotNull(brokerage)&&Comparators.isTrue(brokerage.getIsAvailable())&&Comparators.gt(brokerage.getUsageAmount(), BigDecimal.ZERO);
    }

    /**
     * Same test for a gift card, with usageAmount as the amount.
     */
    public static boolean alreadyUsedGiftCard(OrderGiftCard giftCard){
        return Comparators.isNotNull(giftCard)&&Comparators.isTrue(giftCard.getIsAvailable())&&Comparators.gt(giftCard.getUsageAmount(), BigDecimal.ZERO);
    }

    /**
     * Applies a comma-separated coupon id request to the platform order coupons, each store's
     * order coupons and the platform freight coupons. It sets their selected flags and allCoupon's
     * flag, and returns whether anything ended up selected. It returns false before touching any
     * store when allCoupon is null or has neither order nor freight coupons. When more than one id
     * is requested and some coupon was already selected, stacking rules decide which requested
     * coupons stay selected.
     */
    public static boolean selectedCouponList(OrderAllCoupon allCoupon,String couponIds, PerfectOrderContext context){
        if (null == allCoupon || (CollectionUtils.isEmpty(allCoupon.getOrderCoupons()) && CollectionUtils.isEmpty(allCoupon.getFreightCoupons()))){
            return false;
        }
        // 已选择优惠券ID列表
        List<Long> couponIdList = new ArrayList<>();
        // 设置优惠券ID列表
        getCouponIdList(couponIds, couponIdList);
        // 是否有多选
        boolean multiChoose = false;
        // Store coupons are added to the list that allCoupon.getOrderCoupons() returned, so
        // platform and store coupons are processed together below.
        List<OrderCoupon> coupons = allCoupon.getOrderCoupons();
        // 所有优惠券
        for (OrderStorePackage orderStorePackage : context.getStoreList()) {
            // 将运费优惠抵消的店铺运费全部加回去
            orderStorePackage.setDeliveryFee(Checkouts.of(orderStorePackage.getDeliveryFee()).add(orderStorePackage.getCouponShareDeliveryFee()).get());
            // Together with the fee line above, this undoes any earlier freight-coupon effect on
            // the store. The fee gets its share back, the store's freight coupons and share are
            // cleared, and the temporary share is set to deliveryFeeBefore.
            orderStorePackage.setFreightCoupons(Lists.newArrayList());
            orderStorePackage.setCouponShareDeliveryFee(BigDecimal.ZERO);
            orderStorePackage.setTempCouponShareDeliveryFee(orderStorePackage.getDeliveryFeeBefore());
            OrderAllCoupon allCoupon1 = orderStorePackage.getAllCoupon();
            if (Objects.nonNull(allCoupon1)) {
                coupons.addAll(allCoupon1.getOrderCoupons());
            }
        }
        //获取之前已选中的优惠券
        List<OrderCoupon> oldCoupon = coupons.stream().filter(coupon -> coupon.getSelected() == 1).collect(Collectors.toList());
        // oldOrderCoupon ends up as the last earlier-selected coupon, in list order, whose id is
        // requested again.
        OrderCoupon oldOrderCoupon = null;
        if (CollectionUtils.isNotEmpty(oldCoupon)) {
            for (OrderCoupon coupon : oldCoupon) {
                if (couponIdList.contains(coupon.getCouponId())) {
                    oldOrderCoupon = coupon;
                }
            }
        }

        List<Long> couponSelectIdList = new ArrayList<>();
        // Stacking rules apply only when at least two ids are requested and some coupon was
        // selected before; otherwise the requested ids are used as they are.
        if (CollectionUtils.isNotEmpty(couponIdList) && couponIdList.size() > 1 && CollectionUtils.isNotEmpty(oldCoupon)) {
            //获取新的平台和店铺最优券
            OrderCoupon newPlatCoupon = coupons.stream()
                    .filter(coupon -> couponIdList.contains(coupon.getCouponId()) && coupon.getIsAvailable() == 1 && coupon.getThemeType() == ThemeTypes.PLATFORM.getValue())
                    .findFirst().orElse(null);
            OrderCoupon newStoreCoupon = coupons.stream()
                    .filter(coupon -> couponIdList.contains(coupon.getCouponId()) && coupon.getIsAvailable() == 1 && coupon.getThemeType() == ThemeTypes.MERCHANT.getValue())
                    .findFirst().orElse(null);
            // Suppose an earlier-selected coupon is among the requested ones. If it is a stackable
            // merchant-theme coupon, only the first available requested platform-theme coupon is
            // kept. If it is a platform-theme coupon and the first available requested
            // merchant-theme coupon is stackable, only that merchant coupon is kept. Otherwise the
            // first available of each kind is kept. Requesting 11 (platform) and 22 (stackable
            // merchant) with 22 selected before leaves 11 selected and 22 cleared.
            if (Objects.nonNull(oldOrderCoupon) && Objects.nonNull(oldOrderCoupon.getCouponId())){
                //选中优惠券是店铺券且其叠加使用标签是可叠加
                if (oldOrderCoupon.getThemeType().equals(ThemeTypes.MERCHANT.getValue()) && oldOrderCoupon.getSuperpositionUseMark() == 1) {
                    if (Objects.nonNull(newPlatCoupon)) {
                        couponSelectIdList.add(newPlatCoupon.getCouponId());
                    }
                } else if (oldOrderCoupon.getThemeType().equals(ThemeTypes.PLATFORM.getValue()) && Objects.nonNull(newStoreCoupon) && newStoreCoupon.getSuperpositionUseMark() == 1) {
                    couponSelectIdList.add(newStoreCoupon.getCouponId());
                } else {
                    if (Objects.nonNull(newPlatCoupon)) {
                        couponSelectIdList.add(newPlatCoupon.getCouponId());
                    }
                    if (Objects.nonNull(newStoreCoupon)) {
                        couponSelectIdList.add(newStoreCoupon.getCouponId());
                    }
                }
            }else {
                // No earlier-selected coupon is among the requested ids, so every requested id is
                // applied.
                couponSelectIdList.addAll(couponIdList);
            }
        }else {
            couponSelectIdList.addAll(couponIdList);
        }

        // A coupon ends up selected only if it is available and its id is in couponSelectIdList;
        // every other coupon in the combined list is cleared.
        for (OrderCoupon coupon : coupons) {
            if (CollectionUtils.isNotEmpty(couponSelectIdList)){
                if (couponSelectIdList.contains(coupon.getCouponId()) && coupon.getIsAvailable() == 1 ) {
                    coupon.setSelected(1);
                    //设置多选标识
                    multiChoose = true;
                    continue;
                }
                coupon.setSelected(0);
            }else {
                coupon.setSelected(0);
            }
        }
        // Freight coupons are matched against the raw requested ids, not the stacking result,
        // under the same availability test.
        if (Collections3.isNotEmpty(allCoupon.getFreightCoupons())){
            for (OrderCoupon coupon : allCoupon.getFreightCoupons()) {
                if (Collections3.isNotEmpty(couponIdList)) {
                    if (couponIdList.contains(coupon.getCouponId()) && coupon.getIsAvailable() == 1) {
                        coupon.setSelected(1);
                        //设置多选标识
                        multiChoose = true;
                        continue;
                    }
                    coupon.setSelected(0);
                }else {
                    coupon.setSelected(0);
                }
            }
        }
        allCoupon.setSelected(multiChoose?1:0);
        return multiChoose;
    }

    /**
     * Does the same job as selectedCouponList with different stacking rules, which it leaves to
     * getNewCouponIdList and getSelectList. Unlike the other method, it has no early return, so
     * allCoupon must be non-null. getNewCouponIdList has to run before the flags are cleared,
     * because it reads the current selected flags to tell newly chosen ids from earlier ones.
     */
    public static boolean selectedCouponList2(OrderAllCoupon allCoupon, String couponIds, PerfectOrderContext context) {
        // 已选择优惠券ID列表
        List<Long> couponIdList = new ArrayList<>();
        // 设置优惠券ID列表
        getCouponIdList(couponIds, couponIdList);
        // 是否有多选
        AtomicBoolean multiChoose = new AtomicBoolean(false);
        // A null order-coupon list is replaced by a local list; the store coupons are then
        // collected there rather than in allCoupon.
        List<OrderCoupon> coupons = allCoupon.getOrderCoupons()==null?new ArrayList<>():allCoupon.getOrderCoupons();
        // 所有优惠券
        for (OrderStorePackage orderStorePackage : context.getStoreList()) {
            // 将运费优惠抵消的店铺运费全部加回去
            orderStorePackage.setDeliveryFee(Checkouts.of(orderStorePackage.getDeliveryFee()).add(orderStorePackage.getCouponShareDeliveryFee()).get());
            orderStorePackage.setFreightCoupons(Lists.newArrayList());
            orderStorePackage.setCouponShareDeliveryFee(BigDecimal.ZERO);
            orderStorePackage.setTempCouponShareDeliveryFee(orderStorePackage.getDeliveryFeeBefore());
            OrderAllCoupon allCoupon1 = orderStorePackage.getAllCoupon();
            if (Objects.nonNull(allCoupon1)) {
                coupons.addAll(allCoupon1.getOrderCoupons());
            }
        }
        //找出本次新选的优惠券(之前未选中)
        List<Long> newCouponIdList = getNewCouponIdList(coupons, couponIdList);
        //所有优惠券叠加标记处理得出实际选择的券ID
        List<Long> selectList = getSelectList(newCouponIdList, coupons, couponIdList);
        // 全部取消选择
        coupons.forEach(c -> c.setSelected(0));
        // 有效&&选择的优惠券设置为已选
        coupons.stream().filter(c -> c.getIsAvailable() == 1).filter(c -> selectList.contains(c.getCouponId())).forEach(c -> {
            // An AtomicBoolean lets this lambda set the flag, since a local captured by a lambda
            // must be effectively final.
            multiChoose.set(true);
            c.setSelected(1);
        });
        // 运费优惠券选择
        if (Collections3.isNotEmpty(allCoupon.getFreightCoupons())){
            // As in selectedCouponList, freight coupons are matched against the raw requested ids.
            for (OrderCoupon coupon : allCoupon.getFreightCoupons()) {
                if (Collections3.isNotEmpty(couponIdList)) {
                    if (couponIdList.contains(coupon.getCouponId()) && coupon.getIsAvailable() == 1) {
                        coupon.setSelected(1);
                        //设置多选标识
                        multiChoose.set(true);
                        continue;
                    }
                    coupon.setSelected(0);
                }else {
                    coupon.setSelected(0);
                }
            }
        }
        allCoupon.setSelected(multiChoose.get()?1:0);
        return multiChoose.get();
    }

    /**
     * Decides which requested coupons stay selected, looking only at requested coupons that are
     * available. If none is newly chosen, or none of them is stackable (superpositionUseMark 1),
     * every requested id is returned. Otherwise each newly chosen one adds: itself if it is a
     * platform-theme coupon; all requested merchant-theme coupons if it is a stackable merchant
     * coupon; every requested id in other cases. With P (platform, selected before) and S
     * (stackable merchant, new) requested, the result is [S], so P gets cleared.
     */
    private static List<Long> getSelectList(List<Long> newCouponIdList,List<OrderCoupon > coupons,List<Long> couponIdList){
        //过滤出有效且已被选择的优惠券
        List<OrderCoupon> orderCoupons = coupons.stream().filter(c -> c.getIsAvailable() == 1)
                .filter(c -> couponIdList.contains(c.getCouponId())).collect(Collectors.toList());
        List<Long> storeCouponList = orderCoupons.stream().filter(c -> Comparators.eq(c.getThemeType(), ThemeTypes.MERCHANT.getValue())).map(CouponBaseVO::getCouponId).collect(Collectors.toList());
        // Duplicate coupon ids keep the later coupon. couponMap is a HashMap, so the order of
        // selectList does not follow the request; the caller only tests membership.
        Map<Long, OrderCoupon> couponMap = orderCoupons.stream().collect(Collectors.toMap(CouponBaseVO::getCouponId, Function.identity(), (key1, key2) -> key2));
        List<Integer> values = couponMap.values().stream().map(CouponBaseVO::getSuperpositionUseMark).collect(Collectors.toList());
        List<Long> selectList = new ArrayList<>();
        if (CollectionUtils.isEmpty(newCouponIdList)){
            selectList.addAll(couponIdList);
        }else {
            if (!values.contains(1)){
                selectList.addAll(couponIdList);
            }else {
                couponMap.forEach((k,v) -> {
                    if (newCouponIdList.contains(k)) {
                        if (Comparators.eq(v.getThemeType(), ThemeTypes.PLATFORM.getValue()) && values.contains(1)) {
                            selectList.add(k);
                        }else if(Comparators.eq(v.getThemeType(), ThemeTypes.MERCHANT.getValue()) && v.getSuperpositionUseMark()==1) {
                            selectList.addAll(storeCouponList);
                        }else {
                            selectList.addAll(couponIdList);
                        }
                    }
                });
            }
        }
        // distinct removes ids that more than one branch added.
        return selectList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Returns the requested ids, in request order and with duplicates kept, that no coupon in the
     * list currently has selected.
     */
    private static List<Long> getNewCouponIdList(List<OrderCoupon> coupons, List<Long> couponIdList) {
        List<Long> oldSelectCouponId = coupons.stream().filter(x -> x.getSelected() == 1).map(CouponBaseVO::getCouponId).collect(Collectors.toList());
        List<Long> newCouponList = new ArrayList<>();
        for (Long oldSelectCoupon : couponIdList) {
             if (!oldSelectCouponId.contains(oldSelectCoupon)){
                 newCouponList.add(oldSelectCoupon);
             }
        }
        return newCouponList;
    }

    /**
     * Appends the parsed ids to couponIdList, and a null or empty string adds nothing. split drops
     * trailing empty pieces, so 1,2, gives [1, 2] and a lone comma gives nothing. An inner empty
     * piece as in 1,,2 or a space as in 1, 2 makes Long.valueOf throw; the error is logged and
     * rethrown as a business exception.
     */
    private static void getCouponIdList(String couponIds, List<Long> couponIdList) {
        try {
            if (StringUtils.isNotEmpty(couponIds)) {
                String[] couponIdArray = couponIds.split(",");
                if (couponIdArray.length > 0) {
                    for (String cpId : couponIdArray) {
                        couponIdList.add(Long.valueOf(cpId));
                    }
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "130003");
        }
    }

    /**
     * Maps a cart line to a GeneralProduct, recursing into child items. The promotion type is
     * copied only from GiftItem gifts. productAmount and amount are taken from the item only for
     * weighed purchase types and are not set here otherwise. soPromotionDetails on the new product
     * is cleared, so the product starts without promotion details.
     */
    public static GeneralProduct buildProduct(CartItem item) {
        GeneralProduct product = new GeneralProduct();
        product.setChecked(item.getChecked());
        product.setSalePriceUnitType(item.getSalePriceUnitType());
        product.setMpId(item.getMpId());
        product.setName(item.getName());
        product.setNum(item.getNum());
        product.setMerchantId(item.getMerchantId());
        product.setPrice(item.getPrice());
        product.setPromotionId(item.getPromotionId());
        product.setObjectId(item.getObjectId());
        product.setOriginalPrice(item.getOriginalPrice());
        product.setItemId(item.getItemId());
        product.setServiceShopId(item.getServiceShopId());
        product.setMainItemId(item.getMainItemId());
        product.setShareCode(item.getShareCode());
        product.setBatchNo(item.getBatchNo());
        product.setGroupId(item.getGroupId());
        product.setSalePriceTax(item.getSalePriceTax());
        product.setSingleChildNum(item.getSingleChildNum());
        product.setMembershipPrice(item.getMembershipPrice());
        product.setServiceShopId(item.getServiceShopId());
        if (item.isGift() && item instanceof GiftItem) {//包含赠品属性
            product.setPromotionType(((GiftItem) item).getPromotionType());
        }
        product.setPurchaseType(item.getItemType());
        if (PurchaseTypes.isWeight(item.getItemType())) {
            product.setProductAmount(item.getAmount());
            product.setAmount(item.getAmount());
        }
        product.setWeighing(item.getWeight());
        // A missing add-to-cart time is filled with the current time on the cart item itself, so
        // the item and the product carry the same value.
        if (Objects.isNull(item.getAddCartTime())) {
            item.setAddCartTime(System.currentTimeMillis());
        }
        product.setAddCartTime(item.getAddCartTime());
        if (CollectionUtils.isNotEmpty(item.getChildItems())) {
            List<GeneralProduct> children = Lists.newArrayList();
            item.getChildItems().forEach(c -> children.add(buildProduct(c)));
            product.setChildren(children);
        }
        if (CollectionUtils.isNotEmpty(item.getIngredients())) {
            product.setOrderIngredients(BeanMapper.create().copyList(item.getIngredients(), OrderIngredient.class));
        }
        if (StringUtils.isNotBlank(item.getTraceCodes())) {
            product.setTraceCodes(item.getTraceCodes());
        }
        product.setLiveId(item.getLiveId());
        product.setPatientConsulstationId(item.getPatientConsulstationId());
        //初始化商品参与营销活动集合
        product.getSoPromotionDetails().clear();
        if (item.getPrescriptionInfoVO() != null) {
            product.setProPrescriptionInfoVO(item.getPrescriptionInfoVO());
        }
        if (item.isCombPres()!=null) {
            product.setCombPres(item.isCombPres());
        }
        return product;
    }

    public static CartProduct buildCartProduct(GeneralProduct product) {
        return buildCartProduct(product, false);
    }

    /**
     * Maps a product to the CartProduct returned to the cart. giftMsg is kept only when
     * isCartPromotion is true. Child products go through the two-argument overload, so they never
     * carry giftMsg. product.getStock() must be non-null because intValue is called on it.
     */
    public static CartProduct buildCartProduct(GeneralProduct product, boolean isCartPromotion) {
        CartProduct cartProduct = new CartProduct();
        cartProduct.setCanTrace(product.getCanTrace());
        cartProduct.setUnitPrice(product.getUnitPrice());
        cartProduct.setSalePriceUnitType(product.getSalePriceUnitType());
        cartProduct.setGiftMsg(isCartPromotion ? product.getGiftMsg() : null);
        cartProduct.setFreeShipping(product.getFreeShipping());
        cartProduct.setProductAddPriceAmount(product.getProductAddPriceAmount());
        cartProduct.setIngredientAllAmount(product.getIngredientAllAmount());
        cartProduct.setMpId(product.getMpId());
        cartProduct.setProductId(product.getProductId());
        cartProduct.setMerchantId(product.getMerchantId());
        cartProduct.setName(product.getName());
        cartProduct.setPicUrl(product.getPicUrl());
        cartProduct.setNum(product.getNum());
        cartProduct.setWeight(product.getWeighing());
        cartProduct.setPrice(product.getPrice());
        cartProduct.setTax(product.getTax());
        cartProduct.setStockNum(product.getStock().intValue());
        cartProduct.setChecked(product.getChecked());
        cartProduct.setDisabled(product.getDisabled());
        cartProduct.setDisabledReason(product.getDisabledReason());
        cartProduct.setOriginalPrice(product.getOriginalPrice());
        cartProduct.setGift(false);
        cartProduct.setSaleType(product.getSaleType());
        cartProduct.setBusinessState(product.getBusinessState());
        cartProduct.setPropertyTags(product.getPropertyTags());
        cartProduct.setSeriesParentId(product.getSeriesParentId());
        cartProduct.setItemType(product.getPurchaseType());
        cartProduct.setAddCartTime(product.getAddCartTime());
        cartProduct.setObjectId(product.getObjectId());
        cartProduct.setOrderStartNum(product.getOrderStartNum());
        cartProduct.setCalculationUnit(product.getCalculationUnit());
        cartProduct.setItemId(product.getItemId());
        cartProduct.setType(product.getMpType());
        cartProduct.setParentItemId(product.getParentItemId());
        cartProduct.setMainItemId(product.getMainItemId());
        cartProduct.setOrderMultiple(product.getOrderMultipleNum());
        cartProduct.setServiceShopId(product.getServiceShopId());
        cartProduct.setServiceShopName(product.getServiceShopName());
        cartProduct.setSpec(product.getMedicalStandard());
        cartProduct.setFailureProductType(product.getFailureProductType());
        cartProduct.setMpCode(product.getCode());
        cartProduct.setSpecList(product.getSpecList());
        cartProduct.setPromotionIconTxtExt(product.getPromotionIconTxtExt());
        if (CollectionUtils.isNotEmpty(product.getGifts())) {
            List<GiftProduct> giftProducts = Lists.newArrayList();
            product.getGifts().forEach(p -> giftProducts.add(buildGiftProduct(p)));
            cartProduct.setGiftProductList(giftProducts);
        }

        // Single-item and purchase promotions overwrite the promotion fields and the displayed
        // price with the promotion price. If there are several, the last one in the list sets
        // those fields, and each is added to the promotions list. GIFT_BUY_ONE_FREE_ONE product
        // gifts are only added to the list.
        if (CollectionUtils.isNotEmpty(product.getPromotions())) {
            for (OrderPromotion promotion : product.getPromotions()) {
                if (Comparators.eq(promotion.getGroupId(), PromotionTypes.SINGLE_PROMOTION.getValue())
                        || Comparators.eq(promotion.getGroupId(), PromotionTypes.PURCHASE_PROMOTION.getValue())) { // 单品促销
                    cartProduct.setPromotionId(promotion.getPromotionId());
                    cartProduct.setPromotionType(promotion.getPromotionType());
                    cartProduct.setPromotionIconUrl(promotion.getIconUrl());
                    cartProduct.setOverLimitNum(promotion.getOverLimitNum());
                    cartProduct.setPromotionOverlimitType(promotion.getOverLimitPromptType());
                    //这里不管有没有优惠, 先把提示文案给前端
                    cartProduct.setTipsMsg(promotion.getOverLimitPrompt());
                    cartProduct.setTipsType(promotion.getLimitType());
                    cartProduct.setPromotionPrice(promotion.getPromotionPrice());
                    // The promotion label shows only when the promotion gives a discount above
                    // zero, while the tips text above is set regardless.
                    cartProduct.setShowPromotionLable(Comparators.gt(promotion.getDiscount(),BigDecimal.ZERO));
                    cartProduct.setPrice(promotion.getPromotionPrice());
                    cartProduct.getPromotions().add(buildCartPromotion(promotion));
                } else if (Comparators.eq(promotion.getGroupId(), PromotionTypes.GIFT_PROMOTION.getValue())
                        && Comparators.eq(promotion.getPromotionType(), PromotionTypes.GIFT_BUY_ONE_FREE_ONE)
                        && Comparators.eq(promotion.getGiftType(), PromotionTypes.GIFT_TYPE_PRODUCT)) {
                    cartProduct.getPromotions().add(buildCartPromotion(promotion));
                }
            }
        }

        cartProduct.setTypeOfProduct(product.getTypeOfProduct());
        cartProduct.setCombineType(product.getCombineType());
        if (CollectionUtils.isNotEmpty(product.getChildren())) {
            List<CartProduct> children = Lists.newArrayList();
            product.getChildren().forEach(p -> children.add(buildCartProduct(p)));
            cartProduct.setChildProducts(children);
        }
        if (CollectionUtils.isNotEmpty(product.getOrderIngredients())) {
            cartProduct.setIngredients(BeanMapper.create().copyList(product.getOrderIngredients(), Ingredient.class));
        }
        cartProduct.setGroupId(product.getGroupId());
        cartProduct.setSingleChildNum(product.getSingleChildNum());
        cartProduct.setProductAddPrice(product.getProductAddPrice());
        cartProduct.setProductAddAmount(product.getProductAddPriceAmount());
        cartProduct.setIngredientAmount(product.getTotalIngredientAmount());
        cartProduct.setIngredientDetail(product.getIngredientDetail());
        cartProduct.setGroupDetail(product.getGroupDetail());
        cartProduct.setMembershipPrice(product.getMembershipPrice());
        cartProduct.setMembershipPriceTotal(product.getMembershipPriceTotal());
        cartProduct.setVipSavedAmount(product.getVipSavedAmount());
        // The saved amount shown leaves out the VIP, single-item and purchase savings:
        // promotionSavedAmount 10 with 2, 3 and 1 of those gives 4.
        cartProduct.setPromotionSavedAmount(Checkouts.of().subtract(product.getPromotionSavedAmount(), product.getVipSavedAmount(), product.getSinglePromotionSavedAmount(), product.getPurchasePromotionSavedAmount()).get());
        cartProduct.setAmount(product.getProductAmount());
        // amount carries the product's productAmount, while amount_ carries its amount field.
        cartProduct.setAmount_(product.getAmount());

        // totalPrice is productAmount less the same three savings, so 100 with 2, 3 and 1 gives
        // 94.
        cartProduct.setTotalPrice(Checkouts.of().subtract(product.getProductAmount(), product.getVipSavedAmount(), product.getSinglePromotionSavedAmount(), product.getPurchasePromotionSavedAmount()).get());
        cartProduct.setTraceCodes(product.getTraceCodes());
        cartProduct.setFirstFrontId(product.getFirstFrontId());
        cartProduct.setFirstFrontName(product.getFirstFrontName());
        cartProduct.setSecondFrontId(product.getSecondFrontId());
        cartProduct.setSecondFrontName(product.getSecondFrontName());
        cartProduct.setThirdFrontId(product.getThirdFrontId());
        cartProduct.setThirdFrontName(product.getThirdFrontName());
        cartProduct.setBrandName(product.getBrandName());
        // 商品属性
        cartProduct.setFirstCfdaId(product.getFirstCfdaId());
        cartProduct.setFirstCfdaName(product.getFirstCfdaName());
        cartProduct.setSecondCfdaId(product.getSecondCfdaId());
        cartProduct.setSecondCfdaName(product.getSecondCfdaName());
        cartProduct.setThirdCfdaId(product.getThirdCfdaId());
        cartProduct.setThirdCfdaName(product.getThirdCfdaName());
        cartProduct.setGoodsType(product.getType());
        cartProduct.setMedicalGeneralName(product.getMedicalGeneralName());
        cartProduct.setIsExceedStockNum(product.getIsExceedStockNum());
        // prescriptionType below is 1 only when medicalType is 1; any other value, null included,
        // gives 0.
        cartProduct.setMedicalType(product.getMedicalType()); // 是否处方药 1 为处方药 0为非处方药
        //处方类型 1 处方药 0 非处方药
        if (product.getMedicalType() != null && Objects.equals(product.getMedicalType(), 1)) {
            cartProduct.setPrescriptionType(1);
        } else {
            cartProduct.setPrescriptionType(0);
        }
        // The promotion picture is copied only when the product has one and the cart product does
        // not already.
        if (Objects.isNull(cartProduct.getPromotionMainPictureVo())
                && Objects.nonNull(product.getPromotionMainPictureVo())) {
            cartProduct.setPromotionMainPictureVo(product.getPromotionMainPictureVo());
        }
        return cartProduct;
    }


    /**
     * Same mapping, plus the given prescription info and the product's combPres flag.
     */
    public static CartProduct buildCartProduct(GeneralProduct product, boolean isCartPromotion, ProPrescriptionInfoVO prescriptionInfoVO) {
        CartProduct cartProduct = buildCartProduct(product, isCartPromotion);

        cartProduct.setPrescriptionInfoVO(prescriptionInfoVO);
        cartProduct.setCombPres(product.isCombPres());
        return cartProduct;
    }


    /**
     * Returns item data for the flow, reusing context.getProductCacheList() when it is non-empty;
     * the cached list is returned whatever itemIds are passed. Otherwise it sends a SoaSdk request
     * by itemIds, stores the result on the context if there is one, and returns it. A
     * SoaSdkResponseException is logged and gives null; other exceptions reach the caller. An
     * empty result is stored but fails the non-empty test, so the next call queries again.
     */
    public static List<MerchantProductListStoreMerchantProductWithCacheResponse> handlePrescriptionTypeList(List<Long> itemIds,
                                                                                 PerfectOrderContext context) {
        if (context != null && CollectionUtils.isNotEmpty(context.getProductCacheList())) {
            return context.getProductCacheList();
        } else {
            MerchantProductListStoreMerchantProductWithCacheRequest inputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
            inputDataProduct.setItemIds(itemIds);
            inputDataProduct.setDataType(3);

            logger.info("soa调用查询商品缓存接口，入参：" + JsonUtils.objectToJsonString(inputDataProduct));

            try {
                List<MerchantProductListStoreMerchantProductWithCacheResponse> productInfoList = SoaSdk.invoke(inputDataProduct);
                if (context != null) {
                    context.setProductCacheList(productInfoList);
                }
                logger.info("FLOW中的上下文context中的商品信息：{}",JSON.toJSONString(productInfoList));
                return productInfoList;
            } catch (SoaSdkException.SoaSdkResponseException er) {
                logger.error("soa调用查询商品缓存接口-出错：{}",er.getMessage(),er);
                return null;
            }
        }
    }


    /**
     * Maps an OrderPromotion to the cart promotion view. countdown is the end time minus the
     * current time in milliseconds; it is negative once the end has passed and stays unset when
     * there is no end time.
     */
    public static CartPromotionVo buildCartPromotion(OrderPromotion promotion){
        CartPromotionVo cartPromotion=new CartPromotionVo();
        cartPromotion.setId(promotion.getPromotionId());
        cartPromotion.setTitle(promotion.getPromotionName());
        cartPromotion.setDescription(promotion.getDescription());
        cartPromotion.setPrice(promotion.getPromotionPrice());
        // 营销底图
        cartPromotion.setIconUrl(promotion.getIconUrl());
        // 营销文案
        cartPromotion.setIconTxt(promotion.getIconText());
        // 记录倒计时
        if(promotion.getEndTime()!=null) {
            cartPromotion.setCountdown(promotion.getEndTime().getTime() - System.currentTimeMillis());
        }
        cartPromotion.setPromotionSavedAmount(promotion.getDiscount());
        cartPromotion.setFrontPromotionType(promotion.getPromotionType());
        cartPromotion.setIndividualLimitNum(promotion.getIndividualLimitNum()); //个人限购数量
        // 总限购数量
        cartPromotion.setTotalLimitNum(promotion.getTotalLimitNum());
        //库存比例
        cartPromotion.setStockProportion(promotion.getStockProportion());
        //总售出数量
        cartPromotion.setAllSaleCount(promotion.getAllSaleCount());
        // 超限类型
        cartPromotion.setPromotionOverlimitType(promotion.getOverLimitPromptType());
        // 每单限购商品数量
        cartPromotion.setLimitNum(promotion.getLimitNum());
        cartPromotion.setContentValue(promotion.getContentValue());
        return cartPromotion;
    }

    /**
     * Returns a stateful predicate that passes the first element for each key and rejects later
     * ones. The seen map lives inside the predicate, so each call gives a fresh one, and reusing
     * one predicate on a second stream carries over the keys seen in the first. ConcurrentHashMap
     * lets it work in parallel streams, but it rejects null keys, so a null key makes the
     * predicate throw NullPointerException.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor)
    {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        // 其中putIfAbsent方法可以将指定的key-value放到Map中，如果该key之前不存在那么就放进去，且返回null；若key已经存在了那么不修改值返回之前的值。
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Maps a gift product to the GiftProduct view; product.getPropertyTags() must be non-null.
     */
    public static GiftProduct buildGiftProduct(GeneralProduct product) {
        GiftProduct giftProduct = new GiftProduct();
        giftProduct.setPromotionId(product.getPromotionId());
        giftProduct.setMerchantId(product.getMerchantId());
        giftProduct.setMpId(product.getMpId());
        giftProduct.setGiftName(product.getName());
        giftProduct.setPicUrl(product.getPicUrl());
        giftProduct.setWeight(product.getWeight());
        giftProduct.setPrice(product.getPrice());
        giftProduct.setGiftStock(product.getStock());
        giftProduct.setChecked(product.getChecked());
        giftProduct.setCheckNum(product.getNum());

        // 去掉同一个商品返回多个相同的规格参数
        List<PropertyTagsVO> propertyTags = product.getPropertyTags();
        // The two filters are chained, so a tag survives only if its name is new and its value is
        // new among the tags that passed the name filter. [(color, red), (size, red), (color,
        // blue)] keeps only (color, red): the second tag repeats a value and the third a name.
        List<PropertyTagsVO> noRepeatList = propertyTags.stream().filter(distinctByKey(p -> p.getName())).filter(distinctByKey(p -> p.getValue())).collect(Collectors.toList());
        giftProduct.setPropertyTags(noRepeatList);
        giftProduct.setCalculationUnit(product.getCalculationUnit());
        giftProduct.setType(product.getMpType());
        giftProduct.setTypeOfProduct(product.getTypeOfProduct());
        return giftProduct;
    }

    /**
     * Maps order detail lines to products. A null item count becomes 0 and a null final price
     * becomes zero. productAmount is recomputed as price times count, so price 12.5 and count 2
     * give 25, while amount is taken unchanged from the line's item amount. Null or empty input
     * gives an empty list.
     */
    public static List<GeneralProduct> buildProduct(List<OrderDetailSoItemDTO> items) {
        List<GeneralProduct> orderProducts = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(items)) {
            for (OrderDetailSoItemDTO item : items) {
                GeneralProduct product = new GeneralProduct();
                product.setId(item.getSoItemId());
                product.setMpId(item.getStoreMpId());
                product.setMerchantId(item.getMerchantId());
                product.setName(item.getProductCname());
                product.setProductId(item.getProductId());
                product.setNum(Optional.ofNullable(item.getProductItemNum()).orElse(0));
                product.setPicUrl(item.getProductPicPath());
                product.setPrice(Optional.ofNullable(item.getProductPriceFinal()).orElse(BigDecimal.ZERO));
                product.setProductAmount(Checkouts.of().multiply(product.getPrice(), product.getNum()).get());
                product.setAmount(item.getProductItemAmount());
                product.setPropertyTags(item.getAttributes());
                orderProducts.add(product);
            }
        }
        return orderProducts;
    }

    /**
     * Converts each product with buildOrderItem, keeping their order; null or empty input gives an
     * empty list.
     */
    public static List<OrderItem> buildOrderItems(List<GeneralProduct> products){
        List<OrderItem> orderItems = Lists.newArrayList();
        if(CollectionUtils.isEmpty(products)){
            return orderItems;
        }
        for(GeneralProduct orderProduct:products){
            orderItems.add(buildOrderItem(orderProduct));
        }
        return orderItems;
    }

    /**
     * Maps a product to an OrderItem, with both id and cartItemId taking the product id.
     * product.getNum() must be non-null, since it is unboxed for BigDecimal.valueOf.
     */
    public static OrderItem buildOrderItem(GeneralProduct product){
        OrderItem item=new OrderItem();
        item.setStoreId(product.getStoreId());// 加入实体店的信息到商品信息里
        item.setStoreName(product.getStoreName());
        item.setStoreChannelCode(product.getStoreChannelCode());
        item.setId(product.getId());
        item.setCartItemId(product.getId());
        item.setMpId(product.getMpId());
        if (product.getPointsPrice() != null) {
            // intValue drops any fractional part of the points price.
            item.setProductPricePoint(product.getPointsPrice().intValue());
        }
        item.setProductItemNum(BigDecimal.valueOf(product.getNum()));
        item.setMerchantId(product.getMerchantId());

        item.setProductId(product.getProductId());
        item.setFreightTemplateId(product.getFreightTemplateId());
        item.setProductSaleType(product.getSaleType());
        item.setMedicalStandard(product.getMedicalStandard());// 规格加入商品信息
        item.setShopExtInfo(product.getShopExtInfo());
        item.setWarehouseType(product.getWarehouseType());
        item.setShareCode(product.getShareCode());// 加入分销员code
        item.setBuyType(PurchaseTypes.of(product.getPurchaseType()).getOrderBuyType());
        item.setRelationMpId(product.getParentCombinedMpId());
        item.setType(product.getMpType());
        // The warehouse comes from InputDTOBuilder.getWarehouseIds(), not from the product: it is
        // the first id when that list is non-empty.
        if(Collections3.isNotEmpty(InputDTOBuilder.getWarehouseIds())) {
            item.setWarehouseId(InputDTOBuilder.getWarehouseIds().get(0));
        }
        item.setSupplierName(product.getSupplierName());// 加入供应商相关字段
        item.setSupplierId(product.getSupplierId());// 加入供应商相关字段
        item.setIsInnerSupplier(product.getIsInnerSupplier());// 加入是否是内部供应商字段
        item.setLiveId(product.getLiveId());
        item.setPushSource(product.getSourceChannel());
        // so表会记录这两个字段
        item.setSellerAmountShareCoupon(product.getSellerAmountShareCoupon());
        item.setPlatformAmountShareCoupon(product.getPlatformAmountShareCoupon());

        //extField添加
        if(product.getProductInfoExtFields() != null){
            ProductInfoExtFieldsDTO productInfoExtFields = product.getProductInfoExtFields();
            item.setExtField1(productInfoExtFields.getExtField1());
            item.setExtField2(productInfoExtFields.getExtField2());
            item.setExtField3(productInfoExtFields.getExtField3());
            item.setExtField4(productInfoExtFields.getExtField4());
            item.setExtField5(productInfoExtFields.getExtField5());
        }

        item.setClaimAmount(product.getClaimAmount());
        item.setPrivilegeAmount(product.getPrivilegeAmount());
        return item;
    }

    /**
     * Builds the checkout fee lines in the order they are added and stores them on the context.
     * Nothing is set, not even an empty list, unless the context, its config and a non-empty
     * expenseLabels map are all present. Each label can be overridden under its key in that map
     * and otherwise falls back to a default text. Each line carries a sign string: + or -, or
     * empty for the total line.
     */
    public static void buildExpenseList(PerfectOrderContext context) {
        List<OrderExpenseList> expenseList = Lists.newArrayList();
        if(context!=null&&context.getConfig()!=null&& MapUtils.isNotEmpty(context.getConfig().getExpenseLabels())) {
            Map<String,String> labelMap = context.getConfig().getExpenseLabels();
            expenseList.add(new OrderExpenseList(labelMap.getOrDefault("TotalLabel", "商品总价"), null != context.getProductAmount() ? context.getProductAmount() : BigDecimal.ZERO, ""));
            // 虚拟礼品卡不显示运费
            if (Comparators.isFalse(context.getVirtualGiftCard())) {
                // The freight line shows totalDeliveryFee plus freightCouponAmount, and the
                // freight coupon line further down shows the coupon. A fee of 5 and a coupon of 3
                // give a freight line of 8 and a coupon line of 3.
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("FreightLabel", "运费"), Checkouts.of().add(context.getTotalDeliveryFee(), context.getFreightCouponAmount()).get(), "+"));
            }
            // The tax, promotion, coupon, freight coupon and referral lines appear only for
            // amounts above zero.
            if (Comparators.gt(context.getTotalTax(), BigDecimal.ZERO)) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("TaxLabel", "税费"), context.getTotalTax(), "+"));
            }
            // 平台活动优惠聚合
            if (Comparators.gt(context.getPromotionSavedAmount(), BigDecimal.ZERO)) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("PromotionLabel", "促销优惠"), context.getPromotionSavedAmount(), "-", "http://cdn.example/frontier-guide/1484893604499_968_pay_ic_hui.png"));
            }
            // 平台优惠券
            if (Comparators.gt(context.getCouponAmount(), BigDecimal.ZERO)) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("CouponLabel", "优惠券"), context.getCouponAmount(), "-", "http://cdn.example/frontier-guide/1484893604499_968_pay_ic_hui.png"));
            }
            // 平台运费券
            if (Comparators.gt(context.getFreightCouponAmount(), BigDecimal.ZERO)) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("FreightCouponLabel", "运费券"), context.getFreightCouponAmount(), "-", "http://cdn.example/frontier-guide/1484893604499_968_pay_ic_hui.png"));
            }
            // 邀请码优惠
            if (Comparators.gt(context.getReferralCodeAmount(), BigDecimal.ZERO)) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("ReferralCodeLabel", "优惠码"), context.getReferralCodeAmount(), "-", "http://cdn.example/frontier-guide/1484893604499_968_pay_ic_hui.png"));
            }
            // 积分
            if (alreadyUsedPoints(context.getPoints())) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("PointsLabel", "积分"), context.getPoints().getDiscount(), "-", "http://cdn.example/frontier-guide/1484893747650_831_pay_ic_ji.png"));
            }
            //积分商城，使用积分逻辑
            if (context.isPointMall()) {
                // In the points mall, totalPointsPrice is shown through longValue, which drops any
                // fraction.
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("PointsMallLabel", "积分"), BigDecimal.valueOf(context.getTotalPointsPrice().longValue()), "-", "http://cdn.example/frontier-guide/1484893747650_831_pay_ic_ji.png"));
            }
            // 礼品卡
            if (alreadyUsedGiftCard(context.getGiftCard())) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("GiftCardLabel", "礼品卡"), context.getGiftCard().getUsageAmount(), "-"));
            }
            // 使用礼品卡
            if (Comparators.eq(OrderBusinessType.USE_GIFT_CARD, context.getBusinessType())) {
                // Using a gift card deducts the whole productAmount in one line.
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("UseGiftCardLabel", "提货卡"), context.getProductAmount(), "-"));
            }
            // 佣金
            if (alreadyUsedBrokerage(context.getBrokerage())) {
                expenseList.add(new OrderExpenseList(labelMap.getOrDefault("AccountLabel", "佣金"), context.getBrokerage().getUsageAmount(), "-", "http://static.example/prod1.0/dev/back-promotion/1507807100045_5190_19921.png"));
            }
            context.setExpenseList(expenseList);
        }
    }

    /**
     * Starts from the config's switches and turns some off. Address and delivery are hidden for a
     * virtual gift card. The payment, pricing, coupon and referral options are hidden when the
     * business type is buying or using a gift card, or when a preSale is present.
     */
    public static CheckoutSwitchDTO buildSwitcher(PerfectOrderContext context) {
        CheckoutSwitchDTO switcher = new CheckoutSwitchDTO(context.getConfig());
        if (Comparators.isTrue(context.getVirtualGiftCard())) {
            switcher.setShowAddress(false);
            switcher.setShowDelivery(false);
        }
        if (Comparators.contains(context.getBusinessType(), OrderBusinessType.BUY_GIFT_CARD, OrderBusinessType.USE_GIFT_CARD) || context.getPreSale()!=null) {// 包含提货卡 礼品卡 开关
            switcher.setShowSecondPayment(false);//第三方渠道支付
            switcher.setShowPointPayment(false);//积分
            switcher.setShowCommissionPayment(false);//佣金
            switcher.setShowGiftCardPayment(false);//礼品卡
            switcher.setShowPricing(false);//定价
            switcher.setShowCoupon(false);//优惠卷
            switcher.setShowReferral(false);//优惠码
        }
        return switcher;
    }

    /**
     * Loads the cart for the context's single storeId through CartUtil.
     */
    public static Cart getCart(GeneralContext context) {
        CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(), context.getSessionId(), context.getStoreId(), context.isOAddO(), context.getBusinessTypeValue(), context.getTableNo());
        return CartUtil.getCart(cartQueryInput);
    }

    /**
     * 获取 jzt 购物车
     */
    public static Cart getCartJzt(GeneralContext context){
        // With store ids on the context, loads one cart per store and merges their items into a
        // new Cart, registering each item with its source cart through addItemStore; each loaded
        // cart's items must be non-null. With no store ids, it loads the single-store cart the way
        // getCart does.
        List<Long> stores=context.getStores();
        Cart result=new Cart();
        if (CollectionUtils.isNotEmpty(stores)){
            for ( Long store:stores ) {
                CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(), context.getSessionId(),
                        store, context.isOAddO(),context.getBusinessTypeValue(),context.getTableNo());
                Cart cart = CartUtil.getCart(cartQueryInput);
                for (CartItem cartItem:cart.getItems()) {
                    result.addItem( cartItem );
                    result.addItemStore(cartItem,cart );
                }
            }
            return result;
        }
        else {
            //没有选中门店，走老逻辑
            CartQueryInput cartQueryInput=new CartQueryInput(context.getUserId(),context.getSessionId(),
                    context.getStoreId(),context.isOAddO(),context.getBusinessTypeValue(),context.getTableNo());
            return CartUtil.getCart(cartQueryInput);
        }
    }


    /**
     * 获取 购物车
     */
    public static Cart getCarts(GeneralContext context){
        // Builds the same query either way: the single-store cart when storeId is set, else the
        // multi-store cart through CartUtil.getCartJZT.
        CartQueryInput cartQueryInput=new CartQueryInput(context.getUserId(),context.getSessionId(),context.getStoreId(),context.isOAddO(),context.getBusinessTypeValue(),context.getTableNo());
        if (null != context.getStoreId()) {
            return CartUtil.getCart(cartQueryInput);
        }else {
            return CartUtil.getCartJZT(cartQueryInput);
        }
    }

    /**
     * Adds up the summaries field by field into a new CartSummary. Count fields are summed through
     * Checkouts and narrowed back with intValue. An empty list returns a freshly constructed
     * CartSummary.
     */
    public static CartSummary getSummary(List<CartSummary> summaries) {
        CartSummary summary = new CartSummary();
        for (CartSummary s : summaries) {
            summary.setAmount(Checkouts.of().add(summary.getAmount(), s.getAmount()).get());
            summary.setBeforeAmount(Checkouts.of().add(summary.getBeforeAmount(), s.getBeforeAmount()).get());
            summary.setVipSavedAmount(Checkouts.of().add(summary.getVipSavedAmount(), s.getVipSavedAmount()).get());
            summary.setVipDiscount(Checkouts.of().add(summary.getVipDiscount(), s.getVipDiscount()).get());
            summary.setTotalNum(Checkouts.of().add(summary.getTotalNum(), s.getTotalNum()).get().intValue());
            summary.setAmountAll(Checkouts.of().add(summary.getAmountAll(), s.getAmountAll()).get());
            summary.setCheckAndUncheckNum(Checkouts.of().add(summary.getCheckAndUncheckNum(), s.getCheckAndUncheckNum()).get().intValue());
            summary.setTotalDeliveryFee(Checkouts.of().add(summary.getTotalDeliveryFee(), s.getTotalDeliveryFee()).get());
            summary.setDiscount(Checkouts.of().add(summary.getDiscount(), s.getDiscount()).get());
            summary.setBeforePromotionAmount(Checkouts.of().add(summary.getBeforePromotionAmount(), s.getBeforePromotionAmount()).get());
            summary.setBeforePromotionTotalNum(Checkouts.of().add(summary.getBeforePromotionTotalNum(), s.getBeforePromotionTotalNum()).get().intValue());
            summary.setSinglePromotionSavedAmount(Checkouts.of().add(summary.getSinglePromotionSavedAmount(), s.getSinglePromotionSavedAmount()).get());
            summary.setUserPirceSavedTotal(Checkouts.of().add(summary.getUserPirceSavedTotal(), s.getUserPirceSavedTotal()).get());
            summary.setShippingAmount(Checkouts.of().add(summary.getShippingAmount(), s.getShippingAmount()).get());
        }
        return summary;
    }

    /**
     * The field is static, so one counter is shared by every thread and flow in the JVM; seqStart
     * resets it for all of them, and numbers repeat after a reset.
     */
    protected static AtomicLong seq = new AtomicLong(0);

    public static void seqStart() {
        seq.set(0);
    }

    /**
     * The counter is incremented before it is read, so the first value after seqStart is 1.
     */
    public static String seqGet() {
        return String.format("%d", seq.incrementAndGet());
    }

    /**
     * Same counter as seqGet, returned as a Long.
     */
    public static Long seqGetToLong() {
        return seq.incrementAndGet();
    }

    /**
     * Finds the order with the given id. When the user order has child orders, only the children
     * are searched, so the parent's own id is not found; otherwise only the user order itself is
     * checked. Returns null when there is no user order or no match.
     */
    public static UserOrder getOrderById(PerfectOrderContext context, Long id) {
        UserOrder userOrder = context.getUserOrder();
        if (null != userOrder) {
            Map<Long, UserOrder> toMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
                for (UserOrder childOrder : userOrder.getChildOrderList()) {
                    toMap.put(childOrder.getId(), childOrder);
                }
            } else {
                toMap.put(userOrder.getId(), userOrder);
            }
            if (MapUtils.isNotEmpty(toMap)) {
                return toMap.get(id);
            }
        }
        return null;
    }

    /**
     * Builds an id map over the merchant packages on each call and looks the id up. With duplicate
     * ids the later package wins, and an unknown id gives null.
     */
    public static OrderMerchantPackage getPackageById(PerfectOrderContext context, Long id) {
        Map<Long, OrderMerchantPackage> toMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(context.getMerchantList())) {
            for (OrderMerchantPackage merchantPackage : context.getMerchantList()) {
                toMap.put(merchantPackage.getId(), merchantPackage);
            }
        }
        return toMap.get(id);
    }

    /**
     * Same lookup, over the store packages by package id.
     */
    public static OrderStorePackage getStoreById(PerfectOrderContext context, Long id) {
        Map<Long, OrderStorePackage> toMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(context.getStoreList())) {
            for (OrderStorePackage merchantPackage : context.getStoreList()) {
                toMap.put(merchantPackage.getId(), merchantPackage);
            }
        }
        return toMap.get(id);
    }

    /**
     * Returns the position, as a Long, of the store with this storeId in context.getStoreList(),
     * not the package itself. With storeIds 7 and 9, 9 maps to 1. With a repeated storeId the
     * later position wins, and no match gives null.
     */
    public static Long getStoreByStoreId(PerfectOrderContext context, Long storeId) {
        Map<Long, Long> toMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(context.getStoreList())) {
            for (int i = 0; i < context.getStoreList().size(); i++) {
                OrderStorePackage storePackage = context.getStoreList().get(i);
                toMap.put(storePackage.getStoreId(), (long)i);
            }
        }
        return toMap.get(storeId);
    }

    /**
     * Same lookup, over the merchant delivery modes by id.
     */
    public static MerchantDeliveryMode getShipmentById(PerfectOrderContext context, Long id) {
        Map<Long, MerchantDeliveryMode> toMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(context.getMerchantDeliveryModeList())) {
            for (MerchantDeliveryMode deliveryMode : context.getMerchantDeliveryModeList()) {
                toMap.put(deliveryMode.getId(), deliveryMode);
            }
        }
        return toMap.get(id);
    }


    /**
     * Checks that a quantity reaches the order-start minimum and is a whole multiple of the order
     * multiple; each of those defaults to 1 when null, and a null num fails. num 6 with start 4
     * and multiple 3 passes; num 3 fails the minimum and num 7 fails the multiple. A multiple of 0
     * makes % throw ArithmeticException.
     */
    public static boolean isMultipleNum(Integer num,Integer orderStartNum,Integer orderMultipleNum){
        if(null==num){
            return false;
        }
        if(null==orderStartNum){
            orderStartNum=1;
        }
        if(null==orderMultipleNum){
            orderMultipleNum=1;
        }
        return num % orderMultipleNum == 0 && Comparators.ge(num,orderStartNum);
    }

    /**
     * Collects the ids of the selected platform order coupons, then of each store's selected order
     * coupons. It also resets each store's freight-coupon state as the selection methods do, so
     * calling it changes the stores. A store's allCoupon, when present, must have a non-null
     * order-coupon list.
     */
    public static List<Long> selectedCouponList(PerfectOrderContext context){
        List<Long> allCouponIds = new ArrayList<>();
        OrderAllCoupon allCoupon = context.getAllCoupon();
        if (Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())){
            List<Long> platmCoupon = allCoupon.getOrderCoupons().stream().filter(x -> x.getSelected() == 1)
                    .map(CouponBaseVO::getCouponId).collect(Collectors.toList());
            allCouponIds.addAll(platmCoupon);
        }
        // 所有的店铺优惠券
        for (OrderStorePackage orderMerchantPackage : context.getStoreList()) {
            // 将运费优惠抵消的店铺运费全部加回去
            orderMerchantPackage.setDeliveryFee(Checkouts.of(orderMerchantPackage.getDeliveryFee()).add(orderMerchantPackage.getCouponShareDeliveryFee()).get());
            orderMerchantPackage.setFreightCoupons(Lists.newArrayList());
            orderMerchantPackage.setCouponShareDeliveryFee(BigDecimal.ZERO);
            orderMerchantPackage.setTempCouponShareDeliveryFee(orderMerchantPackage.getDeliveryFeeBefore());
            OrderAllCoupon allCoupon1 = orderMerchantPackage.getAllCoupon();
            if(Objects.nonNull(allCoupon1)){
                List<Long> storeCoupon = allCoupon1.getOrderCoupons().stream().filter(x -> x.getSelected() == 1)
                        .map(CouponBaseVO::getCouponId).collect(Collectors.toList());
                allCouponIds.addAll(storeCoupon);
            }
        }
        return allCouponIds;
    }

    /**
     * Computes the discount a coupon gives on these products. The base is the sum over eligible
     * products of getProductAmount, the amount after cart, single-item and purchase savings;
     * DISEASECENTER_COUPON coupons use the raw productAmount instead. HEALTHY_COUPON coupons also
     * accept any product when couponServiceType contains COUPON_SERVICE_TYPE_QUIK. Unlike
     * calculateLoops, ordinary coupons here accept an empty orderProductIds list and then admit
     * every product that passes the mpId rule.
     */
    public static BigDecimal calculateCouponAmount(List<GeneralProduct> orderProducts, OrderCoupon coupon) {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GeneralProduct orderProduct : orderProducts) {
            if (CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(coupon.getCouponDeductionType())){
                if (CollectionUtils.isEmpty(coupon.getMpIdList()) || (Objects.nonNull(orderProduct.getPartner()) && coupon.getMpIdList().contains(orderProduct.getPartner().getPartnerId())) || coupon.getCouponServiceType().contains(CouponConstant.COUPON_SERVICE_TYPE_QUIK)){
                    totalAmount= Checkouts.of().add(totalAmount, getProductAmount(orderProduct)).get();
                }
            }else if (CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(coupon.getCouponDeductionType())) {
                totalAmount=Checkouts.of().add(totalAmount, orderProduct.getProductAmount()).get();
            }else {
                if ((CollectionUtils.isEmpty(coupon.getMpIdList()) || allowEnjoyPreferential(orderProduct, coupon.getMpIdList())) && (coupon.getOrderProductIds()!=null && (coupon.getOrderProductIds().contains(orderProduct.getId()) || !coupon.getOrderProductIds().contains(orderProduct.getParentCombinedId())))) {
                    totalAmount=Checkouts.of().add(totalAmount, getProductAmount(orderProduct)).get();
                }
            }
        }
        BigDecimal couponAmount;
        // Discount type 1 treats couponValue as the rate still paid. Values above 1 or below 0
        // become 1, and the discount is the total minus the total times the rate, so a total of
        // 200 at rate 0.8 gives 40.
        if (Comparators.eq(1,coupon.getCouponDiscountType())) {
            BigDecimal couponValue = coupon.getCouponValue();
            if (Comparators.gt(couponValue, BigDecimal.valueOf(1)) || Comparators.lt(couponValue, BigDecimal.ZERO)) {
                couponValue = BigDecimal.valueOf(1);
            }
            couponAmount = Checkouts.of(totalAmount, 2, RoundingMode.HALF_UP.ordinal()).subtract(totalAmount.multiply(couponValue)).get();
            // A rate of exactly 0 gives the whole total, limited by useUpLimit, with a null limit
            // counting as zero: a total of 50 with limit 30 gives 30, and with no limit it gives
            // 0.
            if (couponValue.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal useUpLimit = coupon.getUseUpLimit() == null ? BigDecimal.ZERO : coupon.getUseUpLimit();
                if (totalAmount.compareTo(useUpLimit)<=0) {
                    couponAmount = totalAmount;
                } else {
                    couponAmount = useUpLimit;
                }
            }
            // useUpLimit also caps the result for any rate, so 200 at 0.8 with limit 30 gives 30
            // instead of 40.
            if (coupon.getUseUpLimit() != null && couponAmount.compareTo(coupon.getUseUpLimit())>0) {
                couponAmount = coupon.getUseUpLimit();
            }
        } else {
            // Other discount types use couponValue as a fixed amount, cut down to the eligible
            // total: a value of 30 on a total of 20 gives 20.
            couponAmount = Comparators.lt(totalAmount ,coupon.getCouponValue()) ? totalAmount : coupon.getCouponValue();
        }
        return couponAmount ;
    }

    /**
     * Returns productAmount less the cart, single-item and purchase promotion savings, with nulls
     * read as zero, so 100 with savings of 10, 5 and 0 gives 85.
     */
    private static BigDecimal getProductAmount(GeneralProduct orderProduct) {
        logger.info("getProductAmount start...");
        BigDecimal cartPromotionSavedAmount = getAmount(orderProduct.getCartPromotionSavedAmount());//购物车促销优惠金额
        BigDecimal singlePromotionSavedAmount = getAmount(orderProduct.getSinglePromotionSavedAmount());//单品促销优惠金额
        BigDecimal purchasePromotionSavedAmount = getAmount(orderProduct.getPurchasePromotionSavedAmount());//进阶促销优惠金额

        BigDecimal productAmount = getAmount(orderProduct.getProductAmount()).subtract(cartPromotionSavedAmount.add(singlePromotionSavedAmount).add(purchasePromotionSavedAmount));
        logger.info("productAmount:{}", productAmount);

        return productAmount;
    }

    private static  BigDecimal getAmount(BigDecimal amount) {
        return null == amount ? BigDecimal.ZERO : amount;
    }


    /**
     * 设置单品促销 组装数据
     *
     * @param sumMktCost        营销成本
     * @param sumMktCostplatform 平台成本分摊
     * @param mktCost        营销成本分摊
     */
    public static OrderItem.SoPromotionDetail setPromotionDetails(GeneralProduct product, OrderPromotion promotion, BigDecimal sumMktCost, BigDecimal mktCost, BigDecimal sumMktCostplatform, Integer cycles) {
        // Builds the order-line promotion record for one product and promotion, or returns null
        // when either is missing. promotionMsg holds the whole promotion serialized as JSON, and
        // setMktCostShare fills in the marketing cost split; product.getNum() must be non-null.
        if (null != product && null != promotion) {
            OrderItem.SoPromotionDetail promotionDetail = new OrderItem.SoPromotionDetail();
            promotionDetail.setPromotionId(promotion.getPromotionId());
            promotionDetail.setPromotionType(promotion.getPromotionType());
            promotionDetail.setPromotionMsg(JSONObject.toJSONString(promotion));
            promotionDetail.setProductItemNum(new BigDecimal(product.getNum()));
            promotionDetail.setProductPriceOriginal(product.getOriginalPrice());
            promotionDetail.setPromotionPrice(promotion.getPromotionPrice());
            //商品为赠品时, 按原价减去营销成本计算实付金额
            BigDecimal actualPayAmount = product.getActualPayAmount();
            // The purchase type and the GIFT value are compared as strings, so they match by text
            // whatever numeric types they have.
            if (Objects.equals(product.getPurchaseType()+"",PurchaseTypes.GIFT.getValue().toString())){
                // A gift with original price 20 and mktCost 20 records 0. A null original price
                // counts as 0, and mktCost must be non-null on this path.
                actualPayAmount = getAmount(product.getOriginalPrice()).subtract(mktCost);
            }
            promotionDetail.setProductItemAmount(actualPayAmount);
            //营销成本
            promotionDetail.setMktCost(mktCost);
            setMktCostShare(promotionDetail, promotion, sumMktCost, mktCost, sumMktCostplatform, cycles);
            return promotionDetail;
        } else {
            return null;
        }
    }
    /**
     * 设置  营销成本分摊 main_order_so_prmtn_detail
     *
     * @param sumMktCost        营销成本
     * @param sumMktCostplatform 平台成本分摊
     * @param cycles            剩余分摊次数, 为 0 时表示最后一次
     * @param mktCost        营销成本分摊
     */
    public static void setMktCostShare(OrderItem.SoPromotionDetail promotionDetail, OrderPromotion promotion, BigDecimal sumMktCost, BigDecimal mktCost, BigDecimal sumMktCostplatform, Integer cycles) {
        // Splits mktCost between platform and seller on promotionDetail, which must be non-null
        // because it is written before any check. Both parts start at zero. They stay zero when
        // promotion is null; when mktCost is null or not above zero; when the theme config lacks
        // an allocationType or has a negative platformValue; when allocationType is neither 0 nor
        // 1; or when the promotion type has no order dict mapping.
        BigDecimal zero = BigDecimal.ZERO;
        promotionDetail.setMktCost(mktCost);
        promotionDetail.setMktCostPlatform(zero);
        promotionDetail.setMktCostSeller(zero);
        if (null != promotionDetail && null != promotion&&null!=mktCost&&mktCost.compareTo(zero)>0 ) {
            MktThemeConfigPlainDto mktThemeConfigPlainDto = promotion.getMktThemeConfigPlainDto();
            // Promotion types other than purchase keep both parts at zero here.
            if(null==mktThemeConfigPlainDto){//无主题配置时, 内购促销成本全部由商家承担
                if(Objects.equals(PromotionTypes.PURCHASE_PROMOTION.getValue()+"", promotionDetail.getPromotionType()+"")){
                    promotionDetail.setMktCostPlatform(zero);
                    promotionDetail.setMktCostSeller(mktCost);
                }
                return;
            }else{
                Integer allocationType = mktThemeConfigPlainDto.getAllocationType();//0-固定款分摊规则,1-比例分摊规则
                BigDecimal platformValue = getAmount(mktThemeConfigPlainDto.getPlatformValue());
                if(null!=allocationType &&platformValue.compareTo(zero)>=0){
                    BigDecimal mktCostplatform = zero;
                    BigDecimal mktCostSeller = zero;
                    // A cost of exactly 0.01 goes wholly to the platform before any allocation
                    // rule is applied.
                    if(mktCost.compareTo(new BigDecimal("0.01"))==0){
                        mktCostplatform = mktCost;
                        mktCostSeller = zero;
                    }else if(Comparators.eq(allocationType, 0)){//固定款分摊规则
                        Integer promotionType_ = OrderDict.getOrderDictByPromotionType(promotionDetail.getPromotionType());
                        if(null==promotionType_){
                            return;
                        }
                        // Dict value 1 reads platformValue as a per-unit amount. It is multiplied
                        // by the promotion's num, which also replaces productItemNum, and the
                        // platform bears at most that total. platformValue 2 and num 3 give 6, so
                        // a cost of 10 splits into 6 and 4, and a cost of 5 goes wholly to the
                        // platform.
                        if(Objects.equals(promotionType_.toString(),String.valueOf(1))){
                            //按促销商品数量计算平台承担金额
                            BigDecimal num = BigDecimal.valueOf(promotion.getNum());
                            promotionDetail.setProductItemNum(num);
                            platformValue = platformValue.multiply(num);
                            if (mktCost.compareTo(platformValue) >= 0) {
                                mktCostplatform = platformValue;
                                mktCostSeller = mktCost.subtract(platformValue);
                            } else {
                                mktCostplatform = mktCost;
                                mktCostSeller = zero;
                            }
                        }else{
                            // Otherwise platformValue is the platform's total for the whole
                            // sumMktCost, which must be non-null; when it covers sumMktCost, the
                            // platform bears this share in full. On the last share (cycles 0),
                            // with some platform cost already assigned, the platform takes its
                            // total less what earlier shares took: 30 less 20 gives 10. sumMktCost
                            // is above zero in the ratio branch, because platformValue is not
                            // negative and is below it.
                            if (platformValue.compareTo(sumMktCost) >= 0) {
                                //平台部分不小于成本
                                mktCostplatform = mktCost;
                                mktCostSeller = zero;
                            } else {
                                //平台部分小于成本
                                if (null!=cycles&&cycles.intValue()==0&& getAmount(sumMktCostplatform).compareTo(zero)>0) {
                                    //最后一次分摊: 平台承担总额扣除之前已承担的金额
                                    mktCostplatform = platformValue.subtract(sumMktCostplatform);
                                } else {
                                    //  平台金额除以成本小计之后乘以本单金额，得到本单的平台承担
                                    platformValue = platformValue.divide(sumMktCost,2, BigDecimal.ROUND_HALF_UP);
                                    // The ratio platformValue/sumMktCost is rounded to two places
                                    // before use: 30 of 100 gives 0.30, so a cost of 40 splits
                                    // into 12 and 28; 10 of 30 gives 0.33, so a cost of 30 gives
                                    // the platform 9.90.
                                    mktCostplatform = mktCost.multiply(platformValue).setScale(2,BigDecimal.ROUND_HALF_UP);
                                }
                                mktCostSeller = mktCost.subtract(mktCostplatform);
                            }
                        }
                    }else if(Comparators.eq(allocationType, 1)){//比例分摊规则
                        //营销成本乘上活动的平台承担比例
                        mktCostplatform = mktCost.multiply(platformValue).setScale(2,BigDecimal.ROUND_HALF_UP).divide(BigDecimal.valueOf(100),2, BigDecimal.ROUND_HALF_UP);
                        mktCostSeller = mktCost.subtract(mktCostplatform).setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    // For an allocationType other than 0 or 1, both parts are written as zero
                    // here.
                    promotionDetail.setMktCostPlatform(mktCostplatform);
                    promotionDetail.setMktCostSeller(mktCostSeller);
                }
            }
        }else{
            return;
        }
    }

    /**
     * 获取内购运费配置
     */
    public static PurchaseMemberFeeResponse getPurchaseFeeInfo(Long userId){
        // Fetches the user's purchase member fee settings with a SoaSdk request. Any exception is
        // logged with its message only and yields null, so callers must handle a null response.
        PurchaseMemberFeeRequest purchaseMemberFeeRequest = new PurchaseMemberFeeRequest();
        purchaseMemberFeeRequest.setUserId(userId);
        PurchaseMemberFeeResponse response = null;
        try {
            response = SoaSdk.invoke(purchaseMemberFeeRequest);
            logger.info("用户:{} 获取内购运费配置-返回值:{}", userId, JSON.toJSONString(response));
        } catch (Exception e) {
            logger.error("用户:{} 获取内购运费配置-异常:{}", userId, e.getMessage());
        }
        return response;
    }


}

/*
 * Works out, per store, the delivery-fee tip texts and the predicted final price for both the cart
 * packages and the demand-list packages during one flow step. onFlow takes the PerfectCartContext,
 * sums the store summaries into a cart summary and a demand summary, loads the member fee info,
 * and groups delivery modes by store. It then walks the cart packages, setting tips, upMoney and
 * the coupon flag, asks for the batch predicted price, and hands the same delivery map to
 * setDemandSummary, which repeats the work for demand packages. The two passes share state through
 * the context and through the DeliveryModeVO objects, which the cart pass may change. So the order
 * of calls matters.
 */
package com.calvatro.frontier.trade.business.flow.impl.cart;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.SoOrderChannelEnums;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.flow.impl.general.GeneralPurchasePromotionFlow;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.CheckPrescriptionProduct;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartProductGroup;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.CartSummary;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.crm.request.StoreInternalPurchaseRequest;
import ody.soa.oms.response.PurchaseMemberFeeResponse;
import ody.soa.promotion.request.AlipayThemeCartRequset;
import ody.soa.promotion.request.AlipayThemeCouponRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.response.AlipayThemeCartResponse;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.StoreInternalPurchaseResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean, so remoteService is injected before onFlow runs; getNode ties this step to
 * CART_AMOUNT_SUMMARY.
 */
@Component
public class CartAmountSummaryFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(CartAmountSummaryFlow.class);

    /**
     * Used for the Alipay coupon lookup and the predicted-price lookup; every call site catches
     * its exceptions and falls back to a fixed value.
     */
    @Autowired
    private PromotionRemoteService remoteService;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The cast assumes the CONTEXT slot holds a PerfectCartContext; any other type throws
        // ClassCastException before any work is done.
        PerfectCartContext context = (PerfectCartContext)ctx.getData(FlowDataEnum.CONTEXT);
        //获取购物车全局价格统计
        CartSummary summary = GeneralParser.getSummary(context.getPackages().stream().map(CartStorePackage::getSummary).collect(Collectors.toList()));
        //获取需求清单全局价格统计
        CartSummary demandSummary = GeneralParser.getSummary(context.getDemandPackages().stream().map(CartStorePackage::getSummary).collect(Collectors.toList()));

        // Fetched once per user and reused for every store in both the cart and demand passes;
        // getPurchaseStore returns false when this is null, so stores then keep their own
        // free-postage threshold.
        PurchaseMemberFeeResponse purchaseMemberFeeResponse = GeneralParser.getPurchaseFeeInfo(context.getUserId());
        // Must be in the context before setDemandSummary runs, because that method reads the fee
        // info from the context rather than taking it as a parameter.
        context.setPurchaseMemberFeeInfo(purchaseMemberFeeResponse);
        //购物车统计
        context.setSummary(summary);
        //需求清单统计
        context.setDemandSummary(demandSummary);
        //购买会员费信息
        context.setPurchaseMemberFeeInfo(purchaseMemberFeeResponse);

        // Maps storeId to that store's delivery modes; Collectors.groupingBy throws
        // NullPointerException if any mode has a null storeId. The map is passed on unchanged to
        // setDemandSummary, and only the first mode of each store is read later.
        Map<Long, List<DeliveryModeVO>> storeDeliveryMap = context.getStoreDeliverMode().stream().collect(Collectors.groupingBy(DeliveryModeVO::getStoreId));
        List<CartStorePackage> packages = context.getPackages();
        logger.info("计算商品总价的packages：{}"+ JSON.toJSONString(packages));
        BigDecimal predictPrices = BigDecimal.ZERO;
        // Each cart package gets its tips computed only from its own store's delivery mode and the
        // checked products of that store.
        for (CartStorePackage cartStorePackage : packages) {
            // May be null when the store has no delivery mode; the fee block below is then
            // skipped, but the coupon flag is still set.
            List<DeliveryModeVO> deliveryModeVOS = storeDeliveryMap.get(cartStorePackage.getStoreId());
            // A blank channel model skips the package completely, so neither its fee tips nor its
            // showGetCoupons flag are written.
            if (StringUtils.isBlank(cartStorePackage.getStoreChannelModel())) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(deliveryModeVOS)) {
                // True when any product of this store has checked equal to 1; a null storeId or
                // checked value on a product makes equals throw NullPointerException.
                boolean haveChecked = context.getProducts().stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1));

                // With several modes for one store, only the first in the list is used for the
                // threshold, fee and upMoney.
                DeliveryModeVO deliveryModeVO = deliveryModeVOS.get(0);

                // The store's summed amount is compared below against the free-postage threshold.
                BigDecimal amount = cartStorePackage.getSummary().getAmount();
                BigDecimal freefreightAmount = cartStorePackage.getSummary().getShippingAmount();
                // Remote check, made once per store package, of whether this store applies the
                // member's internal-purchase benefit; it returns false on any failure.
                Boolean check = getPurchaseStore(cartStorePackage.getStoreId(), purchaseMemberFeeResponse, context.getJkAppId());
                // Threshold for free postage; null means the store has no amount threshold, which
                // sends control to the promotion-based branch further down.
                BigDecimal freePostage = deliveryModeVO.getUnderUnitCost();
                // For a participating store, a member free-shipping value of zero or more replaces
                // the store threshold. For example, a member value of 0 makes later checks treat
                // the store as free, because 0 minus a positive amount is below zero.
                if(check&&null != purchaseMemberFeeResponse&&null != purchaseMemberFeeResponse.getFreeShipping() && purchaseMemberFeeResponse.getFreeShipping().compareTo(BigDecimal.ZERO) >= 0) {
                    freePostage = purchaseMemberFeeResponse.getFreeShipping();
                    // Writes the member threshold back into the shared DeliveryModeVO, so the
                    // demand pass reads the overridden underUnitCost for the same store.
                    deliveryModeVO.setUnderUnitCost(freePostage);
                    cartStorePackage.getSummary().setFreePostage(freePostage);
                }
                // A checked product of this store with freeShipping equal to 2 makes the whole
                // store free and takes precedence over the threshold checks.
                boolean haveShippings = context.getProducts().stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1) && o.getFreeShipping() != null && o.getFreeShipping().equals(2));
                if (haveShippings) {
                    cartStorePackage.setFreefreightTips("已免运费");
                    cartStorePackage.setFreefreightTipsNew("免配送费");
                    cartStorePackage.setFreefreightNew("0");
                } else if (haveChecked) {
                    // Looks for a checked product whose freeShipping is null or 0; if every
                    // checked product has some other value, the store is shown as free without
                    // consulting the threshold.
                    boolean haveShipping = context.getProducts().stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1) && (o.getFreeShipping() == null || o.getFreeShipping().equals(0)));
                    if (haveShipping) {
                        //有满折运费的情况下购物车选中计算选中情况下的运费
                        if (null != freePostage) {
                            // Remaining amount to reach free postage. Example: threshold 39 and
                            // amount 25.5 give 13.5, shown as the amount still needed; an amount
                            // of 40 gives -1, so the store is shown as free.
                            BigDecimal subtract = freePostage.subtract(amount);
                            if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                                cartStorePackage.setFreefreightTips(String.format("还差%s元包邮", GeneralPurchasePromotionFlow.subZeroAndDot(subtract)));
                                cartStorePackage.setFreefreightTipsNew(String.format("还差%s元免配送费", GeneralPurchasePromotionFlow.subZeroAndDot(subtract)));
                                // While still under the threshold, the separate fee field carries
                                // the total delivery fee, not the remaining amount.
                                cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));

                            } else {
                                cartStorePackage.setFreefreightTips("已免运费");
                                cartStorePackage.setFreefreightTipsNew("免配送费");
                                cartStorePackage.setFreefreightNew("0");
                            }
                        }
                    } else {
                        cartStorePackage.setFreefreightTips("已免运费");
                        cartStorePackage.setFreefreightTipsNew("免配送费");
                        cartStorePackage.setFreefreightNew("0");

                    }
                } else {
                    //没满足的情况下计算总的运费
                    if (null != freePostage) {

                        // With nothing checked, a threshold of zero or less means free. A positive
                        // threshold is shown in full as the amount still needed, because no
                        // checked amount counts toward it; for example, 30 shows 30 in both tips.
                        if (freePostage.compareTo(BigDecimal.ZERO) <= 0) {
                            cartStorePackage.setFreefreightTips("已免运费");
                            cartStorePackage.setFreefreightTipsNew("免配送费");
                            cartStorePackage.setFreefreightNew("0");
                        } else {
                            cartStorePackage.setFreefreightTips(String.format("满%s元包邮", GeneralPurchasePromotionFlow.subZeroAndDot(freePostage)));
                            cartStorePackage.setFreefreightTipsNew(String.format("还差%s元免配送费", GeneralPurchasePromotionFlow.subZeroAndDot(freePostage)));
                            cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                        }
                    }
                }
                //店铺配送费满减运费不展示标识
                String hasFreefreightIcon  = "0";
                // Counts product groups whose first product is checked; only the first product's
                // flag of each group is consulted, and a null checked value throws on unboxing.
                int sum = 0;
                for (CartProductGroup group : cartStorePackage.getProductGroups()) {
                    // The flag turns "1" at the first group carrying a free-postage price or
                    // quantity promotion and stays "1" for later groups; before that, groups with
                    // other promotions keep it "0".
                    if (group.getPromotion() != null && "1" != hasFreefreightIcon) {
                        if (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType())) {
                            hasFreefreightIcon = "1";
                        } else {
                            hasFreefreightIcon = "0";
                        }
                    }
                    if (CollectionUtils.isNotEmpty(group.getProductList()) && 1 == group.getProductList().get(0).getChecked()) {
                        sum = sum + 1;
                    }
                }


                // Runs only when the store has no amount threshold, and it overwrites the tips set
                // above, including the free result from the freeShipping-2 check.
                if (null == freePostage) {
                    if ("1".equals(hasFreefreightIcon)) {
                        if (haveChecked) {
                            //存在店铺满折并且金额为0的活动的活动数
                            int suma = 0;
                            // Counts checked groups whose free-postage promotion needs no money
                            // (needMoney null or not positive); these groups waive the fee on
                            // their own.
                            for (CartProductGroup group : cartStorePackage.getProductGroups()) {
                                if (CollectionUtils.isNotEmpty(group.getProductList()) && null != group.getPromotion()
                                        && 1 == group.getProductList().get(0).getChecked()
                                        && null != group.getPromotion().getPromotionType()
                                        && (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType()))
                                        && (null == group.getPromotion().getNeedMoney() || group.getPromotion().getNeedMoney().compareTo(BigDecimal.ZERO) <= 0)
                                ) {
                                    suma = suma + 1;
                                }
                            }
                            // The fee is shown only if it is positive and not every checked group
                            // is a zero-threshold free-postage group. Example: 3 checked groups
                            // with 1 matching give sum 3 and suma 1, so the fee shows; if all 3
                            // match, the store is shown as free.
                            if (deliveryModeVO != null && deliveryModeVO.getTotalDeliveryFee() != null && deliveryModeVO.getTotalDeliveryFee().compareTo(BigDecimal.ZERO) > 0 && sum != suma) {
                                cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                                cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                            } else {
                                cartStorePackage.setFreefreightTipsNew("免配送费");
                                cartStorePackage.setFreefreightNew("0");
                            }
                            // Whatever the fee outcome above, the first tip is set to the fixed
                            // checkout-page notice when checked products exist.
                            cartStorePackage.setFreefreightTips("运费以结算页为准");
                        } else {
                            // No checked products in this store, so no promotion can apply yet;
                            // the full delivery fee is shown and the first tip is cleared.
                            cartStorePackage.setFreefreightTips("");
                            cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                            cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                        }
                    } else {
                        // No group carries a free-postage promotion, so the store's full delivery
                        // fee is shown.
                        cartStorePackage.setFreefreightTips("");
                        cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                        cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                    }

                }
                //店铺附加金额
                if (null != deliveryModeVO.getUpMoney()) {
                    // Only a positive upMoney is copied onto the package; zero or negative values
                    // leave the package's existing upMoney as it was.
                    BigDecimal upMoney = deliveryModeVO.getUpMoney();
                    if (upMoney.compareTo(BigDecimal.ZERO) > 0) {
                        cartStorePackage.setUpMoney(upMoney);
                    }
                }
            }
            // The coupon flag depends only on the app id matching the Alipay mini-program channel
            // code; no coupon lookup is made here.
            boolean showCoupon = false;
            if (StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
                showCoupon = true;
            }
            cartStorePackage.setShowGetCoupons(showCoupon);
        }
        // Reads back the same summary object stored in the context above, so the predicted price
        // lands on the context's cart summary.
        summary = context.getSummary();
        //调用计算预计到手价的接口
        summary.setPredictPrice(calculatePredictPricesBatch(packages,context));
        // Must run after the context holds the fee info and the demand summary; it reuses the
        // cart's delivery map, including any underUnitCost overridden by the cart pass.
        setDemandSummary(context,storeDeliveryMap);
    }

    /**
     * 处理需求清单
     * @param context
     * @param storeDeliveryMap
     */
    private void setDemandSummary(PerfectCartContext context, Map<Long, List<DeliveryModeVO>> storeDeliveryMap){
        //获取会员费信息
        PurchaseMemberFeeResponse purchaseMemberFeeInfo = context.getPurchaseMemberFeeInfo();
        // Same tip rules as onFlow, applied to the demand-list packages with the filtered product
        // list below.
        List<CartStorePackage> packages = context.getDemandPackages();
        logger.info("计算需求清单商品总价的packages：{}"+ JSON.toJSONString(packages));
        // Only products for which checkPrescriptionProductOfDemand returns true take part in the
        // checked and freeShipping tests of this pass.
        List<GeneralProduct> generalProducts = context.getProducts().stream().filter(a -> CheckPrescriptionProduct.checkPrescriptionProductOfDemand(a)).collect(Collectors.toList());
        BigDecimal predictPrices = BigDecimal.ZERO;
        for (CartStorePackage cartStorePackage : packages) {
            // Null when the store has no delivery mode; then only the coupon flag is set for the
            // package.
            List<DeliveryModeVO> deliveryModeVOS = storeDeliveryMap.get(cartStorePackage.getStoreId());
            // As in the cart pass, a blank channel model skips the package completely, including
            // its coupon flag.
            if (StringUtils.isBlank(cartStorePackage.getStoreChannelModel())) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(deliveryModeVOS)) {
                // Checked state is tested on the filtered products, so a checked product that
                // fails the prescription filter does not count.
                boolean haveChecked = generalProducts.stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1));

                DeliveryModeVO deliveryModeVO = deliveryModeVOS.get(0);

                BigDecimal amount = cartStorePackage.getSummary().getAmount();
                Boolean check = getPurchaseStore(cartStorePackage.getStoreId(), purchaseMemberFeeInfo, context.getJkAppId());
                // For a store also present in the cart, this may already be the member threshold
                // written by the cart pass.
                BigDecimal freePostage = deliveryModeVO.getUnderUnitCost();
                // Same override as the cart pass; with the same inputs, it writes the same member
                // value again.
                if(check&&null != purchaseMemberFeeInfo&&null != purchaseMemberFeeInfo.getFreeShipping() && purchaseMemberFeeInfo.getFreeShipping().compareTo(BigDecimal.ZERO) >= 0) {
                    freePostage = purchaseMemberFeeInfo.getFreeShipping();
                    deliveryModeVO.setUnderUnitCost(freePostage);
                    cartStorePackage.getSummary().setFreePostage(freePostage);
                }
                // A filtered, checked product with freeShipping equal to 2 makes the store free
                // here too.
                boolean haveShippings = generalProducts.stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1) && o.getFreeShipping() != null && o.getFreeShipping().equals(2));
                if (haveShippings) {
                    cartStorePackage.setFreefreightTips("已免运费");
                    cartStorePackage.setFreefreightTipsNew("免配送费");
                    cartStorePackage.setFreefreightNew("0");
                } else if (haveChecked) {
                    boolean haveShipping = generalProducts.stream().anyMatch(o -> o.getStoreId().equals(cartStorePackage.getStoreId()) && o.getChecked().equals(1) && (o.getFreeShipping() == null || o.getFreeShipping().equals(0)));
                    if (haveShipping) {
                        //有满折运费的情况下购物车选中计算选中情况下的运费
                        if (null != freePostage) {
                            // Same remaining-amount rule as the cart pass, using the demand
                            // package's own summary amount; for example, threshold 20 and amount
                            // 12 leave 8 still needed.
                            BigDecimal subtract = freePostage.subtract(amount);
                            if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                                cartStorePackage.setFreefreightTips(String.format("还差%s元包邮", GeneralPurchasePromotionFlow.subZeroAndDot(subtract)));
                                cartStorePackage.setFreefreightTipsNew(String.format("还差%s元免配送费", GeneralPurchasePromotionFlow.subZeroAndDot(subtract)));
                                cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                            } else {
                                cartStorePackage.setFreefreightTips("已免运费");
                                cartStorePackage.setFreefreightTipsNew("免配送费");
                                cartStorePackage.setFreefreightNew("0");
                            }
                        }
                    } else {
                        cartStorePackage.setFreefreightTips("已免运费");
                        cartStorePackage.setFreefreightTipsNew("免配送费");
                        cartStorePackage.setFreefreightNew("0");

                    }
                } else {
                    //没满足的情况下计算总的运费
                    if (null != freePostage) {

                        // Nothing checked among the filtered products: a threshold of zero or less
                        // is free, otherwise the full threshold is shown as still needed.
                        if (freePostage.compareTo(BigDecimal.ZERO) <= 0) {
                            cartStorePackage.setFreefreightTips("已免运费");
                            cartStorePackage.setFreefreightTipsNew("免配送费");
                            cartStorePackage.setFreefreightNew("0");
                        } else {
                            cartStorePackage.setFreefreightTips(String.format("满%s元包邮", GeneralPurchasePromotionFlow.subZeroAndDot(freePostage)));
                            cartStorePackage.setFreefreightTipsNew(String.format("还差%s元免配送费", GeneralPurchasePromotionFlow.subZeroAndDot(freePostage)));
                            cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                        }
                    }
                }
                //店铺配送费满减运费不展示标识
                String hasFreefreightIcon  = "0";
                int sum = 0;
                // Same group scan as the cart pass: first free-postage group sets the flag, and
                // sum counts groups whose first product is checked.
                for (CartProductGroup group : cartStorePackage.getProductGroups()) {
                    if (group.getPromotion() != null && "1" != hasFreefreightIcon) {
                        if (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType())) {
                            hasFreefreightIcon = "1";
                        } else {
                            hasFreefreightIcon = "0";
                        }
                    }
                    if (CollectionUtils.isNotEmpty(group.getProductList()) && 1 == group.getProductList().get(0).getChecked()) {
                        sum = sum + 1;
                    }
                }


                // Without a threshold, this block decides the final tips and overrides the earlier
                // results.
                if (null == freePostage) {
                    if ("1".equals(hasFreefreightIcon)) {
                        if (haveChecked) {
                            //存在店铺满折并且金额为0的活动的活动数
                            int suma = 0;
                            for (CartProductGroup group : cartStorePackage.getProductGroups()) {
                                if (CollectionUtils.isNotEmpty(group.getProductList()) && null != group.getPromotion()
                                        && 1 == group.getProductList().get(0).getChecked()
                                        && null != group.getPromotion().getPromotionType()
                                        && (PromotionTypes.PROMOTION_FREE_POSTATE_PRICE.equals(group.getPromotion().getPromotionType()) || PromotionTypes.PROMOTION_FREE_POSTATE_NUM.equals(group.getPromotion().getPromotionType()))
                                        && (null == group.getPromotion().getNeedMoney() || group.getPromotion().getNeedMoney().compareTo(BigDecimal.ZERO) <= 0)
                                ) {
                                    suma = suma + 1;
                                }
                            }
                            // Fee shown only when positive and some checked group is not a
                            // zero-threshold free-postage group, as in the cart pass.
                            if (deliveryModeVO != null && deliveryModeVO.getTotalDeliveryFee() != null && deliveryModeVO.getTotalDeliveryFee().compareTo(BigDecimal.ZERO) > 0 && sum != suma) {
                                cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                                cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                            } else {
                                cartStorePackage.setFreefreightTipsNew("免配送费");
                                cartStorePackage.setFreefreightNew("0");
                            }
                            cartStorePackage.setFreefreightTips("运费以结算页为准");
                        } else {
                            cartStorePackage.setFreefreightTips("");
                            cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                            cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                        }
                    } else {
                        cartStorePackage.setFreefreightTips("");
                        cartStorePackage.setFreefreightTipsNew(String.format("配送费%s元", GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee())));
                        cartStorePackage.setFreefreightNew(GeneralPurchasePromotionFlow.subZeroAndDot(deliveryModeVO.getTotalDeliveryFee()));
                    }

                }
                //店铺附加金额
                if (null != deliveryModeVO.getUpMoney()) {
                    // Positive upMoney is copied to the demand package; other values are ignored.
                    BigDecimal upMoney = deliveryModeVO.getUpMoney();
                    if (upMoney.compareTo(BigDecimal.ZERO) > 0) {
                        cartStorePackage.setUpMoney(upMoney);
                    }
                }
            }
            // Coupon flag again depends only on the Alipay mini-program app id.
            boolean showCoupon = false;
            if (StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
                showCoupon = true;
            }
            cartStorePackage.setShowGetCoupons(showCoupon);
        }
        // Relies on onFlow having stored the demand summary in the context; a null there throws
        // here.
        CartSummary demandSummary = context.getDemandSummary();
        //计算需求清单预计到手价
        demandSummary.setPredictPrice(calculatePredictPricesBatch(packages,context));
    }

    /**
     * 获取领券接口是否展示
     *
     * @param cartStorePackage
     * @return
     */
    private Boolean showGetCoupons(CartStorePackage cartStorePackage, PerfectCartContext context) {
        // Other channels never show the coupon entry, and no remote call is made for them.
        if (!StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
            return false;
        }
        if (null == cartStorePackage) {
            return false;
        }
        AlipayThemeCouponRequset request = new AlipayThemeCouponRequset();
        List<AlipayThemeSearchRequset.ProductPriceDTO> priceDTOList = new ArrayList<>();

        //购物车遍历拼装价格请求sdk接口，如果领券集合返回为空，则不展示领券说明
        String storeId = String.valueOf(cartStorePackage.getStoreId());
        List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
        // No product groups means no request is built and the entry is hidden.
        if (CollectionUtils.isEmpty(productGroups)) {
            return false;
        }
        for (CartProductGroup productGroup : productGroups) {
            if (Objects.isNull(productGroup)) {
                continue;
            }
            List<CartProduct> cartProductList = productGroup.getProductList();
            if (CollectionUtils.isEmpty(cartProductList)) {
                continue;
            }
            // Unlike the predicted-price requests, every product is sent whether checked or not,
            // and no count is set.
            for (CartProduct product : cartProductList) {
                AlipayThemeSearchRequset.ProductPriceDTO productInfo = new AlipayThemeSearchRequset.ProductPriceDTO();
                // Promotion price wins when present; otherwise the plain price is sent.
                BigDecimal Price = product.getPromotionPrice() == null ? product.getPrice() : product.getPromotionPrice();
                productInfo.setPrice(Price);
                // A null mpId is sent as null rather than the text "null".
                productInfo.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
                productInfo.setStoreId(storeId);
                priceDTOList.add(productInfo);
            }
        }
        request.setUserId(context.getAlipayUserId());
        request.setProductPriceDTOS(priceDTOList);
        List<AlipayThemeCouponResponse> aliPayThemeCouponList = new ArrayList<>();
        try {
            // Any exception from the coupon lookup hides the entry instead of failing the flow.
            aliPayThemeCouponList = remoteService.getAliPayThemeCouponList(request);
        } catch (Exception e) {
            logger.error("购物车查询当前是否展示领券入口调用促销接口报错:", e);
            return false;
        }
        // Shows the entry only when at least one coupon comes back; a null result counts as empty.
        return CollectionUtils.isNotEmpty(aliPayThemeCouponList);
    }

    /**
     * 批量获取预计到手金额
     * 非支付宝小程序、调用失败或无结果时返回-2
     * @param cartStorePackageList
     * @return
     */
    private BigDecimal calculatePredictPricesBatch(List<CartStorePackage> cartStorePackageList,PerfectCartContext context){

            // Returns the INT_NEGATIVE_TWO value for non-Alipay channels without building a
            // request; callers store this value as the predicted price.
            if (!StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
                return new BigDecimal(CommonConstant.INT_NEGATIVE_TWO.intValue());
            }
            List<AlipayThemeSearchRequset.ProductPriceDTO> productList = new ArrayList<>();
            //结算总价
            BigDecimal amount = new BigDecimal(0);
            //只统计选中的商品
            if (CollectionUtils.isNotEmpty(cartStorePackageList)) {
                // Builds one request across all stores, so the result is a single predicted price
                // for the whole list.
                for (CartStorePackage storePackage : cartStorePackageList) {
                    String storeId = String.valueOf(storePackage.getStoreId());
                    List<CartProductGroup> productGroups = storePackage.getProductGroups();
                    CartSummary summary = storePackage.getSummary();
                    // Every package's amount is added to the settlement total, including packages
                    // that the tip loops skipped; a null summary or amount throws here.
                    amount = amount.add(summary.getAmount());
                    if (CollectionUtils.isNotEmpty(productGroups)) {
                        for (CartProductGroup productGroup : productGroups) {
                            List<CartProduct> cartProductList = productGroup.getProductList();
                            if (CollectionUtils.isEmpty(cartProductList)) {
                                continue;
                            }
                            for (CartProduct product : cartProductList) {
                                // Only a checked value of exactly 0 skips a product; any other
                                // value is priced, and a null value throws on unboxing.
                                if (product.getChecked() == 0) {
                                    continue;
                                }
                                AlipayThemeSearchRequset.ProductPriceDTO priceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
                                priceDTO.setStoreId(storeId);
                                priceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
                                // Splits an over-limit line into two entries. Example: num 5 with
                                // overLimitNum 2 sends 2 at originalPrice and 3 at promotionPrice.
                                if (product.getOverLimitNum() > 0) {
                                    //超限部分按原价，其余按促销价
                                    priceDTO.setPrice(product.getOriginalPrice());
                                    priceDTO.setCount(product.getOverLimitNum());
                                    productList.add(priceDTO);
                                    AlipayThemeSearchRequset.ProductPriceDTO promotionPriceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
                                    promotionPriceDTO.setStoreId(storeId);
                                    promotionPriceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
                                    promotionPriceDTO.setPrice(product.getPromotionPrice());
                                    promotionPriceDTO.setCount(product.getNum() - product.getOverLimitNum());
                                    productList.add(promotionPriceDTO);
                                } else {
                                    // Without an over-limit part, the whole quantity is sent at
                                    // getPrice, not at the promotion price.
                                    priceDTO.setCount(product.getNum());
                                    priceDTO.setPrice(product.getPrice());
                                    productList.add(priceDTO);
                                }
                            }
                        }
                    }
                }
            }
            AlipayThemeCartRequset request = new AlipayThemeCartRequset();
            request.setUserId(context.getAlipayUserId());
            // Freight is sent as zero, so the predicted price excludes delivery fees.
            request.setFreightPrice(BigDecimal.ZERO);
            request.setProductPriceDTOS(productList);
            // The settlement amount is the sum of package amounts, not a sum of the per-product
            // entries above.
            request.setSettlementAmount(amount);

            logger.info("调用营销中心查询预计到手价");
            AlipayThemeCartResponse predictPricesCart = null;
            try {
                // An empty product list is still sent when no products are checked.
                predictPricesCart = remoteService.getPredictPricesCart(request);
            } catch (Exception e) {
                logger.info("调用营销中心查询语句到手价异常{}", e.getMessage());
                // Any remote failure yields the INT_NEGATIVE_TWO value instead of an exception.
                return new BigDecimal(CommonConstant.INT_NEGATIVE_TWO.intValue());
            }
            // A null response or a null predicted price also yields INT_NEGATIVE_TWO, so callers
            // see one sentinel for every failure path.
            return !Objects.isNull(predictPricesCart) && !Objects.isNull(predictPricesCart.getPredictPrice()) ? predictPricesCart.getPredictPrice() : new BigDecimal(CommonConstant.INT_NEGATIVE_TWO.intValue());


    }

    /**
     * 获取预计到手金额
     *
     * @param cartStorePackage
     * @return
     */
    private BigDecimal calculatePredictPrices(CartStorePackage cartStorePackage,PerfectCartContext context) {
        // Non-Alipay channels get INT_NEGATIVE_TWO, the same value as in the batch method.
        if (!StringUtils.equals(SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString(), context.getJkAppId())) {
            return new BigDecimal(CommonConstant.INT_NEGATIVE_TWO.intValue());
        }

        // A null package, or one with no groups, returns zero rather than the negative value.
        if (null == cartStorePackage) {
            return BigDecimal.ZERO;
        }
        String storeId = String.valueOf(cartStorePackage.getStoreId());
        AlipayThemeCartRequset request = new AlipayThemeCartRequset();
        List<AlipayThemeSearchRequset.ProductPriceDTO> productList = new ArrayList<>();
        List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
        if (CollectionUtils.isEmpty(productGroups)) {
            return BigDecimal.ZERO;
        }
        for (CartProductGroup productGroup : productGroups) {
            if (Objects.isNull(productGroup)) {
                continue;
            }
            List<CartProduct> cartProductList = productGroup.getProductList();
            if (CollectionUtils.isEmpty(cartProductList)) {
                continue;
            }
            for (CartProduct product : cartProductList) {
                // Unchecked products are left out; pricing and over-limit splitting follow the
                // same rules as the batch method.
                if (product.getChecked() == 0) {
                    continue;
                }
                AlipayThemeSearchRequset.ProductPriceDTO priceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
                priceDTO.setStoreId(storeId);
                priceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
                if (product.getOverLimitNum() > 0) {
                    //超限部分按原价，其余按促销价
                    priceDTO.setPrice(product.getOriginalPrice());
                    priceDTO.setCount(product.getOverLimitNum());
                    productList.add(priceDTO);
                    AlipayThemeSearchRequset.ProductPriceDTO promotionPriceDTO = new AlipayThemeSearchRequset.ProductPriceDTO();
                    promotionPriceDTO.setStoreId(storeId);
                    promotionPriceDTO.setMpId(product.getMpId() == null ? null : product.getMpId().toString());
                    promotionPriceDTO.setPrice(product.getPromotionPrice());
                    promotionPriceDTO.setCount(product.getNum() - product.getOverLimitNum());
                    productList.add(promotionPriceDTO);
                } else {
                    priceDTO.setCount(product.getNum());
                    priceDTO.setPrice(product.getPrice());
                    productList.add(priceDTO);
                }
            }
        }

        request.setUserId(context.getAlipayUserId());
        request.setFreightPrice(BigDecimal.ZERO);
        request.setProductPriceDTOS(productList);
        CartSummary summary = cartStorePackage.getSummary();
        // Settlement amount is this single package's summary amount.
        request.setSettlementAmount(summary.getAmount());
        // Created up front so the catch block can put INT_NEGATIVE_ONE into it; a remote failure
        // therefore returns that value, while a null response or null price returns
        // INT_NEGATIVE_TWO.
        AlipayThemeCartResponse predictPricesCart = new AlipayThemeCartResponse();
        try {
            predictPricesCart = remoteService.getPredictPricesCart(request);
        } catch (Exception e) {
            logger.error("购物车查询当前预计到售价调用促销接口报错:", e);
            predictPricesCart.setPredictPrice(new BigDecimal(CommonConstant.INT_NEGATIVE_ONE.intValue()));
        }
        return !Objects.isNull(predictPricesCart) && !Objects.isNull(predictPricesCart.getPredictPrice()) ? predictPricesCart.getPredictPrice() : new BigDecimal(CommonConstant.INT_NEGATIVE_TWO.intValue());
    }


    /**
     * 获取用户品该店铺是否参与内购优惠活动
     * @param storeId
     * @param purchaseFeeInfo
     * @param jkAppId
     * @return
     */
    private Boolean getPurchaseStore(Long storeId, PurchaseMemberFeeResponse purchaseFeeInfo, String jkAppId) {

        // No fee info means no member benefit, and no remote call is made.
        if(Objects.isNull(purchaseFeeInfo)){
            return false;
        }
        StoreInternalPurchaseResponse userDetailList = null;
        logger.info("[ 店铺是否参与内购促销 - 查询] , 参数: " + storeId);
        try {
            //soa sdk调用，调用远程服务
            StoreInternalPurchaseRequest storeInternalPurchaseRequest = new StoreInternalPurchaseRequest();
            storeInternalPurchaseRequest.setStoreId(storeId);
            // The store is checked against the member's purchase-member id from the fee info.
            storeInternalPurchaseRequest.setIdentyId(purchaseFeeInfo.getPurchaseMemberId());
            if (!Objects.isNull(jkAppId)) {
                // Platform is set only when jkAppId is not null; a non-numeric id throws
                // NumberFormatException, which the catch below absorbs.
                storeInternalPurchaseRequest.setPlatform(Integer.valueOf(jkAppId));
            }
            // Remote call; any exception leaves userDetailList null.
            userDetailList = SoaSdk.invoke(storeInternalPurchaseRequest);
            logger.info("[ 店铺是否参与内购促销-SOA接口] , 会员id: " + storeId + ",身份列表为:" + JSON.toJSONString(userDetailList));
        } catch (Exception e) {
            logger.error("[ 店铺是否参与内购促销-SOA接口异常] , 会员id: " + storeId + ",异常信息为" + e.getMessage());
        }
        // Both a failed call and a null response give false, so the store keeps its own
        // free-postage threshold.
        if (userDetailList == null) {
            return false;
        }
        // The remote isApply result is the only way this method returns true.
        return userDetailList.isApply();
    }

    @Override
    public IFlowNode getNode() {
        // The flow node key this step is registered under.
        return FlowNode.CART_AMOUNT_SUMMARY;
    }
}

/*
 * Rebuilds the order's coupon state as one step of a checkout flow: onFlow zeroes the coupon
 * figures on products, asks PromotionRemoteService for the user's coupons, and keeps those whose
 * deduction type is null or the COMMODITY, HEALTHY or DISEASECENTER constant. buildOrderCoupon
 * then sets each coupon's amount and platform/seller proportions and restores earlier selections
 * or picks defaults. Outside team customization it also hangs store coupons on their store
 * packages and shares the selected ones over each store's products as seller amounts.
 * calculateSelectCouponAmount afterwards shares the selected order-level coupons over the order's
 * products and totals them. The PerfectOrderContext is the shared state: every share lowers a
 * product's actualPayAmount, so coupon order, and store coupons going before order-level ones,
 * decides how much each coupon can take.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.SoOrderChannelEnums;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.manager.VirtualPayManager;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralPackageParser;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ThemeTypes;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.OrderCouponUtil;
import com.calvatro.frontier.trade.constant.CouponConstant;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.soa.BeanUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean registered as the flow step for FlowNode.ORDER_COUPON; its only fields are the
 * logger and the remote service, so all per-order state lives in the FlowContext passed to onFlow.
 */
@Component
public class OrderCouponFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(OrderCouponFlow.class);


    /**
     * Source of the coupon list; onFlow calls getOrderCoupons in three shapes depending on the
     * business type: with a doctor team order service, with a doctor id list, or with neither.
     */
    @Autowired
    private PromotionRemoteService promotionRemoteService;

    /**
     * Reads the PerfectOrderContext stored under FlowDataEnum.CONTEXT and rewrites its coupon
     * packages and product coupon figures in place; nothing is returned, and remote or parsing
     * failures propagate out of the step.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The context must be a PerfectOrderContext; any other stored type fails this cast with
        // ClassCastException.
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);
        //该业务类型与渠道下直接跳过
        if (Objects.equals(OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE.getCode(), context.getBusinessTypeValue()) && Objects.equals(context.getChannelCode(), "1001140004")) {
            // For this business type combined with this one channel code, the step returns before
            // touching anything, so the previous allCoupon, the store packages and the product
            // coupon shares all stay as the last run left them.
            return;
        }
        //把优惠券使用状态及参数全部重置
        // 用于多次初始化预结算详单后，保留优惠券已选中信息
        List<OrderCoupon> oriTempCoupons = null;
        if (context.getAllCoupon() != null) {
            // Taken before context.getAllCoupon() is replaced at the end of the step;
            // buildOrderCoupon adds the ids of its entries flagged selected to the ids that stay
            // selected. It stays null on a first run, when the context has no coupon package yet.
            oriTempCoupons = DeepCopier.copy(context.getAllCoupon().getTempCoupons(), OrderCoupon.class);
        }
        List<OrderStorePackage> storeList = context.getStoreList();
        // Store packages are cleared first so that buildOrderCoupon builds each store's coupon
        // package afresh instead of mixing with the previous run's store coupons.
        for (OrderStorePackage orderStorePackage : storeList) {
            orderStorePackage.setAllCoupon(null);
        }
        VirtualPayManager virtualPayManager = VirtualPayManager.of(context, this);
        // The manager is built from the context and this node; when it reports an interruption the
        // step stops here, after the store packages were already cleared but before any product
        // figure is reset.
        if(virtualPayManager.isInterrupted()){
            return;
        }
        // Zeroes the coupon amount, both share fields and the share price, and gives a new empty
        // coupon item list, on each product the manager passes in; the sharing methods below add
        // onto these fields, so without this reset a second run would add to the first run's
        // values.
        virtualPayManager.reset(product -> {
            product.setCouponAmount(BigDecimal.ZERO);
            product.setPlatformAmountShareCoupon(BigDecimal.ZERO);
            product.setSellerAmountShareCoupon(BigDecimal.ZERO);
            product.setSharePrice(BigDecimal.ZERO);
            product.setCoupons(Lists.newArrayList());
        });

        // When the config disallows coupons no query is made and context.getAllCoupon() keeps its
        // earlier value, while products still carry the zeroed figures from the reset above.
        if(context.getConfig().isAllowUseCoupon()) {
            // The query list starts with the non-gift products. It then appends every child not
            // already in the list whose parent item is not in the list either.
            List<GeneralProduct> queryCouponProducts = getQueryCouponProducts(context.getProducts());
            // 过滤优惠券可用商品，要包括取父单品的组合商品
            List<String> combineItemId = Collections3.extractToList(queryCouponProducts, "itemId");
            // Example: products A (item 10), gift B with parent item 10, and gift C with parent
            // item 20 where no item 20 is queried: the list starts as [A], C is appended, and B is
            // skipped because its parent is already in combineItemId. combineItemId is taken
            // before this addAll, so appended children do not affect each other's check.
            queryCouponProducts.addAll(context.getProducts().stream()
                    .filter(p -> !queryCouponProducts.contains(p) && StringUtils.isNotEmpty(p.getParentItemId()) && !combineItemId.contains(p.getParentItemId()))
                    .collect(Collectors.toList()));
            // The store channel of the first queried product replaces the context channel; the
            // context channel is used only when the query list is empty, and a null store channel
            // on that first product is passed on as null.
            List<String> channelCodes = queryCouponProducts.stream().map(OrderProduct::getStoreChannelCode).collect(Collectors.toList());
            String channelCode = context.getChannelCode();
            if (CollectionUtils.isNotEmpty(channelCodes)) {
                channelCode = channelCodes.get(0);
            }
            List<OrderCoupon> couponList = null;
            // A blank app id passes null to the service; a value that is not an integer makes
            // Integer.parseInt throw NumberFormatException, which ends the step.
            Integer jkAppId = StringUtils.isBlank(context.getJkAppId()) ? null : Integer.parseInt(context.getJkAppId());
            // The two business types tested here go to the doctor-based query in the else branch;
            // team customization passes the doctor team order service; every other type uses the
            // plain query, except for the two mini-program app ids, which get an empty list.
            if (!Objects.equals(OrderBusinessType.GENERAL_ORDER_JK_QUICK_PURCHASE.getCode(), context.getBusinessTypeValue())
                    && !Objects.equals(OrderSourceEnum.DDJK_DIRECTIONAL_WENZHEN.getCode(), context.getBusinessTypeValue())) {
                //团队定制
                if (Objects.equals(OrderSourceEnum.DDJK_TDJBZX.getCode(), context.getBusinessTypeValue())) {
                    // Team customization passes null for the doctor id list and hands over the
                    // doctor team order service from the context.
                    couponList = promotionRemoteService.getOrderCoupons(queryCouponProducts, context.getUserId(), context.getAreaCode(), context.getMerchantId(), channelCode,
                            context.getBusinessTypeValue(), null, context.getDoctorTeamOrderServiceVO(), context.getUserInfoVO(), jkAppId);

                } else {
                    // The enum codes are compared as strings with the raw jkAppId, so a blank or
                    // null app id matches neither and the plain query runs.
                    if (SoOrderChannelEnums.MJK_MALL_ALIPAY_MINI_PROGRAMS.getCode().toString().equals(context.getJkAppId())
                            || SoOrderChannelEnums.MJK_MALL_WX_MINI_PROGRAMS.getCode().toString().equals(context.getJkAppId())) {
                        //支付宝小程序或微信小程序不查询优惠券
                        couponList = new ArrayList<>();
                    } else {
                        couponList = promotionRemoteService.getOrderCoupons(queryCouponProducts, context.getUserId(), context.getAreaCode(), context.getMerchantId(), channelCode,
                                context.getBusinessTypeValue(), context.getUserInfoVO(), jkAppId);
                    }
                }
            } else {
                //获取医生的集合
                List<Long> doctorIds = context.getProducts().stream()
                        .map(GeneralProduct::getPartner)
                        .filter(partnerVO -> Objects.nonNull(partnerVO) && !Objects.isNull(partnerVO.getPartnerId()))
                        .map(PartnerVO::getPartnerId)
                        .collect(Collectors.toList());
                // Without any partner id on the products the step returns here, so
                // context.getAllCoupon() keeps its earlier value and the virtual pay refresh and
                // the freight coupon setup at the end do not run.
                if (CollectionUtils.isEmpty(doctorIds)) {
                    return;
                }
                couponList = promotionRemoteService.getOrderCoupons(queryCouponProducts, context.getUserId(), context.getAreaCode(), context.getMerchantId(), channelCode,
                        context.getBusinessTypeValue(), doctorIds, null, context.getUserInfoVO(), jkAppId);
            }
            // Only these deduction types, plus a null type, take part in selection and sharing in
            // this class; coupons of other types stay in couponList, which is kept in full as
            // tempCoupons below.
            List<OrderCoupon> commodityCoupons = couponList.stream().filter(c -> c.getCouponDeductionType() == null
                    || CouponConstant.COUPON_DEDUCTION_TYPE_COMMODITY_COUPON.equals(c.getCouponDeductionType())
                    || CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(c.getCouponDeductionType())
                    || CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(c.getCouponDeductionType())
            ).collect(Collectors.toList());
            OrderAllCoupon allCoupon = new OrderAllCoupon();
            // Fills allCoupon with the coupons, platform coupons only outside team customization,
            // and their selection counts. Outside team customization it also attaches store
            // packages to the store list and books the selected store coupons as seller shares on
            // the products.
            buildOrderCoupon(commodityCoupons, context, allCoupon, oriTempCoupons);
            logger.info("buildOrderCoupon-allCoupon:{}", JSON.toJSONString(allCoupon));
            // tempCoupons holds the whole query result, including other deduction types; the next
            // run reads it back as oriTempCoupons to recover which coupons were selected.
            allCoupon.setTempCoupons(couponList);
            //计算选中优惠券的优惠金额
            BigDecimal couponAmount = calculateSelectCouponAmount(allCoupon, context);
            logger.info("calculateSelectCouponAmount-allCoupon:{}", JSON.toJSONString(allCoupon));
            allCoupon.setPreferentialPrice(couponAmount);
            logger.info("start----context.getAllCoupon():{}", JSON.toJSONString(context.getAllCoupon()));
            // The new package replaces the context's; buildOrderCoupon read the old one earlier in
            // this step as the previous selection, so this assignment has to stay after that call.
            context.setAllCoupon(allCoupon);
            logger.info("end---context.getAllCoupon():{}", JSON.toJSONString(context.getAllCoupon()));
        }else{
            logger.info("配置不使用优惠券，跳过使用优惠券逻辑，流程编码：{}", ctx.getFlowCode());
        }
        //刷新虚拟支付的分摊
        virtualPayManager.refresh(OrderProduct::getCouponAmount);
        //给邮费赋值
        GeneralPackageParser.setFreightCoupons(context);
    }




    /**
     * Drops gift products by comparing the purchase type and the GIFT value as strings, so a
     * product with a null purchase type becomes "null" and is kept. A null or empty input is
     * returned as it is rather than as a new list.
     */
    private List<GeneralProduct> getQueryCouponProducts(List<GeneralProduct> products) {
        if (CollectionUtils.isEmpty(products)) {
            return products;
        }
        return products.stream().filter(p -> !Objects.equals(p.getPurchaseType()+"", PurchaseTypes.GIFT.getValue().toString())).collect(Collectors.toList());
    }


    /**
     * For every coupon, stores its preferential amount over all context products. For an available
     * coupon with share type 1 and a positive platform share amount and discount, it splits the
     * coupon between platform and seller by comparing the capped platform share with couponAmount.
     * Example: discount 30, platform share amount 20, couponAmount 40: 20 is kept, min(20, 40) is
     * 20, so the platform proportion is 20/40 = 0.5 and the seller proportion is 0.5.
     */
    private void getMinCouponShareAmount(PerfectOrderContext context, List<OrderCoupon> commodityCoupons, BigDecimal couponAmount) {
        logger.info("getMinCouponShareAmount start...");
        commodityCoupons.stream().forEach(a -> {
            BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(context.getProducts(), a);
            a.setPreferentialAmount(preferentialAmount);
            if (Comparators.isTrue(a.getIsAvailable()) && Objects.nonNull(a.getShareType())
                    && (1 == a.getShareType().intValue() || a.getShareType().equals(1)) && Objects.nonNull(a.getPlatformShareAmount())
                    && a.getPlatformShareAmount().compareTo(BigDecimal.ZERO) > 0 && preferentialAmount.compareTo(BigDecimal.ZERO) > 0
            ) {
                //优惠券优惠金额
                BigDecimal bigDecimal = Comparators.le(preferentialAmount, a.getPlatformShareAmount()) ? preferentialAmount : a.getPlatformShareAmount();
                logger.info("bigDecimal:{}", bigDecimal);
                //满减优惠金额
                BigDecimal minBigDecimal = Comparators.le(bigDecimal, couponAmount) ? bigDecimal : couponAmount;
                logger.info("minBigDecimal:{}", minBigDecimal);
                BigDecimal platformShareProportion = BigDecimal.ZERO;
                BigDecimal sellerShareProportion = BigDecimal.ZERO;
                // A zero couponAmount cannot be divided by, so the whole coupon goes to one side
                // by theme type: platform gives platform 1 and seller 0, merchant gives the
                // reverse, and any other or null theme leaves both proportions at zero.
                if (couponAmount.compareTo(BigDecimal.ZERO) == 0) {
                    Integer themeType = a.getThemeType();
                    logger.info("minBigDecimal == 0,themeType:{}", themeType);
                    if (null != themeType) {
                        if (ThemeTypes.PLATFORM.getValue().intValue() == themeType.intValue()) {
                            //平台
                            platformShareProportion = BigDecimal.ONE;
                            sellerShareProportion = BigDecimal.ZERO;
                        } else if (ThemeTypes.MERCHANT.getValue().intValue() == themeType.intValue()) {
                            platformShareProportion = BigDecimal.ZERO;
                            sellerShareProportion = BigDecimal.ONE;
                        }
                    }
                } else {
                    //两种优惠共享比例
                    BigDecimal bigDecimal1 = Checkouts.of(minBigDecimal).divide(couponAmount).get();
                    logger.info("bigDecimal:{}", bigDecimal);
                    //两种优惠平台共享比例
                    platformShareProportion = bigDecimal1;
                    sellerShareProportion = new BigDecimal(1).subtract(bigDecimal1);
                }
                logger.info("platformShareProportion:{},sellerShareProportion:{}", platformShareProportion, sellerShareProportion);
                // Coupons that fail the condition above keep whatever proportions they already
                // carried; only the preferential amount is rewritten for every coupon.
                a.setPlatformShareProportion(platformShareProportion);
                a.setSellerShareProportion(sellerShareProportion);
            }
        });
        logger.info("getMinCouponShareAmount end...");
    }

    /**
     * Shares the package's selected, available coupons over this store's coupon-eligible products
     * as seller amounts and returns the sum that the products actually took. Products are picked
     * by equals on their store id against the package's store id.
     */
    private BigDecimal calculateSelectStoreCouponAmount(OrderStorePackage orderStorePackage, PerfectOrderContext context) {
        OrderAllCoupon allCoupon = orderStorePackage.getAllCoupon();
        BigDecimal totalCouponAmount = BigDecimal.ZERO;
        List<GeneralProduct> products = context.getProducts().stream().filter(a -> a.getStoreId().equals(orderStorePackage.getStoreId())).collect(Collectors.toList());
        List<GeneralProduct> orderProducts = GeneralParser.filter(products, PromotionTypes.COUPON);
        if (Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons()) && CollectionUtils.isNotEmpty(orderProducts)) {
            List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
            //对选择券按照多规则排序
            OrderCouponUtil.sortOrderCouponListByMultipleRules(orderCoupons);
            // For the store packages built in buildOrderCoupon this flag is 1 exactly when at
            // least one coupon of the package is selected, so a package with no selection goes to
            // the else branch.
            if (allCoupon.getSelected() == 1) {
                for (OrderCoupon i : orderCoupons) {
                    if (i.getIsAvailable() == 1 && i.getSelected() == 1) {
                        //计算出优惠券金额
                        BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(orderProducts, i);
                        // The shares add up over the coupons of this loop, so only what this
                        // coupon adds to the sum is its share.
                        BigDecimal sharedBefore = orderProducts.stream().map(OrderProduct::getSellerAmountShareCoupon).reduce(BigDecimal::add).get();
                        //对真正优惠金额进行均摊 均摊对象门店优惠券或者平台优惠券
                        shareStoreCouponAmount(orderProducts, i, preferentialAmount, ThemeTypes.MERCHANT);
                        //取商家分摊金额与优惠金额中较小者
                        BigDecimal bigDecimal = Comparators.lt(orderProducts.stream().map(OrderProduct::getSellerAmountShareCoupon).reduce(BigDecimal::add).get().subtract(sharedBefore), preferentialAmount)
                                ? orderProducts.stream().map(OrderProduct::getSellerAmountShareCoupon).reduce(BigDecimal::add).get().subtract(sharedBefore) : preferentialAmount;
                        // Example: a coupon worth 30 raises the store's seller shares by 25
                        // because a product's pay amount capped it, so 25 is added to the total;
                        // had the shares risen by the full 30, the total would take 30.
                        totalCouponAmount = Checkouts.of().add(totalCouponAmount, bigDecimal).get();

                    }
                }
            } else {
                //整单关闭了优惠券使用
                GeneralParser.changeOrderCouponsSelect(orderCoupons);
            }
        }
        return totalCouponAmount;
    }

    /**
     * Sets each coupon's preferential amount and platform/seller proportions, decides the selected
     * flags, then fills orderAllCoupon: with every coupon under team customization, otherwise with
     * the platform coupons only, while each store package gets its own store coupons and store
     * shares.
     */
    private void buildOrderCoupon(List<OrderCoupon> coupons, PerfectOrderContext context, OrderAllCoupon orderAllCoupon, List<OrderCoupon> oriTempCoupons) {
        coupons.forEach(a -> {
            // The preferential amount is computed over all products of the order, not per store;
            // the default-selection methods below sort by this value, so it must be set before
            // they run.
            BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(context.getProducts(), a);
            a.setPreferentialAmount(preferentialAmount);
            // Only available coupons with share type 1, a positive platform share amount and a
            // positive discount get proportions here; every other coupon keeps the proportions the
            // query returned.
            if (Comparators.isTrue(a.getIsAvailable()) && Objects.nonNull(a.getShareType())
                    && a.getShareType().equals(1) && Objects.nonNull(a.getPlatformShareAmount())
                    && a.getPlatformShareAmount().compareTo(BigDecimal.ZERO) > 0 && preferentialAmount.compareTo(BigDecimal.ZERO) > 0
            ) {
                //优惠券优惠金额
                BigDecimal bigDecimal = Comparators.le(preferentialAmount, a.getPlatformShareAmount()) ? preferentialAmount : a.getPlatformShareAmount();
                //两种优惠共享比例
                BigDecimal bigDecimal1 = Checkouts.of(bigDecimal).divide(preferentialAmount).get();
                //两种优惠平台共享比例
                a.setPlatformShareProportion(bigDecimal1);
                // Example: discount 50 with platform share amount 20 gives a platform proportion
                // of 20/50 = 0.4 and a seller proportion of 0.6; with a platform share amount of
                // 80 the cap is 50, so the platform takes 1 and the seller 0.
                a.setSellerShareProportion(new BigDecimal(1).subtract(bigDecimal1));
            }
        });
        OrderAllCoupon oriOrderAllCoupon = context.getAllCoupon();
        //已有优惠券信息时保留原选中状态，否则设置默认选中
        if (null != oriOrderAllCoupon) {
            // A previous package means the checkout is being recalculated: the ids selected before
            // are collected from it and from the store packages, and the selections are restored
            // instead of chosen afresh.
            List<OrderCoupon> selectedCouponList = OrderCouponUtil.getSelectedCouponList(oriOrderAllCoupon.getOrderCoupons());
            // 合单取合单下所有的子单选中的优惠券
            List<OrderStorePackage> storeList = context.getStoreList();
            for (OrderStorePackage orderStorePackage : storeList) {
                if (Objects.nonNull(orderStorePackage)) {
                    OrderAllCoupon allCoupon = null == orderStorePackage.getAllCoupon() ? new OrderAllCoupon() : orderStorePackage.getAllCoupon();
                    if (Objects.nonNull(allCoupon) && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons()) && null != OrderCouponUtil.getSelectedCouponList(allCoupon.getOrderCoupons())) {
                        selectedCouponList.addAll(OrderCouponUtil.getSelectedCouponList(allCoupon.getOrderCoupons()));
                    }
                }
            }
            // The id list may hold the same id more than once; that does no harm, because it is
            // only tested with contains.
            List<Long> selectedCouponIdList = CollectionUtils.isNotEmpty(selectedCouponList) ? selectedCouponList.stream().map(CouponBaseVO::getCouponId).collect(Collectors.toList()) : Lists.newArrayList();
            //重置选中状态
            if (CollectionUtils.isNotEmpty(coupons)) {
                for(OrderCoupon c : oriTempCoupons){
                    if(Comparators.isTrue(c.getSelected())){
                        selectedCouponIdList.add(c.getCouponId());
                    }
                }
                for (OrderCoupon coupon : coupons) {
                    // The query answers no selected flag: an unavailable coupon is not selected, and
                    // none is once all coupons were turned off (allCoupon.selected 0, saveUseCoupons).
                    coupon.setSelected(Comparators.isTrue(oriOrderAllCoupon.getSelected()) && Comparators.isTrue(coupon.getIsAvailable()) && selectedCouponIdList.contains(coupon.getCouponId()) ? 1 : 0);
                }
            }
            //重装邮费券
            orderAllCoupon.setFreightCoupons(oriOrderAllCoupon.getFreightCoupons());
        } else if (Objects.equals(OrderSourceEnum.DDJK_TDJBZX.getCode(), context.getBusinessTypeValue())) {
            // Team customization with no previous package: at most one available coupon is
            // preselected, whatever its theme type.
            setDefaultSelectedCoupons(coupons, context);
        } else {
            // Every other type with no previous package: at most one coupon per store plus one
            // platform coupon, kept together or reduced to the larger one by the superposition
            // mark.
            setDefaultSelectedStoreCoupons(coupons, context);
        }

        // Team customization keeps platform and store coupons together in the order-level package
        // and builds no store packages, so no store shares are computed here;
        // calculateSelectCouponAmount later shares all the selected coupons.
        if (Objects.equals(OrderSourceEnum.DDJK_TDJBZX.getCode(), context.getBusinessTypeValue())) {
            logger.info("【进入团队疾病优惠券逻辑】");
            //可用优惠券
            int availableQuantity = coupons.stream().filter(i -> Comparators.isTrue(i.getIsAvailable())).collect(Collectors.toList()).size();
            logger.info("【进入团队疾病优惠券逻辑】可用优惠券数量{},可用优惠券集合{}",availableQuantity, JSONObject.toJSONString(coupons));
            //选中的优惠券
            int selectedCount = coupons.stream().filter(i -> Comparators.isTrue(i.getSelected())).collect(Collectors.toList()).size();
            //选中优惠券的数量
            orderAllCoupon.setSelectedCount(selectedCount);
            //全单关闭优惠券标识
            orderAllCoupon.setSelected(orderAllCoupon.getSelectedCount()>0 ? 1: 0);
            //可用优惠券
            orderAllCoupon.setAvailableQuantity(availableQuantity);
            orderAllCoupon.setOrderCoupons(coupons);
        } else {
            logger.info("开始设置平台券和店铺券");
            //获取所有平台券并返回
            List<OrderCoupon> orderCoupons = coupons.stream().filter(a -> ThemeTypes.PLATFORM.getValue().equals(a.getThemeType())).collect(Collectors.toList());
            logger.info("orderCoupons:{},", JSON.toJSONString(orderCoupons));
            //可用优惠券
            int availableQuantity = orderCoupons.stream().filter(i -> Comparators.isTrue(i.getIsAvailable())).collect(Collectors.toList()).size();
            //选中的优惠券
            int selectedCount = orderCoupons.stream().filter(i -> Comparators.isTrue(i.getSelected())).collect(Collectors.toList()).size();
            //选中优惠券的数量
            orderAllCoupon.setSelectedCount(selectedCount);
            //全单关闭优惠券标识
            orderAllCoupon.setSelected(orderAllCoupon.getSelectedCount()>0 || coupons.stream().anyMatch(i -> Comparators.isTrue(i.getSelected())) ? 1: 0);
            //可用优惠券
            orderAllCoupon.setAvailableQuantity(availableQuantity);
            logger.info("start----orderAllCoupon.getOrderCoupons():{},", JSON.toJSONString(orderAllCoupon.getOrderCoupons()));
            // From here on the order-level package lists platform coupons only; store coupons are
            // reachable through the store packages built below.
            orderAllCoupon.setOrderCoupons(orderCoupons);
            logger.info("end----orderAllCoupon.getOrderCoupons():{},", JSON.toJSONString(orderAllCoupon.getOrderCoupons()));

            //非平台券
            List<OrderCoupon> orderStoreCoupons = coupons.stream().filter(a -> !ThemeTypes.PLATFORM.getValue().equals(a.getThemeType())).collect(Collectors.toList());
            logger.info("orderStoreCoupons:{},", JSON.toJSONString(orderStoreCoupons));

            //不可用优惠券
            List<OrderCoupon> notAvailableCoupons = orderStoreCoupons.stream().filter(a -> a.getIsAvailable() == 0).collect(Collectors.toList());
            logger.info("notAvailableCoupons:{},", JSON.toJSONString(notAvailableCoupons));

            // Store coupons are handed out in store-list order, each to the first store holding a
            // product in the coupon's mpIdList; couponIds keeps this assignment unique, so through
            // this path a coupon lands under one store at most. Unavailable store coupons are
            // added to every store.
            if (CollectionUtils.isNotEmpty(orderStoreCoupons)) {
                List<Long> couponIds = new ArrayList<>();

                List<OrderStorePackage> storeList = context.getStoreList();
                for (OrderStorePackage storePackage : storeList) {
                    //该门店的单品集合
                    List<GeneralProduct> productList = storePackage.getProductList();
                    //该门店的商品总额
                    BigDecimal totalProductAmount = productList.stream().map(OrderProduct::getProductAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                    List<Long> mpIds = productList.stream().map(OrderProduct::getMpId).collect(Collectors.toList());
                    List<OrderCoupon> allstoreOrderCoupon = new ArrayList<>();
                    //门店无商品且为该业务类型时，未出现过的店铺券都归入该门店
                    if (CollectionUtils.isEmpty(mpIds) && Objects.equals(context.getBusinessType(), OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE.getCode())) {
                        for (OrderCoupon orderCoupon : orderStoreCoupons) {
                            if (!couponIds.contains(orderCoupon.getCouponId())) {
                                couponIds.add(orderCoupon.getCouponId());
                                allstoreOrderCoupon.add(orderCoupon);
                            }
                        }
                    }

                    // Example: store S1 with mpIds [1] and store S2 with [1, 2], and coupon X
                    // limited to [1, 2]: X goes to S1 only, because its id is already in couponIds
                    // when S2 is scanned.
                    for (Long mpid : mpIds) {
                        for (OrderCoupon orderCoupon : orderStoreCoupons) {
                            List<Long> mpIdList = orderCoupon.getMpIdList();
                            //1. 门店优惠券限制商品id的大于0   2.优惠券限制商品包含此商品 3.优惠券之前未出现过
                            if (CollectionUtils.isNotEmpty(mpIdList) && mpIdList.contains(mpid) && !couponIds.contains(orderCoupon.getCouponId())) {
                                couponIds.add(orderCoupon.getCouponId());
                                allstoreOrderCoupon.add(orderCoupon);
                            }
                        }
                    }
                    if (!notAvailableCoupons.isEmpty()) {
                        allstoreOrderCoupon.addAll(notAvailableCoupons);
                    }

                    //当优惠券的满足金额大于商品总额则优惠券不可用
                    for (OrderCoupon orderCoupon : allstoreOrderCoupon) {
                        //优惠券满足金额
                        if (orderCoupon.getUseLimit().compareTo(totalProductAmount) > 0) {
                            // Example: store total 80 with use limit 100 marks the coupon
                            // unavailable, while a limit of 80 keeps it available. The flag is set
                            // on the shared coupon object after selection was decided, so a
                            // selected coupon marked here is skipped by
                            // calculateSelectStoreCouponAmount, which needs availability 1. A null
                            // use limit throws NullPointerException.
                            orderCoupon.setIsAvailable(0);
                        }
                    }

                    // The unavailable coupons are appended again; distinct then drops repeated
                    // entries, and since identical instances are always equal, these repeats are
                    // removed whatever OrderCoupon's equals does, with the first occurrence kept.
                    allstoreOrderCoupon.addAll(notAvailableCoupons);
                    List<OrderCoupon> storeOrderCoupon = allstoreOrderCoupon.stream().distinct().collect(Collectors.toList());
                    OrderAllCoupon orderStoreCoupon = new OrderAllCoupon();


                    //可用优惠券
                    int availableQuantity1 = storeOrderCoupon.stream().filter(i -> Comparators.isTrue(i.getIsAvailable())).collect(Collectors.toList()).size();
                    //选中的优惠券
                    int selectedCount1 = storeOrderCoupon.stream().filter(i -> Comparators.isTrue(i.getSelected())).collect(Collectors.toList()).size();
                    //选中优惠券的数量
                    orderStoreCoupon.setSelectedCount(selectedCount1);
                    //全单关闭优惠券标识
                    orderStoreCoupon.setSelected(orderStoreCoupon.getSelectedCount()>0 ? 1: 0);
                    //可用优惠券
                    orderStoreCoupon.setAvailableQuantity(availableQuantity1);
                    // The package must be attached to the store before its price is computed,
                    // because calculateSelectStoreCouponAmount reads it back from the store
                    // package.
                    orderStoreCoupon.setOrderCoupons(storeOrderCoupon);
                    storePackage.setAllCoupon(orderStoreCoupon);

                    //计算选中店铺优惠券的优惠价格
                    BigDecimal bigDecimal = calculateSelectStoreCouponAmount(storePackage, context);
                    // The store price is the sum of the seller shares written onto this store's
                    // products; those shares have already lowered their actualPayAmount when the
                    // platform coupons are shared later in onFlow.
                    orderStoreCoupon.setPreferentialPrice(bigDecimal);
                }
            }
        }
    }

    /**
     * Marks the first coupon in list order as selected and returns that same coupon, whatever its
     * availability flag; callers sort the list first, so their ordering decides the pick. A null
     * or empty list returns null. The flag set here is overwritten by the caller's final pass over
     * the full coupon list.
     */
    private OrderCoupon setSelectCoupons(List<OrderCoupon> couponList, GeneralContext context) {
        if (CollectionUtils.isEmpty(couponList)) {
            return null;
        }
        //可用券中最晚的过期时间
        Optional<Date> max = couponList.stream().filter(a -> Objects.nonNull(a)
                        && Objects.nonNull(a.getEndTime()) && Comparators.isTrue(a.getIsAvailable()))
                .map(CouponBaseVO::getEndTime).distinct().max(Comparator.naturalOrder());
        Iterator<OrderCoupon> iterator = couponList.iterator();
        //两种情况下都选中第一张券
        while (iterator.hasNext()) {
            OrderCoupon coupon = iterator.next();
            if (max.isPresent() && (coupon.getEndTime().compareTo(max.get()) == 0)) {
                coupon.setSelected(1);
                break;
            } else {
                coupon.setSelected(1);
                break;
            }
        }
        return couponList.stream().filter(a -> Comparators.isTrue(a.getSelected())).collect(Collectors.toList()).get(0);
    }


    private void setDefaultSelectedStoreCoupons(List<OrderCoupon> couponList, PerfectOrderContext context) {
        // 叠加标记为0时店铺券与平台券可同时选中，否则二者取优惠金额较大的一张
        //对选择券按照多规则排序
        OrderCouponUtil.sortOrderCouponListByMultipleRules(couponList);

        logger.info("setDefaultSelectedStoreCoupons couponList: {}", JSONObject.toJSONString(couponList));
        // Both lists hold available coupons only, ordered by preferential amount descending.
        // Stream sorting is stable, so the multi-rule order survives among equal amounts, and a
        // null preferential amount throws. Coupons whose theme is neither platform nor merchant
        // are never preselected.
        List<OrderCoupon> platformCouponList = couponList.stream()
                .filter(x -> Comparators.isTrue(x.getIsAvailable()) && Comparators.eq(x.getThemeType(), ThemeTypes.PLATFORM.getValue()))
                .sorted(Comparator.comparing(OrderCoupon::getPreferentialAmount).reversed())
                .collect(Collectors.toList());
        List<OrderCoupon> storeCouponList = couponList.stream()
                .filter(x -> Comparators.isTrue(x.getIsAvailable()) && Comparators.eq(x.getThemeType(), ThemeTypes.MERCHANT.getValue()))
                .sorted(Comparator.comparing(OrderCoupon::getPreferentialAmount).reversed())
                .collect(Collectors.toList());

        List<Long> couponIds = new ArrayList<>();
        List<OrderStorePackage> storeList = context.getStoreList();
        List<OrderCoupon> storeOptimalCoupons = new ArrayList<>();
        // Each store collects the merchant coupons it can use, in descending amount order, so the
        // first one, which setSelectCoupons picks, is that store's largest.
        for (OrderStorePackage storePackage : storeList) {
            //该门店的单品集合
            List<GeneralProduct> productList = storePackage.getProductList();
            //该门店的商品总额
            BigDecimal totalProductAmount = productList.stream().map(OrderProduct::getProductAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            List<Long> mpIds = productList.stream().map(OrderProduct::getMpId).collect(Collectors.toList());
            List<OrderCoupon> storeOrderCoupon = new ArrayList<>();

            // couponIds is shared across stores, so a coupon taken by an earlier store is not
            // offered again to a later one.
            for (OrderCoupon orderCoupon : storeCouponList) {
                //门店无商品且为该业务类型时，未出现过的店铺券都归入该门店
                if (CollectionUtils.isEmpty(mpIds) && Objects.equals(context.getBusinessType(), OrderBusinessType.GENERAL_ORDER_JKCY_QUICK_PURCHASE.getCode()) && !couponIds.contains(orderCoupon.getCouponId())) {
                    couponIds.add(orderCoupon.getCouponId());
                    storeOrderCoupon.add(orderCoupon);
                }

                for (Long mpid : mpIds) {
                    List<Long> mpIdList = orderCoupon.getMpIdList();
                    //1. 门店优惠券限制商品id的大于0   2.优惠券限制商品包含此商品 3.优惠券之前未出现过
                    if (CollectionUtils.isNotEmpty(mpIdList) && mpIdList.contains(mpid) && !couponIds.contains(orderCoupon.getCouponId())) {
                        couponIds.add(orderCoupon.getCouponId());
                        storeOrderCoupon.add(orderCoupon);
                    }
                }
            }


            //当优惠券的满足金额大于商品总额则优惠券不可用
            for (OrderCoupon orderCoupon : storeOrderCoupon) {
                //优惠券满足金额
                if (orderCoupon.getUseLimit().compareTo(totalProductAmount) > 0) {
                    // This runs before setSelectCoupons, which takes the first coupon whatever its
                    // flag; the availability filter on storeCoupons below sees this change.
                    orderCoupon.setIsAvailable(0);
                }
            }
            // 设置门店最优优惠券
            OrderCoupon storeCoupon = setSelectCoupons(storeOrderCoupon, context);
            // A store with no matching coupon adds null, which every later use of
            // storeOptimalCoupons checks for.
            storeOptimalCoupons.add(storeCoupon);
        }

        // platformCouponList is sorted by amount descending, so the platform pick is the largest
        // available platform coupon.
        OrderCoupon platformCoupon = setSelectCoupons(platformCouponList, context);

        List<Long> countListIds = new ArrayList<>();

        // 选择叠加标记为1的优惠券
        List<OrderCoupon> storeCoupons = storeOptimalCoupons.stream().filter(a -> Objects.nonNull(a) && Comparators.isTrue(a.getIsAvailable()) && a.getSuperpositionUseMark().equals(1)).collect(Collectors.toList());
        //计算(平台券 的金额+ 店铺券金额)与平台券的金额比较，取最大
        for (OrderCoupon storeCoupon : storeOptimalCoupons) {
            // Example with a platform pick of 20: a store pick of 30 with mark 1 adds only the
            // store id, a store pick with mark 0 adds both ids, and a store pick of 10 with mark 1
            // adds the platform id. With only one side present, that side's id is added.
            if (Objects.nonNull(storeCoupon) && Objects.nonNull(platformCoupon)) {
                //可叠加
                if (storeCoupon.getSuperpositionUseMark().equals(0)) {
                    countListIds.add(storeCoupon.getCouponId());
                    countListIds.add(platformCoupon.getCouponId());
                } else if (storeCoupon.getPreferentialAmount().compareTo(platformCoupon.getPreferentialAmount()) >= 0) {
                    //店铺券大于等于平台券
                    countListIds.add(storeCoupon.getCouponId());
                } else {
                    //平台券大于店铺券
                    countListIds.add(platformCoupon.getCouponId());
                }
            } else {
                //店铺券为空
                if (Objects.nonNull(platformCoupon)) {
                    countListIds.add(platformCoupon.getCouponId());
                }
                //平台券为空
                if (Objects.nonNull(storeCoupon)) {
                    countListIds.add(storeCoupon.getCouponId());
                }
            }
        }

        //如果店铺优惠券大于等于选中的平台券 选中的平台券取消选定， 否则选中的店铺券取消选择
        if (CollectionUtils.isNotEmpty(storeCoupons) && Objects.nonNull(platformCoupon)) {
            // Only the first mark-1 store pick in store-list order is compared: if it is at least
            // the platform amount, the platform id is removed everywhere; otherwise every mark-1
            // store pick is removed. Example: first pick 25 against platform 20 drops the platform
            // coupon.
            OrderCoupon orderCoupon = storeCoupons.get(0);
            if (orderCoupon.getPreferentialAmount().compareTo(platformCoupon.getPreferentialAmount()) >= 0) {
                // Every occurrence of the platform id is removed, since it may be added once per
                // store.
                countListIds.removeAll(Lists.newArrayList(platformCoupon.getCouponId()));
            } else {
                // removeAll drops every occurrence of these ids, including store picks that their
                // own store had kept over the platform coupon in the loop above.
                countListIds.removeAll(storeCoupons.stream().map(CouponBaseVO::getCouponId).collect(Collectors.toList()));
            }
        }


        //按选中集合设置选中状态
        for (OrderCoupon orderCoupon : couponList) {
            // Every coupon of the full list, whether platform, store or another theme, gets 1 only
            // if its id is in countListIds and 0 otherwise, which clears the flags
            // setSelectCoupons set on coupons that lost out.
            if (CollectionUtils.isNotEmpty(countListIds) && countListIds.contains(orderCoupon.getCouponId())) {
                orderCoupon.setSelected(1);
            } else {
                orderCoupon.setSelected(0);
            }
        }
    }

    /**
     * Shares the selected, available coupons of the order-level package over the coupon-eligible
     * products of the whole order, records each coupon's amount in context.getOrderCouponAmount(),
     * and returns the sum. Outside team customization the package holds platform coupons only, and
     * their shares go to the platform field.
     */
    private BigDecimal calculateSelectCouponAmount(OrderAllCoupon allCoupon, GeneralContext context) {
        BigDecimal totalCouponAmount = BigDecimal.ZERO;
        List<GeneralProduct> orderProducts = GeneralParser.filter(context.getProducts(), PromotionTypes.COUPON);
        // An empty package or no eligible products returns zero without touching any selection
        // flag or product.
        if (CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons()) && CollectionUtils.isNotEmpty(orderProducts)) {
            List<OrderCoupon> orderCoupons = allCoupon.getOrderCoupons();
            //对选择券按照多规则排序
            OrderCouponUtil.sortOrderCouponListByMultipleRules(orderCoupons);
            if (allCoupon.getSelected() == 1) {
                for (OrderCoupon i : orderCoupons) {
                    if (i.getIsAvailable() == 1 && i.getSelected() == 1) {
                        BigDecimal bigDecimal = new BigDecimal(0);
                        //计算出优惠券金额
                        BigDecimal preferentialAmount = GeneralParser.calculateCouponAmount(orderProducts, i);
                        //团队定制
                        if (Objects.equals(OrderSourceEnum.DDJK_TDJBZX.getCode(), context.getBusinessTypeValue())) {
                            // Under team customization the whole-order sum of the matching share
                            // field is compared, with no earlier share subtracted. Example:
                            // platform coupons of 10 and 15 both fully shared leave a platform sum
                            // of 25, which is not below 15, so 15 is recorded for the second
                            // coupon.
                            shareCouponAmount(orderProducts, i, preferentialAmount);
                            //平台券取平台分摊金额，否则取商家分摊金额，与优惠金额比较取较小者
                            if (i.getThemeType().equals(ThemeTypes.PLATFORM.getValue())) {
                                bigDecimal = Comparators.lt(orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get(), preferentialAmount)
                                        ? orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get() : preferentialAmount;
                            } else {
                                bigDecimal = Comparators.lt(orderProducts.stream().map(OrderProduct::getSellerAmountShareCoupon).reduce(BigDecimal::add).get(), preferentialAmount)
                                        ? orderProducts.stream().map(OrderProduct::getSellerAmountShareCoupon).reduce(BigDecimal::add).get() : preferentialAmount;
                            }

                        } else {
                            // The shares add up over the coupons of this loop, so only what this
                            // coupon adds to the sum is its share.
                            BigDecimal sharedBefore = orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get();
                            //对真正优惠金额进行均摊 均摊对象门店优惠券或者平台优惠券
                            shareStoreCouponAmount(orderProducts, i, preferentialAmount, ThemeTypes.PLATFORM);
                            //取平台分摊金额与优惠金额中较小者
                            bigDecimal = Comparators.lt(orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get().subtract(sharedBefore), preferentialAmount)
                                    ? orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get().subtract(sharedBefore) : preferentialAmount;
                        }
                        // Keyed by coupon id, so an id repeated in the list overwrites the earlier
                        // entry; entries for coupons not selected in this run are not removed
                        // here.
                        context.getOrderCouponAmount().put(i.getCouponId(), bigDecimal);
                        totalCouponAmount = Checkouts.of().add(totalCouponAmount, bigDecimal).get();
                        logger.info("ThemeTypes.PLATFORM" + orderProducts.stream().map(OrderProduct::getPlatformAmountShareCoupon).reduce(BigDecimal::add).get() + "preferentialAmount" + preferentialAmount);
                    }
                }

            } else {
                //整单关闭了优惠券使用
                GeneralParser.changeOrderCouponsSelect(orderCoupons);
            }
        }
        return totalCouponAmount;
    }


    /**
     * Spreads couponAmount over the products from getGtZeroAmountProductList in proportion to
     * their actualPayAmount, and gives the last eligible product whatever is left. Each share is
     * booked as seller or platform by the type argument, lowers the product's pay amount and adds
     * a coupon item. Example: coupon 30, total 100, products A 60 and B 40: A takes 60*30/100 =
     * 18, leaving 12; B, the last, takes min(40, 12) = 12, so their pay amounts become 42 and 28.
     */
    private void shareStoreCouponAmount(List<GeneralProduct> orderProducts, OrderCoupon coupon, BigDecimal couponAmount, ThemeTypes type) {
        List<Long> theMpIds = coupon.getMpIdList();
        List<Long> orderProductIds = coupon.getOrderProductIds();
        List<GeneralProduct> actualPayAmountProducts = GeneralParser.getGtZeroAmountProductList(orderProducts);
        // totalAmount divides every proportional share, so a total of zero or less returns at once
        // with no product touched.
        BigDecimal totalAmount = GeneralParser.calculateCouponTotalAmount(actualPayAmountProducts, coupon);
        if (Comparators.le(totalAmount, BigDecimal.ZERO)) {
            return;
        }
        // loops counts down on each eligible product; the product that brings it to zero takes the
        // remainder instead of a proportion.
        int loops = GeneralParser.calculateLoops(actualPayAmountProducts, coupon);
        BigDecimal residualCouponAmount = couponAmount;
        for (GeneralProduct orderProduct : actualPayAmountProducts) {
            // 再次判断是否有满足限制条件的商品
            // 健康币券若mpIdList为空，表示没有限制商品，即有满足限制条件的商品
            boolean sharePriceFlag;
            // Disease-center coupons match every product; coupons of any other type need
            // allowEnjoyPreferential and the product's id or parent combined id in
            // orderProductIds, with a null id list matching nothing.
            if (CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(coupon.getCouponDeductionType())) {
                sharePriceFlag = CollectionUtils.isEmpty(coupon.getMpIdList()) || Objects.nonNull(orderProduct.getPartner()) && coupon.getMpIdList().contains(orderProduct.getPartner().getPartnerId());
            } else if (CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(coupon.getCouponDeductionType())) {
                sharePriceFlag = true;
            } else {
                sharePriceFlag = GeneralParser.allowEnjoyPreferential(orderProduct, theMpIds) && orderProductIds != null && (orderProductIds.contains(orderProduct.getId()) || orderProductIds.contains(orderProduct.getParentCombinedId()));
            }

            if (sharePriceFlag) {
                BigDecimal sharePrice;
                // A coupon amount of zero or less gives a zero share; with exactly zero the
                // residual check at the end stops the loop after the first eligible product.
                if (Comparators.le(couponAmount, BigDecimal.ZERO)) {
                    sharePrice = BigDecimal.ZERO;
                } else {
                    //最后一个商品取剩余优惠金额
                    if (--loops == 0) {
                        sharePrice = Comparators.gt(orderProduct.getActualPayAmount(), residualCouponAmount) ? residualCouponAmount : orderProduct.getActualPayAmount();
                    } else {
                        sharePrice = Checkouts.of(orderProduct.getActualPayAmount()).multiply(couponAmount).divide(totalAmount).get();
                    }
                    if (Comparators.gt(sharePrice, BigDecimal.ZERO)) {
                        if (orderProduct.getActualPayAmount().compareTo(sharePrice) < 0) {
                            sharePrice = orderProduct.getActualPayAmount();
                        }
                        // Example: a proportional share of 15 with only 12 left makes the share 12
                        // and the remainder zero, which ends the loop below.
                        if (residualCouponAmount.compareTo(sharePrice) < 0) {
                            //剩余优惠金额不足抵扣优惠
                            sharePrice = residualCouponAmount;
                            residualCouponAmount = BigDecimal.ZERO;
                        } else {
                            residualCouponAmount = Checkouts.of().subtract(residualCouponAmount, sharePrice).get();
                        }
                        // The type argument, not the coupon's theme, picks the field: store
                        // packages pass MERCHANT and the order-level calculation passes PLATFORM.
                        if (type.getValue().equals(ThemeTypes.MERCHANT.getValue())) {
                            //设置分摊优惠券金额
                            orderProduct.setSellerAmountShareCoupon(null == orderProduct.getSellerAmountShareCoupon() ? sharePrice : Checkouts.of().add(orderProduct.getSellerAmountShareCoupon(), sharePrice).get());
                        } else {
                            orderProduct.setPlatformAmountShareCoupon(null == orderProduct.getPlatformAmountShareCoupon() ? sharePrice : Checkouts.of().add(orderProduct.getPlatformAmountShareCoupon(), sharePrice).get());
                        }
                        orderProduct.setCouponAmount(null == orderProduct.getCouponAmount() ? sharePrice : Checkouts.of().add(orderProduct.getCouponAmount(), sharePrice).get());
                    } else {
                        sharePrice = BigDecimal.ZERO;
                    }
                }
                // sharePrice holds only the latest coupon's share on this product; a share written
                // by an earlier coupon is replaced, while couponAmount and the share fields above
                // keep accumulating.
                orderProduct.setSharePrice(sharePrice);
                //计算出优惠券使用金额后，更新该优惠券使用到的商品可使用实际支付金额 实际支付金额=实际支付金额-使用金额
                orderProduct.setActualPayAmount(Checkouts.of().subtract(orderProduct.getActualPayAmount(), sharePrice).get());
                // Zero shares also produce a coupon item, so every eligible product reached by the
                // loop gets one item per coupon.
                buildOrderCouponItem(orderProduct, coupon, sharePrice, couponAmount);
                // Once the coupon is used up, later products keep their pay amount and get no item
                // for this coupon.
                if(Comparators.eq(residualCouponAmount, BigDecimal.ZERO)){
                    break;
                }
            }
        }
    }


    /**
     * Builds one coupon item per product share: the coupon's properties are copied with BeanUtils,
     * then the share, product and theme fields are set. couponAmount is the whole coupon, not the
     * share; example: a platform share amount of 50 on a coupon of 30 is recorded as 30.
     */
    private void buildOrderCouponItem(GeneralProduct orderProduct, OrderCoupon orderCoupon, BigDecimal shareAmount, BigDecimal couponAmount) {
        OrderCouponItem item = new OrderCouponItem();
        //copy优惠券的属性到子优惠券
        BeanUtils.copyProperties(orderCoupon, item);
        //为优惠券下的平台分担金额重新赋值
        if (Objects.nonNull(orderCoupon.getPlatformShareAmount())) {
            BigDecimal platformShareAmout = Comparators.gt(orderCoupon.getPlatformShareAmount(), couponAmount) ? couponAmount : orderCoupon.getPlatformShareAmount();
            item.setPlatformShareAmount(platformShareAmout);
        }
        //优惠券名字
        item.setCouponName(orderCoupon.getThemeTitle());
        //优惠券密码
        item.setPwd(orderCoupon.getPwd());
        //设置默认优惠券数量
        item.setCouponNum(CheckoutConstant.DEFAULT_COUPON_COUNT);
        //商品的id
        item.setMpId(orderProduct.getMpId());
        //购买数量
        item.setProductItemNum(orderProduct.getNum());
        //优惠券分摊的金额存入
        item.setCouponAmount(shareAmount);
        //优惠券主题id
        item.setCouponThemeId(orderCoupon.getThemeId());
        // A null or empty list is replaced by a new ArrayList before the add.
        if(CollectionUtils.isEmpty(orderProduct.getCoupons())){
            orderProduct.setCoupons(new ArrayList<>());
        }
        orderProduct.getCoupons().add(item);
    }

    /**
     * Same distribution as shareStoreCouponAmount, used under team customization, but the coupon's
     * own theme type picks the share field: MERCHANT books seller amounts, and any other theme
     * books platform amounts.
     */
    private void shareCouponAmount(List<GeneralProduct> orderProducts, OrderCoupon coupon, BigDecimal couponAmount) {
        List<Long> theMpIds = coupon.getMpIdList();
        List<Long> orderProductIds = coupon.getOrderProductIds();
        List<GeneralProduct> actualPayAmountProducts = GeneralParser.getGtZeroAmountProductList(orderProducts);
        BigDecimal totalAmount = GeneralParser.calculateCouponTotalAmount(actualPayAmountProducts, coupon);
        if (Comparators.le(totalAmount, BigDecimal.ZERO)) {
            return;
        }
        int loops = GeneralParser.calculateLoops(actualPayAmountProducts, coupon);
        BigDecimal residualCouponAmount = couponAmount;
        for (GeneralProduct orderProduct : actualPayAmountProducts) {
            // 再次判断是否有满足限制条件的商品
            // 健康币券若mpIdList为空，表示没有限制商品，即有满足限制条件的商品
            boolean sharePriceFlag;
            if (CouponConstant.COUPON_DEDUCTION_TYPE_HEALTHY_COUPON.equals(coupon.getCouponDeductionType())) {
                // Unlike shareStoreCouponAmount, only a null list means unrestricted, and an empty
                // list matches no product; a product without a partner does not match.
                sharePriceFlag = null == coupon.getMpIdList() || Objects.nonNull(orderProduct.getPartner()) && coupon.getMpIdList().contains(orderProduct.getPartner().getPartnerId());
            } else if (CouponConstant.COUPON_DEDUCTION_TYPE_DISEASECENTER_COUPON.equals(coupon.getCouponDeductionType())) {
                sharePriceFlag = true;
            } else {
                sharePriceFlag = GeneralParser.allowEnjoyPreferential(orderProduct, theMpIds) && orderProductIds != null && (orderProductIds.contains(orderProduct.getId()) || orderProductIds.contains(orderProduct.getParentCombinedId()));
            }

            if (sharePriceFlag) {
                BigDecimal sharePrice;
                if (Comparators.le(couponAmount, BigDecimal.ZERO)) {
                    sharePrice = BigDecimal.ZERO;
                } else {
                    //最后一个商品取剩余优惠金额
                    if (--loops == 0) {
                        sharePrice = Comparators.gt(orderProduct.getActualPayAmount(), residualCouponAmount) ? residualCouponAmount : orderProduct.getActualPayAmount();
                    } else {
                        sharePrice = Checkouts.of(orderProduct.getActualPayAmount()).multiply(couponAmount).divide(totalAmount).get();
                    }
                    if (Comparators.gt(sharePrice, BigDecimal.ZERO)) {
                        if (orderProduct.getActualPayAmount().compareTo(sharePrice) < 0) {
                            sharePrice = orderProduct.getActualPayAmount();
                        }
                        if (residualCouponAmount.compareTo(sharePrice) < 0) {
                            //剩余优惠金额不足抵扣优惠
                            sharePrice = residualCouponAmount;
                            residualCouponAmount = BigDecimal.ZERO;
                        } else {
                            residualCouponAmount = Checkouts.of().subtract(residualCouponAmount, sharePrice).get();
                        }
                        // A null theme type on the coupon throws NullPointerException here, after
                        // the product's pay amount share has already been worked out.
                        if (coupon.getThemeType().equals(ThemeTypes.MERCHANT.getValue())) {
                            //设置卖家分摊优惠券金额
                            orderProduct.setSellerAmountShareCoupon(null == orderProduct.getSellerAmountShareCoupon() ? sharePrice : Checkouts.of().add(orderProduct.getSellerAmountShareCoupon(), sharePrice).get());
                        } else {
                            orderProduct.setPlatformAmountShareCoupon(null == orderProduct.getPlatformAmountShareCoupon() ? sharePrice : Checkouts.of().add(orderProduct.getPlatformAmountShareCoupon(), sharePrice).get());
                        }
                        orderProduct.setCouponAmount(null == orderProduct.getCouponAmount() ? sharePrice : Checkouts.of().add(orderProduct.getCouponAmount(), sharePrice).get());
                    } else {
                        sharePrice = BigDecimal.ZERO;
                    }
                }
                orderProduct.setSharePrice(sharePrice);
                //计算出优惠券使用金额后，更新该优惠券使用到的商品可使用实际支付金额 实际支付金额=实际支付金额-使用金额
                orderProduct.setActualPayAmount(Checkouts.of().subtract(orderProduct.getActualPayAmount(), sharePrice).get());
                buildOrderCouponItem(orderProduct, coupon, sharePrice, couponAmount);
                if(Comparators.eq(residualCouponAmount, BigDecimal.ZERO)){
                    break;
                }
            }
        }

    }




    /**
     * 设置默认选中优惠券
     */
    private void setDefaultSelectedCoupons(List<OrderCoupon> couponList, PerfectOrderContext context) {
        //对选择券按照多规则排序
        OrderCouponUtil.sortOrderCouponListByMultipleRules(couponList);

        // Team customization default: available coupons sorted by preferential amount descending,
        // with ties keeping the multi-rule order, so the coupon setSelectCoupons picks is the
        // largest; every coupon in couponList is then flagged 1 only if it is that pick.
        List<OrderCoupon> valiableCouponList = couponList.stream().filter(x -> Comparators.isTrue(x.getIsAvailable()))
                .sorted(Comparator.comparing(OrderCoupon::getPreferentialAmount).reversed())
                .collect(Collectors.toList());
        logger.info("setDefaultSelectedCoupons couponList: {}", JSONObject.toJSONString(valiableCouponList));

        //获取可用券中默认选中的券
        OrderCoupon platformCoupon = setSelectCoupons(valiableCouponList, context);

        List<Long> countListIds = new ArrayList<>();
        // With no available coupon the pick is null and every coupon ends up unselected.
        if (Objects.nonNull(platformCoupon)) {
            countListIds.add(platformCoupon.getCouponId());
        }

        for (OrderCoupon orderCoupon : couponList) {
            if (CollectionUtils.isNotEmpty(countListIds) && countListIds.contains(orderCoupon.getCouponId())) {
                orderCoupon.setSelected(1);
            } else {
                orderCoupon.setSelected(0);
            }
        }
    }

    /**
     * Identifies this step as FlowNode.ORDER_COUPON.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_COUPON;
    }

}

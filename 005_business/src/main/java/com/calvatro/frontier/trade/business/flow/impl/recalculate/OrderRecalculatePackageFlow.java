/*
 * Recomputes each order package's delivery options and delivery fee as one node of an order flow,
 * working on the PerfectOrderContext stored in the FlowContext. onFlow resets the context's total
 * fee and merchant delivery mode list, then handles each child order, or the order itself when it
 * has none. For each order it builds a MerchantDeliveryMode from the order's freight results. The
 * freight whose distribution code matches the chosen delivery mode is marked default and its fee
 * is copied onto the store package. Free-shipping rules from remote freight templates are then
 * re-applied to every store package, and this order's package fee is added to the context total.
 */
package com.calvatro.frontier.trade.business.flow.impl.recalculate;

import com.google.common.collect.Lists;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.FreightRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.extension.ExtensionLoader;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.oms.request.FreightTemplateItemFindRequest;
import ody.soa.oms.response.FreightTemplateItemFindResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implements IFlowable, so the flow runs onFlow for the node that getNode returns.
 */
@Component
public class OrderRecalculatePackageFlow implements IFlowable {

    private static Logger logger = LoggerFactory.getLogger(OrderRecalculatePackageFlow.class);

    @Autowired
    private ExtensionLoader extensionLoader;

    /**
     * Source of freight template items; every call to getFreightTemplateData makes one request
     * through it.
     */
    @Autowired
    private FreightRemoteService freightRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        // The context must already hold products, store packages, the user order and store
        // delivery modes; the steps below read it and overwrite its totals in place.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        // Maps store id to store name, turning null names into empty ones because Collectors.toMap
        // rejects null values; on duplicate ids the first non-empty name wins, so names "" then
        // "A" for store 7 give "A".
        Map<Long, String> toStoreMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getStoreId, item -> StringUtils.defaultString(item.getStoreName()), (v1, v2) -> StringUtils.isEmpty(v1) ? v2 : v1));
        Map<Long, GeneralProduct> toOrderProductMap = Collections3.extractToMap(context.getProducts(), product -> ((OrderProduct) product).getId());
        Map<Long, String> toMerchantMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getMerchantId, item -> StringUtils.defaultString(item.getMerchantName()), (v1, v2) -> StringUtils.isEmpty(v1) ? v2 : v1));
        UserOrder userOrder = context.getUserOrder();
        // Both are reset first because collectProductData adds to them once per order, so the sum
        // starts from zero whatever the context held before.
        context.setTotalDeliveryFee(BigDecimal.ZERO);
        context.setMerchantDeliveryModeList(Lists.newArrayList());
        // A split order is processed child by child, each child's id selecting its own store
        // package; an unsplit order uses its own id.
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                collectProductData(childOrder,context,childOrder.getId(),toStoreMap,toOrderProductMap,toMerchantMap,flowContext);
            }
        } else {
            collectProductData(userOrder,context,userOrder.getId(),toStoreMap,toOrderProductMap,toMerchantMap,flowContext);
        }
    }

    /**
     * Handles one order: builds its delivery options, re-applies free-shipping rules, then adds
     * its package fee to the running total. The order matters: the fee must be set from the
     * freight results before calculatePostageFree can lower it, and only the final value is
     * summed.
     */
    private void collectProductData(UserOrder userOrder, PerfectOrderContext context, Long id, Map<Long, String> toStoreMap, Map<Long, GeneralProduct> toProductMap, Map<Long, String> toMerchatMap, FlowContext flowContext) {
        // Packages are keyed by id, with later duplicates overwriting earlier ones; a package
        // whose id equals the order id must exist, since the result is dereferenced without a null
        // check.
        Map<Long, OrderStorePackage> storePackageMap = context.getStoreList().stream().collect(Collectors.toMap(OrderStorePackage::getId, Function.identity(), (key1, key2) -> key2));
        OrderStorePackage orderStorePackage = storePackageMap.get(id);
        //设置配送方式
        context.getMerchantDeliveryModeList().add(buildDeliveryMode(userOrder,orderStorePackage,context.getStoreDeliverMode(),context.getDeliverMode(),context.getSysCode(),flowContext));
        //计算并设置包邮费用
        calculatePostageFree(context);
        // Only this order's package fee is summed here, while calculatePostageFree above revisits
        // every package in the store list on each call.
        context.setTotalDeliveryFee(Checkouts.of().add(context.getTotalDeliveryFee(),orderStorePackage.getDeliveryFee()).get());
    }


    /**
     * Builds the selectable delivery modes for one order from its freight calculation results and
     * writes the selected freight's fee onto the store package. Package fees start at zero, so an
     * order without freight results leaves them at zero and gets a mode with no entries added.
     */
    private MerchantDeliveryMode buildDeliveryMode(UserOrder userOrder,
                                                   OrderStorePackage orderStorePackage,
                                                   List<DeliveryModeVO> storeDeliverMode,
                                                   DeliveryMode delivery,
                                                   String sysCode,
                                                   FlowContext flowContext) {
        orderStorePackage.setDeliveryFee(BigDecimal.ZERO);
        orderStorePackage.setDeliveryFeeBefore(BigDecimal.ZERO);
        MerchantDeliveryMode merchantDeliveryMode = new MerchantDeliveryMode();
        merchantDeliveryMode.setId(userOrder.getId());
        merchantDeliveryMode.setMerchantId(orderStorePackage.getMerchantId());
        merchantDeliveryMode.setMerchantName(orderStorePackage.getMerchantName());
        merchantDeliveryMode.setStoreId(orderStorePackage.getStoreId());
        merchantDeliveryMode.setStoreName(orderStorePackage.getStoreName());
        merchantDeliveryMode.setDeliveryFee(BigDecimal.ZERO);
        List<MerchantProductFreightCalcResultDTO> freights = userOrder.getMerchantProductFreightCalcResultDTO();
        // When the store has no entry, a new empty DeliveryModeVO is used, so the pickup fields
        // copied below come from that object and the promise time falls back to 60 minutes.
        Optional<DeliveryModeVO> deliveryModeVO = storeDeliverMode.stream().filter(x -> orderStorePackage.getStoreId().equals(x.getStoreId())).findFirst();
        DeliveryModeVO modeVO = deliveryModeVO.orElseGet(DeliveryModeVO::new);
        if (CollectionUtils.isNotEmpty(freights)) {
            // With no chosen delivery mode, a default one with virtual code "10_0" is created;
            // when the context does not show O2O, the choice is replaced by one with "20_0"
            // whatever was chosen before.
            if (Objects.isNull(delivery)) {
                delivery = new DeliveryMode();
                delivery.setVirtualCode(new String[]{"10_0"});
            }
            PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
            if (!context.getShowO2O()) {
                delivery = new DeliveryMode();
                delivery.setVirtualCode(new String[]{"20_0"});
            }
            // Each freight result becomes one DeliveryMode; only a result whose distribution code
            // equals the chosen mode's actual code is marked default and supplies the fees, so if
            // none match, the package fee stays zero.
            for (MerchantProductFreightCalcResultDTO freight : freights) {
                DeliveryMode deliveryMode = new DeliveryMode();
                if (Objects.nonNull(delivery) && freight.getDistributionCode().equals(delivery.getActualCode())) {
                    merchantDeliveryMode.setDeliveryFee(freight.getTotalFreight());
                    //设置运费
                    orderStorePackage.setDeliveryFee(freight.getTotalFreight());
                    orderStorePackage.setDeliveryFeeBefore(freight.getTotalFreightBeforePromotion());
                    deliveryMode.setFreight(freight.getTotalFreight());
                    deliveryMode.setFreightBefore(freight.getTotalFreightBeforePromotion());
                    // Every delivery setting for this store gets the selected freight's
                    // free-shipping threshold, which changes the list held by the context.
                    for (DeliveryModeVO deliveryModeVOTemp : storeDeliverMode) {
                        if(orderStorePackage.getStoreId().equals(deliveryModeVOTemp.getStoreId())) {
                            deliveryModeVOTemp.setUnderUnitCost(freight.getPostageFree());
                        }
                    }
                    deliveryMode.setIsDefault(1);
                } else {
                    deliveryMode.setIsDefault(0);
                }
                // The promise time is now plus the store's delivery minutes, defaulting to 60 when
                // blank; for example, "30" gives now plus 30 minutes. A non-numeric value makes
                // Integer.valueOf throw NumberFormatException.
                int minute = StringUtils.isNotBlank(modeVO.getDelivery()) ? Integer.valueOf(modeVO.getDelivery()) : 60;
                Date date = DateCalcUtil.addTime(new Date(), minute);
                deliveryMode.setPromiseDate(DateUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
                deliveryMode.setPickAddress(modeVO.getPickAddress());
                deliveryMode.setPickMobile(modeVO.getPickMobile());
                deliveryMode.setPickName(modeVO.getPickName());
                deliveryMode.setStoreLatitude(modeVO.getStoreLatitude());
                deliveryMode.setPromiseDate(DateUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
                deliveryMode.setStoreLongitude(modeVO.getStoreLongitude());
                // The virtual code pairs the distribution code with the order id, so each option
                // identifies both the method and the order it belongs to.
                deliveryMode.setVirtualCode(new String[]{freight.getDistributionCode(), String.valueOf(userOrder.getId())});
                deliveryMode.setName(freight.getDistributionName());
                merchantDeliveryMode.getDeliveryModeList().add(deliveryMode);
            }
        }
        return merchantDeliveryMode;
    }

    /**
     * 运费模板是否满足包邮条件
     *
     * @param context
     */
    private void calculatePostageFree(PerfectOrderContext context) {
        // For every store package whose fee is not zero, tries the store-level template threshold
        // first, then per-product template fees, and overwrites the package fee with the result.
        List<OrderStorePackage> storeList = context.getStoreList();
        storeList.forEach((OrderStorePackage storeInfo) -> {
            // 计算商品总金额
            BigDecimal totalActualPayAmount = BigDecimal.ZERO;
            // Only each product's own actual pay amount counts here; attached products in
            // getOthers are added only in the per-product check.
            for (GeneralProduct product : storeInfo.getProductList()) {
                totalActualPayAmount = Checkouts.of().add(totalActualPayAmount, product.getActualPayAmount()).get();
            }
            // Compared by value, so a fee of 0.00 is also treated as zero here and skips the
            // template lookups.
            if (Objects.nonNull(storeInfo.getDeliveryFee()) && BigDecimal.ZERO.compareTo(storeInfo.getDeliveryFee()) == 0) {
                // Returning from the lambda skips to the next package.
                return;
            }
            // 商品总金额满足运费模板包邮金额
            FreightTemplateItemFindResponse freightTemplateItem = getFreightTemplateData(context.getReceiver(), context.getUserOrder(), storeInfo.getStoreId(), null);
            if (Objects.nonNull(freightTemplateItem) && Objects.nonNull(freightTemplateItem.getPurchase())) {
                FreightTemplateItemFindResponse.PurchaseBean purchase = freightTemplateItem.getPurchase();
                if (totalActualPayAmount.compareTo(purchase.getPostageFree()) >= 0) {
                    storeInfo.setDeliveryFee(BigDecimal.ZERO);
                    return;
                }
            }
            // 商品总金额未满足运费模板满足包邮条件，判断运费模板中是否设置了单品包邮金额
            List<GeneralProduct> productList = storeInfo.getProductList();
            // Falls back to per-product templates; a null result means no product produced a fee,
            // so the package keeps the fee set from the freight results.
            BigDecimal totalDeliveryFee = calculateProductPostageFree(productList, context, storeInfo.getStoreId());
            if (Objects.isNull(totalDeliveryFee)) {
                return;
            }
            BigDecimal deliveryFee = storeInfo.getDeliveryFee();
            // 如果totalDeliveryFee不为0，则取单品包邮中最大的运费   如果为0，则单品包邮将当前店铺包邮
            deliveryFee = totalDeliveryFee.compareTo(BigDecimal.ZERO) > 0 ? (totalDeliveryFee.compareTo(deliveryFee) > 0 ? totalDeliveryFee : deliveryFee) : totalDeliveryFee;
            storeInfo.setDeliveryFee(deliveryFee);

        });

    }

    /**
     * 判断每一个是订单否满足包邮
     *
     * @param productList
     * @param context
     * @param storeId
     * @return
     */
    private BigDecimal calculateProductPostageFree(List<GeneralProduct> productList, PerfectOrderContext context, Long storeId) {
        // Returns zero if any product ships free or has a template without a type 1 rule,
        // otherwise the largest product fee. It returns null when no product has a template or
        // every lookup returned nothing. Fees 6 and 10 give 10; 6 and 0 give 0.
        List<BigDecimal> productDeliveryFeeList = new ArrayList<>();
        for (GeneralProduct product : productList) {
            // Products without a template id are ignored and cannot affect the result; each
            // product with one costs a remote lookup.
            if (Objects.isNull(product.getFreightTemplateId())) {
                continue;
            }
            FreightTemplateItemFindResponse freightTemplateItem = getFreightTemplateData(context.getReceiver(), context.getUserOrder(), storeId, product.getFreightTemplateId());
            if (Objects.isNull(freightTemplateItem)) {
                continue;
            }
            BigDecimal productDeliveryFee = perProductDeliveryFeeCal(product, freightTemplateItem);
            // A null fee means the template has no type 1 rule and the amount rule was not met;
            // this ends the loop early and makes the store free.
            if (Objects.isNull(productDeliveryFee)) {
                return BigDecimal.ZERO;
            }
            productDeliveryFeeList.add(productDeliveryFee);
        }
        List<BigDecimal> zeroDeliveryFeeList = productDeliveryFeeList.stream().filter(productDelivery ->  productDelivery.compareTo(BigDecimal.ZERO) == 0).collect(Collectors.toList());

        if (CollectionUtil.isNotEmpty(zeroDeliveryFeeList)){
            return BigDecimal.ZERO;
        }

        // This line is reached only when no fee is zero; an empty list yields null, which the
        // caller treats as no change.
        BigDecimal maxProductDeliveryFee = productDeliveryFeeList.stream().max(BigDecimal::compareTo).orElse(null);
        return maxProductDeliveryFee;
    }

    /**
     * Turns a null or whitespace-only string into an empty one and otherwise returns it unchanged,
     * so address parts join without "null" text.
     */
    public String isBlank(String value) {
        return StringUtils.isBlank(value) ? "" : value;
    }

    /**
     * 每一个是否满足包邮条件
     *
     * @param product
     * @param freightTemplateItem
     * @return
     */
    private BigDecimal perProductDeliveryFeeCal(GeneralProduct product, FreightTemplateItemFindResponse freightTemplateItem) {
        // Computes one product's fee from one template: a type 2 rule waives it when the amount
        // reaches its threshold; otherwise a type 1 rule charges a base cost plus per-step costs
        // by piece count.
        BigDecimal productDeliveryFee = BigDecimal.ZERO;
        BigDecimal productAmount = product.getActualPayAmount();

        // 加上附带商品的实付金额
        if (CollectionUtil.isNotEmpty(product.getOthers())) {
            BigDecimal totalOtherProdActualAmount = product.getOthers().stream().map(OrderProduct::getActualPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            productAmount = Checkouts.of().add(totalOtherProdActualAmount, productAmount).get();
        }

        List<FreightTemplateItemFindResponse.DistributionBean> distributionList = freightTemplateItem.getDistribution();
        //先 购买，再按 type=2按金额计算
        Optional<FreightTemplateItemFindResponse.DistributionBean> amountOptional = distributionList.stream().filter(distribution -> distribution.getType().equals(2)).findFirst();
        if (amountOptional.isPresent()) {
            FreightTemplateItemFindResponse.DistributionBean amountDistribution = amountOptional.get();
            if (productAmount.compareTo(amountDistribution.getPostageFree()) >= 0) {
                return productDeliveryFee;
            }
        }
        // 判断是否满足单品金额包邮的最大值还需要进行按件的默认运费计算 type = 1
        Optional<FreightTemplateItemFindResponse.DistributionBean> defaultOptional = distributionList.stream().filter(distribution -> distribution.getType().equals(1)).findFirst();
        // Without a type 1 rule the product's fee cannot be computed; null signals this to
        // calculateProductPostageFree.
        if (!defaultOptional.isPresent()) {
            return null;
        }
        FreightTemplateItemFindResponse.DistributionBean defaultDistribution = defaultOptional.get();
        BigDecimal productNum = new BigDecimal(product.getNum().intValue());
        // Pieces beyond the base count are charged in steps of perUnit, rounded up. For 7 pieces,
        // base 2, base cost 5, step 2 and step cost 3, that is 5 extra pieces, 3 steps and a fee
        // of 5 + 9 = 14. A step size of zero charges the base cost only, avoiding division by
        // zero.
        if (productNum.compareTo(defaultDistribution.getUnderUnit()) > 0) {
            BigDecimal overUnit = productNum.subtract(defaultDistribution.getUnderUnit());
            if (overUnit.compareTo(BigDecimal.ZERO) < 0) {
                overUnit = BigDecimal.ZERO;
            }
            if (defaultDistribution.getPerUnit().compareTo(BigDecimal.ZERO) == 0) {
                productDeliveryFee = defaultDistribution.getUnderUnitCost();
            } else {
                productDeliveryFee = defaultDistribution.getUnderUnitCost().add(overUnit.divide(defaultDistribution.getPerUnit(), 0, RoundingMode.CEILING).multiply(defaultDistribution.getPerUnitCost()));
            }
        } else {
            // At or below the base count, only the base cost applies.
            productDeliveryFee = defaultDistribution.getUnderUnitCost();
        }
        return productDeliveryFee;
    }

    /**
     * Builds a template lookup from the order's province, city and region codes, the receiver's
     * address and the session user; a null freightTemplateId requests the store-level template, a
     * set one the product's own. The address joins city, area, street and detail with blank parts
     * dropped, and is null when there is no receiver.
     */
    private FreightTemplateItemFindResponse getFreightTemplateData(Receiver receiver, UserOrder userOrder, Long storeId, Long freightTemplateId) {
        Integer provinceCode = userOrder.getProvinceCode();
        Integer cityCode = userOrder.getCityCode();
        Integer regionCode = userOrder.getRegionCode();
        String detailAddr = null;
        if (Objects.nonNull(receiver)) {
            detailAddr = isBlank(receiver.getCityName()) + isBlank(receiver.getAreaName()) + isBlank(receiver.getStreetName()) + isBlank(receiver.getDetailAddress());
        }
        FreightTemplateItemFindRequest request = new FreightTemplateItemFindRequest();
        request.setCityCode(cityCode);
        request.setProvinceCode(provinceCode);
        request.setRegionCode(regionCode);
        request.setDetailAdr(detailAddr);
        request.setUserId(SessionHelper.getUserId());
        request.setFreightTemplateId(freightTemplateId);
        request.setStoreId(storeId);
        // The response may be null; both callers check for that before use.
        FreightTemplateItemFindResponse freightTemplateItem = freightRemoteService.getFreightTemplateItem(request);
        return freightTemplateItem;
    }

    /**
     * Identifies the flow node this handler serves.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_RECALCULATEPACKAGE;
    }

}

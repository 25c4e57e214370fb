/*
 * Turns the checkout context's products into store packages and sums their amounts into the order
 * totals. onFlow reads the PerfectOrderContext and calls parseStoreContext, then
 * GeneralPackageParser.setFreightCoupons. parseStoreContext builds id and name lookup maps from
 * the product lists. For offline orders it rebuilds the UserOrder; for group orders it only fills
 * in the store id. It then resets the context's lists and totals and calls collectProductData once
 * per child order, or once for the whole order. collectProductData builds a package and its
 * delivery options through buildStorePackage and buildDeliveryMode, then adds the package's
 * figures to the running totals.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.ProductConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralPackageParser;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.extension.ExtensionLoader;
import com.calvatro.frontier.trade.extension.support.FilterDeliveryModeExtensionPoint;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.DeliveryModeVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 构造仓库包裹和商户包裹
 *
 */
@Component
public class OrderBuildPackageFlow implements IFlowable {


    private static Logger logger = LoggerFactory.getLogger(OrderBuildPackageFlow.class);


    /**
     * Used in buildDeliveryMode to look up the optional "filterDeliveryMode" extension for each
     * package.
     */
    @Autowired
    private ExtensionLoader extensionLoader;


    @Override
    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        // The flow data under CONTEXT must be a PerfectOrderContext, or this cast throws. Freight
        // coupons are handled only after parseStoreContext has filled the store list and assigned
        // package ids.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        parseStoreContext(context);
        // 设置运费跟运费券的包裹号
        GeneralPackageParser.setFreightCoupons(context);
    }

    /**
     * Runs in a fixed order: build lookup maps, normalise the UserOrder by business type, reset
     * lists and totals, then build packages. The reset must come before the package loop, because
     * collectProductData only appends to the lists and adds to the totals.
     */
    private void parseStoreContext(PerfectOrderContext context) {

        // Maps storeId to store name, turning null names into "". When two products share a store,
        // the first non-empty name wins. For example, (store 5, "") then (store 5, "A") gives 5 ->
        // "A".
        Map<Long, String> toStoreMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getStoreId, item -> StringUtils.defaultString(item.getStoreName()), (v1, v2) -> (StringUtils.isEmpty(v1) ? v2 : v1)));


        // Same first-non-empty rule as toStoreMap, keyed by merchantId; buildStorePackage reads
        // the merchant name from this map.
        Map<Long, String> toMerchantMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getMerchantId, item -> StringUtils.defaultString(item.getMerchantName()), (v1, v2) -> (StringUtils.isEmpty(v1) ? v2 : v1)));

        //门店 渠道
        String storeChannelModel = ((GeneralProduct) context.getProducts().get(0)).getStoreChannelModel();
        // Channel model comes from the first product and channel code from the first original
        // product. Both lists must be non-empty and hold GeneralProduct instances, or get(0) or
        // the cast throws.
        String channelCode = ((GeneralProduct) context.getOriginalProductList().get(0)).getStoreChannelCode();

        // Keyed by product id so that buildStorePackage can match each OrderItem id back to its
        // product; ids missing from a map are skipped there.
        Map<Long, GeneralProduct> toOrderProductMap = Collections3.extractToMap(context.getProducts(), product -> ((OrderProduct) product).getId());
        Map<Long, GeneralProduct> toOrderOriginalProductMap = Collections3.extractToMap(context.getOriginalProductList(), product -> ((OrderProduct) product).getId());

        // For offline orders a new UserOrder replaces the existing one, built from the products
        // themselves. Merchant id, store id and store name are each the first distinct value among
        // the items. The new UserOrder has no child orders, so it yields a single package.
        if (Comparators.eq(context.getBusinessType(), OrderBusinessType.OFFLINE_ORDER)) {
            List<OrderItem> orderItems = GeneralParser.buildOrderItems(context.getProducts());
            List<OrderItem> originalOrderItem = GeneralParser.buildOrderItems(context.getOriginalProductList());
            context.setMerchantId((Long) Collections3.extractToListWithoutDuplication(orderItems, "merchantId").get(0));
            UserOrder userOrder = new UserOrder();
            userOrder.setSysSource(context.getSysSource());
            userOrder.setOrderItemList(orderItems);
            userOrder.setOriginalOrderItemList(originalOrderItem);
            userOrder.setMerchantId(context.getMerchantId());
            // Freight results are copied from the previous UserOrder before it is replaced at the
            // end of this branch, so context.getUserOrder() must be non-null for offline orders.
            userOrder.setMerchantProductFreightCalcResultDTO(context.getUserOrder().getMerchantProductFreightCalcResultDTO());
            //存入门店id
            userOrder.setStoreId((Long) Collections3.extractToListWithoutDuplication(orderItems, "storeId").get(0));
            userOrder.setStoreName((String) Collections3.extractToListWithoutDuplication(orderItems, "storeName").get(0));
            context.setUserOrder(userOrder);
        } else if (Comparators.eq(context.getBusinessType(), OrderBusinessType.GROUP_ORDER)) {
            // Group orders keep their UserOrder and only get the store id of the first item; a
            // null UserOrder is left alone here.
            UserOrder us = context.getUserOrder();
            if (us != null) {
                us.setStoreId((Long) Collections3.extractToListWithoutDuplication(us.getOrderItemList(), "storeId").get(0));
                logger.info("拼团门店id" + us.getStoreId());
            }
        }


        context.setMerchantList(Lists.newArrayList());
        context.setStoreList(Lists.newArrayList());
        context.setMerchantDeliveryModeList(Lists.newArrayList());

        context.setProductAmount(BigDecimal.ZERO);
        context.setTotalTax(BigDecimal.ZERO);
        context.setTotalWeight(BigDecimal.ZERO);
        context.setTotalDeliveryFee(BigDecimal.ZERO);
        context.setTotalNum(0);
        // sysSource is overwritten only after the offline branch has copied the old value into the
        // UserOrder. collectProductData stamps each package with this new value.
        context.setSysSource(storeChannelModel);
        context.setYiQingChannel(channelCode);

        // 构造包裹
        Long id = 0L;
        // The UserOrder must be non-null here. Child packages are numbered 1, 2, 3 through ++id,
        // so two child orders give ids 1 and 2. An order without children gets a single package
        // with id 0.
        UserOrder userOrder = context.getUserOrder();
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {// 有子订单时逐个构造
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
                collectProductData(childOrder, context, ++id, toStoreMap, toOrderProductMap, toOrderOriginalProductMap,toMerchantMap);
            }
        } else {
            collectProductData(userOrder, context, id, toStoreMap, toOrderProductMap, toOrderOriginalProductMap,toMerchantMap);
        }
    }




    private void parseContext(PerfectOrderContext context) {


        Map<Long, String> toMerchantMap = context.getProducts().stream().collect(Collectors.toMap(OrderProduct::getMerchantId, item -> StringUtils.defaultString(item.getMerchantName()), (v1, v2) -> (StringUtils.isEmpty(v1) ? v2 : v1)));


        Map<Long, GeneralProduct> toOrderProductMap = Collections3.extractToMap(context.getProducts(), product -> ((OrderProduct) product).getId());
        if (Comparators.eq(context.getBusinessType(), OrderBusinessType.OFFLINE_ORDER)) {
            List<OrderItem> orderItems = GeneralParser.buildOrderItems(context.getProducts());
            context.setMerchantId((Long) Collections3.extractToListWithoutDuplication(orderItems, "merchantId").get(0));
            UserOrder userOrder = new UserOrder();
            userOrder.setSysSource(context.getSysSource());
            userOrder.setOrderItemList(orderItems);
            userOrder.setMerchantId(context.getMerchantId());
            userOrder.setMerchantProductFreightCalcResultDTO(context.getUserOrder().getMerchantProductFreightCalcResultDTO());
            context.setUserOrder(userOrder);
        }
        context.setMerchantList(Lists.newArrayList());
        context.setMerchantDeliveryModeList(Lists.newArrayList());
        context.setProductAmount(BigDecimal.ZERO);
        context.setTotalTax(BigDecimal.ZERO);
        context.setTotalWeight(BigDecimal.ZERO);
        context.setTotalDeliveryFee(BigDecimal.ZERO);
        context.setTotalNum(0);

        Long id = 0L;
        UserOrder userOrder = context.getUserOrder();
        //有子订单
        if (CollectionUtils.isNotEmpty(userOrder.getChildOrderList())) {
            for (UserOrder childOrder : userOrder.getChildOrderList()) {
            }
        }
    }


    /**
     * Builds one package, appends it and its delivery options to the context, and adds its figures
     * to the running totals. The delivery mode must be built before the totals are summed, because
     * buildDeliveryMode sets the package's delivery fee that is summed last.
     */
    private void collectProductData(UserOrder userOrder, PerfectOrderContext context, Long id, Map<Long, String> toStoreMap, Map<Long, GeneralProduct> toProductMap, Map<Long, GeneralProduct> toOrderOriginalProductMap, Map<Long, String> toMerchatMap) {
        userOrder.setId(id);

        OrderStorePackage orderStorePackage = buildStorePackage(userOrder, toStoreMap, toProductMap, toOrderOriginalProductMap,toMerchatMap);
        // Takes the store channel model written into sysSource by parseStoreContext.
        orderStorePackage.setStoreChannelModel(context.getSysSource());
        context.getStoreList().add(orderStorePackage);
        //商品含处方药时设置上传处方标识
        Optional.ofNullable(orderStorePackage.getProductList()).ifPresent(ps -> {
            //1处方药标签
            List<Integer> showTipsList = ps.stream().filter(generalProduct -> null != generalProduct.getMedicalType())
                .map(OrderProduct::getMedicalType).collect(Collectors.toList());
            // Flags change only when some product has a medical type. Once a package sets them to
            // 1, later packages do not clear them.
            if (CollectionUtils.isNotEmpty(showTipsList)) {
                // A package with a type-1 product sets both flags to 1. A package whose products
                // have only other medical types sets both to 0, unless the upload flag is already
                // 1; a null flag counts as not 1.
                if(showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType())){
                    context.setUploadPrescription(1);
                    context.setIsContainMedical(1);
                }else if (!Objects.equals(1, context.getUploadPrescription())){
                    context.setUploadPrescription(0);
                    context.setIsContainMedical(0);
                }
            }
        });
        // Each package adds one MerchantDeliveryMode, so the delivery list and the store list grow
        // in step and share ids.
        context.getMerchantDeliveryModeList().add(buildDeliveryMode(userOrder, orderStorePackage, context.getStoreDeliverMode(), context.getDeliverMode(), context));
        // Each addition goes through Checkouts. The result is read back with get() and stored
        // again, so the totals accumulate across packages.
        context.setProductAmount(Checkouts.of().add(context.getProductAmount(), orderStorePackage.getProductAmount()).get());
        context.setTotalTax(Checkouts.of().add(context.getTotalTax(), orderStorePackage.getTax()).get());
        // The package weight is converted to BigDecimal through its string form before it is
        // added.
        context.setTotalWeight(Checkouts.of().add(context.getTotalWeight(), new BigDecimal(orderStorePackage.getTotalWeight().toString())).get());
        context.setTotalDeliveryFee(Checkouts.of().add(context.getTotalDeliveryFee(), orderStorePackage.getDeliveryFee()).get());
        // The item count is summed as a number and narrowed back with intValue.
        context.setTotalNum(Checkouts.of().add(context.getTotalNum(), orderStorePackage.getTotalNum()).get().intValue());
    }

    // 构造仓库包裹
    private OrderStorePackage buildStorePackage(UserOrder userOrder, Map<Long, String> toStoreMap, Map<Long, GeneralProduct> toProductMap, Map<Long, GeneralProduct> toOrderOriginalProductMap, Map<Long, String> toMerchantMap) {
        // The package copies the UserOrder's id, store and merchant. Names come from the maps
        // built in parseStoreContext, so an id with no product gives a null name. The merchant
        // name is also written back onto the UserOrder.
        OrderStorePackage orderStorePackage = new OrderStorePackage();
        orderStorePackage.setId(userOrder.getId());
        orderStorePackage.setStoreId(userOrder.getStoreId());
        orderStorePackage.setMerchantId(userOrder.getMerchantId());
        String merchantName = toMerchantMap.get(userOrder.getMerchantId());
        orderStorePackage.setMerchantName(merchantName);
        String storeName = toStoreMap.get(userOrder.getStoreId());
        orderStorePackage.setStoreName(storeName);
        userOrder.setMerchantName(merchantName);
        List<GeneralProduct> products = Lists.newArrayList();
        List<GeneralProduct> orderOriginalProducts = Lists.newArrayList();
        // Items whose id has no product in the map are dropped. Any service product (mpType
        // TYPE_SERVICE) marks the package to show a service date and time; nothing here clears
        // that mark.
        for (OrderItem item : userOrder.getOrderItemList()) {
            GeneralProduct product = toProductMap.get(item.getId());
            if (null != product) {
                products.add(product);
                // 设置是否包含服务商品
                if (ProductConstant.TYPE_SERVICE.equals(product.getMpType())) {
                    orderStorePackage.setShowServiceDateTime(Boolean.TRUE);
                }
            }
        }
        // The original item list is optional. When it is null or empty, the package gets an empty
        // original product list.
        if (CollectionUtils.isNotEmpty(userOrder.getOriginalOrderItemList())) {
            for (OrderItem item : userOrder.getOriginalOrderItemList()) {
                GeneralProduct product = toOrderOriginalProductMap.get(item.getId());
                if (null != product) {
                    orderOriginalProducts.add(product);
                }
            }
        }
        // 买的商品
        orderStorePackage.setProductList(products);
        // 盘点原始商品
        orderStorePackage.setOriginalProductList(orderOriginalProducts);
        // Called after both product lists are set. The package totals that collectProductData
        // reads (amount, tax, weight, count) are not assigned anywhere else in this class.
        GeneralPackageParser.getSummary(orderStorePackage);
        return orderStorePackage;
    }

    // 构造商家包裹
    private OrderMerchantPackage buildPackage(UserOrder userOrder, Map<Long, String> toMerchantMap, Map<Long, GeneralProduct> toProductMap) {
        OrderMerchantPackage orderMerchantPackage = new OrderMerchantPackage();
        orderMerchantPackage.setId(userOrder.getId());
        orderMerchantPackage.setMerchantId(userOrder.getMerchantId());
        String merchantName = toMerchantMap.get(userOrder.getMerchantId());
        orderMerchantPackage.setMerchantName(merchantName);
        userOrder.setMerchantName(merchantName);
        List<GeneralProduct> products = Lists.newArrayList();
        for (OrderItem item : userOrder.getOrderItemList()) {
            GeneralProduct product = toProductMap.get(item.getId());
            if (null != product) {
                products.add(product);
                // 设置是否包含服务商品
                if (ProductConstant.TYPE_SERVICE.equals(product.getMpType())) {
                    orderMerchantPackage.setShowServiceDateTime(Boolean.TRUE);
                }
            }
        }
        orderMerchantPackage.setProductList(products);
        GeneralPackageParser.getSummary(orderMerchantPackage);
        return orderMerchantPackage;
    }

    /**
     * 配送方式
     * 遍历所有的运费计算结果
     */
    private MerchantDeliveryMode buildDeliveryMode(UserOrder userOrder, OrderStorePackage orderStorePackage
            , List<DeliveryModeVO> storeDeliverMode, DeliveryMode delivery, PerfectOrderContext context) {
        //设置包裹的运费
        orderStorePackage.setDeliveryFee(BigDecimal.ZERO);
        // Both fees start at zero. They change only when a freight's distribution code equals the
        // chosen delivery's actual code, so a package with no freights, or no match, keeps a zero
        // fee.
        orderStorePackage.setDeliveryFeeBefore(BigDecimal.ZERO);
        MerchantDeliveryMode merchantDeliveryMode = new MerchantDeliveryMode();
        merchantDeliveryMode.setId(userOrder.getId());
        merchantDeliveryMode.setMerchantId(orderStorePackage.getMerchantId());
        merchantDeliveryMode.setMerchantName(orderStorePackage.getMerchantName());
        merchantDeliveryMode.setStoreId(orderStorePackage.getStoreId());
        merchantDeliveryMode.setStoreName(orderStorePackage.getStoreName());
        merchantDeliveryMode.setDeliveryFee(BigDecimal.ZERO);
        // Freight results come from the UserOrder passed in, which is either one child order or
        // the whole order.
        List<MerchantProductFreightCalcResultDTO> freights = userOrder
                .getMerchantProductFreightCalcResultDTO();
        FilterDeliveryModeExtensionPoint extension = (FilterDeliveryModeExtensionPoint) extensionLoader
                .getExtensionLoader(FilterDeliveryModeExtensionPoint.class)
                .get("filterDeliveryMode");
        // When the extension is registered, it may replace the freight list for this package
        // before the options are built.
        if (null != extension) {
            //过滤运费列表
            freights = extension.doFilter(orderStorePackage, freights);
        }
        // Pickup details come from the first store delivery entry with this package's store id.
        // With no match, an empty DeliveryModeVO is used. The package store id must be non-null,
        // or equals throws.
        Optional<DeliveryModeVO> deliveryModeVO = storeDeliverMode.stream().filter(x -> orderStorePackage.getStoreId().equals
                (x.getStoreId())).findFirst();
        DeliveryModeVO modeVO = deliveryModeVO.orElseGet(DeliveryModeVO::new);
        if (CollectionUtils.isNotEmpty(freights)) {
            // With no chosen delivery the code defaults to "10_0". When O2O is not shown, the
            // delivery is replaced with "20_0" even if one was given.
            if (Objects.isNull(delivery)) {
                delivery = new DeliveryMode();
                delivery.setVirtualCode(new String[]{"10_0"});
            }
            if (!context.getShowO2O()) {
                delivery = new DeliveryMode();
                delivery.setVirtualCode(new String[]{"20_0"});
            }
            boolean isFirst = true;
            for (MerchantProductFreightCalcResultDTO freight : freights) {
                DeliveryMode deliveryMode = new DeliveryMode();
                //构建商家自提的实体：
                //自提地址、自提电话、自提姓名、自提地址经度、自提地址纬度、自提的时间
                deliveryMode.setPickAddress(modeVO.getPickAddress());
                deliveryMode.setPickMobile(modeVO.getPickMobile());
                deliveryMode.setPickName(modeVO.getPickName());
                deliveryMode.setStoreLatitude(modeVO.getStoreLatitude());
                deliveryMode.setStoreLongitude(modeVO.getStoreLongitude());
                // The promise time is now plus the store's delivery minutes, defaulting to 60. For
                // example, "30" gives now plus 30 minutes. A non-numeric value makes
                // Integer.valueOf throw.
                int minute = StringUtils.isNotBlank(modeVO.getDelivery()) ?
                        Integer.valueOf(modeVO.getDelivery()) :
                        60;
                Date date = DateCalcUtil.addTime(new Date(), minute);
                deliveryMode.setPromiseDate(DateUtils.format(date, "yyyy-MM-dd HH:mm:ss"));

                // The matching freight becomes the default option and sets both fees. If several
                // freights match, the last one's values stay; every other option is marked
                // non-default.
                if (Objects.nonNull(delivery)
                        && freight.getDistributionCode().equals(delivery.getActualCode())) {
                    isFirst = false;
                    merchantDeliveryMode.setDeliveryFee(freight.getTotalFreight());
                    //设置包裹的运费
                    orderStorePackage.setDeliveryFee(freight.getTotalFreight());
                    deliveryMode.setIsDefault(1);
                    // 设置促销前金额
                    orderStorePackage.setDeliveryFeeBefore(freight.getTotalFreightBeforePromotion());
                } else {
                    deliveryMode.setIsDefault(0);
                }
                //设置配送方式的编码、名称和运费
                deliveryMode.setVirtualCode(new String[]{freight.getDistributionCode(), String
                        .valueOf(userOrder.getId())});
                deliveryMode.setName(freight.getDistributionName());
                deliveryMode.setFreight(freight.getTotalFreight());
                // 商品原始运费(促销前)
                deliveryMode.setFreightBefore(freight.getTotalFreightBeforePromotion());
                merchantDeliveryMode.getDeliveryModeList().add(deliveryMode);
            }
        }

        // 送货方式为20_0时，设置零运费的默认配送方式
        if (StringUtils.isNotBlank(context.getDeliveryModeCode()) && context.getDeliveryModeCode().equals("20_0")) {
            DeliveryMode dm = new DeliveryMode();
            dm.setFreight(BigDecimal.ZERO);
            //设置为默认
            dm.setIsDefault(1);
            dm.setVirtualCode(new String[]{"20_0"});
            context.setDeliverMode(dm);
            dm.setIsDefault(1);
            context.setDeliverMode(dm);
        }

        return merchantDeliveryMode;
    }

    @Override
    public IFlowNode getNode() {
        // The flow framework identifies this node by ORDER_BUILD_PACKAGE.
        return FlowNode.ORDER_BUILD_PACKAGE;
    }
}

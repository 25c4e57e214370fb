/*
 * Turns the checkout context's products into one store package and rolls its amounts into the
 * order totals. onFlow checks the required inputs, then keeps the context's user order or builds a
 * default one from order items made from the products, and hands off to parseStoreContext. That
 * method builds name lookups, resets the totals and calls collectProductData, which calls
 * buildStorePackage and adds the package's sums to the context. The user order must be in the
 * context before parseStoreContext runs, because it is read back from there.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralPackageParser;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.my.order.OrderSourceEnum;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class JkBuildStoreOrderFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(JkBuildStoreOrderFlow.class);

    public void onFlow(FlowContext flowContext, String nodeName) throws Exception {
        logger.info("JkBuildStoreOrderFlow start...");
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        //无商品或缺少问诊/团队服务信息时记录错误
        if (CollectionUtils.isEmpty(context.getProducts()) || !(context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode()) || !Objects.isNull(context.getPatientConsultationInfo())) || !(!context.getBusinessTypeValue().equals(OrderSourceEnum.DDJK_TDJBZX.getCode()) || !Objects.isNull(context.getDoctorTeamOrderServiceVO()))) {
            // Fails when products are empty, or when a non-team order (business type not
            // DDJK_TDJBZX) has no consultation info, or when a team order has no team-service VO.
            // For example, a DDJK_TDJBZX order with a service VO but no consultation info passes.
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT));
            return ;
        }
        // The order items are only used if the context has no user order yet, to fill in the
        // default one.
        List<OrderItem> orderItems = GeneralParser.buildOrderItems(context.getProducts());
        //这里存入默认值
        UserOrder userOrder = Optional.ofNullable(context.getUserOrder()).orElseGet(() -> defaultUserOrder(orderItems,context.getSysSource()));
        // Stored before parseStoreContext, which reads the user order back from the context.
        context.setUserOrder(userOrder);
        parseStoreContext(context);
        logger.info("JkBuildStoreOrderFlow end...");
    }

    @Override
    public IFlowNode getNode() {
        // Identifies this node to the flow engine.
        return FlowNode.JK_BUILD_STORE_ORDER;
    }

    /**
     * Merchant id, store id and push source come from the first item only. With no items the
     * merchant, store, item list and push source stay unset.
     */
    private UserOrder defaultUserOrder(List<OrderItem> orderItems,String sysSource) {
        UserOrder userOrder = new UserOrder();
        // This id of 0 is overwritten later, because collectProductData sets the order id from its
        // id argument, which is also 0.
        userOrder.setId(0L);
        userOrder.setSysSource(sysSource);
        if(CollectionUtils.isNotEmpty(orderItems)) {
            userOrder.setMerchantId(orderItems.get(0).getMerchantId());
            userOrder.setStoreId(orderItems.get(0).getStoreId());
            userOrder.setOrderItemList(orderItems);
            userOrder.setPushSource(orderItems.get(0).getPushSource());
        }
        return userOrder;
    }

    /**
     * Both lookups are keyed by id and hold names, with null names turned into "". When ids
     * repeat, the merge keeps the first non-empty name: store 5 with names "" then "North" maps to
     * "North". Without a merge function, Collectors.toMap would throw on the duplicate key.
     */
    private void parseStoreContext(PerfectOrderContext context) {
        /*
         * 初始化部分字典对象，后续流程中需要使用
         */
        Map<Long, String> toStoreMap = context
                .getProducts()
                .stream()
                .collect(Collectors.toMap(OrderProduct::getStoreId, item -> StringUtils.defaultString(item.getStoreName()),
                        (v1, v2) -> (StringUtils.isEmpty(v1) ? v2 : v1)));
        // Uses the same first-non-empty rule as the store map, keyed by merchant id.
        Map<Long, String> toMerchantMap = context
                .getProducts()
                .stream()
                .collect(Collectors.toMap(OrderProduct::getMerchantId, item -> StringUtils.defaultString(item.getMerchantName()),
                        (v1, v2) -> (StringUtils.isEmpty(v1) ? v2 : v1)));

        //查询返回参数存储货品渠道类型
        String storeChannelModel = context.getProducts().get(0).getStoreChannelModel();

        // Lets buildStorePackage find each product by the id of its order item.
        Map<Long, GeneralProduct> toOrderProductMap = Collections3.extractToMap(context.getProducts(), OrderProduct::getId);
        // Lists and totals are reset here, because collectProductData adds to the current values;
        // without the reset, a rerun would double them.
        context.setMerchantList(Lists.newArrayList());
        context.setStoreList(Lists.newArrayList());
        context.setProductAmount(BigDecimal.ZERO);
        context.setTotalTax(BigDecimal.ZERO);
        context.setTotalWeight(BigDecimal.ZERO);
        context.setTotalDeliveryFee(BigDecimal.ZERO);
        context.setTotalNum(0);
        // Overwrites sysSource with the first product's channel model. A default user order built
        // earlier has already copied the previous sysSource. collectProductData then puts this new
        // value on the package.
        context.setSysSource(storeChannelModel);
        // Exactly one store package is built, with id 0.
        Long id = 0L;
        UserOrder userOrder = context.getUserOrder();
        collectProductData(userOrder, context, id, toStoreMap, toOrderProductMap, toMerchantMap);
    }

    /**
     * 汇总所有数据
     *
     * @param userOrder
     * @param context
     * @param id
     * @param toStoreMap
     * @param toProductMap
     */
    private void collectProductData(UserOrder userOrder, PerfectOrderContext context, Long id, Map<Long, String> toStoreMap, Map<Long, GeneralProduct> toProductMap, Map<Long, String> toMerchatMap) {
        // buildStorePackage copies this id onto the package.
        userOrder.setId(id);
        OrderStorePackage orderStorePackage = buildStorePackage(userOrder, toStoreMap, toProductMap, toMerchatMap);
        orderStorePackage.setStoreChannelModel(context.getSysSource());
        context.getStoreList().add(orderStorePackage);
        // Products without a medical type are skipped. If any remaining product has
        // MEDICAL_TYPE_1, both flags become 1. If some have a type but none match, both become 0.
        // If no product has a type, the flags keep their earlier values.
        Optional.ofNullable(orderStorePackage.getProductList()).ifPresent(ps-> {
            List<Integer> showTipsList = ps.stream().filter(generalProduct -> null != generalProduct.getMedicalType()).map(OrderProduct::getMedicalType).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(showTipsList)){
                if(showTipsList.contains(MedicalTypeEnum.MEDICAL_TYPE_1.getType())) {
                    context.setUploadPrescription(1);
                    context.setIsContainMedical(1);
                } else {
                    context.setUploadPrescription(0);
                    context.setIsContainMedical(0);
                }
            }
        });
        // The totals were zeroed just before, and only one package is added, so each total ends up
        // equal to that package's figure.
        context.setProductAmount(Checkouts.of().add(context.getProductAmount(), orderStorePackage.getProductAmount()).get());
        context.setTotalTax(Checkouts.of().add(context.getTotalTax(), orderStorePackage.getTax()).get());
        // The package weight goes through its string form to become a BigDecimal before it is
        // added.
        context.setTotalWeight(Checkouts.of().add(context.getTotalWeight(), new BigDecimal(orderStorePackage.getTotalWeight().toString())).get());
        context.setTotalDeliveryFee(Checkouts.of().add(context.getTotalDeliveryFee(), orderStorePackage.getDeliveryFee()).get());
        // The sum comes back as a number and is cut to an int with intValue.
        context.setTotalNum(Checkouts.of().add(context.getTotalNum(), orderStorePackage.getTotalNum()).get().intValue());
    }

    /**
     * 商品数据聚合到仓位门店(平铺)
     *
     * @param userOrder
     * @param toStoreMap   根据仓位门店进行数据构造
     * @param toProductMap 补充商品数据
     * @return
     */
    private OrderStorePackage buildStorePackage(UserOrder userOrder, Map<Long, String> toStoreMap, Map<Long, GeneralProduct> toProductMap, Map<Long, String> toMerchantMap) {
        OrderStorePackage orderStorePackage = new OrderStorePackage();
        orderStorePackage.setId(userOrder.getId());
        orderStorePackage.setStoreId(userOrder.getStoreId());
        orderStorePackage.setMerchantId(userOrder.getMerchantId());
        //商家名称
        String merchantName = toMerchantMap.get(userOrder.getMerchantId());
        // A merchant or store id with no product behind it gives a null name here.
        orderStorePackage.setMerchantName(merchantName);
        //仓库名称
        String storeName = toStoreMap.get(userOrder.getStoreId());
        orderStorePackage.setStoreName(storeName);
        // The merchant name is also written back onto the user order.
        userOrder.setMerchantName(merchantName);
        List<GeneralProduct> products = Lists.newArrayList();
        // Only items whose id matches a product are kept, in item order; unmatched items drop out
        // silently.
        for (OrderItem item : userOrder.getOrderItemList()) {
            GeneralProduct product = toProductMap.get(item.getId());
            if (null != product) {
                products.add(product);
            }
        }
        orderStorePackage.setProductList(products);
        // Runs after the product list is set. collectProductData reads the package's amounts, tax,
        // weight, fee and count once this call returns.
        GeneralPackageParser.getSummary(orderStorePackage);
        return orderStorePackage;
    }
}

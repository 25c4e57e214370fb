/*
 * Prepares the checkout context for paying the remaining balance of an existing presale order,
 * using the order fetched by code through the remote order service. The order is rejected unless
 * its source equals 9, its operations allow paying the remainder, and the current time lies inside
 * the presell window. After that, the shared PerfectOrderContext is filled with products, a
 * merchant order, a package, a delivery mode, the receiver, the invoice and totals, all taken from
 * that response. Only the first sub-order is read. Invoice content options come from configuration
 * codes, and a lookup failure leaves them empty instead of aborting the flow.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.osc.OscConfigManager;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.utils.checkout.FormatFactory;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.outputDTO.OrderDetailSoItemDTO;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceContent;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 预售订单，支付尾款
 */
@Component
public class OrderPreparePreSalesSecondContextFlow implements IFlowable {

    protected static Logger logger = LoggerFactory.getLogger(OrderPreparePreSalesSecondContextFlow.class);

    @Autowired
    private OrderRemoteService orderRemoteService;
    @Resource
    private OscConfigManager oscConfigManager;

    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The context must already be stored under FlowDataEnum.CONTEXT by an earlier node,
        // because every later step reads from it and writes into it.
        PerfectOrderContext context = (PerfectOrderContext) ctx.getData(FlowDataEnum.CONTEXT);

        // An order code is required because it is the only key used to look up the order being
        // completed.
        if (StringUtils.isEmpty(context.getOrderCode())) {
            throw OdyExceptionFactory.businessException("130005", new Object[0]);
        }

        // 使用RPC调用查询订单详情
        OrderQueryGetOrderResponse orderOutput = orderRemoteService.queryOrderDetailed(context.getOrderCode(), context.getUserId(), "psf");
        // The same error code covers a null response and an order source other than 9. It is also
        // used further down when presell data, sub-orders or products are missing.
        if (null == orderOutput || Comparators.nq(orderOutput.getOrderSource(), 9)) {
            throw OdyExceptionFactory.businessException("130043", new Object[0]);
        }

        // 是否可以支付尾款
        if (null == orderOutput.getOperations() || Comparators.isFalse(orderOutput.getOperations().isCanPayRemaining())) {
            throw OdyExceptionFactory.businessException("130044", new Object[0]);
        }

        // 预售信息
        OrderQueryGetOrderResponse.OrderDetailPresellDTO orderPreSales = orderOutput.getPresell();
        if (orderPreSales == null || CollectionUtils.isEmpty(orderOutput.getOrders())) {
            throw OdyExceptionFactory.businessException("130043", new Object[0]);
        }

        // 是否在付款尾款日期范围内
        Date currentTime = new Date();
        // Both bounds must be present. Boundaries are inclusive: with a window from 10:00 to
        // 12:00, a request at 12:00 passes and one at 12:01 fails.
        if (orderPreSales.getPresellStartTime() == null || orderPreSales.getPresellStartTime().after(currentTime)
                || (orderPreSales.getPresellEndTime() == null || orderPreSales.getPresellEndTime().before(currentTime))) {
            throw OdyExceptionFactory.businessException("130045", new Object[0]);
        }

        // 预售订单信息
        OrderPresellDTO preSale = FormatFactory.buildOrderPreSale(orderPreSales);
        // The presale DTO is stored before the products are built because its final payment and
        // presell id are used for the product's pay amount and promotion.
        context.setPreSale(preSale);

        // 商品信息
        OrderQueryGetOrderResponse.OrderDetailSoDTO order = orderOutput.getOrders().get(0);
        // Only the first sub-order's items are parsed. Later steps use the merchant, remark,
        // delivery method and invoice data from this same sub-order.
        List<GeneralProduct> products = GeneralParser.buildProduct(DeepCopier.copy(order.getItems(), OrderDetailSoItemDTO.class));
        if (CollectionUtils.isEmpty(products)) {
            throw OdyExceptionFactory.businessException("130043", new Object[0]);
        }
        // Only the first parsed product gets the discount, pay amount and presale promotion. The
        // full list is still stored in the context, and all of its quantities are counted in the
        // total.
        GeneralProduct product = products.get(0);
        product.setPromotionSavedAmount(orderOutput.getOrderPromotionDiscount()); // 后台返回优惠金额
        // The pay amount is derived from the presale final payment and the order delivery fee
        // through Checkouts.subtract, not from the item prices.
        product.setActualPayAmount(Checkouts.of().subtract(new BigDecimal[]{preSale.getFinalPayment(), orderOutput.getOrderDeliveryFee()}).get());

        // 订单商品信息
        product.setSupportInvoiceType(3);
        // The promotion is appended to the product's existing promotions list, so that list must
        // be non-null after parsing.
        OrderPromotion promotion = OrderPromotion.of(PromotionTypes.SINGLE_PROMOTION);
        promotion.setPromotionId(preSale.getPresellId());
        promotion.setPromotionType(1022);
        product.getPromotions().add(promotion); // 商品需要传固定的预售促销
        context.setProducts(products);

        // 商家订单
        UserOrder userOrder = FormatFactory.buildUserOrder(Lists.newArrayList(new OrderProduct[]{product})); // 商品信息
        // The order code of the built user order is overwritten with the existing code, so later
        // nodes act on the original order rather than a new one.
        userOrder.setOrderCode(orderOutput.getOrderCode());
        userOrder.setMerchantId(order.getMerchantId());
        userOrder.setMerchantName(order.getMerchantName());
        userOrder.setOrderDeliveryMethodId(order.getOrderDeliveryMethodId());
        context.setUserOrder(userOrder);

        // 商家订单包裹信息
        List<OrderMerchantPackage> merchantPackageList = Lists.newArrayList();
        OrderMerchantPackage merchantPackage = new OrderMerchantPackage();
        // The package and the delivery mode reuse the user order's id so they can be matched to
        // that order.
        merchantPackage.setId(userOrder.getId());
        merchantPackage.setMerchantId(order.getMerchantId());
        merchantPackage.setMerchantName(order.getMerchantName());
        merchantPackage.setProductList(Lists.newArrayList(product));
        merchantPackage.setTax(orderOutput.getTaxAmount());
        merchantPackage.setProductAmount(orderOutput.getProductAmount());
        // Amount is set to the product amount alone; tax and delivery fee are stored in separate
        // fields rather than added here.
        merchantPackage.setAmount(orderOutput.getProductAmount());
        // Quantities are folded from a start of 0 across every parsed product. For example, nums 2
        // and 3 give a total of 5.
        Integer totalNum = Collections3.reduce(products, 0, (orderProduct, lastResult) -> lastResult + orderProduct.getNum());
        merchantPackage.setTotalNum(totalNum);
        merchantPackage.setDeliveryFee(orderOutput.getOrderDeliveryFee());
        merchantPackage.setRemark(order.getOrderRemarkUser());
        merchantPackageList.add(merchantPackage);
        context.setMerchantList(merchantPackageList);

        // 商家配送方式
        List<MerchantDeliveryMode> merchantDeliveryModeList = Lists.newArrayList();
        MerchantDeliveryMode merchantDeliveryMode = new MerchantDeliveryMode();
        merchantDeliveryMode.setId(userOrder.getId());
        merchantDeliveryMode.setMerchantId(userOrder.getMerchantId());
        merchantDeliveryMode.setMerchantName(userOrder.getMerchantName());
        merchantDeliveryMode.setDeliveryFee(orderOutput.getOrderDeliveryFee());
        merchantDeliveryMode.setDeliveryModeList(Lists.newArrayList());
        DeliveryMode deliveryMode = new DeliveryMode();
        // A single default delivery mode is built, and its freight equals the order delivery fee.
        deliveryMode.setIsDefault(1);
        deliveryMode.setFreight(orderOutput.getOrderDeliveryFee());
        // The name is copied only when the sub-order has a delivery method id; otherwise it stays
        // unset.
        if (null != order.getOrderDeliveryMethodId()) {
            deliveryMode.setName(order.getOrderDeliveryMethod());
        }
        merchantDeliveryMode.getDeliveryModeList().add(deliveryMode);
        merchantDeliveryModeList.add(merchantDeliveryMode);
        context.setMerchantDeliveryModeList(merchantDeliveryModeList);

        // 收货信息
        Receiver receiver = FormatFactory.buildReceiver(orderOutput);
        context.setReceiver(receiver);

        // 发票信息
        OrderInvoice orderInvoice = new OrderInvoice();
        Invoice invoice = FormatFactory.buildInvoice(order);
        orderInvoice.setInvoice(invoice);
        orderInvoice.setInvoiceContentList(this.getInvoiceContents());
        // This matches the value 3 already set as the product's supported invoice type.
        orderInvoice.setMerchantSupportInvoiceType(3);
        context.setOrderInvoice(orderInvoice);

        // 其他
        context.setPromotionSavedAmount(orderOutput.getOrderPromotionDiscount());
        context.setTotalNum(merchantPackage.getTotalNum());
        // Weight is copied only when present. Going through toString converts whatever numeric
        // type it holds into a BigDecimal.
        if (null != merchantPackage.getTotalWeight()) {
            context.setTotalWeight(new BigDecimal(merchantPackage.getTotalWeight().toString()));
        }
        context.setTotalDeliveryFee(orderOutput.getOrderDeliveryFee());
        context.setTotalTax(merchantPackage.getTax());
        context.setProductAmount(merchantPackage.getProductAmount());
    }

    @Override
    public IFlowNode getNode() {
        // The flow engine uses this node identifier to place this step in the order-preparation
        // sequence.
        return FlowNode.ORDER_PREPARE_PRE_SALES_SECOND_CONTEXT;
    }

    /**
     * Each code in the INVOICE_CONTENT category becomes an entry whose id is the code parsed as an
     * Integer and whose value is the code's name. A null or empty category gives an empty list.
     */
    public List<InvoiceContent> getInvoiceContents() {
        List<InvoiceContent> invoiceContents = Lists.newArrayList();
        try {
            List<Code> codes = this.oscConfigManager.getCodeByCategory("INVOICE_CONTENT");
            if (CollectionUtils.isNotEmpty(codes)) {
                invoiceContents = codes.stream().map(item -> {
                    InvoiceContent invoiceContent = new InvoiceContent();
                    invoiceContent.setInvoiceContentId(Integer.valueOf(item.getCode()));
                    invoiceContent.setInvoiceContentValue(item.getName());
                    return invoiceContent;
                }).collect(Collectors.toList());
            }
        } catch (Exception e) {
            // A failed lookup or a non-numeric code is logged and swallowed. The list is assigned
            // only after the stream completes, so a failure part-way leaves it empty rather than
            // partly filled.
            OdyExceptionFactory.log(e);
        }
        return invoiceContents;
    }
}

/*
 * Fills the order's payment options on PerfectOrderContext from the company's payment platforms,
 * fetched through PayRemoteService. The config picks one of two paths: an online-only list, or a
 * default list that can be narrowed to seckill payment ids and marks a single default choice.
 * After the list is set, filter asks PromotionRemoteService for each promotion's pay types. When
 * any promotion returns pay types, every non-online payment is marked unavailable with a reason.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.PayConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PayRemoteService;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.business.utils.TradeConfig;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.enums.PromotionTypes;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.opay.response.PayPlatformGetPayPlatformPOByCompanyIdResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单支付方式流程节点
 *
 */
@Component
public class OrderPaymentFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(OrderPaymentFlow.class);

    @Autowired
    private PayRemoteService payRemoteService;

    @Autowired
    private PromotionRemoteService promotionRemoteService;

    @Resource(name = "tradeConfig")
    private TradeConfig tradeConfig;

    @Override
    public void onFlow(FlowContext flowContext, String flowParam) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        List<PayPlatformGetPayPlatformPOByCompanyIdResponse> payPlatformList = payRemoteService.getPaymentList(context.getCompanyId(), null);
        // With no platforms the node returns before setting payments, so whatever payments the
        // context already holds are kept.
        if (CollectionUtils.isEmpty(payPlatformList)) {
            return;
        }

        List<OrderPayment> payments;
        if (context.getConfig().isOnlyAllowNetPayment()) {
            logger.info("配置只允许线上支付方式，流程编码：{}", flowContext.getFlowCode());
            payments = getNetPaymentList(payPlatformList);
        } else {
            payments = getDefaultPaymentList(context, payPlatformList);
        }
        context.setPayments(payments);

        filter(context);
    }

    private List<OrderPayment> getNetPaymentList(List<PayPlatformGetPayPlatformPOByCompanyIdResponse> payPlatformList) {
        // Each online platform becomes a payment that is both selected and available. The name
        // falls back to the id's standard name when the platform name is blank.
        return payPlatformList.stream()
                .filter(item -> Comparators.eq(PayConstant.PayMethod.netpay.getId(), item.getPayType()))
                .map(item -> {
                    OrderPayment payment = new OrderPayment();
                    payment.setPaymentId(item.getPayType());
                    payment.setName(StringUtils.isNotBlank(item.getPayTypeName()) ? item.getPayTypeName() : PayConstant.PayMethod.getPayMethodNameById(payment.getPaymentId().intValue()));
                    payment.setSelected(1);
                    payment.setIsAvailable(1);
                    return payment;
                })
                .collect(Collectors.toList());
    }

    private List<OrderPayment> getDefaultPaymentList(PerfectOrderContext context, List<PayPlatformGetPayPlatformPOByCompanyIdResponse> payPlatformList) {
        List<OrderPayment> payments = Lists.newArrayList();

        // 秒杀时根据秒杀的支付方式判断
        List<Integer> secKillPaymentIds = tradeConfig.getPaymentIdsByFrontPromotionType(PromotionTypes.PROMOTION_SECOND_SKILL);
        // When a seckill payment list is configured and any product is in a seckill promotion,
        // only platforms whose pay type is in that list remain. If none remain, payments ends up
        // empty and filter returns early.
        if (CollectionUtils.isNotEmpty(secKillPaymentIds) && anyMatchPromotionType(context.getProducts(), PromotionTypes.PROMOTION_SECOND_SKILL)) {
            payPlatformList = payPlatformList.stream()
                    .filter(item -> secKillPaymentIds.contains(item.getPayType()))
                    .collect(Collectors.toList());
        }

        boolean needSelected = true;
        // This is computed after the seckill narrowing, so it reflects only the remaining
        // platforms.
        boolean noNetPayment = !payPlatformList.stream()
                .map(PayPlatformGetPayPlatformPOByCompanyIdResponse::getPayType)
                .anyMatch(Integer.valueOf(PayConstant.PayMethod.netpay.getId())::equals);
        for (PayPlatformGetPayPlatformPOByCompanyIdResponse payPlatform : payPlatformList) {
            OrderPayment payment = new OrderPayment();
            payment.setPaymentId(payPlatform.getPayType());
            payment.setName(StringUtils.isNotBlank(payPlatform.getPayTypeName()) ? payPlatform.getPayTypeName() : PayConstant.PayMethod.getPayMethodNameById(payment.getPaymentId().intValue()));
            payment.setSelected(0);

            // For platforms [A offline, B online, C online], only B is selected. With [A, D] and
            // no online type, A is selected. Offline orders get no default selection.
            if (needSelected && (noNetPayment || Comparators.eq(PayConstant.PayMethod.netpay.getId(), payment.getPaymentId())) && Comparators.nq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
                // 默认选中第一个线上支付方式，没有线上支付时选中第一个
                needSelected = false;
                payment.setSelected(1);
            }

            payment.setIsAvailable(1);
            payments.add(payment);
        }
        return payments;
    }

    /**
     * @return true : 有商品参与指定类型的促销
     */
    private boolean anyMatchPromotionType(List<GeneralProduct> products, Integer promotionType) {
        // Products with null promotions are skipped. The result is true as soon as one promotion
        // type matches.
        return products.stream()
                .map(OrderProduct::getPromotions)
                .filter(Objects::nonNull)
                .flatMap(item -> item.stream())
                .map(OrderPromotion::getPromotionType)
                .anyMatch(promotionType::equals);
    }

    /**
     * 过滤不可用的支付方式
     */
    private void filter(PerfectOrderContext context) {
        // An empty payment list skips the remote promotion lookup.
        if (CollectionUtils.isEmpty(context.getPayments())) {
            return;
        }

        boolean isOnlySupportOnlinePayment = false;

        // 调用接口判断促销活动支持的支付方式
        Set<Long> promotionIds = context.getProducts().stream()
                .map(OrderProduct::getPromotions)
                .filter(Objects::nonNull)
                .flatMap(item -> item.stream())
                .map(OrderPromotion::getPromotionId)
                .collect(Collectors.toSet());

        // All promotion ids of all products are sent in one call. A null map leaves every payment
        // as built.
        Map<Long, List<Integer>> toPayTypeMap = promotionRemoteService.getPromotionPayTypeMap(Lists.newArrayList(promotionIds),context.getCompanyId());
        if (toPayTypeMap != null) {
            for (Long promotionId : promotionIds) {
                // Any non-empty pay-type list for a promotion switches to online-only, whatever
                // types that list contains.
                if (CollectionUtils.isNotEmpty(toPayTypeMap.get(promotionId))) {
                    isOnlySupportOnlinePayment = true;
                    break;
                }
            }
        }

        if (isOnlySupportOnlinePayment) {
            // 只有线上支付
            for (OrderPayment payment : context.getPayments()) {
                // Online payments are untouched. Every other payment gets the PROMOTION_NO_SUPPORT
                // reason, and OrderPaymentUtil then updates that payment from its reason list.
                if (Comparators.nq(PayConstant.PayMethod.netpay.getId(), payment.getPaymentId())) {
                    OrderPaymentUtil.addUnavailableReasonType(payment, PayConstant.PaymentUnavailableReason.PROMOTION_NO_SUPPORT.getType());
                    OrderPaymentUtil.updateByUnavailableReasonTypeList(payment);
                }
            }
        }
    }

    @Override
    public IFlowNode getNode() {
        // This node key identifies the step to the flow engine.
        return FlowNode.ORDER_PAYMENT;
    }
}

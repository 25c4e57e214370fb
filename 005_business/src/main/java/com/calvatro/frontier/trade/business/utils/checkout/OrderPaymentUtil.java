/*
 * Keeps an OrderPayment's availability flag and reason text in step with its list of unavailable
 * reason codes, and picks the selected payment from a list. Callers add codes with
 * addUnavailableReasonType, then call updateByUnavailableReasonTypeList to set isAvailable and the
 * reason from that list.
 */
package com.calvatro.frontier.trade.business.utils.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.PayConstant;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.utils.Comparators;

import java.util.List;
import java.util.NoSuchElementException;

import org.apache.commons.collections.CollectionUtils;

/**
 * 支付渠道工具类
 */
public class OrderPaymentUtil {
    public static void updateByUnavailableReasonTypeList(OrderPayment payment) {
        if (payment == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(payment.getUnavailableReasonTypeList())) {
            // Only the first code sets the reason text, so with codes [3, 1] the name for 3 is
            // shown.
            int type = payment.getUnavailableReasonTypeList().get(0);
            payment.setUnavailableReason(PayConstant.PaymentUnavailableReason.getUnavailableReasonNameByType(type));
            payment.setIsAvailable(0);
        }
        else {
            // A null or empty code list marks the payment available and clears any earlier reason.
            payment.setIsAvailable(1);
            payment.setUnavailableReason("");
        }
    }

    public static void addUnavailableReasonType(OrderPayment payment, int type) {
        if (payment == null) {
            return;
        }

        if (payment.getUnavailableReasonTypeList() == null) {
            // Creates the list on first use so the add below never meets null.
            payment.setUnavailableReasonTypeList(Lists.<Integer>newArrayList());
        }

        // Skips codes already present, so each code is stored at most once.
        if (!payment.getUnavailableReasonTypeList().contains(type)) {
            payment.getUnavailableReasonTypeList().add(type);
        }
    }


    public static OrderPayment getSelectedPayment(List<OrderPayment> paymentList){
        if(CollectionUtils.isEmpty(paymentList)){
            return null;
        }
        try {
            // Returns the first payment whose selected flag passes Comparators.isTrue, or null
            // when none does.
            return paymentList.stream().filter(item -> Comparators.isTrue(item.getSelected()))
                    .findFirst().orElse(null);
        }catch (NoSuchElementException e){
            return null;
        }
    }



}

// Stand-in for the order server's order detail, return detail and pay-finish calls: answers from the data set's orders and returnOrders.
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;
import java.util.Date;
import java.util.function.Function;

import ody.soa.SoaSdk;
import ody.soa.oms.request.GetOrderDetailRequest;
import ody.soa.oms.request.GetReturnOrderDetailRequest;
import ody.soa.oms.request.OmsOrderPayFinishRequest;
import ody.soa.oms.request.OrderQueryGetOrder4Request;
import ody.soa.oms.response.GetOrderDetailResponse;
import ody.soa.oms.response.GetReturnOrderDetailResponse;
import ody.soa.oms.response.OrderQueryGetOrder4Response;

import org.springframework.util.StringUtils;

/**
 * An order record (collection orders) holds orderCode, userId, orderStatus, actualOrderAmount, orderCreateTime,
 * paymentTime and items (mpId, chineseName, productItemNum, productPriceSale, productPaidInPrice, itemQuantity,
 * skuCode, storeSkuId, itemName, medicalGeneralName); a return record (collection returnOrders) holds returnCode,
 * refundmentCode and, as data, the return detail (userID, orderId, orderAmount, orderTime, soReturnItemDTOList).
 * Pay finish marks the order paid when the amount is the order's amount. Each handler is registered only where no
 * other stand-in answers the request already.
 */
public class OmsOrderStandIns {

    /** Order status of a paid order. */
    public static final int PAID = 1020;

    public void registerWhereMissing() {
        whereMissing(GetOrderDetailRequest.class, this::orderDetail);
        whereMissing(OrderQueryGetOrder4Request.class, this::orderSameFront);
        whereMissing(GetReturnOrderDetailRequest.class, this::returnDetail);
        whereMissing(OmsOrderPayFinishRequest.class, this::payFinish);
    }

    GetOrderDetailResponse orderDetail(GetOrderDetailRequest q) {
        JSONObject order = StubDataSet.first("orders", "orderCode", q.getOrderNumber());
        if (order == null) {
            return null;
        }
        GetOrderDetailResponse r = order.toJavaObject(GetOrderDetailResponse.class);
        r.setUserPayAmount(order.getBigDecimal("actualOrderAmount"));
        r.setOrderItemList(order.getJSONArray("items").toJavaList(ody.soa.oms.response.OrderItemDTO.class));
        return r;
    }

    OrderQueryGetOrder4Response orderSameFront(OrderQueryGetOrder4Request q) {
        JSONObject order = StubDataSet.first("orders", "orderCode", q.getOrderCode());
        if (order == null || (q.getUserId() != null && !q.getUserId().equals(order.getLong("userId")))) {
            return null;
        }
        return order.toJavaObject(OrderQueryGetOrder4Response.class);
    }

    GetReturnOrderDetailResponse returnDetail(GetReturnOrderDetailRequest q) {
        JSONObject found = StringUtils.hasLength(q.getReturnCode())
                ? StubDataSet.first("returnOrders", "returnCode", q.getReturnCode())
                : StubDataSet.first("returnOrders", "refundmentCode", q.getRefundmentCode());
        return found == null ? null : found.toJavaObject(GetReturnOrderDetailResponse.class);
    }

    /** True when an unpaid order of that code and amount is now paid. */
    Boolean payFinish(OmsOrderPayFinishRequest q) {
        JSONObject order = StubDataSet.first("orders", "orderCode", q.getOrderCode());
        BigDecimal amount = order == null ? null : order.getBigDecimal("actualOrderAmount");
        if (amount == null || q.getPayAmount() == null || amount.compareTo(q.getPayAmount()) != 0) {
            return false;
        }
        if (!Integer.valueOf(PAID).equals(order.getInteger("orderStatus"))) {
            order.put("orderStatus", PAID);
            order.put("paymentTime", new Date());
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <Q> void whereMissing(Class<Q> type, Function<Q, ?> handler) {
        SoaSdk.registerIfAbsent((Class) type, (Function) handler);
    }
}

// Stand-in for the pay server (opay): pay configurations and pay methods of the data set, pay orders created and queried in memory.
package com.calvatro.standin.pay;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.SoAutoConfigRequest;
import ody.soa.oms.response.SoAutoConfigResponse;
import ody.soa.opay.request.PayChannelSelectChannelByLastPayUserIdRequest;
import ody.soa.opay.request.PayConfigGetPayConfigRequest;
import ody.soa.opay.request.PayCoreCreatePayRequest;
import ody.soa.opay.request.PayOrderQueryPayOrderInfoRequest;
import ody.soa.opay.request.PayPlatformGetPayPlatformPOByCompanyIdRequest;
import ody.soa.opay.response.PayConfigGetPayConfigResponse;
import ody.soa.opay.response.PayCoreCreatePayResponse;
import ody.soa.opay.response.PayOrderQueryPayOrderInfoResponse;
import ody.soa.opay.response.PayPlatformGetPayPlatformPOByCompanyIdResponse;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Collections: pay-configs (the pay gateways: channel code, gateway, the sale channels and pay source platforms they
 * serve), pay-methods (pay types per sale channel), pay-orders (written by create pay), so-auto-configs (the order
 * auto-cancel times the cashier checks before paying).
 */
public class PayStandIns {

    static final String CONFIGS = "pay-configs";
    static final String METHODS = "pay-methods";
    static final String PAY_ORDERS = "pay-orders";
    static final String AUTO_CONFIGS = "so-auto-configs";

    /** Pay order status of a pay order created and not yet paid. */
    static final int UNPAID = 0;

    private final AtomicLong payOrderNo = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 10);

    /** Registers the pay request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(PayConfigGetPayConfigRequest.class, this::payConfigs);
        SoaSdk.register(PayPlatformGetPayPlatformPOByCompanyIdRequest.class, this::payMethods);
        SoaSdk.register(PayCoreCreatePayRequest.class, this::createPay);
        SoaSdk.register(PayOrderQueryPayOrderInfoRequest.class, this::payOrders);
        SoaSdk.register(PayChannelSelectChannelByLastPayUserIdRequest.class, this::lastPayChannel);
        SoaSdk.register(SoAutoConfigRequest.class, this::autoConfigs);
    }

    /** The enabled gateways of the company for the sale channel, pay source platform, merchant and channel type asked. */
    List<PayConfigGetPayConfigResponse> payConfigs(PayConfigGetPayConfigRequest q) {
        return StubDataSet.list(CONFIGS).stream()
                .filter(c -> c.getIntValue("status") == 1)
                .filter(c -> q.getCompanyId() == null || Objects.equals(q.getCompanyId(), c.getInteger("companyId")))
                .filter(c -> q.getSaleChannelCode() == null || contains(c, "saleChannelCodes", q.getSaleChannelCode()))
                .filter(c -> q.getSourcePlatform() == null || contains(c, "sourcePlatforms", q.getSourcePlatform()))
                .filter(c -> c.get("merchantId") == null || Objects.equals(c.getLong("merchantId"), q.getMerchantId()))
                .filter(c -> c.get("storeId") == null || q.getStoreId() == null || Objects.equals(c.getLong("storeId"), q.getStoreId()))
                .filter(c -> q.getChannelType() == null || q.getChannelType().equals(c.getString("channelType")))
                .filter(c -> Objects.equals(q.getOverseas() == null ? 0 : q.getOverseas(), c.getIntValue("overseas")))
                .map(c -> c.toJavaObject(PayConfigGetPayConfigResponse.class).setSourcePlatform(q.getSourcePlatform()))
                .collect(Collectors.toList());
    }

    /** The pay methods (online, offline) offered on the sale channel. */
    List<PayPlatformGetPayPlatformPOByCompanyIdResponse> payMethods(PayPlatformGetPayPlatformPOByCompanyIdRequest q) {
        return StubDataSet.list(METHODS).stream()
                .filter(m -> q.getSaleChannelCode() == null || contains(m, "saleChannelCodes", q.getSaleChannelCode()))
                .filter(m -> m.get("merchantId") == null || Objects.equals(m.getLong("merchantId"), q.getMerchantId()))
                .map(m -> m.toJavaObject(PayPlatformGetPayPlatformPOByCompanyIdResponse.class))
                .collect(Collectors.toList());
    }

    /** Creates an unpaid pay order over the chosen gateway; the answer carries it as JSON (orderNo is the pay order's number). */
    PayCoreCreatePayResponse createPay(PayCoreCreatePayRequest q) {
        JSONObject config = q.getPayConfigId() == null ? null : StubDataSet.first(CONFIGS, "id", q.getPayConfigId());
        if (config == null) {
            throw new SoaSdkException.SoaSdkResponseException("PAY_CONFIG_NOT_FOUND", "支付配置不存在");
        }
        if (q.getOrderCode() == null || q.getMoney() == null) {
            throw new SoaSdkException.SoaSdkResponseException("PAY_PARAM_INVALID", "订单号和支付金额不能为空");
        }
        JSONObject payOrder = new JSONObject(true);
        payOrder.put("no", "PO" + payOrderNo.incrementAndGet());
        payOrder.put("orderCode", q.getOrderCode());
        payOrder.put("userId", q.getUserId());
        payOrder.put("payConfigId", q.getPayConfigId());
        payOrder.put("channelCode", config.getString("channelCode"));
        payOrder.put("channelType", config.getString("channelType"));
        payOrder.put("paymentGateway", config.getInteger("paymentGateway"));
        payOrder.put("money", q.getMoney());
        payOrder.put("promotionAmount", q.getPromotionAmount());
        payOrder.put("promotionId", q.getPromotionId());
        payOrder.put("orderType", q.getOrderType());
        payOrder.put("storeId", q.getStoreId());
        payOrder.put("authCode", q.getAuthCode());
        payOrder.put("paidAmt", q.getPaidAmt());
        payOrder.put("changeAmt", q.getChangeAmt());
        payOrder.put("payStatus", UNPAID);
        payOrder.put("createTime", new Date());
        StubDataSet.add(PAY_ORDERS, payOrder);

        JSONObject returnObj = new JSONObject(true);
        returnObj.put("orderNo", payOrder.getString("no"));
        returnObj.put("orderCode", q.getOrderCode());
        returnObj.put("money", q.getMoney());
        returnObj.put("channelCode", config.getString("channelCode"));
        returnObj.put("paymentGateway", config.getInteger("paymentGateway"));
        return new PayCoreCreatePayResponse().setReturnObj(returnObj.toJSONString());
    }

    /** The pay orders of an order (or of a pay order number), in the pay status asked. */
    List<PayOrderQueryPayOrderInfoResponse> payOrders(PayOrderQueryPayOrderInfoRequest q) {
        return StubDataSet.list(PAY_ORDERS).stream()
                .filter(p -> q.getOrderCode() == null || q.getOrderCode().equals(p.getString("orderCode")))
                .filter(p -> q.getNo() == null || q.getNo().equals(p.getString("no")))
                .filter(p -> q.getPayStatus() == null || q.getPayStatus().equals(p.getInteger("payStatus")))
                .map(p -> new PayOrderQueryPayOrderInfoResponse()
                        .setNo(p.getString("no"))
                        .setOrderCode(p.getString("orderCode"))
                        .setUserId(p.getLong("userId"))
                        .setChannelType(p.getString("channelType"))
                        .setPaymentGateway(p.getInteger("paymentGateway"))
                        .setCreateTimeStart(p.getDate("createTime")))
                .collect(Collectors.toList());
    }

    /** The pay channel (id, channelCode) of the user's latest pay order (the last one created), or null when the user never paid. */
    JSONObject lastPayChannel(PayChannelSelectChannelByLastPayUserIdRequest q) {
        if (q.getValue() == null) {
            return null;
        }
        List<JSONObject> paid = StubDataSet.find(PAY_ORDERS, "userId", q.getValue());
        return paid.stream().skip(Math.max(0, paid.size() - 1))
                .map(p -> StubDataSet.first(CONFIGS, "id", p.getLong("payConfigId")))
                .map(c -> {
                    JSONObject channel = new JSONObject(true);
                    channel.put("id", c.getLong("channelId"));
                    channel.put("channelCode", c.getString("channelCode"));
                    return channel;
                })
                .findFirst().orElse(null);
    }

    /** The order auto-configs of the type asked that apply to the order source and sale channel. */
    List<SoAutoConfigResponse> autoConfigs(SoAutoConfigRequest q) {
        return StubDataSet.list(AUTO_CONFIGS).stream()
                .filter(c -> Objects.equals(q.getType(), c.getInteger("type")))
                .filter(c -> c.get("orderSource") == null || Objects.equals(q.getOrderSource(), c.getInteger("orderSource")))
                .filter(c -> c.get("appChannels") == null || q.getAppChannels() != null && contains(c, "appChannels", q.getAppChannels()))
                .map(c -> c.toJavaObject(SoAutoConfigResponse.class))
                .collect(Collectors.toList());
    }

    private static boolean contains(JSONObject record, String listField, Object value) {
        JSONArray values = record.getJSONArray(listField);
        return values != null && values.stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(value)));
    }
}

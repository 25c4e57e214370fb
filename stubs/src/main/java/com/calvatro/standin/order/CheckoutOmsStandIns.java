// Stand-in for the order server's checkout calls (split, create, query, count, update, third log, SMS): orders kept in the data set's orders.
package com.calvatro.standin.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import com.calvatro.standin.coupon.CouponStandIns;
import com.calvatro.standin.coupon.GrouponStandIns;
import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.CreateOrderCreateOrderRequest;
import ody.soa.oms.request.CreateSoThirdLogRequest;
import ody.soa.oms.request.OrderItemQueryRequest;
import ody.soa.oms.request.OrderQueryCountOrderRequest;
import ody.soa.oms.request.OrderQueryGetOrderRequest;
import ody.soa.oms.request.OrderSplitSplitOrderUpgradeRequest;
import ody.soa.oms.request.SmsSendSubmitSuccessRequest;
import ody.soa.oms.request.UpdateOrderReceiverRequest;
import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;
import ody.soa.oms.response.CreateOrderCreateOrderResponse;
import ody.soa.oms.response.OrderItemQueryResponse;
import ody.soa.oms.response.OrderQueryCountOrderResponse;
import ody.soa.oms.response.OrderQueryGetOrderResponse;
import ody.soa.oms.response.OrderSplitSplitOrderUpgradeResponse;
import ody.soa.oms.response.SmsSendSubmitSuccessResponse;
import ody.soa.oms.response.UpdateOrderUpdateOrderResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * An order (collection orders) as created here: orderCode, userId, companyId, sysSource, storeId, merchantId, orderStatus
 * (1010 created, unpaid), orderPaymentStatus, orderAmount (the products after discounts), orderDeliveryFee,
 * actualOrderAmount (= paymentAmount, what is to pay: orderAmount + orderDeliveryFee - claimSumAmount - privilegeSumAmount, the
 * insurer's part of an insurance order), productAmount, orderPromotionDiscount, createTime (= orderCreateTime), orderRemarkUser, orderPaymentType, the
 * receiver, orderCouponList, and items: mpId, num (= productItemNum), chineseName, productPriceSale, productItemAmount,
 * soItemId. Split answers one order per store (parent and children when the items are of several stores). On create the
 * order's coupons are used and its points (soShareAmountDTO pmUsedPoints) taken off the user's points account, and a
 * group-buy order (sourceCode: its group) joins its group. SMS requests are kept in the collection smsSent.
 */
public class CheckoutOmsStandIns {

    /** Order status of an order created and not paid yet. */
    public static final int CREATED = 1010;

    static final String ORDERS = "orders";

    /** Result code of an order the order server refuses (resultMsg: why). */
    static final String REFUSED = "DDJK_EXCEPTI";

    /** Account type of the points account (collection user-accounts). */
    static final int POINTS = 1;

    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    public void register() {
        SoaSdk.register(OrderSplitSplitOrderUpgradeRequest.class, this::split);
        SoaSdk.register(CreateOrderCreateOrderRequest.class, this::create);
        SoaSdk.register(OrderQueryGetOrderRequest.class, this::order);
        SoaSdk.register(OrderItemQueryRequest.class, this::items);
        SoaSdk.register(OrderQueryCountOrderRequest.class, this::count);
        SoaSdk.register(UpdateOrderUpdateOrderRequest.class, this::update);
        SoaSdk.register(UpdateOrderReceiverRequest.class, this::updateReceiver);
        SoaSdk.register(CreateSoThirdLogRequest.class, q -> true);
        SoaSdk.register(SmsSendSubmitSuccessRequest.class, this::sms);
    }

    /** The items grouped by store: one order of that store, or a parent holding all items with one child per store. */
    @SuppressWarnings("unchecked")
    OrderSplitSplitOrderUpgradeResponse split(OrderSplitSplitOrderUpgradeRequest q) {
        Object raw = q.getValue() == null ? null : q.getValue().get("orderItemList");
        List<JSONObject> items = raw == null ? new ArrayList<>() : JSON.parseArray(JSON.toJSONString(raw), JSONObject.class);
        String sysSource = q.getValue() == null ? null : (String) q.getValue().get("sysSource");
        Map<Long, List<JSONObject>> byStore = new LinkedHashMap<>();
        for (JSONObject item : items) {
            byStore.computeIfAbsent(item.getLong("storeId"), k -> new ArrayList<>()).add(splitItem(item));
        }
        OrderSplitSplitOrderUpgradeResponse r = new OrderSplitSplitOrderUpgradeResponse();
        r.setSysSource(sysSource);
        r.setOrderItemList(items.stream().map(CheckoutOmsStandIns::splitItem).collect(Collectors.toList()));
        if (byStore.size() == 1) {
            JSONObject first = items.get(0);
            r.setStoreId(first.getLong("storeId"));
            r.setMerchantId(first.getLong("merchantId"));
            r.setWarehouseId(first.getLong("warehouseId"));
            r.setWarehouseType(first.getInteger("warehouseType"));
            r.setFreightTemplateId(first.getLong("freightTemplateId"));
        } else if (byStore.size() > 1) {
            List<JSONObject> children = new ArrayList<>();
            for (Map.Entry<Long, List<JSONObject>> e : byStore.entrySet()) {
                JSONObject child = new JSONObject();
                child.put("storeId", e.getKey());
                child.put("merchantId", e.getValue().get(0).getLong("merchantId"));
                child.put("sysSource", sysSource);
                child.put("orderItemList", e.getValue());
                children.add(child);
            }
            r.setChildOrderList(children);
        }
        return r;
    }

    private static JSONObject splitItem(JSONObject item) {
        JSONObject s = new JSONObject();
        for (String k : new String[] {"id", "merchantId", "freightTemplateId", "type", "warehouseId", "warehouseType"}) {
            s.put(k, item.get(k));
        }
        return s;
    }

    /** Keeps the order (its children as orders of their own under the parent code) and answers its code. */
    synchronized CreateOrderCreateOrderResponse create(CreateOrderCreateOrderRequest q) {
        JSONObject req = (JSONObject) JSON.toJSON(q);
        String code = newCode();
        // a group-buy order names its group (sourceCode): the buyer joins it, unless it is full
        Long group = q.getSourceCode() != null && q.getSourceCode().matches("\\d+") ? Long.valueOf(q.getSourceCode()) : null;
        String refused = group == null ? null : GrouponStandIns.refusal(group, q.getUserId());
        if (refused == null) {
            refused = useCouponsAndPoints(q, code);
        }
        if (refused != null) {
            // the order server's answer for an order it refuses: no order, the reason
            return new CreateOrderCreateOrderResponse().setResultCode(REFUSED).setResultMsg(refused);
        }
        if (group != null) {
            GrouponStandIns.join(group, q.getUserId());
        }
        List<String> childCodes = new ArrayList<>();
        List<JSONObject> children = q.getChildOrderList() == null ? new ArrayList<>() : q.getChildOrderList();
        for (JSONObject child : children) {
            String childCode = newCode();
            JSONObject merged = new JSONObject(new LinkedHashMap<>(req));
            merged.remove("childOrderList");
            merged.putAll(child);
            keep(merged, childCode, code);
            childCodes.add(childCode);
        }
        keep(req, code, null).put("childOrderCodes", childCodes);
        CreateOrderCreateOrderResponse r = new CreateOrderCreateOrderResponse();
        r.setOrderCode(code);
        // the sequence number the order is kept under: the table's when one is given, else the order's own code
        r.setSeqNo(q.getSeqNo() != null ? q.getSeqNo() : code);
        r.setOrderStatus(CREATED);
        r.setOrderPaymentStatus(0);
        r.setChildOrderCodeList(childCodes.isEmpty() ? null : childCodes);
        // the insurance the order keeps (orders of BenSi channels)
        r.setInsuranceCardNumber(q.getInsuranceCardNumber()).setDrugUserIDNumber(q.getDrugUserIDNumber()).setProductCode(q.getProductCodeBS())
                .setPlanCode(q.getPlanCode()).setClaimSumAmount(q.getClaimSumAmount()).setPrivilegeSumAmount(q.getPrivilegeSumAmount());
        return r;
    }

    /**
     * As the coupon and user servers do for a created order: its coupons are used, its points taken off the user's points
     * account. A coupon that is not usable, or more points than the account holds: nothing is used, the reason is answered.
     */
    private static String useCouponsAndPoints(CreateOrderCreateOrderRequest q, String code) {
        // the order's coupons: on the order (orderCouponList) and on its items (orderCouponItemList), of its children too
        JSONObject req = (JSONObject) JSON.toJSON(q);
        List<JSONObject> orders = new ArrayList<>();
        orders.add(req);
        JSONArray children = req.getJSONArray("childOrderList");
        for (int i = 0; children != null && i < children.size(); i++) {
            orders.add(children.getJSONObject(i));
        }
        Set<Long> couponIds = new LinkedHashSet<>();
        for (JSONObject o : orders) {
            addCouponIds(o.getJSONArray("orderCouponList"), couponIds);
            JSONArray items = o.getJSONArray("orderItemList");
            for (int i = 0; items != null && i < items.size(); i++) {
                addCouponIds(items.getJSONObject(i).getJSONArray("orderCouponItemList"), couponIds);
            }
        }
        BigDecimal points = q.getSoShareAmountDTO() == null ? BigDecimal.ZERO : nz(q.getSoShareAmountDTO().getBigDecimal("pmUsedPoints"));
        JSONObject account = points.signum() > 0 ? StubDataSet.list("user-accounts").stream()
                .filter(a -> Objects.equals(q.getUserId(), a.getLong("entityId")) && Integer.valueOf(POINTS).equals(a.getInteger("type")))
                .findFirst().orElse(null) : null;
        if (points.signum() > 0 && (account == null
                || nz(account.getBigDecimal("balanceAmount")).subtract(nz(account.getBigDecimal("freezenAmount"))).compareTo(points) < 0)) {
            return "积分不足";
        }
        try {
            CouponStandIns.useCoupons(couponIds, q.getUserId(), code);
        } catch (SoaSdkException e) {
            return e.getMessage();
        }
        if (account != null) {
            account.put("balanceAmount", nz(account.getBigDecimal("balanceAmount")).subtract(points));
        }
        return null;
    }

    private static void addCouponIds(JSONArray coupons, Set<Long> couponIds) {
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            JSONObject c = coupons.getJSONObject(i);
            Long id = c.getLong("couponId") != null ? c.getLong("couponId") : c.getLong("soCouponId");
            if (id != null) {
                couponIds.add(id);
            }
        }
    }

    private String newCode() {
        return new SimpleDateFormat("yyMMdd").format(new Date()) + String.format("%010d", seq.incrementAndGet());
    }

    private static JSONObject keep(JSONObject req, String code, String parentCode) {
        Date now = new Date();
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("orderCode", code);
        o.put("parentOrderCode", parentCode);
        for (String k : new String[] {"userId", "companyId", "sysSource", "storeId", "storeName", "merchantId", "merchantName",
                "orderSource", "orderType", "orderChannel", "orderAmount", "productAmount", "orderDeliveryFee",
                "orderPromotionDiscount", "taxAmount", "orderRemarkUser", "orderPaymentType", "orderCouponList",
                "goodReceiverName", "goodReceiverMobile", "goodReceiverProvince", "goodReceiverProvinceCode",
                "goodReceiverCity", "goodReceiverCityCode", "goodReceiverArea", "goodReceiverAreaCode",
                "goodReceiverAddress", "orderDeliveryMethodId", "soInvoiceDTOList", "distributorId", "expectReceiveDateStart",
                "expectReceiveDateEnd", "serviceDateTime"}) {
            o.put(k, req.get(k));
        }
        o.put("orderStatus", CREATED);
        o.put("orderPaymentStatus", 0);
        BigDecimal toPay = nz(req.getBigDecimal("orderAmount")).add(nz(req.getBigDecimal("orderDeliveryFee")));
        if (parentCode == null) {
            // the insurer pays the claims and privileges of an insurance order: the rest is to pay, not below 0
            toPay = toPay.subtract(nz(req.getBigDecimal("claimSumAmount"))).subtract(nz(req.getBigDecimal("privilegeSumAmount"))).max(BigDecimal.ZERO);
        }
        o.put("actualOrderAmount", toPay);
        o.put("paymentAmount", toPay);
        o.put("createTime", now);
        o.put("orderCreateTime", now);
        JSONArray items = new JSONArray();
        JSONArray reqItems = req.getJSONArray("orderItemList");
        for (int i = 0; reqItems != null && i < reqItems.size(); i++) {
            JSONObject it = reqItems.getJSONObject(i);
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("soItemId", Long.parseLong(code.substring(6)) * 100 + i + 1);
            item.put("mpId", it.getLong("mpId"));
            item.put("storeMpId", it.getLong("storeMpId") != null ? it.getLong("storeMpId") : it.getLong("mpId"));
            item.put("buyType", it.getInteger("buyType"));
            item.put("code", it.getString("code"));
            item.put("num", it.getInteger("productItemNum"));
            item.put("productItemNum", it.getInteger("productItemNum"));
            item.put("itemQuantity", it.getInteger("productItemNum"));
            item.put("chineseName", it.getString("productCname"));
            item.put("itemName", it.getString("productCname"));
            item.put("productPriceSale", it.getBigDecimal("productPriceSale"));
            item.put("productItemAmount", it.getBigDecimal("productItemAmount"));
            items.add(item);
        }
        o.put("items", items);
        StubDataSet.add(ORDERS, o);
        return o;
    }

    /** The order of that code (of that user when one is given), with its store order and items; none: null. */
    OrderQueryGetOrderResponse order(OrderQueryGetOrderRequest q) {
        JSONObject o = mine(q.getOrderCode(), q.getUserId());
        if (o == null) {
            return null;
        }
        JSONObject r = new JSONObject();
        for (String k : new String[] {"orderCode", "orderSource", "orderDeliveryFee", "taxAmount", "productAmount", "orderStatus",
                "orderPaymentStatus", "sysSource", "orderCreateTime", "storeId", "merchantId", "parentOrderCode",
                "goodReceiverName", "goodReceiverProvince", "goodReceiverCity", "goodReceiverArea", "goodReceiverAddress",
                "goodReceiverMobile", "goodReceiverProvinceCode", "goodReceiverCityCode", "goodReceiverAreaCode"}) {
            r.put(k, o.get(k));
        }
        r.put("paymentAmount", o.get("actualOrderAmount"));
        r.put("orderPromotionDiscount", o.get("orderPromotionDiscount"));
        JSONObject so = new JSONObject();
        so.put("merchantId", o.get("merchantId"));
        so.put("merchantName", o.get("merchantName"));
        so.put("orderRemarkUser", o.get("orderRemarkUser"));
        so.put("orderDeliveryMethodId", o.get("orderDeliveryMethodId"));
        JSONArray items = new JSONArray();
        JSONArray own = o.getJSONArray("items");
        for (int i = 0; own != null && i < own.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("mpId", own.getJSONObject(i).get("mpId"));
            item.put("productItemNum", own.getJSONObject(i).get("num"));
            item.put("storeMpId", own.getJSONObject(i).get("storeMpId"));
            item.put("buyType", own.getJSONObject(i).get("buyType"));
            items.add(item);
        }
        so.put("items", items);
        JSONArray orders = new JSONArray();
        orders.add(so);
        r.put("orders", orders);
        return r.toJavaObject(OrderQueryGetOrderResponse.class);
    }

    private static JSONObject mine(String code, Long userId) {
        JSONObject o = code == null ? null : StubDataSet.first(ORDERS, "orderCode", code);
        return o == null || userId != null && !userId.equals(o.getLong("userId")) ? null : o;
    }

    List<OrderItemQueryResponse> items(OrderItemQueryRequest q) {
        JSONObject o = mine(q.getOrderCode(), null);
        List<OrderItemQueryResponse> rows = new ArrayList<>();
        JSONArray items = o == null ? null : o.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject it = items.getJSONObject(i);
            OrderItemQueryResponse row = new OrderItemQueryResponse();
            row.setSoItemId(it.getLong("soItemId"));
            row.setStoreMpId(it.getLong("mpId"));
            row.setCode(it.getString("code"));
            row.setChineseName(it.getString("chineseName"));
            row.setProductItemNum(it.getInteger("num"));
            row.setProductPriceSale(it.getBigDecimal("productPriceSale"));
            rows.add(row);
        }
        return rows;
    }

    /** The orders of the users asked (created in the time asked, not in the excluded statuses): their number, amount and bought numbers per product asked. */
    OrderQueryCountOrderResponse count(OrderQueryCountOrderRequest q) {
        List<JSONObject> found = StubDataSet.list(ORDERS).stream()
                .filter(o -> o.get("parentOrderCode") == null)
                .filter(o -> q.getUserIds() == null || q.getUserIds().contains(o.getLong("userId")))
                .filter(o -> q.getExcludeOrderStatus() == null || !q.getExcludeOrderStatus().contains(o.getInteger("orderStatus")))
                .filter(o -> q.getSysSource() == null || Objects.equals(q.getSysSource(), o.getString("sysSource")))
                .filter(o -> q.getCreateTimeFrom() == null || o.getDate("createTime") != null && !o.getDate("createTime").before(q.getCreateTimeFrom()))
                .filter(o -> q.getCreateTimeTo() == null || o.getDate("createTime") != null && !o.getDate("createTime").after(q.getCreateTimeTo()))
                .collect(Collectors.toList());
        Map<Long, Integer> bought = new LinkedHashMap<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : found) {
            sum = sum.add(nz(o.getBigDecimal("orderAmount")));
            JSONArray items = o.getJSONArray("items");
            for (int i = 0; items != null && i < items.size(); i++) {
                Long mpId = items.getJSONObject(i).getLong("mpId");
                if (q.getMpIds() == null || q.getMpIds().contains(mpId)) {
                    bought.merge(mpId, items.getJSONObject(i).getIntValue("num"), Integer::sum);
                }
            }
        }
        OrderQueryCountOrderResponse r = new OrderQueryCountOrderResponse();
        r.setCountNum((long) found.size());
        r.setSumOrderAmount(sum);
        List<OrderQueryCountOrderResponse.OrderCountDetailDTO> details = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : bought.entrySet()) {
            OrderQueryCountOrderResponse.OrderCountDetailDTO d = new OrderQueryCountOrderResponse.OrderCountDetailDTO();
            d.setStoreMpId(e.getKey());
            d.setSumItemNum(e.getValue());
            details.add(d);
        }
        r.setDetailList(details);
        return r;
    }

    /** Writes the given receiver, remark, delivery fee and points onto the order. */
    UpdateOrderUpdateOrderResponse update(UpdateOrderUpdateOrderRequest q) {
        JSONObject o = mine(q.getOrderCode(), q.getUserId());
        if (o != null) {
            JSONObject changes = (JSONObject) JSON.toJSON(q);
            changes.remove("soItemUpdateList");
            changes.remove("orderCode");
            changes.remove("id");
            changes.entrySet().removeIf(e -> e.getValue() == null);
            o.putAll(changes);
        }
        return new UpdateOrderUpdateOrderResponse();
    }

    /** Writes the given receiver onto the order. */
    Void updateReceiver(UpdateOrderReceiverRequest q) {
        JSONObject o = mine(q.getOrderCode(), null);
        if (o != null) {
            JSONObject changes = (JSONObject) JSON.toJSON(q);
            changes.remove("orderCode");
            changes.entrySet().removeIf(e -> e.getValue() == null);
            o.putAll(changes);
        }
        return null;
    }

    SmsSendSubmitSuccessResponse sms(SmsSendSubmitSuccessRequest q) {
        JSONObject sent = new JSONObject();
        sent.put("phone", q.getPhone());
        sent.put("time", new Date());
        StubDataSet.add("smsSent", sent);
        return new SmsSendSubmitSuccessResponse();
    }

    static BigDecimal nz(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }
}

// Stand-in for the coupon server's Alipay merchant-coupon side: activities, the coupons Alipay users received, their notifications and the ERP's check and write-off, over the data set.
package com.calvatro.standin.coupon;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import ody.soa.SoaSdk;
import ody.soa.promotion.request.AlipayAppletAvailableRequset;
import ody.soa.promotion.request.AlipayAppletBudgetNoticeRequset;
import ody.soa.promotion.request.AlipayAppletCreateNoticeRequset;
import ody.soa.promotion.request.AlipayAppletRequset;
import ody.soa.promotion.request.AlipayCouponStatusChange;
import ody.soa.promotion.request.AlipayHomePageRequset;
import ody.soa.promotion.request.AlipayThemeCouponRequset;
import ody.soa.promotion.request.AlipayThemeSearchRequset;
import ody.soa.promotion.request.AlipayThemeStoreRequset;
import ody.soa.promotion.request.AlipayThemeUseRequset;
import ody.soa.promotion.request.AlipayUserCoupon;
import ody.soa.promotion.request.CouponAlipayEnrollStatusChangeRequest;
import ody.soa.promotion.request.CouponOrderRequest;
import ody.soa.promotion.request.CouponWriteOffRequest;
import ody.soa.promotion.request.DisableCouponThemeRequest;
import ody.soa.promotion.request.ReceiveAlipayCoupon;
import ody.soa.promotion.response.AlipayAppletAvailableResponse;
import ody.soa.promotion.response.AlipayAppletResponse;
import ody.soa.promotion.response.AlipayHomePageResponse;
import ody.soa.promotion.response.AlipayThemeCouponResponse;
import ody.soa.promotion.response.AlipayThemeSearchResponse;
import ody.soa.promotion.response.AlipayThemeStoreResponse;
import ody.soa.promotion.response.AlipayThemeUseResponse;
import ody.soa.promotion.response.CouponCanUseAmountResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AlipayCouponStandIns {

    static final String ACTIVE = "ACTIVE";
    static final int RECEIVED = 1;
    static final int USED = 2;
    /** AlipayThemeUseResponse.status of an activity that is one Alipay coupon with its products. */
    static final int SINGLE_ACTIVITY = 1;

    /** Registers the Alipay coupon request handlers with SoaSdk. */
    public void register() {
        SoaSdk.register(AlipayAppletRequset.class, q -> new AlipayAppletResponse().setIdList(
                active().stream().map(a -> a.getString("activityId")).collect(Collectors.toList())));
        SoaSdk.register(AlipayHomePageRequset.class, this::homePage);
        SoaSdk.register(AlipayAppletAvailableRequset.class, this::receivable);
        SoaSdk.register(AlipayThemeSearchRequset.class, this::search);
        SoaSdk.register(AlipayThemeUseRequset.class, this::activityProducts);
        SoaSdk.register(AlipayThemeCouponRequset.class, this::couponPage);
        SoaSdk.register(AlipayThemeStoreRequset.class, this::storeProducts);
        SoaSdk.register(AlipayUserCoupon.class, q -> !received(q.getUserId()).isEmpty());
        SoaSdk.register(AlipayAppletCreateNoticeRequset.class, this::created);
        SoaSdk.register(DisableCouponThemeRequest.class, this::stopped);
        SoaSdk.register(ReceiveAlipayCoupon.class, this::receive);
        SoaSdk.register(AlipayAppletBudgetNoticeRequset.class, this::budgetAppended);
        SoaSdk.register(CouponAlipayEnrollStatusChangeRequest.class, this::enrollChanged);
        SoaSdk.register(AlipayCouponStatusChange.class, this::statusChanged);
        SoaSdk.register(CouponOrderRequest.class, q -> check(q.getCouponCode(), q.getOrderAmount(), q.getStoreId()));
        SoaSdk.register(CouponWriteOffRequest.class, this::writeOff);
        SoaSdk.register(ody.soa.promotion.request.AlipayCouponAmountRequest.class, this::orderDiscount);
    }

    static List<JSONObject> active() {
        return CouponData.all(CouponData.ACTIVITIES).stream()
                .filter(a -> ACTIVE.equals(a.getString("status")) && CouponData.running(a)).collect(Collectors.toList());
    }

    /** Whether the activity lists the product (an activity covers the products it lists, none when it lists none). */
    static boolean covers(JSONObject activity, Object mpId) {
        JSONArray mpIds = activity.getJSONArray("mpIds");
        return mpId != null && mpIds != null && !mpIds.isEmpty() && CouponData.allows(activity, "mpIds", mpId);
    }

    static JSONObject activity(String activityId) {
        return CouponData.first(CouponData.ACTIVITIES, "activityId", activityId);
    }

    /** The coupons the Alipay user received and has not used. */
    static List<JSONObject> received(String alipayUserId) {
        return CouponData.find(CouponData.ALIPAY_COUPONS, "alipayUserId", alipayUserId).stream()
                .filter(c -> c.getIntValue("status") == RECEIVED).collect(Collectors.toList());
    }

    /** The Alipay user an access token (users.aliAccessCode) stands for. */
    static String alipayUser(String accessToken) {
        JSONObject user = accessToken == null || accessToken.isEmpty() ? null : CouponData.first("users", "aliAccessCode", accessToken);
        return user == null ? null : user.getString("alipayUserId");
    }

    private static boolean hasReceived(String alipayUserId, String activityId) {
        return received(alipayUserId).stream().anyMatch(c -> Objects.equals(activityId, c.getString("activityId")));
    }

    /** The home page: the running activities, each marked with whether the token's Alipay user holds its coupon. */
    AlipayHomePageResponse homePage(AlipayHomePageRequset q) {
        String alipayUserId = alipayUser(q.getAccessToken());
        List<JSONObject> coupons = new ArrayList<>();
        for (JSONObject a : active()) {
            JSONObject c = summary(a);
            c.put("received", hasReceived(alipayUserId, a.getString("activityId")));
            coupons.add(c);
        }
        return new AlipayHomePageResponse().setCoupons(coupons);
    }

    private static JSONObject summary(JSONObject a) {
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        c.put("activityId", a.getString("activityId"));
        c.put("title", a.getString("title"));
        c.put("couponValue", a.getBigDecimal("couponValue"));
        c.put("useLimit", a.getBigDecimal("useLimit"));
        c.put("mpIds", a.getJSONArray("mpIds"));
        return c;
    }

    /** The running activities (of the store, if given) whose coupons are not used up and the user has not yet received. */
    List<AlipayAppletAvailableResponse> receivable(AlipayAppletAvailableRequset q) {
        List<AlipayAppletAvailableResponse> answer = new ArrayList<>();
        for (JSONObject a : active()) {
            int left = a.getIntValue("voucherQuantity") - a.getIntValue("receivedNum");
            if (left <= 0 || !CouponData.allows(a, "storeIds", q.getStoreId()) || hasReceived(q.getUserId(), a.getString("activityId"))) {
                continue;
            }
            answer.add(new AlipayAppletAvailableResponse().setActivityId(a.getString("activityId")).setTitle(a.getString("title"))
                    .setCouponValue(a.getBigDecimal("couponValue")).setUseLimit(a.getBigDecimal("useLimit"))
                    .setRemainQuantity(left).setEnrollStatus(a.getString("enrollStatus")).setReceived(false));
        }
        return answer;
    }

    /** Per product: the running activities covering it and its price after the best one it reaches (count x price). */
    List<AlipayThemeSearchResponse> search(AlipayThemeSearchRequset q) {
        List<AlipayThemeSearchResponse> answer = new ArrayList<>();
        if (q.getProductPriceDTOS() == null) {
            return answer;
        }
        for (AlipayThemeSearchRequset.ProductPriceDTO p : q.getProductPriceDTOS()) {
            BigDecimal price = p.getPrice() == null ? BigDecimal.ZERO : p.getPrice();
            BigDecimal amount = price.multiply(BigDecimal.valueOf(p.getCount() == null ? 1 : p.getCount()));
            List<JSONObject> coupons = new ArrayList<>();
            BigDecimal best = BigDecimal.ZERO;
            for (JSONObject a : covering(p.getMpId(), p.getStoreId())) {
                JSONObject c = summary(a);
                boolean reached = amount.compareTo(CouponData.money(a, "useLimit")) >= 0;
                c.put("received", hasReceived(q.getUserId(), a.getString("activityId")));
                c.put("usable", reached);
                coupons.add(c);
                if (reached) {
                    best = best.max(CouponData.money(a, "couponValue").min(amount));
                }
            }
            answer.add(new AlipayThemeSearchResponse().setMpId(p.getMpId()).setStoreId(p.getStoreId()).setPrice(price)
                    .setPredictPrice(amount.subtract(best)).setCoupons(coupons));
        }
        return answer;
    }

    private static List<JSONObject> covering(String mpId, String storeId) {
        return active().stream().filter(a -> mpId != null && covers(a, mpId) && CouponData.allows(a, "storeIds", storeId))
                .collect(Collectors.toList());
    }

    /** The products of a running activity (in the store, if given); no status for an unknown or stopped one. */
    AlipayThemeUseResponse activityProducts(AlipayThemeUseRequset q) {
        JSONObject a = activity(q.getActivityId());
        AlipayThemeUseResponse r = new AlipayThemeUseResponse().setMpIds(new ArrayList<>());
        if (a == null || !ACTIVE.equals(a.getString("status"))) {
            return r.setStatus(0);
        }
        JSONArray mpIds = a.getJSONArray("mpIds");
        for (int i = 0; mpIds != null && i < mpIds.size(); i++) {
            Long mpId = mpIds.getLong(i);
            if (q.getStoreId() == null || Objects.equals(q.getStoreId(), CouponData.storeOf(mpId))) {
                r.getMpIds().add(String.valueOf(mpId));
            }
        }
        return r.setStatus(SINGLE_ACTIVITY);
    }

    /** The coupon page: every running activity covering one of the products, marked received / usable (its threshold reached by the products it covers). */
    List<AlipayThemeCouponResponse> couponPage(AlipayThemeCouponRequset q) {
        List<AlipayThemeCouponResponse> answer = new ArrayList<>();
        List<AlipayThemeSearchRequset.ProductPriceDTO> products = q.getProductPriceDTOS() == null ? new ArrayList<>() : q.getProductPriceDTOS();
        for (JSONObject a : active()) {
            BigDecimal amount = BigDecimal.ZERO;
            boolean covers = false;
            for (AlipayThemeSearchRequset.ProductPriceDTO p : products) {
                if (p.getMpId() != null && covers(a, p.getMpId()) && CouponData.allows(a, "storeIds", p.getStoreId())) {
                    covers = true;
                    BigDecimal price = p.getPrice() == null ? BigDecimal.ZERO : p.getPrice();
                    amount = amount.add(price.multiply(BigDecimal.valueOf(p.getCount() == null ? 1 : p.getCount())));
                }
            }
            if (!covers) {
                continue;
            }
            answer.add(new AlipayThemeCouponResponse().setActivityId(a.getString("activityId")).setTitle(a.getString("title"))
                    .setCouponValue(a.getBigDecimal("couponValue")).setUseLimit(a.getBigDecimal("useLimit"))
                    .setMpIds(a.getJSONArray("mpIds") == null ? new ArrayList<>() : a.getJSONArray("mpIds").toJavaList(String.class))
                    .setReceived(hasReceived(q.getUserId(), a.getString("activityId")))
                    .setUsable(amount.compareTo(CouponData.money(a, "useLimit")) >= 0));
        }
        return answer;
    }

    /** The store's products that a running activity covers. */
    List<AlipayThemeStoreResponse> storeProducts(AlipayThemeStoreRequset q) {
        List<AlipayThemeStoreResponse> answer = new ArrayList<>();
        for (JSONObject a : active()) {
            if (!CouponData.allows(a, "storeIds", q.getStoreId())) {
                continue;
            }
            JSONArray mpIds = a.getJSONArray("mpIds");
            for (int i = 0; mpIds != null && i < mpIds.size(); i++) {
                String mpId = mpIds.getString(i);
                Long store = CouponData.storeOf(Long.valueOf(mpId));
                if ((q.getStoreId() == null || store == null || q.getStoreId().equals(String.valueOf(store)))
                        && answer.stream().noneMatch(r -> mpId.equals(r.getMpId()))) {
                    answer.add(new AlipayThemeStoreResponse().setMpId(mpId));
                }
            }
        }
        return answer;
    }

    /** Alipay created an activity: a known one becomes active, an unknown one is recorded active (no products yet). */
    synchronized Boolean created(AlipayAppletCreateNoticeRequset q) {
        JSONObject a = activity(q.getActivityId());
        if (a == null) {
            a = new JSONObject(new LinkedHashMap<>());
            a.put("activityId", q.getActivityId());
            a.put("title", q.getActivityId());
            a.put("voucherQuantity", 0);
            a.put("receivedNum", 0);
            a.put("mpIds", new JSONArray());
            CouponData.all(CouponData.ACTIVITIES).add(a);
        }
        a.put("status", Boolean.FALSE.equals(q.getSuccess()) ? "CREATED" : ACTIVE);
        return true;
    }

    /** Alipay stopped an activity: it is no longer offered nor usable; false for an unknown one. */
    synchronized Boolean stopped(DisableCouponThemeRequest q) {
        JSONObject a = activity(q.getActivityId());
        if (a == null) {
            return false;
        }
        a.put("status", "STOPPED");
        return true;
    }

    /** An Alipay user received an activity's coupon: recorded once per voucher, within the activity's quantity. */
    synchronized Boolean receive(ReceiveAlipayCoupon q) {
        JSONObject a = activity(q.getActivityId());
        if (a == null || !ACTIVE.equals(a.getString("status"))) {
            return false;
        }
        boolean known = CouponData.all(CouponData.ALIPAY_COUPONS).stream()
                .anyMatch(c -> q.getVoucherId() != null && q.getVoucherId().equals(c.getString("voucherId")));
        if (known) {
            return true;
        }
        if (a.getIntValue("receivedNum") >= a.getIntValue("voucherQuantity")) {
            a.put("status", "EXHAUSTED");
            return false;
        }
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        c.put("activityId", q.getActivityId());
        c.put("couponCode", q.getCouponCode());
        c.put("voucherId", q.getVoucherId());
        c.put("alipayUserId", q.getReceiveUserId());
        c.put("status", RECEIVED);
        c.put("receiveTime", new Date());
        CouponData.all(CouponData.ALIPAY_COUPONS).add(c);
        a.put("receivedNum", a.getIntValue("receivedNum") + 1);
        return true;
    }

    /** Alipay appended budget to an activity: an activity whose coupons ran out is offered again. */
    synchronized Boolean budgetAppended(AlipayAppletBudgetNoticeRequset q) {
        JSONObject a = activity(q.getActivityId());
        if (a == null) {
            return false;
        }
        if (!Boolean.FALSE.equals(q.getSuccess()) && "EXHAUSTED".equals(a.getString("status"))) {
            a.put("status", ACTIVE);
        }
        a.put("budgetAppendedTime", new Date());
        return true;
    }

    /** The enrolment of an activity changed status; false for an unknown enrolment. */
    synchronized Boolean enrollChanged(CouponAlipayEnrollStatusChangeRequest q) {
        JSONObject a = CouponData.first(CouponData.ACTIVITIES, "enrollId", q.getEnrollId());
        if (a == null) {
            return false;
        }
        a.put("enrollStatus", q.getStatus());
        a.put("enrollMemo", q.getMemo());
        return true;
    }

    /** A received coupon's status changed (e.g. used or invalid elsewhere); false for an unknown coupon. */
    synchronized Boolean statusChanged(AlipayCouponStatusChange q) {
        JSONObject c = CouponData.all(CouponData.ALIPAY_COUPONS).stream()
                .filter(x -> Objects.equals(q.getCouponCode(), x.getString("couponCode")) || q.getVoucherId() != null && q.getVoucherId().equals(x.getString("voucherId")))
                .findFirst().orElse(null);
        if (c == null || q.getStatus() == null) {
            return false;
        }
        c.put("status", q.getStatus());
        c.put("statusTime", q.getEventDate() == null ? new Date() : q.getEventDate());
        return true;
    }

    /** What the best received coupon of the token's Alipay user takes off the order: its value where its products reach the threshold, at most the total. */
    BigDecimal orderDiscount(ody.soa.promotion.request.AlipayCouponAmountRequest q) {
        BigDecimal best = BigDecimal.ZERO;
        for (JSONObject c : received(alipayUser(q.getAccessToken()))) {
            JSONObject a = activity(c.getString("activityId"));
            if (a == null || !ACTIVE.equals(a.getString("status")) || !CouponData.running(a) || q.getOrderMpList() == null) {
                continue;
            }
            BigDecimal amount = q.getOrderMpList().stream().filter(m -> m.getMpId() != null && covers(a, m.getMpId()))
                    .map(m -> (m.getMpPrice() == null ? BigDecimal.ZERO : m.getMpPrice()).multiply(BigDecimal.valueOf(m.getMpNum() == null ? 1 : m.getMpNum())))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            if (amount.signum() > 0 && amount.compareTo(CouponData.money(a, "useLimit")) >= 0) {
                best = best.max(CouponData.money(a, "couponValue").min(amount));
            }
        }
        return q.getTotalAmount() == null ? best : best.min(q.getTotalAmount());
    }

    /** What a received, unused coupon of a running activity takes off an order amount (in the store, above the threshold). */
    static CouponCanUseAmountResponse check(String couponCode, BigDecimal orderAmount, Long storeId) {
        JSONObject c = couponCode == null ? null : CouponData.first(CouponData.ALIPAY_COUPONS, "couponCode", couponCode);
        if (c == null) {
            throw CouponData.fail("001", "券码不存在");
        }
        if (c.getIntValue("status") != RECEIVED) {
            throw CouponData.fail("002", "券已使用或已失效");
        }
        JSONObject a = activity(c.getString("activityId"));
        if (a == null || !ACTIVE.equals(a.getString("status")) || !CouponData.running(a)) {
            throw CouponData.fail("003", "活动已结束");
        }
        if (!CouponData.allows(a, "storeIds", storeId)) {
            throw CouponData.fail("004", "该门店不可用");
        }
        BigDecimal amount = orderAmount == null ? BigDecimal.ZERO : orderAmount;
        if (amount.compareTo(CouponData.money(a, "useLimit")) < 0) {
            throw CouponData.fail("005", "订单金额未满" + CouponData.money(a, "useLimit").stripTrailingZeros().toPlainString() + "元");
        }
        return new CouponCanUseAmountResponse().setCouponCode(couponCode).setActivityId(a.getString("activityId"))
                .setCanUseAmount(CouponData.money(a, "couponValue").min(amount)).setStatus(RECEIVED);
    }

    /** Writes the coupon off against the order: checked as above, then used (a second write-off fails). */
    synchronized CouponCanUseAmountResponse writeOff(CouponWriteOffRequest q) {
        CouponCanUseAmountResponse r = check(q.getCouponCode(), q.getOrderAmount(), q.getStoreId());
        JSONObject c = CouponData.first(CouponData.ALIPAY_COUPONS, "couponCode", q.getCouponCode());
        c.put("status", USED);
        c.put("usedOrderCode", q.getOrderCode());
        c.put("usedTime", new Date());
        return r.setStatus(USED);
    }
}

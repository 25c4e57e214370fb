// Stand-in for the coupon server's data: coupon themes, users' coupons, bindable coupon codes, Alipay merchant-coupon activities and their received coupons (stubs-data).
package com.calvatro.standin.coupon;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;
import ody.soa.SoaSdkException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Collections (stubs-data/NAME.json):
 * coupon-themes: themeId, themeTitle, themeType, couponDiscountType, couponDeductionType, couponValue, useLimit,
 * storeIds / mpIds (store product ids) / channelCodes (empty: all), startTime, endTime, drawable, individualLimit,
 * totalLimit, sentNum, userTypeLimit, newCustomer;
 * coupons: couponId, themeId, userId, couponCode, status (1 usable, 2 used, 4 given away), bindTime, usedOrderCode;
 * coupon-codes: couponCode, pwd, themeId, couponId (set once bound);
 * alipay-activities: activityId, title, status (ACTIVE, STOPPED, CREATED, EXHAUSTED), voucherQuantity, receivedNum,
 * couponValue, useLimit, storeIds, mpIds, enrollId, enrollStatus;
 * alipay-coupons: activityId, couponCode, voucherId, alipayUserId, status (1 received, 2 used, 3 invalid), usedOrderCode.
 */
final class CouponData {

    static final String THEMES = "coupon-themes";
    static final String COUPONS = "coupons";
    static final String CODES = "coupon-codes";
    static final String ACTIVITIES = "alipay-activities";
    static final String ALIPAY_COUPONS = "alipay-coupons";
    static final String ORDERS = "orders";

    static final int USABLE = 1;
    static final int USED = 2;
    static final int EXPIRED = 3;
    static final int GIVEN = 4;

    private CouponData() {
    }

    static List<JSONObject> all(String collection) {
        return StubDataSet.list(collection);
    }

    static JSONObject first(String collection, String field, Object value) {
        return value == null ? null : StubDataSet.first(collection, field, value);
    }

    static List<JSONObject> find(String collection, String field, Object value) {
        return StubDataSet.find(collection, field, value);
    }

    /** The service's own error answer. */
    static SoaSdkException fail(String code, String message) {
        return new SoaSdkException.SoaSdkResponseException(code, message);
    }

    /** The coupon's state now: its stored status, or expired once its theme's end time has passed. */
    static int state(JSONObject coupon) {
        int status = coupon.getIntValue("status");
        JSONObject theme = first(THEMES, "themeId", coupon.get("themeId"));
        if (status == USABLE && theme != null && theme.getDate("endTime") != null && new Date().after(theme.getDate("endTime"))) {
            return EXPIRED;
        }
        return status;
    }

    /** A user's coupon as the coupon server shows it: the coupon's fields over its theme's. */
    static JSONObject view(JSONObject coupon) {
        JSONObject theme = first(THEMES, "themeId", coupon.get("themeId"));
        JSONObject v = new JSONObject(new LinkedHashMap<>());
        if (theme != null) {
            v.putAll(theme);
            v.put("startTime", theme.getDate("startTime"));
            v.put("endTime", theme.getDate("endTime"));
            v.put("overDate", theme.getDate("endTime"));
            v.put("channelCodes", theme.getJSONArray("channelCodes"));
            v.put("mpIdList", theme.getJSONArray("mpIds"));
        }
        v.putAll(coupon);
        v.put("bindTime", coupon.getDate("bindTime"));
        v.put("status", state(coupon));
        v.put("isStarted", 1);
        return v;
    }

    /** The store product's store (store-products.json), or null. */
    static Long storeOf(Long storeProductId) {
        JSONObject p = first("store-products", "id", storeProductId);
        return p == null ? null : p.getLong("storeId");
    }

    /** Whether a list field of the record is empty (all allowed) or holds the value (compared as text). */
    static boolean allows(JSONObject record, String field, Object value) {
        JSONArray list = record.getJSONArray(field);
        return list == null || list.isEmpty() || value == null
                || list.stream().anyMatch(x -> Objects.equals(String.valueOf(x), String.valueOf(value)));
    }

    static boolean running(JSONObject record) {
        Date now = new Date();
        Date start = record.getDate("startTime");
        Date end = record.getDate("endTime");
        return (start == null || !now.before(start)) && (end == null || !now.after(end));
    }

    static BigDecimal money(JSONObject record, String field) {
        BigDecimal v = record.getBigDecimal(field);
        return v == null ? BigDecimal.ZERO : v;
    }

    static long nextId(String collection, String field, long floor) {
        long max = floor;
        for (JSONObject o : all(collection)) {
            Long id = o.getLong(field);
            if (id != null && id > max) {
                max = id;
            }
        }
        return max + 1;
    }

    static List<JSONObject> couponsOf(Long userId) {
        return all(COUPONS).stream().filter(c -> userId != null && Objects.equals(c.getLong("userId"), userId)).collect(Collectors.toList());
    }
}

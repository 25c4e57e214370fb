/*
 * Drives the coupon endpoints end to end through MockMvc. Read endpoints are called as JSON posts,
 * and their answers are checked against fixed activities, coupons and prices. Push endpoints are
 * called as signed form posts, and their effect is read back from StubDataSet. send only requires
 * HTTP 200, while data also requires code "0" and returns the answer's data under one key. notify
 * builds, signs and posts a push command and requires code "0", leaving the boolean in data for
 * each test to check. One test swaps the promotion server's cart-price handler through SoaSdk and
 * restores it in a finally block.
 */
package com.calvatro.frontier.trade.web.coupon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;

import ody.soa.SoaSdk;
import ody.soa.oms.request.PopSignRequest;
import ody.soa.promotion.request.AlipayThemeCartRequset;
import ody.soa.promotion.response.AlipayThemeCartResponse;
import ody.soa.util.PopSignUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Alipay merchant coupons over the stand-in data: activities 2026AL0001 (4 off vitamin C 1101 from 20), 2026AL0002
 * (2 off masks 1107 from 10), 2026AL0003 (store 12), 2026AL0004 (used up); Alipay user 2088000000000173 (Cate, ut
 * ut-coupon-alipay-0173) holds a coupon of 2026AL0002; coupons ALIV-0500 and ALIV-0600 (of 2026AL0001) are unused.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AlipayCouponJobsTest {

    /**
     * Alipay user id of the coupon holder, sent as the alipayUserId or userId field or as the
     * alipayuserid header, depending on the endpoint.
     */
    static final String CATE = "2088000000000173";

    @Autowired
    MockMvc mvc;

    /**
     * Secret that notify passes to PopSignUtil, read from the same api.pop.userSecret setting, so
     * the push endpoints accept the signs made here.
     */
    @Value("${api.pop.userSecret}")
    String secret;

    @Test
    void payCouponIdsListTheRunningActivitiesOnBothPaths() throws Exception {
        // The ids come back as an array in data, reached through the "list" key that data() wraps
        // it under.
        JSONArray ids = data(send(post("/coupon/alipay/pay/ids"), "{}")).getJSONArray("list");
        assertTrue(ids.contains("2026AL0001") && ids.contains("2026AL0002"), ids.toJSONString());
        // A second route answers the same list; here only one running activity is checked.
        JSONArray same = data(send(post("/PromotionReadAction/alipay/payConponIds"), "{}")).getJSONArray("list");
        assertTrue(same.contains("2026AL0001"), same.toJSONString());
    }

    @Test
    void payCouponListMarksWhatTheAlipayUserHolds() throws Exception {
        // On this endpoint data is an object whose "coupons" array holds one entry per activity,
        // each with a received flag for the given user.
        JSONArray coupons = data(send(post("/coupon/alipay/pay/list"), "{\"alipayUserId\":\"" + CATE + "\"}")).getJSONObject("list").getJSONArray("coupons");
        // The user holds a coupon of 2026AL0002 and none of 2026AL0001, so the two flags must
        // differ.
        assertTrue(activity(coupons, "2026AL0002").getBooleanValue("received"));
        assertFalse(activity(coupons, "2026AL0001").getBooleanValue("received"));
    }

    @Test
    void marketingListOffersTheActivitiesNotYetReceived() throws Exception {
        JSONArray list = data(send(post("/coupon/alipay/marketing/list"), "{\"userId\":\"" + CATE + "\",\"storeId\":11}")).getJSONArray("list");
        // couponValue is the activity's discount amount: 4 for 2026AL0001.
        assertEquals(4, activity(list, "2026AL0001").getIntValue("couponValue"));
        // An activity the user already holds is left out entirely rather than flagged, so
        // 2026AL0002 must be absent.
        assertTrue(list.stream().noneMatch(a -> "2026AL0002".equals(((JSONObject) a).getString("activityId"))), list.toJSONString());
    }

    @Test
    void availableCouponsAndPricesOfAProduct() throws Exception {
        // The user comes from the alipayuserid header, and the product comes from the mpId array
        // in the body.
        JSONObject answer = data(send(post("/checkout/getAvailableCouponsAndPrices").header("alipayuserid", CATE), "{\"mpId\":[1107]}")).getJSONObject("list");
        // special price 6.80 is under the 10 of 2026AL0002
        assertEquals("6.80", answer.getBigDecimal("price").toPlainString());
        assertTrue(activity(answer.getJSONArray("coupons"), "2026AL0002").getBooleanValue("received"));
        // Because 6.80 misses the threshold, no discount applies and predictPrice stays equal to
        // price.
        assertEquals("6.80", answer.getBigDecimal("predictPrice").toPlainString());
    }

    @Test
    void productsOfACouponActivity() throws Exception {
        JSONArray products = data(send(post("/checkout/getAvailableProByCoupons").header("alipayuserid", CATE), "{\"activityId\":\"2026AL0001\"}")).getJSONArray("list");
        // Only product 1101 is covered by 2026AL0001, so exactly one entry is expected.
        assertEquals(1, products.size());
        JSONObject product = products.getJSONObject(0);
        // Each entry pairs the product (prodResponse) with its coupon pricing (couponsResponse).
        assertEquals(1101L, product.getJSONObject("prodResponse").getLongValue("id"));
        // 12.50 does not reach the 20 of 2026AL0001
        assertEquals("12.50", product.getJSONObject("couponsResponse").getBigDecimal("predictPrice").toPlainString());
    }

    @Test
    void receiveCouponsListMarksReceivedAndUsable() throws Exception {
        // Two masks at 6.80 make a line of 13.60, which reaches the 10 of 2026AL0002, unlike the
        // single 6.80 in the product test above.
        String body = "{\"productPriceList\":[{\"mpId\":\"1107\",\"storeId\":\"11\",\"count\":2,\"price\":6.80}]}";
        JSONArray list = data(send(post("/checkout/getReceiveCouponsList").header("ut", "ut-coupon-alipay-0173").header("alipayuserid", CATE), body)).getJSONArray("list");
        JSONObject masks = activity(list, "2026AL0002");
        assertTrue(masks.getBooleanValue("received"));
        // usable follows from 13.60 being at least 10, and received follows from the coupon this
        // user holds.
        assertTrue(masks.getBooleanValue("usable"));
        // Only the masks activity applies to this single line, so no other activity may be listed.
        assertEquals(1, list.size());
    }

    @Test
    void storeCouponsListTheStoresCoveredProducts() throws Exception {
        JSONArray list = data(send(post("/checkout/getStoreCouponsList"), "{\"storeId\":\"11\"}")).getJSONArray("list");
        // The mpIds are sorted before serialising, so the comparison does not depend on the order
        // the server returns products in.
        assertEquals("[\"1101\",\"1107\"]", JSON.toJSONString(list.stream().map(p -> ((JSONObject) p).getString("mpId")).sorted().toArray()));
    }

    @Test
    void noticeTellsWhetherTheAlipayUserHoldsCoupons() throws Exception {
        // Here data is a bare boolean; the second call uses a user id that holds nothing, which
        // answers false.
        assertTrue(data(send(post("/checkout/getUserAliPayCouponsNotice").header("alipayuserid", CATE), "{}")).getBooleanValue("list"));
        assertFalse(data(send(post("/checkout/getUserAliPayCouponsNotice").header("alipayuserid", "2088000000000999"), "{}")).getBooleanValue("list"));
    }

    @Test
    void createNotifiesTheActivityOfTheBody() throws Exception {
        // notify has already required code "0", so the handler's own result is the boolean in
        // data.
        notify("create", "{\"activityId\":\"2026AL0099\"}").andExpect(jsonPath("$.data").value(true));
        // The activity named in the pushed body is now present in the activity data set.
        assertNotNull(StubDataSet.first("alipay-activities", "activityId", "2026AL0099"));
    }

    @Test
    void stopAnswersWhatTheCouponServerAnswers() throws Exception {
        // A known activity answers true and an unknown id answers false, yet both keep code "0",
        // so a refusal shows only in data.
        notify("stop", "{\"activityId\":\"2026AL0003\"}").andExpect(jsonPath("$.data").value(true));
        notify("stop", "{\"activityId\":\"2026AL0097\"}").andExpect(jsonPath("$.data").value(false));
    }

    @Test
    void aReceivedCouponIsNotifiedWithItsCodeAndUser() throws Exception {
        // The push fields map onto the stored coupon: voucherCode becomes couponCode and
        // receiveUserId becomes alipayUserId, and the coupon is found again by voucherId.
        notify("receive", "{\"activityId\":\"2026AL0001\",\"voucherCode\":\"ALIV-0777\",\"receiveUserId\":\"2088000000000777\",\"voucherId\":\"V777\"}")
                .andExpect(jsonPath("$.data").value(true));
        JSONObject coupon = StubDataSet.first("alipay-coupons", "voucherId", "V777");
        assertEquals("ALIV-0777", coupon.getString("couponCode"));
        assertEquals("2088000000000777", coupon.getString("alipayUserId"));
    }

    @Test
    void appendedBudgetAnswersWhatTheCouponServerAnswers() throws Exception {
        // As with stop, an unknown activity is refused through data = false while the code stays
        // "0".
        notify("append-voucher-quantity", "{\"activityId\":\"2026AL0004\"}").andExpect(jsonPath("$.data").value(true));
        notify("append-voucher-quantity", "{\"activityId\":\"2026AL0097\"}").andExpect(jsonPath("$.data").value(false));
    }

    @Test
    void anEnrolmentStatusIsNotifiedForItsEnrolment() throws Exception {
        notify("plan-status", "{\"enrollId\":\"EN-2026-0001\",\"status\":\"PASS\",\"memo\":\"ok\"}").andExpect(jsonPath("$.data").value(true));
        // The pushed status is stored as enrollStatus on the activity that carries the enrollId.
        assertEquals("PASS", StubDataSet.first("alipay-activities", "enrollId", "EN-2026-0001").getString("enrollStatus"));
    }

    @Test
    void aCouponStatusIsNotifiedAsANumber() throws Exception {
        // The status arrives as the string "3" in the pushed body.
        notify("updateCouponStatus", "{\"activityId\":\"2026AL0001\",\"userId\":\"2088000000000500\",\"voucherCode\":\"ALIV-0500\",\"voucherId\":\"V2026000500\",\"status\":\"3\"}")
                .andExpect(jsonPath("$.data").value(true));
        // It is stored as the integer 3 on the coupon found by its code.
        assertEquals(3, StubDataSet.first("alipay-coupons", "couponCode", "ALIV-0500").getIntValue("status"));
    }

    @Test
    void aBadSignAnswersTheSignError() throws Exception {
        // This is posted directly rather than through notify, because notify requires code "0".
        // Sign "bad" with timestamp 1 fails the check, answering code "401" and data false.
        mvc.perform(post("/open/alipay/coupons/push/create").param("body", "{\"activityId\":\"2026AL0098\"}").param("timestamp", "1").param("sign", "bad"))
                .andExpect(jsonPath("$.code").value("401")).andExpect(jsonPath("$.data").value(false));
        // The rejected push must not have stored its activity.
        assertNull(StubDataSet.first("alipay-activities", "activityId", "2026AL0098"));
    }

    @Test
    void erpChecksThenWritesOffACouponAndAnswersARefusalWithItsMessage() throws Exception {
        // An order of 25 reaches the 20 of 2026AL0001, so the check allows the full 4.00 off
        // coupon ALIV-0600.
        JSONObject check = data(send(post("/open/erp/alipay/marketing/check"), "{\"couponCode\":\"ALIV-0600\",\"orderAmount\":25,\"storeId\":11}")).getJSONObject("list");
        assertEquals("4.00", check.getBigDecimal("canUseAmount").toPlainString());
        // The first write-off, under order SO-ERP-1, succeeds and reports the coupon's status as
        // 2.
        send(post("/open/erp/alipay/marketing/use"), "{\"couponCode\":\"ALIV-0600\",\"orderCode\":\"SO-ERP-1\",\"orderAmount\":25,\"storeId\":11}")
                .andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.data.status").value(2));
        // Using the same coupon again under another order is refused with code "500" and the
        // refusal message, while HTTP stays 200 because send requires it.
        send(post("/open/erp/alipay/marketing/use"), "{\"couponCode\":\"ALIV-0600\",\"orderCode\":\"SO-ERP-2\",\"orderAmount\":25,\"storeId\":11}")
                .andExpect(jsonPath("$.code").value("500")).andExpect(jsonPath("$.message").value("券已使用或已失效"));
    }

    @Test
    void predictPriceOfTwoStoresWithACombinedProductAsksForEachProductOnce() throws Exception {
        // the promotion server answers the amount of the lines it is asked about: combo 1160 (30.00, store 11) and 1201 (12.00, store 12)
        SoaSdk.register(AlipayThemeCartRequset.class, q -> new AlipayThemeCartResponse().setPredictPrice(q.getProductPriceDTOS().stream()
                .map(p -> p.getPrice().multiply(BigDecimal.valueOf(p.getCount()))).reduce(BigDecimal.ZERO, BigDecimal::add)));
        try {
            // The cart is cleared first, so items left by other tests add no lines to the summed
            // price.
            send(alipay("/cart/clear"), "{}");
            send(alipay("/cart/addItem"), "{\"mpId\":1160,\"num\":1,\"storeId\":11}");
            send(alipay("/cart/addItem"), "{\"mpId\":1201,\"num\":1,\"storeId\":12}");
            JSONObject order = data(send(alipay("/checkout/initOrder"), "{\"businessType\":0,\"stores\":[11,12]}")).getJSONObject("list");
            // The handler sums price times count over the lines it is asked about, so 30.00 +
            // 12.00 = 42.00 holds only if each product is sent once; sending the combo twice would
            // give 72.00.
            assertEquals("42.00", order.getBigDecimal("predictPrices").toPlainString());
        } finally {
            // This restores a handler that answers an empty response, so later tests do not get
            // the summing one.
            SoaSdk.register(AlipayThemeCartRequset.class, q -> new AlipayThemeCartResponse());
        }
    }

    /** A request of Cate from the Alipay mini program (jk-app-id 1) on channel 110001. */
    private static MockHttpServletRequestBuilder alipay(String path) {
        return post(path).header("ut", "ut-coupon-alipay-0173").header("channelCode", "110001").header("jk-app-id", "1");
    }

    /**
     * Signs and posts a push command; the command name is both the path suffix and the cmd
     * parameter.
     */
    private ResultActions notify(String path, String body) throws Exception {
        // The timestamp is read once here and reused for the parameter below, so the signed value
        // and the sent value match.
        PopSignRequest request = new PopSignRequest().setCmd(path).setPlatform("alipay").setBody(body).setTimestamp(System.currentTimeMillis());
        String sign = PopSignUtil.getSign(request, secret);
        // Sent as form parameters rather than a JSON body; the returned actions let the caller
        // check $.data after HTTP 200 and code "0" have passed.
        return mvc.perform(post("/open/alipay/coupons/push/" + path).param("cmd", path).param("platform", "alipay").param("body", body)
                .param("timestamp", String.valueOf(request.getTimestamp())).param("sign", sign))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value("0"));
    }

    /**
     * Returns the first entry whose activityId matches; a null list or no match fails with an
     * AssertionError that prints the list.
     */
    private static JSONObject activity(JSONArray list, String activityId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (activityId.equals(list.getJSONObject(i).getString("activityId"))) {
                return list.getJSONObject(i);
            }
        }
        throw new AssertionError("no activity " + activityId + " in " + list);
    }

    /** The answer's data, under key "list" (an array, object or value). */
    private static JSONObject data(ResultActions result) throws Exception {
        // The business code must be "0" before the body is parsed.
        JSONObject body = JSON.parseObject(result.andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString());
        JSONObject data = new JSONObject();
        // Wrapping data under "list" lets one helper serve arrays, objects and booleans, read back
        // with getJSONArray, getJSONObject or getBooleanValue.
        data.put("list", body.get("data"));
        return data;
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        // Every request is sent as JSON; only the HTTP status is checked here, and the business
        // code is left to data() or the caller.
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}

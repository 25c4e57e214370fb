/*
 * Exercises the POS checkout under openApi/checkout through MockMvc. Before each test,
 * posCartOfOne empties the POS cart of UT at store 11, adds two 1101 and names member 10152, and
 * most tests then call initOrder before any save, show or submit call. Most endpoints read their
 * JSON from a form parameter, while saveDeliveryMode, saveSalesman and updateAmount take a JSON
 * body. Every call sends only the channelCode header, and the user travels inside the JSON as ut.
 * couponUsableAgain puts coupon 81521 back after each test, since submitted orders spend it and
 * the 28.00 totals count on it.
 */
package com.calvatro.frontier.trade.web.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * POS checkout (openApi/checkout/*) of an offline order at store 11 by cashier C01 for a member of the data set
 * (10152: coupon 81521 of 5.00 off from 20.00, 300 points at 100 a yuan, address 91521) with 1101 (12.50) x 2 in
 * the POS cart: 25.00 + 8.00 freight - 5.00 coupon = 28.00.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OpenCheckoutJobsTest {

    /**
     * Cart and checkout token for member 10152; GroupBuyJobsTest sends the same token as that
     * user.
     */
    static final String UT = "ut-ckopen-0152";

    /**
     * Common prefix of the POS JSON, left without its closing brace so callers can append "}" or
     * further fields such as points or couponId.
     */
    static final String POS = "{\"storeId\":11,\"ut\":\"" + UT + "\",\"cashier\":\"C01\"";

    @Autowired
    MockMvc mvc;

    @BeforeEach
    void posCartOfOne() throws Exception {
        // Clearing first keeps items from earlier tests out of the cart, so it holds only the two
        // 1101 added next.
        ok(form("/openApi/cart/clear", "clearCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\"}"));
        ok(form("/openApi/cart/addItem", "addCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"mpId\":1101,\"num\":2}"));
        // the cashier names the member of the order
        ok(form("/openApi/cart/addUserInput", "addUserInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"memberId\":10152}"));
    }

    @AfterEach
    void couponUsableAgain() {
        // an order a test submits uses the coupon up; the next test checks out with it again
        StubDataSet.first("coupons", "couponId", 81521L).put("status", 1);
    }

    @Test
    void initOrderChecksOutThePosCart() throws Exception {
        JSONObject order = CheckoutMoreJobsTest.data(ok(input("/openApi/checkout/initOrder", POS + "}")));
        assertEquals(1101L, CheckoutMoreJobsTest.products(order).getJSONObject(0).getLongValue("mpId"));
        // 12.50 x 2 = 25.00; adding 8.00 freight and taking off the 5.00 coupon gives 28.00.
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("productAmount"));
        assertEquals(new BigDecimal("28.00"), order.getBigDecimal("amount"));
        // neither member nor session nor table
        input("/openApi/checkout/initOrder", "{\"storeId\":11,\"cashier\":\"C01\"}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void showOrderShowsThePosOrder() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        // showOrder answers the total initOrder computed, still 28.00.
        assertEquals(new BigDecimal("28.00"), show().getBigDecimal("amount"));
        // no cashier
        input("/openApi/checkout/showOrder", "{\"storeId\":11,\"ut\":\"" + UT + "\"}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void savePointsLowersTheAmount() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        ok(input("/openApi/checkout/savePoints", POS + ",\"points\":100}"));
        JSONObject order = show();
        // the member's 300 points pay 3.00 once points are used
        assertEquals(new BigDecimal("3.00"), order.getJSONObject("points").getBigDecimal("discount"));
        // 28.00 less the 3.00 points discount gives 25.00.
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("amount"));
    }

    @Test
    void saveCouponTakesTheCouponOff() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        // With selected 0 coupon 81521 is dropped, so 28.00 + 5.00 = 33.00; selected 1 applies it
        // again.
        ok(input("/openApi/checkout/saveCoupon", POS + ",\"couponId\":81521,\"selected\":0}"));
        assertEquals(new BigDecimal("33.00"), show().getBigDecimal("amount"));
        ok(input("/openApi/checkout/saveCoupon", POS + ",\"couponId\":81521,\"selected\":1}"));
        assertEquals(new BigDecimal("5.00"), show().getBigDecimal("couponAmount"));
    }

    @Test
    void savePaymentSelectsAPaymentOfTheOrder() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        ok(input("/openApi/checkout/savePayment", POS + ",\"paymentId\":1}"));
        assertEquals(1, show().getJSONArray("payments").getJSONObject(0).getIntValue("selected"));
        // paymentId 9 is not a payment of this order and must fail with code 130117.
        input("/openApi/checkout/savePayment", POS + ",\"paymentId\":9}").andExpect(jsonPath("$.code").value("130117"));
        // no paymentId
        input("/openApi/checkout/savePayment", POS + "}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void saveDeliveryModeSelectsTheMode() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        // Mode 10_0 carries the 8.00 freight; the unknown code 10_9 is refused with code -1.
        ok(body("/openApi/checkout/saveDeliveryMode", POS + ",\"deliveryModeCode\":\"10_0\"}"));
        assertEquals(new BigDecimal("8.00"), show().getBigDecimal("totalDeliveryFee"));
        body("/openApi/checkout/saveDeliveryMode", POS + ",\"deliveryModeCode\":\"10_9\"}").andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void saveSalesmanKeepsTheSalesman() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        // Sent as a JSON body, unlike initOrder, which reads the form parameter input.
        ok(body("/openApi/checkout/saveSalesman", POS + ",\"salesmanId\":701,\"salesmanName\":\"Wang\"}"));
        JSONObject order = show();
        assertEquals(701L, order.getLongValue("salesmanId"));
        assertEquals("Wang", order.getString("salesmanName"));
    }

    @Test
    void updateAmountChangesThePriceOfTheWholeOrder() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        // to 20.00 in all (type 2: the amount itself): 13.00 off the 33.00 before coupons, shared over the products; a
        // second change starts from the same 33.00
        for (int i = 0; i < 2; i++) {
            ok(body("/openApi/checkout/updateAmount", POS + ",\"type\":2,\"changeNum\":20.00}"));
            JSONObject order = show();
            // originAmount stays 33.00 on both rounds, so the change is not applied on top of the
            // previous one.
            assertEquals(new BigDecimal("33.00"), order.getJSONObject("updateAmount").getBigDecimal("originAmount"));
            assertEquals(new BigDecimal("13.00"), order.getJSONObject("updateAmount").getBigDecimal("discountAmount"));
            // 20.00 less the 5.00 coupon
            assertEquals(new BigDecimal("15.00"), order.getBigDecimal("amount"));
        }
        // A payment is chosen before submitOrder, as in the other full submit; the kept order must
        // carry the changed 15.00.
        ok(input("/openApi/checkout/savePayment", POS + ",\"paymentId\":1}"));
        String orderCode = CheckoutMoreJobsTest.data(ok(input("/openApi/checkout/submitOrder", POS + "}"))).getString("orderCode");
        assertEquals(new BigDecimal("15.00"), StubDataSet.first("orders", "orderCode", orderCode).getBigDecimal("actualOrderAmount"));
    }

    @Test
    void submitOrderCreatesTheOfflineOrder() throws Exception {
        ok(input("/openApi/checkout/initOrder", POS + "}"));
        ok(input("/openApi/checkout/savePayment", POS + ",\"paymentId\":1}"));
        JSONObject submitted = CheckoutMoreJobsTest.data(ok(input("/openApi/checkout/submitOrder", POS + "}")));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10152L, kept.getLongValue("userId"));
        // The stored order keeps the same 28.00 that initOrder showed.
        assertEquals(new BigDecimal("28.00"), kept.getBigDecimal("actualOrderAmount"));
        // no cashier
        input("/openApi/checkout/submitOrder", "{\"storeId\":11,\"ut\":\"" + UT + "\"}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void submitOrderInPartialCreatesTheOrder() throws Exception {
        // the partial submit checks out afresh; POS orders allow online payment only, which it chooses
        JSONObject submitted = CheckoutMoreJobsTest.data(ok(input("/openApi/checkout/submitOrderInPartial", POS + "}")));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10152L, kept.getLongValue("userId"));
        // This total is read from the submit answer itself, while the user is checked on the
        // stored order.
        assertEquals(new BigDecimal("28.00"), submitted.getBigDecimal("amount"));
    }

    /**
     * Needs an earlier initOrder in the same test, and sends the full POS JSON with its cashier.
     */
    private JSONObject show() throws Exception {
        return CheckoutMoreJobsTest.data(ok(input("/openApi/checkout/showOrder", POS + "}")));
    }

    private ResultActions ok(ResultActions result) throws Exception {
        return result.andExpect(jsonPath("$.code").value("0"));
    }

    /**
     * Form parameter named input, the shape most checkout endpoints here read.
     */
    private ResultActions input(String path, String json) throws Exception {
        return form(path, "input", json);
    }

    /**
     * Form post: the JSON travels as a request parameter, with channelCode as the only header.
     */
    private ResultActions form(String path, String name, String json) throws Exception {
        return mvc.perform(post(path).header("channelCode", "110001").param(name, json));
    }

    /**
     * JSON body post for the endpoints that bind the request body instead of a parameter.
     */
    private ResultActions body(String path, String json) throws Exception {
        return mvc.perform(post(path).header("channelCode", "110001").contentType(MediaType.APPLICATION_JSON).content(json));
    }
}

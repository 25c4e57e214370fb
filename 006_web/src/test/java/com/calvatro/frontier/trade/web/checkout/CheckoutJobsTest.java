/*
 * Drives the checkout HTTP endpoints through MockMvc as signed-in stub users and checks the
 * amounts, receivers, coupons, invoices and orders they answer or store. Before each test the
 * default user's cart is cleared and refilled with 1101 x 2 and 1107 x 3. Most tests then call
 * initOrder, change the checkout it creates with save* calls, and read it back through showOrder
 * or the stub data set. Requests go through the ok helpers, which demand body code "0", or the
 * send helpers, which only demand HTTP 200 so a test can check an error code itself. Coupon rows
 * are reset after each test, and mall config rows a test adds are deleted again in a finally
 * block.
 */
package com.calvatro.frontier.trade.web.checkout;

import static com.calvatro.frontier.trade.web.checkout.CheckoutMoreJobsTest.data;
import static com.calvatro.frontier.trade.web.checkout.CheckoutMoreJobsTest.products;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSONArray;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Checkout and submit of a signed-in user of the data set (10121, default address 91211, coupon 81211 of 5.00 off
 * from 20.00) with a cart of two products of store 11 (freight 8.00 below 99.00): 1101 (12.50) x 2 and 1107 (6.80
 * special price) x 3, 45.40 in all. Store 12 (channel 110003) sells 1201 (12.00) and delivers within its area.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CheckoutJobsTest {

    /**
     * The ut header of user 10121, used by every helper overload that names no other ut; cartOfTwo
     * fills only this user's cart.
     */
    static final String UT = "ut-checkout-0121";

    /**
     * The ut of user 10158, who has two platform coupons and no address, so its checkouts carry no
     * freight.
     */
    static final String NORA = "ut-ckcoupons-0158";

    /**
     * The ut of user 10159, who holds two store coupons.
     */
    static final String STELLA = "ut-ckstorecoupons-0159";

    /**
     * A normal checkout (businessType 0) of store 11. The same body goes to initOrder, showOrder
     * and submitOrder, so all of them address one checkout.
     */
    static final String INIT = "{\"businessType\":0,\"stores\":[11]}";

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Runs for UT on channel 110001 only; tests of other users clear and fill their own carts.
     */
    @BeforeEach
    void cartOfTwo() throws Exception {
        // Clearing first keeps lines left by an earlier test from sitting beside these two.
        ok("/cart/clear", "{}");
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok("/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
    }

    @AfterEach
    void couponUsableAgain() {
        // an order a test submits uses the coupon up; the next test checks out with it again
        StubDataSet.first("coupons", "couponId", 81211L).put("status", 1);
    }

    @Test
    void initOrderAnswersProductsReceiverFreightAndAmounts() throws Exception {
        // 1101 x 2 = 25.00 plus 1107 x 3 = 20.40 gives 45.40, and freight is 8.00 because 45.40
        // stays below the 99.00 line.
        JSONObject order = data(ok("/checkout/initOrder", INIT));
        JSONArray products = products(order);
        assertEquals(2, products.size());
        assertEquals(91211L, order.getJSONObject("receiver").getLongValue("receiverId"));
        assertEquals(new BigDecimal("45.40"), order.getBigDecimal("productAmount"));
        assertEquals(new BigDecimal("8.00"), order.getBigDecimal("totalDeliveryFee"));
        // products + freight - the coupon the checkout picks
        assertEquals(new BigDecimal("45.40").add(new BigDecimal("8.00")).subtract(order.getBigDecimal("couponAmount")),
                order.getBigDecimal("amount"));
    }

    @Test
    void initOrderTellsWhatTheStoreStillLacksForFreeShipping() throws Exception {
        // The expected tip is 99.00 minus the store's own amount, e.g. 53.60 for a store amount of
        // 45.40.
        JSONObject store = data(ok("/checkout/initOrder", INIT)).getJSONArray("storeList").getJSONObject(0);
        assertEquals("还差" + new BigDecimal("99.00").subtract(store.getBigDecimal("amount")) + "元包邮", store.getString("freefreightTips"));
    }

    @Test
    void saveReceiverChangesTheReceiver() throws Exception {
        ok("/checkout/initOrder", INIT);
        // 91212 is a second address of the same user; showOrder must answer it afterwards, so the
        // choice is kept on the checkout.
        ok("/checkout/saveReceiver", "{\"receiverId\":91212}");
        assertEquals(91212L, show().getJSONObject("receiver").getLongValue("receiverId"));
    }

    @Test
    void savePaymentSelectsAPaymentOfTheOrder() throws Exception {
        ok("/checkout/initOrder", INIT);
        // Selecting payment 1 marks the first payment entry selected. Payment 9 is none of the
        // order's, and the call answers 130117; send is used there because ok would fail on the
        // non-zero code.
        ok("/checkout/savePayment", "{\"paymentId\":1}");
        assertEquals(1, show().getJSONArray("payments").getJSONObject(0).getIntValue("selected"));
        send("/checkout/savePayment", "{\"paymentId\":9}").andExpect(jsonPath("$.code").value("130117"));
    }

    @Test
    void saveCouponLowersTheAmountToPay() throws Exception {
        ok("/checkout/initOrder", INIT);
        // With the coupon off the amount is 45.40 + 8.00 = 53.40; with it back on, 53.40 - 5.00 =
        // 48.40.
        ok("/checkout/saveCoupon", "{\"couponId\":81211,\"selected\":0}");
        assertEquals(new BigDecimal("53.40"), show().getBigDecimal("amount"));
        ok("/checkout/saveCoupon", "{\"couponId\":81211,\"selected\":1}");
        JSONObject order = show();
        assertEquals(new BigDecimal("5.00"), order.getBigDecimal("couponAmount"));
        assertEquals(new BigDecimal("48.40"), order.getBigDecimal("amount"));
    }

    @Test
    void saveRemarkKeepsTheRemark() throws Exception {
        ok("/checkout/initOrder", INIT);
        // storeId picks the store entry that gets the remark; store 11 is the only store here,
        // hence index 0.
        ok("/checkout/saveRemark", "{\"storeId\":11,\"remark\":\"leave at the door\"}");
        assertEquals("leave at the door", show().getJSONArray("storeList").getJSONObject(0).getString("remark"));
    }

    @Test
    void saveOrderInvoiceKeepsTheInvoice() throws Exception {
        // the order keeps "no invoice" and its mode changes from paper (2) to electronic (1); the store's products
        // support plain invoices (isInvoice 1) but no VAT invoice (type 2)
        assertEquals(2, data(ok("/checkout/initOrder", INIT)).getJSONObject("orderInvoice").getJSONObject("invoice").getIntValue("invoiceMode"));
        ok("/checkout/saveOrderInvoice", "{\"storeId\":11,\"invoiceType\":0,\"invoiceMode\":1,\"invoiceTitleType\":0,\"invoiceTitle\":\"Grace\"}");
        JSONObject invoice = show().getJSONObject("orderInvoice").getJSONObject("invoice");
        assertEquals(0, invoice.getIntValue("invoiceType"));
        assertEquals(1, invoice.getIntValue("invoiceMode"));
        // A plain invoice (type 1) must pass through ok, while the VAT type 2 below answers
        // 130125.
        ok("/checkout/saveOrderInvoice", "{\"storeId\":11,\"invoiceType\":1,\"invoiceMode\":1,\"invoiceTitleType\":0,\"invoiceTitle\":\"Grace\"}");
        send("/checkout/saveOrderInvoice", "{\"storeId\":11,\"invoiceType\":2,\"invoiceMode\":2,\"invoiceTitleType\":0,\"invoiceTitle\":\"Grace\"}")
                .andExpect(jsonPath("$.code").value("130125"));
    }

    @Test
    void showOrderShowsTheOrderOfTheCheckout() throws Exception {
        // With nothing saved in between, showOrder must answer the amount initOrder computed,
        // showing the checkout is kept between calls.
        JSONObject initial = data(ok("/checkout/initOrder", INIT));
        JSONObject shown = show();
        assertEquals(initial.getBigDecimal("amount"), shown.getBigDecimal("amount"));
        assertEquals(2, products(shown).size());
    }

    @Test
    void submitOrderCreatesTheOrderAndEmptiesTheCart() throws Exception {
        // The stored order's 48.40 is 45.40 + 8.00 - 5.00; a cart count of 0 afterwards shows
        // submit emptied the cart.
        String orderCode = submit();
        JSONObject kept = StubDataSet.first("orders", "orderCode", orderCode);
        assertNotNull(kept);
        assertEquals(10121L, kept.getLongValue("userId"));
        assertEquals(2, kept.getJSONArray("items").size());
        assertEquals(new BigDecimal("48.40"), kept.getBigDecimal("actualOrderAmount"));
        send("/cart/count", "{}").andExpect(jsonPath("$.data").value(0));
    }

    @Test
    void buyNowChecksOutTheProductItNamesNotTheCart() throws Exception {
        // businessType 7 with skus checks out only 1101 x 2 = 25.00, although the cart also holds
        // 1107.
        JSONObject order = data(ok("/checkout/initOrder", "{\"businessType\":7,\"skus\":[{\"mpId\":1101,\"num\":2,\"storeId\":11}]}"));
        assertEquals(1, products(order).size());
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("productAmount"));
    }

    @Test
    void submitOrderUsesItsCouponAndPointsSoTheyServeNoSecondOrder() throws Exception {
        // 10156: coupon 81561 (5.00 off from 20.00), 500 points at 100 a yuan; 1101 x 2 = 25.00 + 8.00 freight
        String ut = "ut-ckuse-0156";
        // This user's cart is filled here, because cartOfTwo touches only UT's cart.
        ok(ut, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok(ut, "/checkout/initOrder", INIT);
        // 500 points at 100 a yuan are 5.00, so the submitted amount is 25.00 + 8.00 - 5.00 coupon
        // - 5.00 points = 23.00.
        ok(ut, "/checkout/savePoints", "{\"points\":500}");
        JSONObject submitted = data(ok(ut, "/checkout/submitOrder", INIT));
        assertEquals(new BigDecimal("23.00"), submitted.getBigDecimal("amount"));
        // Status 2 and the usedOrderCode tie the coupon to the submitted order.
        JSONObject coupon = StubDataSet.first("coupons", "couponId", 81561L);
        assertEquals(2, coupon.getIntValue("status"));
        assertEquals(submitted.getString("orderCode"), coupon.getString("usedOrderCode"));
        // The account row of user 10156 must end with a balanceAmount of zero.
        assertEquals(0, StubDataSet.first("user-accounts", "entityId", 10156L).getBigDecimal("balanceAmount").signum());
        ok(ut, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        // The coupon and points are spent, so a second checkout of the same cart costs 25.00 +
        // 8.00 = 33.00.
        JSONObject second = data(ok(ut, "/checkout/initOrder", INIT));
        assertEquals(0, second.getBigDecimal("couponAmount").signum());
        assertEquals(new BigDecimal("33.00"), second.getBigDecimal("amount"));
    }

    @Test
    void o2oCheckoutDeliversOnlyToAddressesInTheStoresArea() throws Exception {
        // store 12 (channel 110003) delivers in its area around Xujiahui: 91211 lies in it, 91212 (Huangpu) does not
        String o2o = "{\"businessType\":0,\"stores\":[12]}";
        // These requests use channel 110003 and store 12, so they check out 1201 and not UT's
        // store 11 cart lines.
        ok(UT, "110003", "/cart/addItem", "{\"mpId\":1201,\"num\":2,\"storeId\":12}");
        assertEquals(91211L, data(ok(UT, "110003", "/checkout/initOrder", o2o)).getJSONObject("receiver").getLongValue("receiverId"));
        // saveReceiver still answers code 0 for the out-of-area address, but showOrder keeps 91211
        // as the receiver.
        ok(UT, "110003", "/checkout/saveReceiver", "{\"receiverId\":91212}");
        assertEquals(91211L, data(ok(UT, "110003", "/checkout/showOrder", o2o)).getJSONObject("receiver").getLongValue("receiverId"));
        assertNotNull(data(ok(UT, "110003", "/checkout/submitOrder", o2o)).getString("orderCode"));
        // 10152's only address (91521, People's Square) lies outside: no receiver, the order is refused
        String outside = "ut-ckopen-0152";
        ok(outside, "110003", "/cart/addItem", "{\"mpId\":1201,\"num\":1,\"storeId\":12}");
        // With no receiver inside the area, initOrder answers no receiver and submitOrder answers
        // 130116.
        assertNull(data(ok(outside, "110003", "/checkout/initOrder", o2o)).get("receiver"));
        send(outside, "110003", "/checkout/submitOrder", o2o).andExpect(jsonPath("$.code").value("130116"));
    }

    @Test
    void aReceiverOutsideAProductsSaleAreaIsRefused() throws Exception {
        // 1105 sells in Xuhui (310104) only: 91211 lies there, 91212 in Huangpu; the check runs for the channels listed
        ok("/open/mall/config/editConfig", "{\"category\":\"is_allow_sale_code\",\"channelCode\":\"110001\",\"value\":\"110001\"}");
        try {
            // 1105 joins the two lines cartOfTwo put in the cart.
            ok("/cart/addItem", "{\"mpId\":1105,\"num\":1,\"storeId\":11}");
            assertEquals(91211L, data(ok("/checkout/initOrder", INIT)).getJSONObject("receiver").getLongValue("receiverId"));
            // Code 3 refuses 91212, and showOrder confirms the receiver stays 91211.
            send("/checkout/saveReceiver", "{\"receiverId\":91212}").andExpect(jsonPath("$.code").value("3"));
            assertEquals(91211L, show().getJSONObject("receiver").getLongValue("receiverId"));
        } finally {
            jdbc.update("delete from open_mall_config where category = 'is_allow_sale_code'");
        }
    }

    @Test
    void aChannelUsingInsuranceTakesTheInsuranceOrdersClaimsOff() throws Exception {
        // 10151's insurance order 66001 pays 70% of the goods and the freight
        String hana = "ut-ckmore-0151";
        // Switches insurance on for channel 110001; the finally block removes the row again.
        ok("/open/mall/config/editConfig", "{\"category\":\"is_use_insurance\",\"channelCode\":\"110001\",\"value\":\"1\"}");
        try {
            // The cart is cleared because this user's cart is not reset by cartOfTwo.
            ok(hana, "/cart/clear", "{}");
            ok(hana, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
            ok(hana, "/cart/addItem", "{\"mpId\":1105,\"num\":1,\"storeId\":11}");
            // 40.00 + 8.00 freight - 5.00 coupon - 28.00 claims - 8.00 freight covered
            assertEquals(new BigDecimal("7.00"), data(ok(hana, "/checkout/initOrder",
                    "{\"businessType\":0,\"stores\":[11],\"insuranceOrderId\":66001}")).getBigDecimal("amount"));
            // Without insuranceOrderId the claims are not taken off: 25.00 + 15.00 for 1105 =
            // 40.00, plus 8.00, less 5.00 gives 43.00.
            assertEquals(new BigDecimal("43.00"), data(ok(hana, "/checkout/initOrder", INIT)).getBigDecimal("amount"));
        } finally {
            jdbc.update("delete from open_mall_config where category = 'is_use_insurance'");
        }
    }

    @Test
    void aBensiChannelsFirstCheckoutLeavesOutTheRemovedProducts() throws Exception {
        // channel bensi (dictionary CHANNEL_CODE_REL/BENSI) reuses a stored checkout: on the first one there is none
        ok(UT, "bensi", "/cart/addItem", "{\"mpId\":1101,\"num\":1,\"storeId\":11}");
        ok(UT, "bensi", "/cart/addItem", "{\"mpId\":1107,\"num\":1,\"storeId\":11}");
        // remInvalidMpIds names 1107, so the first checkout of this channel lists only 1101.
        JSONArray products = products(data(ok(UT, "bensi", "/checkout/initOrder", "{\"businessType\":0,\"stores\":[11],\"remInvalidMpIds\":[1107]}")));
        assertEquals(1, products.size());
        assertEquals(1101L, products.getJSONObject(0).getLongValue("mpId"));
    }

    @Test
    void aUserWithTwoPlatformCouponsChecksOutWithOneOfThem() throws Exception {
        // 10158 (no address, so no freight) holds coupons 81581 and 81582, each 15.00 off from 20.00
        ok(NORA, "/cart/clear", "{}");
        ok(NORA, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        // Only one coupon is picked: 25.00 - 15.00 = 10.00, with no freight.
        JSONObject order = data(ok(NORA, "/checkout/initOrder", INIT));
        assertEquals(new BigDecimal("15.00"), order.getBigDecimal("couponAmount"));
        assertEquals(new BigDecimal("10.00"), order.getBigDecimal("amount"));
    }

    @Test
    void twoSelectedPlatformCouponsCountWhatTheyTakeOff() throws Exception {
        // after the first coupon's 15.00 the second takes off the 10.00 left of 25.00
        ok(NORA, "/cart/clear", "{}");
        ok(NORA, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok(NORA, "/checkout/initOrder", INIT);
        // couponIds is a comma-separated string. The first coupon takes 15.00 and the second only
        // the 10.00 left, so both together take 25.00.
        ok(NORA, "/checkout/saveCoupon", "{\"couponIds\":\"81581,81582\"}");
        JSONObject order = data(ok(NORA, "/checkout/showOrder", INIT));
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("couponAmount"));
        assertEquals(new BigDecimal("25.00"), order.getJSONObject("allCoupon").getBigDecimal("preferentialPrice"));
    }

    @Test
    void twoSelectedStoreCouponsCountWhatTheyTakeOff() throws Exception {
        // 10159 holds store coupons 81591 and 81592, each 15.00 off from 20.00: the second takes off the 10.00 left
        ok(STELLA, "/cart/clear", "{}");
        ok(STELLA, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok(STELLA, "/checkout/initOrder", INIT);
        ok(STELLA, "/checkout/saveCoupon", "{\"couponIds\":\"81591,81592\"}");
        // Store coupons report their 25.00 on the store entry's allCoupon, not on the order's.
        JSONObject order = data(ok(STELLA, "/checkout/showOrder", INIT));
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("couponAmount"));
        assertEquals(new BigDecimal("25.00"), order.getJSONArray("storeList").getJSONObject(0).getJSONObject("allCoupon").getBigDecimal("preferentialPrice"));
    }

    @Test
    void initOrderWithAnEmptyCartAnswersTheCodesError() throws Exception {
        // Clearing the cart cartOfTwo filled leaves nothing to check out, and initOrder answers
        // 130029.
        ok("/cart/clear", "{}");
        send("/checkout/initOrder", INIT).andExpect(jsonPath("$.code").value("130029"));
    }

    /**
     * Runs initOrder and then submitOrder with the same body, and fails the test unless a
     * non-empty order code comes back.
     */
    private String submit() throws Exception {
        ok("/checkout/initOrder", INIT);
        JSONObject submitted = data(ok("/checkout/submitOrder", INIT));
        String orderCode = submitted.getString("orderCode");
        assertTrue(orderCode != null && !orderCode.isEmpty());
        return orderCode;
    }

    /**
     * Re-reads the current checkout of UT on channel 110001.
     */
    private JSONObject show() throws Exception {
        return data(ok("/checkout/showOrder", INIT));
    }

    /**
     * The overloads default to UT and channel 110001; ok adds the code "0" check to send's HTTP
     * 200 check.
     */
    private ResultActions ok(String path, String body) throws Exception {
        return ok(UT, "110001", path, body);
    }

    private ResultActions ok(String ut, String path, String body) throws Exception {
        return ok(ut, "110001", path, body);
    }

    private ResultActions ok(String ut, String channelCode, String path, String body) throws Exception {
        return send(ut, channelCode, path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return send(UT, "110001", path, body);
    }

    /**
     * Posts the JSON body with the channelCode, ut and jk-app-id headers. Only HTTP 200 is
     * asserted, so business error codes in the body are checked by the caller through jsonPath.
     */
    private ResultActions send(String ut, String channelCode, String path, String body) throws Exception {
        return mvc.perform(post(path).header("channelCode", channelCode).header("ut", ut).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}

/*
 * Covers the remaining checkout endpoints for user 10151 through MockMvc, and holds the static
 * helpers data, products and byId that CheckoutJobsTest also imports. Before each test the cart is
 * cleared, 1101 x 2 is added and initOrder runs, so each test starts on a 28.00 checkout that its
 * save* calls change and show re-reads. The mutable channel field feeds the channelCode header of
 * every request; tests of store 12 or of the bensi channel change it before their own requests.
 * Some tests read or change stub data set rows directly, or call the prescription service bean,
 * and restore changed settings in a finally block or through the coupon reset after each test.
 * Unlike the sibling class, send here asserts no HTTP status; only ok checks the body code.
 */
package com.calvatro.frontier.trade.web.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import ody.soa.trade.PrescriptionService;
import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;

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
 * The rest of the app checkout for a user of the data set (10151: addresses 91511 (default), 91512, 91513; coupon
 * 81511 of 5.00 off from 20.00; 1000 points at 100 a yuan; a gift card of 20.00; 6.00 of commission; referral code
 * 95101 of 3.00 off; an unpaid order SO-CK-0151-1) with 1101 (12.50) x 2 of store 11 in the cart: 25.00 + 8.00
 * freight - 5.00 coupon = 28.00.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CheckoutMoreJobsTest {

    /**
     * The ut of user 10151, used by every request unless a test passes another ut to send.
     */
    static final String UT = "ut-ckmore-0151";

    /**
     * The same store 11 checkout body for initOrder, showOrder and submitOrder, so they all
     * address one checkout.
     */
    static final String INIT = "{\"businessType\":0,\"stores\":[11]}";

    /** the O+O checkout of store 12: delivery from the store to an address inside its area */
    static final String O_PLUS_O = "{\"businessType\":0,\"stores\":[12],\"modeType\":1,\"storeId\":12}";

    @Autowired
    MockMvc mvc;
    /**
     * Called directly, without HTTP, to store a prescription and to query what is left after
     * submit.
     */
    @Autowired
    PrescriptionService prescriptions;

    /** the sales channel the requests name */
    private String channel = "110001";

    /**
     * Leaves a checkout of 25.00 + 8.00 freight - 5.00 coupon = 28.00 that the tests change and
     * read.
     */
    @BeforeEach
    void checkoutOfOne() throws Exception {
        ok("/cart/clear", "{}");
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok("/checkout/initOrder", INIT);
    }

    @AfterEach
    void couponUsableAgain() {
        // an order a test submits uses the coupon up; the next test checks out with it again
        StubDataSet.first("coupons", "couponId", 81511L).put("status", 1);
    }

    @Test
    void quickPurchaseChecksOutTheSkusItNames() throws Exception {
        // 1107 and the combination 1160 (30.00) of 1101 x 2 and 1107 x 1
        JSONObject order = data(ok("/checkout/quickPurchase", "{\"skus\":[{\"mpId\":1107,\"num\":1,\"storeId\":11},"
                + "{\"mpId\":1160,\"num\":1,\"storeId\":11,\"childItems\":[{\"mpId\":1101,\"num\":2,\"storeId\":11,\"groupId\":1601},"
                + "{\"mpId\":1107,\"num\":1,\"storeId\":11,\"groupId\":1601}]}]}"));
        // products flattens all stores, so the order lists 1107 first and 1160 with its two
        // children. 6.80 + 30.00 = 36.80.
        JSONArray products = products(order);
        assertEquals(2, products.size());
        assertEquals(1107L, products.getJSONObject(0).getLongValue("mpId"));
        assertEquals(2, byId(products, "mpId", 1160L).getJSONArray("children").size());
        assertEquals(new BigDecimal("36.80"), order.getBigDecimal("productAmount"));
    }

    @Test
    void saveOrderMpNumChangesTheQuantity() throws Exception {
        // The quantity changes to 3, giving 3 x 12.50 = 37.50, and showOrder confirms the new
        // quantity is kept.
        JSONObject order = data(ok("/checkout/saveOrderMpNum", "{\"businessType\":0,\"stores\":[11],\"skus\":[{\"mpId\":1101,\"num\":3,\"storeId\":11}]}"));
        assertEquals(new BigDecimal("37.50"), order.getBigDecimal("productAmount"));
        assertEquals(3, products(show()).getJSONObject(0).getIntValue("num"));
    }

    @Test
    void removeProductOrderTakesTheProductOut() throws Exception {
        // The setup's checkout held only 1101, so initOrder runs again to take in the added 1107.
        ok("/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
        assertEquals(2, products(data(ok("/checkout/initOrder", INIT))).size());
        // Naming the 1107 sku takes it out of the checkout and leaves 1101.
        JSONObject order = data(ok("/checkout/removeProductOrder", "{\"businessType\":0,\"stores\":[11],\"skus\":[{\"mpId\":1107,\"num\":3,\"storeId\":11}]}"));
        JSONArray products = products(order);
        assertEquals(1, products.size());
        assertEquals(1101L, products.getJSONObject(0).getLongValue("mpId"));
    }

    @Test
    void addressListMarksTheReceiverOfTheCheckout() throws Exception {
        // The setup's receiver 91511 is marked selected, while 91512 must also be listed.
        JSONArray list = data(ok("/checkout/addressList", INIT)).getJSONArray("addressList");
        JSONObject receiver = byId(list, "id", 91511L);
        assertEquals(1, receiver.getIntValue("selected"));
        assertNotNull(byId(list, "id", 91512L));
    }

    @Test
    void oPlusOMarksTheAddressesInsideTheStoresFence() throws Exception {
        // store 12 (O+O, channel 110003) delivers inside its area: 91511 lies in it, 10152's 91521 does not
        channel = "110003";
        // Store 12 is sold on channel 110003, which the line above switched to.
        ok("/cart/addItem", "{\"mpId\":1201,\"num\":2,\"storeId\":12}");
        assertEquals(91511L, data(ok("/checkout/initOrder", O_PLUS_O)).getJSONObject("receiver").getLongValue("receiverId"));
        assertEquals(1, byId(data(ok("/checkout/addressList", O_PLUS_O)).getJSONArray("addressList"), "id", 91511L).getIntValue("isAvailable"));
        // A second user with only an out-of-area address. ok always sends UT, so send with the
        // user's ut and explicit code checks is used instead.
        String outside = "ut-ckopen-0152";
        send(outside, "/cart/addItem", "{\"mpId\":1201,\"num\":1,\"storeId\":12}").andExpect(jsonPath("$.code").value("0"));
        send(outside, "/checkout/initOrder", O_PLUS_O).andExpect(jsonPath("$.code").value("0"));
        // The first address of this user answers isAvailable 0, and submitOrder is refused with
        // 130116.
        send(outside, "/checkout/addressList", O_PLUS_O).andExpect(jsonPath("$.data.addressList[0].isAvailable").value(0));
        send(outside, "/checkout/submitOrder", O_PLUS_O).andExpect(jsonPath("$.code").value("130116"));
    }

    @Test
    void oPlusOOrderTakesTheChosenDeliveryTime() throws Exception {
        channel = "110003";
        ok("/cart/addItem", "{\"mpId\":1201,\"num\":2,\"storeId\":12}");
        // Takes the first delivery-time entry and its last offered slot.
        JSONObject times = data(ok("/checkout/initOrder", O_PLUS_O)).getJSONArray("deliveryTimeList").getJSONObject(0);
        JSONObject last = times.getJSONArray("optionalList").getJSONObject(times.getJSONArray("optionalList").size() - 1);
        // The body is built from the chosen slot's own fields, so it names a slot the checkout
        // offered.
        ok("/checkout/saveDeliveryTime", "{\"modeType\":1,\"storeId\":12,\"id\":" + times.getLong("id") + ",\"dateStr\":\""
                + last.getString("dateStr") + "\",\"timeStartStr\":\"" + last.getString("timeStartStr") + "\",\"timeEndStr\":\"" + last.getString("timeEndStr") + "\"}");
        JSONObject shown = data(ok("/checkout/showOrder", O_PLUS_O)).getJSONArray("deliveryTimeList").getJSONObject(0);
        assertEquals(last.getString("timeStartStr"), shown.getString("selectedTimeStartStr"));
        // The stored order's expected start must equal the start showOrder reports for the chosen
        // slot.
        JSONObject kept = StubDataSet.first("orders", "orderCode", data(ok("/checkout/submitOrder", O_PLUS_O)).getString("orderCode"));
        assertEquals(shown.getDate("selectTimeStartDate"), kept.getDate("expectReceiveDateStart"));
    }

    @Test
    void transformAddressAnswersTheAreaCodes() throws Exception {
        // Known province, city, district and street names map to their codes; an unknown district
        // name answers 130134.
        JSONObject address = data(ok("/checkout/transformAddress", "{\"prov\":\"上海\",\"city\":\"上海市\",\"area\":\"黄浦区\",\"street\":\"南京东路街道\"}"));
        assertEquals("310000", address.getString("provinceCode"));
        assertEquals("310101", address.getString("regionCode"));
        assertEquals("310101002", address.getString("streetCode"));
        send("/checkout/transformAddress", "{\"prov\":\"上海\",\"city\":\"上海市\",\"area\":\"无此区\",\"street\":\"\"}")
                .andExpect(jsonPath("$.code").value("130134"));
    }

    @Test
    void updateReceiverWritesTheAddressOntoTheUnpaidOrder() throws Exception {
        // The call answers true, and the unpaid order afterwards carries the address and district
        // text of 91512.
        ok("/checkout/updateReceiver", "{\"receiverId\":91512,\"orderCode\":\"SO-CK-0151-1\"}").andExpect(jsonPath("$.data").value(true));
        JSONObject order = StubDataSet.first("orders", "orderCode", "SO-CK-0151-1");
        assertEquals("南京东路12号", order.getString("goodReceiverAddress"));
        assertEquals("黄浦区", order.getString("goodReceiverArea"));
        // an address of someone else
        send("/checkout/updateReceiver", "{\"receiverId\":91211,\"orderCode\":\"SO-CK-0151-1\"}").andExpect(jsonPath("$.code").value("130116"));
        // no receiverId
        send("/checkout/updateReceiver", "{\"orderCode\":\"SO-CK-0151-1\"}").andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void updateUserAddressMovesTheAddress() throws Exception {
        // The latitude goes in as a string and comes back as 31.2400, and the stored address row
        // holds it too.
        JSONObject address = data(ok("/checkout/updateUserAddress", "{\"id\":91512,\"channelCode\":\"110001\",\"latitude\":\"31.2400\",\"longitude\":\"121.4800\"}"));
        assertEquals(91512L, address.getLongValue("id"));
        assertEquals(new BigDecimal("31.2400"), address.getBigDecimal("latitude"));
        assertEquals(new BigDecimal("31.2400"), StubDataSet.first("addresses", "id", 91512).getBigDecimal("latitude"));
    }

    @Test
    void deleteUserAddressDropsTheReceiverOfTheCheckout() throws Exception {
        // 91513 is made the receiver first, so the test shows that deleting an address also clears
        // the checkout's receiver.
        ok("/checkout/saveReceiver", "{\"receiverId\":91513}");
        ok("/checkout/deleteUserAddress", "{\"id\":91513}").andExpect(jsonPath("$.data").value(true));
        assertNull(byId(data(ok("/checkout/addressList", INIT)).getJSONArray("addressList"), "id", 91513L));
        // The receiver object stays, but its receiverId is null.
        assertNull(show().getJSONObject("receiver").get("receiverId"));
    }

    @Test
    void saveDeliveryModeSelectsTheModeOfThePackage() throws Exception {
        // Selecting 10_0 keeps the store's 8.00 freight in the checkout.
        ok("/checkout/saveDeliveryMode", "{\"deliveryModeCode\":\"10_0\"}");
        assertEquals(new BigDecimal("8.00"), show().getBigDecimal("totalDeliveryFee"));
        // no package 9 in this order: not saved
        send("/checkout/saveDeliveryMode", "{\"deliveryModeCode\":\"10_9\"}").andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void saveDeliveryTimeWithoutTimesToChooseAnswersTheCodesErrors() throws Exception {
        // a B2C order of store packages has no merchant delivery times
        send("/checkout/saveDeliveryTime", "{\"id\":0,\"dateStr\":\"2026-12-18\",\"timeStartStr\":\"09:00\",\"timeEndStr\":\"10:00\"}")
                .andExpect(jsonPath("$.code").value("130021"));
        // Without dateStr the answer is 130146 instead of 130021.
        send("/checkout/saveDeliveryTime", "{\"id\":0,\"timeStartStr\":\"09:00\",\"timeEndStr\":\"10:00\"}")
                .andExpect(jsonPath("$.code").value("130146"));
    }

    @Test
    void saveServiceDateTimeKeepsTheCheckout() throws Exception {
        // Saving a service time leaves the 28.00 amount unchanged.
        ok("/checkout/saveServiceDateTime", "{\"id\":0,\"serviceDate\":\"2026-12-18\",\"serviceTimeStart\":\"09:00\",\"serviceTimeEnd\":\"10:00\"}");
        assertEquals(new BigDecimal("28.00"), show().getBigDecimal("amount"));
    }

    @Test
    void cancelOrderInvoiceClearsTheInvoice() throws Exception {
        // The setup's checkout already holds an invoice, which cancelOrderInvoice then removes.
        assertNotNull(show().getJSONObject("orderInvoice").getJSONObject("invoice"));
        ok("/checkout/cancelOrderInvoice", "{}");
        assertNull(show().getJSONObject("orderInvoice").get("invoice"));
    }

    @Test
    void getCouponsListsTheUsersCouponsForTheOrder() throws Exception {
        // The empty body works on the current checkout. Coupon 81511 is usable and already picked,
        // and deselecting it gives 25.00 + 8.00 = 33.00.
        JSONArray coupons = data(ok("/checkout/getCoupons", "{}")).getJSONArray("coupons");
        JSONObject coupon = byId(coupons, "couponId", 81511L);
        assertEquals(1, coupon.getIntValue("isAvailable"));
        assertEquals(1, coupon.getIntValue("selected"));
        // the consultation coupon is of another channel
        assertEquals(0, byId(coupons, "couponId", 81512L).getIntValue("isAvailable"));
        ok("/checkout/saveCoupon", "{\"couponId\":81511,\"selected\":0}");
        assertEquals(new BigDecimal("33.00"), show().getBigDecimal("amount"));
    }

    @Test
    void saveUseCouponTakesTheCouponsOffAndOn() throws Exception {
        // Selected 0 drops the coupons (33.00) and 1 brings back the 5.00 (28.00); a body without
        // selected answers 10000001.
        ok("/checkout/saveUseCoupon", "{\"selected\":0}");
        assertEquals(new BigDecimal("33.00"), show().getBigDecimal("amount"));
        ok("/checkout/saveUseCoupon", "{\"selected\":1}");
        JSONObject order = show();
        assertEquals(new BigDecimal("5.00"), order.getBigDecimal("couponAmount"));
        assertEquals(new BigDecimal("28.00"), order.getBigDecimal("amount"));
        send("/checkout/saveUseCoupon", "{}").andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void savePointsLowersTheAmountByThePointsMoney() throws Exception {
        JSONObject points = show().getJSONObject("points");
        // 1000 points are usable before any are saved.
        assertEquals(1000, points.getIntValue("canUseCount"));
        ok("/checkout/savePoints", "{\"points\":500}");
        JSONObject order = show();
        // the points rule lets the whole 1000 points (10.00) pay once the user uses points
        assertEquals(new BigDecimal("10.00"), order.getJSONObject("points").getBigDecimal("discount"));
        // 28.00 - 10.00 of points = 18.00.
        assertEquals(new BigDecimal("18.00"), order.getBigDecimal("amount"));
    }

    @Test
    void saveGiftCardPaysWithTheGiftCard() throws Exception {
        // The 20.00 card is used in full against 28.00, leaving 8.00 to pay.
        ok("/checkout/saveGiftCard", "{\"selected\":1,\"usageAmount\":20}");
        JSONObject order = show();
        assertEquals(new BigDecimal("20.00"), order.getJSONObject("giftCard").getBigDecimal("usageAmount"));
        assertEquals(new BigDecimal("8.00"), order.getBigDecimal("amount"));
    }

    @Test
    void saveBrokeragePaysWithTheCommission() throws Exception {
        // the commission rule lets 20% of the 20.00 left after the coupon (4.00 of the 6.00 held) pay
        assertEquals(new BigDecimal("4.00"), show().getJSONObject("brokerage").getBigDecimal("residualAmount"));
        // Using the 4.00 allowed gives 28.00 - 4.00 = 24.00.
        ok("/checkout/saveBrokerage", "{\"usageAmount\":4}");
        assertEquals(new BigDecimal("24.00"), show().getBigDecimal("amount"));
    }

    @Test
    void saveReferralCodeAndGetOrderReferralCodeUseTheCode() throws Exception {
        // The 3.00 referral code gives 28.00 - 3.00 = 25.00, and getOrderReferralCode then lists
        // the code as selected.
        ok("/checkout/saveReferralCode", "{\"referralCodeId\":95101,\"selected\":1}");
        JSONObject order = show();
        assertEquals(new BigDecimal("3.00"), order.getBigDecimal("referralCodeAmount"));
        assertEquals(new BigDecimal("25.00"), order.getBigDecimal("amount"));
        JSONObject codes = data(ok("/checkout/getOrderReferralCode", "{}"));
        assertEquals(1, codes.getIntValue("selected"));
        JSONObject code = byId(codes.getJSONArray("referralCodes"), "referralCodeId", 95101L);
        assertEquals("RC-HANA-3", code.getString("referralCode"));
        assertEquals(1, code.getIntValue("selected"));
    }

    @Test
    void saveOrderRxNamesThePrescriptionTheSubmittedOrderUsesUp() throws Exception {
        // Stores a prescription for this user, store and product through the service. Its claim
        // number is the prescriptionId saveOrderRx names, and after submit the user's prescription
        // list must be empty.
        InputDTO<PrescriptionInfoRequest> kept = new InputDTO<>();
        kept.setData(new PrescriptionInfoRequest().setUserId(10151L).setStoreId(11L).setMpId(1101L).setChannelCode("110001")
                .setPrescriptionSerialNo("RXS-0151").setJztClaimNo("CFZX-0151"));
        assertTrue(prescriptions.saveOrUpdatePrescriptionInfo(kept).getData().getStatus());
        ok("/checkout/saveOrderRx", "{\"businessType\":0,\"stores\":[11],\"prescriptionId\":\"CFZX-0151\",\"patientName\":\"Hana\","
                + "\"cardNo\":\"310101199001010151\",\"relationship\":\"本人\",\"patientMobile\":\"13800000151\"}");
        ok("/checkout/submitOrder", INIT);
        InputDTO<PrescriptionDetailsRequest> query = new InputDTO<>();
        query.setData(new PrescriptionDetailsRequest().setUserId(10151L));
        assertTrue(prescriptions.queryPrescriptionInfo(query).getData().getPrescriptionList().isEmpty());
    }

    @Test
    void aFailedReferralCodeChangeLeavesTheCheckoutAsItWasAndAReadChangesNothing() throws Exception {
        // 10157: referral code 95701 of 3.00 off, no coupons; 1101 x 2 = 25.00 + 8.00 freight - 3.00
        String ut = "ut-ckref-0157";
        // Another user, so send is used with explicit code checks: 25.00 + 8.00 - 3.00 = 30.00
        // once 95701 is selected.
        send(ut, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}").andExpect(jsonPath("$.code").value("0"));
        send(ut, "/checkout/initOrder", INIT).andExpect(jsonPath("$.code").value("0"));
        send(ut, "/checkout/saveReferralCode", "{\"referralCodeId\":95701,\"selected\":1}").andExpect(jsonPath("$.code").value("0"));
        // Unknown code 99999 answers 130052. The reads that follow show 95701 is still selected
        // and the amount is still 30.00.
        send(ut, "/checkout/saveReferralCode", "{\"referralCodeId\":99999,\"selected\":1}").andExpect(jsonPath("$.code").value("130052"));
        send(ut, "/checkout/getOrderReferralCode", "{}").andExpect(jsonPath("$.data.selected").value(1));
        send(ut, "/checkout/showOrder", INIT).andExpect(jsonPath("$.data.amount").value(30.00));
        // Selected 0 without an id removes the code, and the amount returns to 33.00.
        send(ut, "/checkout/saveReferralCode", "{\"selected\":0}").andExpect(jsonPath("$.code").value("0"));
        send(ut, "/checkout/showOrder", INIT).andExpect(jsonPath("$.data.amount").value(33.00));
    }

    @Test
    void saveInsuranceTakesTheClaimsOffTheOrderAndItsPayment() throws Exception {
        // insurance orders are those of the dictionary's BenSi channel
        channel = "bensi";
        ok("/cart/clear", "{}");
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        // a card without rights: the code's error
        ok("/checkout/saveInsurance", "{\"businessType\":0,\"stores\":[11],\"productCode\":\"P-01\",\"planCode\":\"PL-01\",\"insuranceCardNumber\":\"IC-NONE\"}");
        // After a card without rights is saved, initOrder answers 050112.
        send("/checkout/initOrder", INIT).andExpect(jsonPath("$.code").value("050112"));
        ok("/checkout/saveInsurance", "{\"businessType\":0,\"stores\":[11],\"productCode\":\"P-01\",\"planCode\":\"PL-01\","
                + "\"insuranceCardNumber\":\"IC-0151\",\"drugUserIDNumber\":\"310101199001011234\"}");
        // With the card and ID number saved, initOrder succeeds: 28.00 - 5.00 of claims = 23.00.
        JSONObject order = data(ok("/checkout/initOrder", INIT));
        // the channel's setting: claims of 20% of the 25.00 of items, within the 10.00 the card has left
        JSONObject extend = data(ok("/checkout/resultExtend", INIT));
        assertEquals(new BigDecimal("5.00"), extend.getBigDecimal("claimSumAmount"));
        // A claimCheckResult of 1 goes with the accepted 5.00 claim.
        assertEquals(1, extend.getIntValue("claimCheckResult"));
        assertEquals(new BigDecimal("23.00"), order.getBigDecimal("amount"));
        // the order is created and paid at 28.00 less the 5.00 of claims the insurer pays
        JSONObject submitted = data(ok("/checkout/submitOrder", INIT));
        assertEquals(new BigDecimal("23.00"), submitted.getBigDecimal("amount"));
        // The cashier's createPay for the submitted order asks the same 23.00.
        JSONObject pay = data(ok("/cashier/createPay", "{\"orderCode\":\"" + submitted.getString("orderCode") + "\",\"paymentConfigId\":2001}"));
        assertEquals(new BigDecimal("23.00"), pay.getBigDecimal("paymentAmount"));
    }

    @Test
    void saveInsuranceTakesAFractionalRateOfClaimsUnrounded() throws Exception {
        channel = "bensi";
        // Changes the bensi channel setting row in place. The old rate is saved and restored in
        // finally, so later tests see it even if this one fails.
        JSONObject setting = StubDataSet.first("third-channel-configs", "channelCode", "bensi");
        Object rate = setting.get("thirdDiscountRate");
        setting.put("thirdDiscountRate", new BigDecimal("12.5"));
        try {
            ok("/cart/clear", "{}");
            ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
            ok("/checkout/saveInsurance", "{\"businessType\":0,\"stores\":[11],\"productCode\":\"P-01\",\"planCode\":\"PL-01\","
                    + "\"insuranceCardNumber\":\"IC-0151\",\"drugUserIDNumber\":\"310101199001011234\"}");
            ok("/checkout/initOrder", INIT);
            // 12.5% of the 25.00 of items is 3.125, not 13%
            assertEquals(new BigDecimal("3.13"), data(ok("/checkout/resultExtend", INIT)).getBigDecimal("claimSumAmount"));
        } finally {
            setting.put("thirdDiscountRate", rate);
        }
    }

    @Test
    void saveDistributionNamesThePromoterOfTheOrder() throws Exception {
        // distributorId 5 saved on the checkout must reach the stored order.
        ok("/checkout/saveDistribution", "{\"businessType\":0,\"stores\":[11],\"distributorId\":5}");
        String orderCode = data(ok("/checkout/submitOrder", INIT)).getString("orderCode");
        assertEquals(5L, StubDataSet.first("orders", "orderCode", orderCode).getLongValue("distributorId"));
    }

    @Test
    void saveEpidemicDrugUseInfoIsReadBackById() throws Exception {
        // The saved info gets an id that showOrder reports; the read-back passes that id as a
        // query parameter with an empty body.
        ok("/checkout/saveEpidemicDrugUseInfo", "{\"businessType\":0,\"stores\":[11],\"abnormalSymptoms\":\"none\",\"bodyTemperature\":36.5,\"highRiskAreaTrave\":0}");
        Long id = show().getJSONObject("epidemicDrugUseInfo").getLong("id");
        assertNotNull(id);
        JSONObject kept = data(ok("/checkout/getEpidemicDrugUseInfoVo?id=" + id, ""));
        assertEquals("none", kept.getString("abnormalSymptoms"));
        assertEquals(new BigDecimal("36.5"), kept.getBigDecimal("bodyTemperature"));
    }

    @Test
    void getDiscountPriceTakesTheBestConsultationCouponOff() throws Exception {
        // A 30.00 service price comes back as 27.00 after the consultation coupon.
        ok("/checkout/getDiscountPrice", "{\"userId\":10151,\"partnerId\":1,\"serviceId\":1101,\"servicePrice\":30.00}")
                .andExpect(jsonPath("$.data.discountPrice").value(27.00));
    }

    @Test
    void submitOrderInPartialCreatesTheOrder() throws Exception {
        // Submits the checkout the setup built, without calling initOrder again, at 28.00.
        JSONObject submitted = data(ok("/checkout/submitOrderInPartial", INIT));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10151L, kept.getLongValue("userId"));
        assertEquals(new BigDecimal("28.00"), submitted.getBigDecimal("amount"));
    }

    /**
     * Linear scan returning the first entry whose field equals id, or null for a null list or no
     * match. Long.equals skips entries that lack the field.
     */
    static JSONObject byId(JSONArray list, String field, Long id) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (id.equals(list.getJSONObject(i).getLong(field))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Re-reads the current checkout of UT on the current channel.
     */
    private JSONObject show() throws Exception {
        return data(ok("/checkout/showOrder", INIT));
    }

    /**
     * Concatenates every store's productList in storeList order. A missing storeList or
     * productList adds nothing, so an order without stores yields an empty array; both test
     * classes use it.
     */
    static JSONArray products(JSONObject order) {
        JSONArray lines = new JSONArray();
        JSONArray stores = order.getJSONArray("storeList");
        for (int s = 0; stores != null && s < stores.size(); s++) {
            JSONArray list = stores.getJSONObject(s).getJSONArray("productList");
            if (list != null) {
                lines.addAll(list);
            }
        }
        return lines;
    }

    /**
     * Reads the body as UTF-8 and returns its data member. The code is not checked here; callers
     * check it through ok or jsonPath.
     */
    static JSONObject data(ResultActions result) throws Exception {
        return JSON.parseObject(result.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).getJSONObject("data");
    }

    /**
     * Adds the body code "0" check; this send asserts no HTTP status.
     */
    private ResultActions ok(String path, String body) throws Exception {
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return send(UT, path, body);
    }

    /**
     * The channelCode header comes from the channel field, so a test's earlier change applies to
     * every later request of that test.
     */
    private ResultActions send(String ut, String path, String body) throws Exception {
        return mvc.perform(post(path).header("channelCode", channel).header("ut", ut).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }
}

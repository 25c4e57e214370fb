/*
 * Checks the prescription-drug checkout for user 10155 through MockMvc. initOrder with
 * businessType 7 and sku 1130 flags that a prescription is needed; past 5 pieces it answers with
 * purchase-limit data instead. saveOrderRx then records the prescription, and submitOrder succeeds
 * only after the drug user's details have been saved too. Each test opens its own checkout, since
 * the class has no @BeforeEach.
 */
package com.calvatro.frontier.trade.web.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * A prescription drug of the data set (1130 at 25.00 of store 11, at most 5 a purchase) bought at once by a user of the
 * data set (10155, address 91551): the checkout asks for the prescription, the submit for the drug user.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RxCheckoutJobsTest {

    /**
     * Token of user 10155, sent as the ut header on every request.
     */
    static final String UT = "ut-ckrx-0155";

    /**
     * Submit body without skus; the products come from the initOrder called before it.
     */
    static final String ORDER = "{\"businessType\":7}";

    @Autowired
    MockMvc mvc;

    @Test
    void initOrderOfAPrescriptionDrugAsksForThePrescription() throws Exception {
        JSONObject order = CheckoutMoreJobsTest.data(ok("/checkout/initOrder", buy(1)));
        assertEquals(1130L, CheckoutMoreJobsTest.products(order).getJSONObject(0).getLongValue("mpId"));
        // A value of 1 marks that the order needs a prescription upload.
        assertEquals(1, order.getIntValue("uploadPrescription"));
    }

    @Test
    void overThePrescriptionLimitTheCheckoutAnswersTheLimit() throws Exception {
        // Six is over the limit of 5, yet the code is still "0"; the limit is reported in
        // purchaseData instead.
        JSONObject limit = CheckoutMoreJobsTest.data(ok("/checkout/initOrder", buy(6))).getJSONObject("purchaseData");
        assertEquals(1, limit.getIntValue("purchaseCode"));
        JSONObject line = limit.getJSONArray("productList").getJSONObject(0).getJSONArray("storeProductList").getJSONObject(0);
        assertEquals(1130L, line.getLongValue("mpId"));
        assertEquals(5, line.getIntValue("limitQuantity"));
    }

    @Test
    void submitOrderNeedsTheDrugUserOfThePrescription() throws Exception {
        ok("/checkout/initOrder", buy(1));
        ok("/checkout/saveOrderRx", "{\"businessType\":7,\"doctorName\":\"Dr Wu\",\"rxOrderCode\":\"RX-0155\"}");
        // A prescription without the patient fields makes the submit fail with code 10200107.
        send("/checkout/submitOrder", ORDER).andExpect(jsonPath("$.code").value("10200107"));
        // Saved again with the patient fields added, after which the same submit goes through.
        ok("/checkout/saveOrderRx", "{\"businessType\":7,\"doctorName\":\"Dr Wu\",\"rxOrderCode\":\"RX-0155\",\"patientName\":\"Lena\","
                + "\"cardNo\":\"310101199001011234\",\"relationship\":\"本人\",\"patientMobile\":\"13800000155\"}");
        JSONObject submitted = CheckoutMoreJobsTest.data(ok("/checkout/submitOrder", ORDER));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10155L, kept.getLongValue("userId"));
        assertEquals("SKU-300", kept.getJSONArray("items").getJSONObject(0).getString("code"));
    }

    private static String buy(int num) {
        // num is spliced in as given; storeId 11 and businessType 7 stay fixed.
        return "{\"businessType\":7,\"skus\":[{\"mpId\":1130,\"num\":" + num + ",\"storeId\":11}]}";
    }

    private ResultActions ok(String path, String body) throws Exception {
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return mvc.perform(post(path).header("channelCode", "110001").header("ut", UT).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }
}

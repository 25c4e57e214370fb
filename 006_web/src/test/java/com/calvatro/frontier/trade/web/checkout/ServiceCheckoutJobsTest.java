/*
 * Tests the service checkout under checkout/service through MockMvc for user 10153. The init in
 * @BeforeEach opens a direct buy of one 1101 and keeps its data in initial. Later calls such as
 * saveReserveName, showOrder and submitOrder carry only businessType 7 and act on that checkout.
 * Each submit is checked against the order kept in StubDataSet. The last test opens a second
 * checkout of service product 1109 and dates its package with saveServiceDateTime before
 * submitting.
 */
package com.calvatro.frontier.trade.web.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Service checkout (checkout/service/*): a direct buy of 1101 (12.50) of store 11 by a user of the data set (10153,
 * mobile 13800000153, address 91531) with a person to serve: 12.50 + 8.00 freight.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ServiceCheckoutJobsTest {

    /**
     * Token of user 10153; GroupBuyJobsTest joins a group with the same token.
     */
    static final String UT = "ut-ckservice-0153";

    /**
     * Direct buy of one 1101; the last test turns it into a buy of 1109 by replacing that text.
     */
    static final String BUY = "{\"businessType\":7,\"skus\":[{\"mpId\":1101,\"num\":1,\"storeId\":11}]}";

    /**
     * Follow-up body without skus, used on the checkout that init opened.
     */
    static final String ORDER = "{\"businessType\":7}";

    @Autowired
    MockMvc mvc;

    JSONObject initial;

    @BeforeEach
    void init() throws Exception {
        // Runs before every test, so each one has a checkout of 1101 to act on.
        initial = CheckoutMoreJobsTest.data(ok("/checkout/service/initOrder", BUY));
    }

    @Test
    void initOrderChecksOutTheServiceProduct() throws Exception {
        assertEquals(1101L, CheckoutMoreJobsTest.products(initial).getJSONObject(0).getLongValue("mpId"));
        assertEquals(new BigDecimal("12.50"), initial.getBigDecimal("productAmount"));
        // 12.50 plus 8.00 freight gives 20.50.
        assertEquals(new BigDecimal("20.50"), initial.getBigDecimal("amount"));
        // the person to serve defaults to the user's mobile
        assertEquals("13800000153", initial.getString("reserveMobile"));
    }

    @Test
    void saveReserveNameKeepsThePersonToServe() throws Exception {
        // On success the answer's data is true.
        ok("/checkout/service/saveReserveName", "{\"businessType\":7,\"reserveName\":\"Jade Lin\"}").andExpect(jsonPath("$.data").value(true));
        assertEquals("Jade Lin", show().getString("reserveName"));
        // Without reserveName the call must fail with code 10000001.
        send("/checkout/service/saveReserveName", ORDER).andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void showOrderShowsTheServiceOrder() throws Exception {
        JSONObject shown = show();
        // showOrder must give the same total as init, 20.50.
        assertEquals(initial.getBigDecimal("amount"), shown.getBigDecimal("amount"));
        assertEquals(1, CheckoutMoreJobsTest.products(shown).size());
    }

    @Test
    void submitOrderCreatesTheServiceOrder() throws Exception {
        // The person to serve is named before the submit, as the last test also does.
        ok("/checkout/service/saveReserveName", "{\"businessType\":7,\"reserveName\":\"Jade Lin\"}");
        JSONObject submitted = CheckoutMoreJobsTest.data(ok("/checkout/service/submitOrder", ORDER));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10153L, kept.getLongValue("userId"));
        assertEquals(new BigDecimal("20.50"), kept.getBigDecimal("actualOrderAmount"));
    }

    @Test
    void saveServiceDateTimeDatesTheOrderOfTheServiceProduct() throws Exception {
        // 1109 (50.00) of store 11 is a service product (mpType 37): its package asks for a service date and time
        JSONObject order = CheckoutMoreJobsTest.data(ok("/checkout/service/initOrder", BUY.replace("1101", "1109")));
        // Id of the first store package of the 1109 checkout, which saveServiceDateTime addresses.
        long id = order.getJSONArray("storeList").getJSONObject(0).getLongValue("id");
        ok("/checkout/saveServiceDateTime", "{\"businessType\":7,\"id\":" + id + ",\"serviceDate\":\"2026-12-20\",\"serviceTimeStart\":\"09:00\",\"serviceTimeEnd\":\"10:00\"}");
        assertEquals("2026-12-20", show().getJSONArray("storeList").getJSONObject(0).getString("serviceDate"));
        ok("/checkout/service/saveReserveName", "{\"businessType\":7,\"reserveName\":\"Jade Lin\"}");
        JSONObject kept = StubDataSet.first("orders", "orderCode", CheckoutMoreJobsTest.data(ok("/checkout/service/submitOrder", ORDER)).getString("orderCode"));
        // The stored order keeps the service date and time as a JSON string in serviceDateTime,
        // parsed here to read the date.
        assertEquals("2026-12-20", JSON.parseObject(kept.getString("serviceDateTime")).getString("serviceDate"));
    }

    private JSONObject show() throws Exception {
        // Sends only businessType, so it shows the checkout already opened for UT.
        return CheckoutMoreJobsTest.data(ok("/checkout/service/showOrder", ORDER));
    }

    private ResultActions ok(String path, String body) throws Exception {
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return mvc.perform(post(path).header("channelCode", "110001").header("ut", UT).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }
}

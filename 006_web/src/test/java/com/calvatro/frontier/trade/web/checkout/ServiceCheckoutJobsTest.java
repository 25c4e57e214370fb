package com.calvatro.frontier.trade.web.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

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

    static final String UT = "ut-ckservice-0153";

    static final String BUY = "{\"businessType\":7,\"skus\":[{\"mpId\":1101,\"num\":1,\"storeId\":11}]}";

    static final String ORDER = "{\"businessType\":7}";

    @Autowired
    MockMvc mvc;

    JSONObject initial;

    @BeforeEach
    void init() throws Exception {
        initial = CheckoutMoreJobsTest.data(ok("/checkout/service/initOrder", BUY));
    }

    @Test
    void initOrderChecksOutTheServiceProduct() throws Exception {
        assertEquals(1101L, CheckoutMoreJobsTest.products(initial).getJSONObject(0).getLongValue("mpId"));
        assertEquals(new BigDecimal("12.50"), initial.getBigDecimal("productAmount"));
        assertEquals(new BigDecimal("20.50"), initial.getBigDecimal("amount"));
        // the person to serve defaults to the user's mobile
        assertEquals("13800000153", initial.getString("reserveMobile"));
    }

    @Test
    void saveReserveNameKeepsThePersonToServe() throws Exception {
        ok("/checkout/service/saveReserveName", "{\"businessType\":7,\"reserveName\":\"Jade Lin\"}").andExpect(jsonPath("$.data").value(true));
        assertEquals("Jade Lin", show().getString("reserveName"));
        send("/checkout/service/saveReserveName", ORDER).andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void showOrderShowsTheServiceOrder() throws Exception {
        JSONObject shown = show();
        assertEquals(initial.getBigDecimal("amount"), shown.getBigDecimal("amount"));
        assertEquals(1, CheckoutMoreJobsTest.products(shown).size());
    }

    @Test
    void submitOrderCreatesTheServiceOrder() throws Exception {
        ok("/checkout/service/saveReserveName", "{\"businessType\":7,\"reserveName\":\"Jade Lin\"}");
        JSONObject submitted = CheckoutMoreJobsTest.data(ok("/checkout/service/submitOrder", ORDER));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10153L, kept.getLongValue("userId"));
        assertEquals(new BigDecimal("20.50"), kept.getBigDecimal("actualOrderAmount"));
    }

    private JSONObject show() throws Exception {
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

/*
 * Drives the my-account endpoints for three users through MockMvc: the account summary, a member's
 * purchase-limit detail, and the order stock check used to buy an order again. Orders are made
 * through submitOrder, which clears the cart, adds two lines and runs checkout init and submit,
 * and the order code it answers feeds the later calls. send adds the user, company, channel and
 * app headers to each POST and already expects HTTP 200. StubDataSet records are read for amounts
 * and changed to take a product off the shelf. The one test that creates a purchase rule keeps its
 * id in ruleId so that removeRule deletes the rule's rows afterwards.
 */
package com.calvatro.frontier.trade.web.my;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The my-account jobs of the data set's users ut-myaccount-0181 (member type 1; 1280.6 points, 2 usable coupons and 1
 * used), ut-myorder-0182 and ut-mylimit-0183 (member type 2), who order 1101 x 2 and 1107 x 3 of store 11 through
 * checkout.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MyAccountJobsTest {

    static final String ACCOUNT_UT = "ut-myaccount-0181";
    static final String ORDER_UT = "ut-myorder-0182";
    static final String LIMIT_UT = "ut-mylimit-0183";
    /**
     * Body shared by initOrder and submitOrder: business type 0 and store 11, the store the cart
     * lines are added under.
     */
    static final String INIT = "{\"businessType\":0,\"stores\":[11]}";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Set only by the limit test; JUnit makes a new instance for each test method, so it stays
     * null elsewhere and removeRule then does nothing.
     */
    private Long ruleId;

    @AfterEach
    void removeRule() {
        if (ruleId != null) {
            // Rows that refer to the rule by id are deleted before the purchase_rule row itself.
            jdbc.update("delete from purchase_rule_field where rule_id = ?", ruleId);
            jdbc.update("delete from purchase_rule_param where rule_id = ?", ruleId);
            jdbc.update("delete from mkt_theme_config where ref_theme = ?", ruleId);
            jdbc.update("delete from purchase_rule where id = ?", ruleId);
        }
    }

    @Test
    void accountSummaryShowsPointsAndUsableCoupons() throws Exception {
        send(ACCOUNT_UT, "/my/accountSummary", "")
                .andExpect(jsonPath("$.code").value("0"))
                // 1280.6 points in the account: the whole points
                .andExpect(jsonPath("$.data.pointBalance").value(1280))
                .andExpect(jsonPath("$.data.usableCouponNum").value(2));
    }

    @Test
    void memberLimitDetailShowsTheUsageOfTheRuleOfTheMembersTypeAfterAnOrder() throws Exception {
        // The nanoTime suffix makes the description unique per run. The rule covers member type 2
        // on channel 110001, starts a minute in the past so it is already in force, and limits
        // amounts to 918 and orders to 9.
        String created = send(LIMIT_UT, "/purchaseRule/back/create", "{\"description\":\"my-limit-" + System.nanoTime() + "\","
                + "\"memTypeList\":[\"2\"],\"channelCodes\":[\"110001\"],\"timeScope\":3,\"startDate\":" + (System.currentTimeMillis() - 60_000)
                + ",\"totalAmountLimit\":918,\"orderCountLimit\":9}")
                .andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString();
        // The create call answers the new rule's id as data.
        ruleId = JSON.parseObject(created).getLong("data");
        // The enable call's body is just the id's digits, not a JSON object.
        send(LIMIT_UT, "/purchaseRule/back/enable", String.valueOf(ruleId)).andExpect(jsonPath("$.code").value("0"));
        JSONObject before = limitOfRule();
        // Only the prefix of the detail text is checked, and the whole entry is printed if it does
        // not match.
        assertTrue(before.getString("tradeLimitDetail").startsWith("企业会员从"), before.toJSONString());

        String orderCode = submitOrder(LIMIT_UT);

        JSONObject after = limitOfRule();
        // Usage is checked as a difference from the reading taken before the order, so earlier
        // orders by the same user cannot break the test: one more order counted, and the amount
        // used grows by exactly this order's amount.
        assertEquals(9, after.getIntValue("totalCountLimit"));
        assertEquals(before.getLongValue("countUsed") + 1, after.getLongValue("countUsed"));
        // The paid amount comes from the order that StubDataSet holds for the new code; compareTo
        // ignores scale, so 10.0 and 10.00 count as equal.
        BigDecimal paid = StubDataSet.first("orders", "orderCode", orderCode).getBigDecimal("orderAmount");
        assertEquals(0, before.getBigDecimal("amountUsed").add(paid).compareTo(after.getBigDecimal("amountUsed")));
    }

    @Test
    void reBuyingAnOrderPutsItsAvailableProductsInTheCart() throws Exception {
        String orderCode = submitOrder(ORDER_UT);
        // The cart is emptied after submitting so that the cart counts below can only come from
        // the re-buy.
        send(ORDER_UT, "/cart/clear", "{}").andExpect(jsonPath("$.code").value("0"));

        // Asking for the order's stock state is what puts its available products back into the
        // cart, as the cart counts afterwards show.
        String body = send(ORDER_UT, "/my/order/getOrderStockState", "{\"orderCode\":\"" + orderCode + "\"}")
                .andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString();
        JSONObject state = JSON.parseObject(body).getJSONObject("data");
        assertEquals(0, state.getIntValue("hasInvalidProducts"));
        assertEquals(2, state.getJSONArray("availableProductList").size());

        JSONObject cart = JSON.parseObject(send(ORDER_UT, "/cart/list", "{}").andReturn().getResponse().getContentAsString()).getJSONObject("data");
        // The cart quantities match the order lines: 2 of 1101 and 3 of 1107.
        assertEquals(2, numInCart(cart, 1101));
        assertEquals(3, numInCart(cart, 1107));
    }

    @Test
    void reBuyingAnOrderWithAProductTakenOffTheShelfReportsItInvalid() throws Exception {
        String orderCode = submitOrder(ORDER_UT);
        // The test changes the record that StubDataSet.first answers, relying on the app reading
        // that same record; the finally block restores isShow so later tests find 1107 on sale
        // again.
        JSONObject shelf = StubDataSet.first("store-products", "id", 1107L);
        shelf.put("isShow", 0);
        try {
            String body = send(ORDER_UT, "/my/order/getOrderStockState", "{\"orderCode\":\"" + orderCode + "\"}")
                    .andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString();
            JSONObject state = JSON.parseObject(body).getJSONObject("data");
            assertEquals(1, state.getIntValue("hasInvalidProducts"));
            // Of the two order lines only 1101 remains available, and 1107 is the one reported in
            // noAvailableProductList.
            assertEquals(1, state.getJSONArray("availableProductList").size());
            assertEquals(1107L, state.getJSONArray("noAvailableProductList").getJSONObject(0).getLongValue("mpId"));
        } finally {
            shelf.put("isShow", 1);
        }
    }

    @Test
    void reBuyingAnOrderThatDoesNotExistAnswersTheCodesError() throws Exception {
        // An unknown order still answers HTTP 200, because send expects that status, and the error
        // is carried in the code.
        send(ORDER_UT, "/my/order/getOrderStockState", "{\"orderCode\":\"NO-SUCH-ORDER-0182\"}")
                .andExpect(jsonPath("$.code").value("130059"));
    }

    @Test
    void reBuyingAProductOfTwoOrderLinesChecksTheirSumAgainstItsStock() throws Exception {
        // SO-MY-0182-1 of the data set: 1101 x 60 and 1101 x 50, with 100 in stock
        String body = send(ORDER_UT, "/my/order/getOrderStockState", "{\"orderCode\":\"SO-MY-0182-1\",\"mpId\":1101}")
                .andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString();
        // With mpId given, only 1101 is checked. Its two lines add up to 110, above the 100 in
        // stock, so it is invalid even though each line alone would fit.
        JSONObject state = JSON.parseObject(body).getJSONObject("data");
        assertEquals(1, state.getIntValue("hasInvalidProducts"));
        assertEquals(1101L, state.getJSONArray("noAvailableProductList").getJSONObject(0).getLongValue("mpId"));
    }

    /** The member's limit entry of the rule made here (the one limiting to 918.00). */
    private JSONObject limitOfRule() throws Exception {
        // This is a GET carrying only the ut header, unlike the POSTs made by send. The body is
        // read as UTF-8 because the detail text holds non-ASCII characters.
        String body = mvc.perform(get("/purchaseRule/memberLimitDetail").header("ut", LIMIT_UT))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value("0"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        JSONArray entries = JSON.parseObject(body).getJSONArray("data");
        for (int i = 0; entries != null && i < entries.size(); i++) {
            // The rule made by the test is found by its 918 amount limit; compareTo lets 918.00
            // match. A null or non-matching list ends in the AssertionError below.
            if (new BigDecimal("918").compareTo(entries.getJSONObject(i).getBigDecimal("totalAmountLimit")) == 0) {
                return entries.getJSONObject(i);
            }
        }
        throw new AssertionError("no limit of the rule in " + body);
    }

    /** Submits an order of 1101 x 2 and 1107 x 3 of store 11 through checkout; answers its code. */
    private String submitOrder(String ut) throws Exception {
        // Clearing first keeps lines left by an earlier test out of the order.
        send(ut, "/cart/clear", "{}").andExpect(jsonPath("$.code").value("0"));
        send(ut, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}").andExpect(jsonPath("$.code").value("0"));
        send(ut, "/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}").andExpect(jsonPath("$.code").value("0"));
        // initOrder runs before submitOrder, both with the same INIT body, as checkout expects.
        send(ut, "/checkout/initOrder", INIT).andExpect(jsonPath("$.code").value("0"));
        String body = send(ut, "/checkout/submitOrder", INIT).andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString();
        return JSON.parseObject(body).getJSONObject("data").getString("orderCode");
    }

    /** The number of a product in the cart (0 when it is not there). */
    private static int numInCart(JSONObject cart, long mpId) {
        // Walks the stores, then their product groups, then the product lines, skipping any level
        // that is absent, and answers num of the first line with the product.
        JSONArray stores = cart.getJSONArray("storeList");
        for (int s = 0; stores != null && s < stores.size(); s++) {
            JSONArray groups = stores.getJSONObject(s).getJSONArray("productGroups");
            for (int g = 0; groups != null && g < groups.size(); g++) {
                JSONArray lines = groups.getJSONObject(g).getJSONArray("productList");
                for (int i = 0; lines != null && i < lines.size(); i++) {
                    if (lines.getJSONObject(i).getLongValue("mpId") == mpId) {
                        return lines.getJSONObject(i).getIntValue("num");
                    }
                }
            }
        }
        return 0;
    }

    private ResultActions send(String ut, String path, String body) throws Exception {
        MockHttpServletRequestBuilder call = post(path).header("ut", ut).header("companyId", "2915").header("channelCode", "110001").header("jk-app-id", "3");
        // An empty body is sent with no content type at all, as the account summary call does.
        // Every response must be HTTP 200 before the callers check its code.
        return mvc.perform(body.isEmpty() ? call : call.contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}

/*
 * Drives the group-buy checkout endpoints through MockMvc against the stub data set. Each test
 * starts from the group-buy checkout of one 1101 that openAGroup opens, then checks the prices,
 * the shown order, and the order and group instance a submit leaves in StubDataSet. The last test
 * has other users join the group. Every request goes through send with the same headers, and ok
 * also requires code "0", so a failing step stops the test at that call.
 */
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
 * Group buy of groupon 9501 of the data set (1101 at 9.90 instead of 12.50, groups of 2) by a user of the data set
 * (10154, address 91541): 9.90 + 8.00 freight. 10153 and 10152 come to join the group.
 */
@SpringBootTest
@AutoConfigureMockMvc
class GroupBuyJobsTest {

    /**
     * Token sent as the ut header for user 10154; every two-argument send uses it.
     */
    static final String UT = "ut-groupbuy-0154";

    /**
     * Opening body with grouponId 9501 and one 1101 of store 11; the first test shows the same sku
     * refused once grouponId is left out.
     */
    static final String OPEN = "{\"grouponId\":9501,\"skus\":[{\"mpId\":1101,\"num\":1,\"storeId\":11}]}";

    @Autowired
    MockMvc mvc;

    /**
     * Data of the initGroupBuyOrder answer from openAGroup, set again before each test.
     */
    JSONObject initial;

    @BeforeEach
    void openAGroup() throws Exception {
        initial = CheckoutMoreJobsTest.data(ok("/checkout/initGroupBuyOrder", OPEN));
    }

    @Test
    void initGroupBuyOrderPricesTheProductAtTheGrouponPrice() throws Exception {
        JSONObject line = CheckoutMoreJobsTest.products(initial).getJSONObject(0);
        assertEquals(1101L, line.getLongValue("mpId"));
        assertEquals(new BigDecimal("9.90"), line.getBigDecimal("price"));
        // The 9.90 group price plus 8.00 freight gives 17.90.
        assertEquals(new BigDecimal("17.90"), initial.getBigDecimal("amount"));
        // Without grouponId the same sku must be refused with code 130134.
        send("/checkout/initGroupBuyOrder", "{\"skus\":[{\"mpId\":1101,\"num\":1,\"storeId\":11}]}").andExpect(jsonPath("$.code").value("130134"));
    }

    @Test
    void showGroupBuyOrderShowsTheGroupOrder() throws Exception {
        // The empty body carries no products, so this call relies on the checkout that openAGroup
        // made for the same ut.
        JSONObject shown = CheckoutMoreJobsTest.data(ok("/checkout/showGroupBuyOrder", "{}"));
        assertEquals(9501L, shown.getLongValue("groupBuyId"));
        assertEquals(2, shown.getIntValue("groupBuyLimitNum"));
        assertEquals(new BigDecimal("9.90"), shown.getJSONArray("productList").getJSONObject(0).getBigDecimal("price"));
    }

    @Test
    void submitGroupBuyOrderOpensTheGroupAndCreatesTheOrder() throws Exception {
        JSONObject submitted = CheckoutMoreJobsTest.data(ok("/checkout/submitGroupBuyOrder", "{\"grouponId\":9501}"));
        JSONObject kept = StubDataSet.first("orders", "orderCode", submitted.getString("orderCode"));
        assertNotNull(kept);
        assertEquals(10154L, kept.getLongValue("userId"));
        assertEquals(new BigDecimal("17.90"), kept.getBigDecimal("actualOrderAmount"));
        JSONObject group = StubDataSet.first("groupon-instances", "patchGrouponInstID", submitted.getString("groupOrderCode"));
        assertEquals(10154L, group.getLongValue("userId"));
        assertEquals(9501L, group.getLongValue("patchGrouponThemeID"));
    }

    @Test
    void aBuyerWhoJoinsFillsTheGroupAndNoOneJoinsAFullGroup() throws Exception {
        // User 10154 submits, which opens the group; its groupOrderCode is what the joiners pass
        // as grouponCode.
        String group = CheckoutMoreJobsTest.data(ok("/checkout/submitGroupBuyOrder", "{\"grouponId\":9501}")).getString("groupOrderCode");
        String join = "{\"grouponId\":9501,\"grouponCode\":\"" + group + "\",\"skus\":[{\"mpId\":1101,\"num\":1,\"storeId\":11}]}";
        send("ut-ckservice-0153", "/checkout/initGroupBuyOrder", join).andExpect(jsonPath("$.code").value("0"));
        send("ut-ckservice-0153", "/checkout/submitGroupBuyOrder", join).andExpect(jsonPath("$.code").value("0"));
        JSONObject kept = StubDataSet.first("groupon-instances", "patchGrouponInstID", group);
        // Groups are of 2, so the opener plus 10153 fill this one.
        assertEquals(2, kept.getIntValue("members"));
        // A third user, 10152, is already turned away at init with code 050211 once the group is
        // full.
        send("ut-ckopen-0152", "/checkout/initGroupBuyOrder", join).andExpect(jsonPath("$.code").value("050211"));
    }

    private ResultActions ok(String path, String body) throws Exception {
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return send(UT, path, body);
    }

    /**
     * Used by every request of the class; ut selects the user, while the other headers stay fixed.
     */
    private ResultActions send(String ut, String path, String body) throws Exception {
        return mvc.perform(post(path).header("channelCode", "110001").header("ut", ut).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }
}

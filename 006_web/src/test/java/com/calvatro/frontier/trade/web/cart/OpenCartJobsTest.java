/*
 * Exercises the retail and restaurant cart endpoints through MockMvc in store 11. Retail tests
 * build input with retail() around the customer token, and @BeforeEach clears that cart.
 * Restaurant tests build input with table() and open the table with dealTable first. Each
 * restaurant test uses its own table numbers, because nothing clears table carts between tests.
 * Requests go through send(), which sets the channel header and requires HTTP 200. ok() also
 * requires code "0", so error cases call send() and check the code they expect; the header test
 * calls MockMvc directly.
 */
package com.calvatro.frontier.trade.web.cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The POS cart (openApi/cart/*): each request names the channel in the channelCode header and carries its input as one
 * JSON form parameter; the retail POS names the customer by ut, the restaurant POS works by table (its carts are kept
 * per table and batch). Store 11: 1101 at 12.50, 1107 at 8.00 (special price 6.80), the combination 1160 at 30.00.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OpenCartJobsTest {

    static final String UT = "ut-opencart-0102";

    @Autowired
    MockMvc mvc;

    @BeforeEach
    void emptyCart() throws Exception {
        // Clears only the ut cart; tables opened by other tests stay as they are.
        ok("/openApi/cart/clear", "clearCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\"}");
    }

    @Test
    void addItemAndListShowTheCustomersCart() throws Exception {
        addTwo();
        JSONObject cart = list();
        assertEquals(2, CartMoreJobsTest.lines(cart).size());
        // 2 × 12.50 + 3 × 6.80 = 25.00 + 20.40 = 45.40.
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void editItemNumChangesTheQuantity() throws Exception {
        addTwo();
        String itemId = CartMoreJobsTest.line(list(), 1101).getString("itemId");
        // Three trace codes (T1 repeated) against four items pass the check.
        ok("/openApi/cart/editItemNum", "editCartInput", retail("\"itemId\":\"" + itemId + "\",\"num\":4,\"traceCodes\":\"T1,T2,T1\""));
        JSONObject cart = list();
        assertEquals(4, CartMoreJobsTest.line(cart, 1101).getIntValue("num"));
        // 4 × 12.50 = 50.00 plus the unchanged 20.40 for 1107 gives 70.40.
        assertEquals(new BigDecimal("70.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void moreTraceCodesThanItemsAnswerTheCodesError() throws Exception {
        addTwo();
        String itemId = CartMoreJobsTest.line(list(), 1101).getString("itemId");
        // Two trace codes against a quantity of 1 answer POS_1003, so send() is used instead of
        // ok().
        send("/openApi/cart/editItemNum", "editCartInput", retail("\"itemId\":\"" + itemId + "\",\"num\":1,\"traceCodes\":\"T1,T2\""))
                .andExpect(jsonPath("$.code").value("POS_1003"));
    }

    @Test
    void addUserInputBindsTheMemberToTheCart() throws Exception {
        addTwo();
        ok("/openApi/cart/addUserInput", "addUserInput", retail("\"memberId\":10104"));
        // The bound member shows up as the cart's userId.
        assertEquals(10104, list().getIntValue("userId"));
    }

    @Test
    void clearEmptiesTheCart() throws Exception {
        addTwo();
        ok("/openApi/cart/clear", "clearCartInput", retail(""));
        assertEquals(0, CartMoreJobsTest.lines(list()).size());
    }

    @Test
    void removeItemBatchRemovesTheLines() throws Exception {
        addTwo();
        String itemId = CartMoreJobsTest.line(list(), 1107).getString("itemId");
        // itemIds is a comma-separated string; here it names the one 1107 line.
        ok("/openApi/cart/removeItemBatch", "removeCartInput", retail("\"itemIds\":\"" + itemId + "\""));
        JSONObject cart = list();
        assertEquals(1, CartMoreJobsTest.lines(cart).size());
        // Only 1101 remains: 2 × 12.50 = 25.00.
        assertEquals(new BigDecimal("25.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void editCartItemChangesTheCombination() throws Exception {
        // itemType 101 with isMain 1 adds 1160 as a combination line.
        ok("/openApi/cart/addItem", "addCartInput", retail("\"mpId\":1160,\"num\":1,\"itemType\":101,\"isMain\":1"));
        String itemId = CartMoreJobsTest.line(list(), 1160).getString("itemId");
        // skus is a string field whose content is itself a JSON array, hence the escaped quotes.
        ok("/openApi/cart/editCartItem", "editCartItemInput", retail("\"itemId\":\"" + itemId
                + "\",\"skus\":\"[{\\\"mpId\\\":1160,\\\"num\\\":3,\\\"itemType\\\":101,\\\"isMain\\\":1}]\""));
        JSONObject cart = list();
        assertEquals(3, CartMoreJobsTest.line(cart, 1160).getIntValue("num"));
        // 3 × 30.00 = 90.00.
        assertEquals(new BigDecimal("90.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void withoutTheChannelHeaderTheInputIsNotRead() throws Exception {
        // With no channelCode header the call still returns HTTP 200 but answers code 130005.
        String r = mvc.perform(post("/openApi/cart/list").param("listCartInput", retail(""))).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertEquals("130005", JSON.parseObject(r).getString("code"));
    }

    @Test
    void aTableIsOpenedOrderedAtAndListed() throws Exception {
        // Opening a table (dealType 0) answers data 1; useMembers becomes the table's mealsNum.
        ok("/openApi/cart/dealTable", "dealTableInput", table("P1", "\"tableName\":\"一号桌\",\"useMembers\":3,\"dealType\":0"))
                .andExpect(jsonPath("$.data").value(1));
        ok("/openApi/cart/addItem", "addCartInput", table("P1", "\"mpId\":1101,\"num\":2"));
        JSONArray tables = JSON.parseObject(body(ok("/openApi/cart/listTable", "listTableInput", table("P1", "\"tableNos\":\"P1,P9\"")))).getJSONArray("data");
        // P9 was never opened, so only P1 comes back from the two requested numbers.
        assertEquals(1, tables.size());
        assertEquals(3, tables.getJSONObject(0).getIntValue("mealsNum"));
        JSONObject cart = data(ok("/openApi/cart/list", "listCartInput", table("P1", "")));
        // 2 × 12.50 = 25.00.
        assertEquals(new BigDecimal("25.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void returnItemTakesItemsBackFromABatch() throws Exception {
        ok("/openApi/cart/dealTable", "dealTableInput", table("P3", "\"dealType\":0"));
        ok("/openApi/cart/addItem", "addCartInput", table("P3", "\"mpId\":1101,\"num\":3"));
        String itemId = CartMoreJobsTest.line(data(ok("/openApi/cart/list", "listCartInput", table("P3", ""))), 1101).getString("itemId");
        // Takes one of the three units of 1101 back from batch 1 and answers data 1.
        ok("/openApi/cart/returnItem", "returnItemInput", table("P3", "\"itemId\":\"" + itemId + "\",\"batchNo\":1,\"returnNum\":1"))
                .andExpect(jsonPath("$.data").value(1));
        JSONObject cart = data(ok("/openApi/cart/list", "listCartInput", table("P3", "")));
        assertEquals(2, CartMoreJobsTest.line(cart, 1101).getIntValue("num"));
        // 2 × 12.50 = 25.00 after the return.
        assertEquals(new BigDecimal("25.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void addBatchBeforeTheBatchIsOrderedAnswersTheCodesError() throws Exception {
        ok("/openApi/cart/dealTable", "dealTableInput", table("P2", "\"dealType\":0"));
        ok("/openApi/cart/addItem", "addCartInput", table("P2", "\"mpId\":1101,\"num\":1"));
        // Items are in the cart but the batch has not been ordered, so addBatch answers 130107.
        send("/openApi/cart/addBatch", "addBatchInput", table("P2", "")).andExpect(jsonPath("$.code").value("130107"));
    }

    @Test
    void changeTableMovesTheTableAndItsCart() throws Exception {
        ok("/openApi/cart/dealTable", "dealTableInput", table("P4", "\"useMembers\":2,\"dealType\":0"));
        ok("/openApi/cart/addItem", "addCartInput", table("P4", "\"mpId\":1101,\"num\":1"));
        // the table's input is no cart input: it names the restaurant business itself
        ok("/openApi/cart/changeTable", "changeTableInput", "{\"storeId\":11,\"businessType\":10,\"oldTableNo\":\"P4\",\"newTableNo\":\"P5\",\"newTableName\":\"五号桌\"}")
                .andExpect(jsonPath("$.data").isNotEmpty());
        JSONArray tables = JSON.parseObject(body(ok("/openApi/cart/listTable", "listTableInput", table("P5", "\"tableNos\":\"P4,P5\"")))).getJSONArray("data");
        // After the move, listing both P4 and P5 finds only P5, keeping the two diners.
        assertEquals(1, tables.size());
        assertEquals("P5", tables.getJSONObject(0).getString("tableNo"));
        assertEquals(2, tables.getJSONObject(0).getIntValue("mealsNum"));
        JSONObject cart = data(ok("/openApi/cart/list", "listCartInput", table("P5", "")));
        // The single 1101 unit moved with the table: 1 × 12.50.
        assertEquals(new BigDecimal("12.50"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    private void addTwo() throws Exception {
        ok("/openApi/cart/addItem", "addCartInput", retail("\"mpId\":1101,\"num\":2"));
        ok("/openApi/cart/addItem", "addCartInput", retail("\"mpId\":1107,\"num\":3"));
    }

    private JSONObject list() throws Exception {
        return data(ok("/openApi/cart/list", "listCartInput", retail("")));
    }

    private static String retail(String fields) {
        // An empty fields string adds no comma, so retail("") gives just store and ut, and
        // retail("\"num\":1") appends ,"num":1 before the brace.
        return "{\"storeId\":11,\"ut\":\"" + UT + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}";
    }

    private static String table(String tableNo, String fields) {
        // Same shape as retail() but keyed by tableNo instead of ut.
        return "{\"storeId\":11,\"tableNo\":\"" + tableNo + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}";
    }

    private static String body(ResultActions r) throws Exception {
        return r.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private static JSONObject data(ResultActions r) throws Exception {
        // Returns the response's data object, which holds the cart or other result.
        return JSON.parseObject(body(r)).getJSONObject("data");
    }

    private ResultActions ok(String path, String name, String json) throws Exception {
        return send(path, name, json).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String name, String json) throws Exception {
        // All inputs go as one form parameter named by the endpoint, and the channel header is
        // always set.
        return mvc.perform(post(path).header("channelCode", "110001").param(name, json)).andExpect(status().isOk());
    }
}

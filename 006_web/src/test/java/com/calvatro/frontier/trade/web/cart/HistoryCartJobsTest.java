/*
 * Drives the POS hold and recall endpoints through MockMvc for one customer token in store 11.
 * Each test clears that customer's cart first and uses its own device number. A test fills the
 * cart with addItem and holds it under the device with cacheItem. It then reads the device's held
 * carts with listCacheItem, and recalls one (addItemFromCache) or deletes one (clearCache) by the
 * identityKey that listing returned. Most calls go through ok(), which adds the channel header and
 * requires HTTP 200 with code "0"; the error cases call MockMvc directly.
 */
package com.calvatro.frontier.trade.web.cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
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
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Held carts of the POS (hold / recall): a device holds the customer's cart in a store (the cart is emptied), lists
 * its held carts of the last day, recalls one into the cart or deletes it.
 */
@SpringBootTest
@AutoConfigureMockMvc
class HistoryCartJobsTest {

    static final String UT = "ut-histcart-0103";
    /**
     * Minimal input naming only the store and the customer, shared by clear and list.
     */
    static final String CART = "{\"storeId\":11,\"ut\":\"" + UT + "\"}";

    @Autowired
    MockMvc mvc;

    @BeforeEach
    void emptyCart() throws Exception {
        // Starts every test from an empty cart so held counts and totals are predictable; held
        // carts left by other tests sit under other device numbers.
        ok(post("/openApi/cart/clear").param("clearCartInput", CART));
    }

    @Test
    void listCacheItemListsTheNewestFirst() throws Exception {
        ok(post("/openApi/cart/addItem").param("addCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"mpId\":1101,\"num\":1}"));
        // The first hold takes the single unit of 1101 and empties the cart, so the next addTwo
        // starts from zero.
        hold("H2");
        // Puts a gap between the two holds so their times differ and newest-first order is
        // decidable.
        Thread.sleep(5);
        addTwo();
        hold("H2");
        JSONArray held = held("H2");
        assertEquals(2, held.size());
        // Index 0 is the second hold with 2 + 3 = 5 units; index 1 is the first hold with 1 unit.
        assertEquals(5, held.getJSONObject(0).getJSONObject("cartList").getJSONObject("summary").getIntValue("totalNum"));
        assertEquals(1, held.getJSONObject(1).getJSONObject("cartList").getJSONObject("summary").getIntValue("totalNum"));
        // Held carts are listed per device, so a device that never held anything gets an empty
        // array.
        assertEquals(0, held("H9").size());
    }

    @Test
    void addItemFromCacheRecallsTheHeldCart() throws Exception {
        addTwo();
        hold("H3");
        String key = held("H3").getJSONObject(0).getString("identityKey");
        // Unlike the form-parameter calls, recall takes a JSON body and also reads the ut header.
        ok(post("/openApi/cart/addItemFromCache").header("ut", UT).contentType(MediaType.APPLICATION_JSON)
                .content("{\"storeId\":11,\"ut\":\"" + UT + "\",\"deviceNo\":\"H3\",\"identityKey\":\"" + key + "\"}"));
        JSONObject cart = list();
        assertEquals(2, CartMoreJobsTest.lines(cart).size());
        // 2 × 12.50 for 1101 plus 3 × 6.80 special price for 1107 gives 45.40.
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
        // A recall consumes the held cart, so it no longer appears under the device.
        assertEquals(0, held("H3").size());
    }

    @Test
    void recallingAHeldCartAgainKeepsTheCart() throws Exception {
        addTwo();
        hold("H6");
        String recall = "{\"storeId\":11,\"ut\":\"" + UT + "\",\"deviceNo\":\"H6\",\"identityKey\":\""
                + held("H6").getJSONObject(0).getString("identityKey") + "\"}";
        ok(post("/openApi/cart/addItemFromCache").header("ut", UT).contentType(MediaType.APPLICATION_JSON).content(recall));
        // Repeats the recall after the held cart is gone and checks only HTTP 200, not the code;
        // the channel header is set by hand because this bypasses ok().
        mvc.perform(post("/openApi/cart/addItemFromCache").header("ut", UT).header("channelCode", "110001")
                .contentType(MediaType.APPLICATION_JSON).content(recall)).andExpect(status().isOk());
        // The repeated recall neither doubles the two lines nor empties the cart.
        assertEquals(2, CartMoreJobsTest.lines(list()).size());
    }

    @Test
    void clearCacheDeletesAHeldCart() throws Exception {
        addTwo();
        hold("H4");
        String key = held("H4").getJSONObject(0).getString("identityKey");
        // Deletion names store, device and key only, with no customer token.
        ok(post("/openApi/cart/clearCache").contentType(MediaType.APPLICATION_JSON)
                .content("{\"storeId\":11,\"deviceNo\":\"H4\",\"identityKey\":\"" + key + "\"}"));
        assertEquals(0, held("H4").size());
    }

    @Test
    void holdingAnEmptyCartAnswersTheCodesError() throws Exception {
        // The cart is empty after @BeforeEach, so holding answers code 0016 while still returning
        // HTTP 200.
        String r = body(mvc.perform(post("/openApi/cart/cacheItem").header("channelCode", "110001")
                .param("listCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"deviceNo\":\"H5\"}")).andExpect(status().isOk()));
        assertEquals("0016", JSON.parseObject(r).getString("code"));
        // The failed hold stores nothing for the device.
        assertEquals(0, held("H5").size());
    }

    private void addTwo() throws Exception {
        ok(post("/openApi/cart/addItem").param("addCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"mpId\":1101,\"num\":2}"));
        ok(post("/openApi/cart/addItem").param("addCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"mpId\":1107,\"num\":3}"));
    }

    private void hold(String deviceNo) throws Exception {
        ok(post("/openApi/cart/cacheItem").param("listCartInput", "{\"storeId\":11,\"ut\":\"" + UT + "\",\"deviceNo\":\"" + deviceNo + "\"}"));
    }

    private JSONArray held(String deviceNo) throws Exception {
        // listCacheItem is a GET with plain query parameters rather than JSON input; each data
        // element carries identityKey and cartList.
        return JSON.parseObject(body(ok(get("/openApi/cart/listCacheItem").param("deviceNo", deviceNo).param("storeId", "11"))))
                .getJSONArray("data");
    }

    private JSONObject list() throws Exception {
        return JSON.parseObject(body(ok(post("/openApi/cart/list").param("listCartInput", CART)))).getJSONObject("data");
    }

    private static String body(ResultActions r) throws Exception {
        return r.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private ResultActions ok(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request) throws Exception {
        // Sets the channel header and requires both HTTP 200 and business code "0", since service
        // errors also come back as HTTP 200.
        return mvc.perform(request.header("channelCode", "110001")).andExpect(status().isOk()).andExpect(jsonPath("$.code").value("0"));
    }
}

/*
 * Exercises the app cart endpoints through MockMvc for two kinds of owner. One is a signed-in user
 * named by the ut header. The other is an anonymous visitor named by a sessionId and a storeId
 * placed in the JSON body. The session field picks the owner for every request made through send,
 * and ok also demands code 0. Each test starts with session null and a cleared signed-in cart.
 * Most tests add the same two lines with addTwo and read prices, quantities and checked totals
 * from list, using the line and lines helpers of CartMoreJobsTest.
 */
package com.calvatro.frontier.trade.web.cart;

import static com.calvatro.frontier.trade.web.cart.CartMoreJobsTest.line;
import static com.calvatro.frontier.trade.web.cart.CartMoreJobsTest.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The app cart of a signed-in user (ut of the stand-in data set) and of an anonymous visitor, over the stand-in product
 * data: store 11 sells 1101 (12.50, 100 in stock), 1107 (8.00, 50 in stock, on a special price of 6.80) and the gift
 * 1140 (not for sale).
 */
@SpringBootTest
@AutoConfigureMockMvc
class CartJobsTest {

    /**
     * The signed-in user's token. send adds it as the ut header only while session is null.
     */
    static final String UT = "ut-bob-0002";

    @Autowired
    MockMvc mvc;

    /** null: the signed-in user; else the anonymous visitor's session id */
    String session;

    @BeforeEach
    void emptyCart() throws Exception {
        // Reset before clearing, so the clear and the test start on the signed-in cart. A visitor
        // cart from an earlier test is never reused, because each visitor test draws a random
        // session.
        session = null;
        ok("/cart/clear", "{}");
    }

    @Test
    void listShowsLinesWithPriceStockAndTotal() throws Exception {
        addTwo();
        JSONObject cart = list();
        JSONObject vitaminC = line(cart, 1101);
        JSONObject masks = line(cart, 1107);
        assertEquals(new BigDecimal("12.50"), vitaminC.getBigDecimal("price"));
        assertEquals(100, vitaminC.getIntValue("stockNum"));
        // The line shows the special price of 1107 rather than its 8.00, and the total below is
        // built from 6.80 as well.
        assertEquals(new BigDecimal("6.80"), masks.getBigDecimal("price"));
        assertEquals(50, masks.getIntValue("stockNum"));
        // 2 x 12.50 + 3 x 6.80
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void countCountsTheItems() throws Exception {
        addTwo();
        // count adds up quantities across lines: 2 + 3 = 5.
        send("/cart/count", "{}").andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.data").value(5));
    }

    @Test
    void editItemNumChangesTheQuantityAndTheTotal() throws Exception {
        addTwo();
        // Item ids are assigned by the service, so each test reads them from a fresh list before
        // editing a line.
        String itemId = line(list(), 1101).getString("itemId");
        ok("/cart/editItemNum", "{\"itemId\":\"" + itemId + "\",\"num\":4,\"storeId\":11}");
        JSONObject cart = list();
        assertEquals(4, line(cart, 1101).getIntValue("num"));
        // 4 x 12.50 + 3 x 6.80 = 50.00 + 20.40 = 70.40.
        assertEquals(new BigDecimal("70.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void editItemCheckUnchecksALineAndTheCheckedTotalDrops() throws Exception {
        addTwo();
        String itemId = line(list(), 1107).getString("itemId");
        // operate 0 unchecks. Type 3 takes a line's itemId as checkedId, where the store test
        // below uses type 2 with the store id.
        ok("/cart/editItemCheck", "{\"checkedId\":\"" + itemId + "\",\"operate\":0,\"type\":3}");
        JSONObject cart = list();
        assertEquals(0, line(cart, 1107).getIntValue("checked"));
        // The unchecked line stays in the list, but only the checked 1101 line counts: 2 x 12.50 =
        // 25.00.
        assertEquals(new BigDecimal("25.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void removeItemAndRemoveItemBatchRemoveLines() throws Exception {
        addTwo();
        ok("/cart/removeItem", "{\"itemId\":\"" + line(list(), 1101).getString("itemId") + "\",\"storeId\":11}");
        JSONObject cart = list();
        assertEquals(1, lines(cart).size());
        // With 1101 gone, only 3 x 6.80 = 20.40 is left.
        assertEquals(new BigDecimal("20.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
        // 1101 is added back so that the batch call has two lines to remove.
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":1,\"storeId\":11}");
        cart = list();
        // itemIds is one comma-separated string, not a JSON array.
        ok("/cart/removeItemBatch", "{\"itemIds\":\"" + line(cart, 1101).getString("itemId") + ","
                + line(cart, 1107).getString("itemId") + "\"}");
        assertEquals(0, lines(list()).size());
    }

    @Test
    void removeItemOfALineAlreadyRemovedSucceeds() throws Exception {
        addTwo();
        String vitaminC = line(list(), 1101).getString("itemId");
        ok("/cart/removeItem", "{\"itemId\":\"" + vitaminC + "\",\"storeId\":11}");
        // a second click on the same line
        ok("/cart/removeItem", "{\"itemId\":\"" + vitaminC + "\",\"storeId\":11}");
        // The repeated removal still answers code 0 and leaves the 1107 line with its 3 items.
        assertEquals(3, line(list(), 1107).getIntValue("num"));
    }

    @Test
    void removeItemBatchWithALineAlreadyRemovedRemovesTheOthers() throws Exception {
        addTwo();
        JSONObject cart = list();
        String vitaminC = line(cart, 1101).getString("itemId");
        ok("/cart/removeItem", "{\"itemId\":\"" + vitaminC + "\",\"storeId\":11}");
        // a stale page still names the removed line
        ok("/cart/removeItemBatch", "{\"itemIds\":\"" + vitaminC + "," + line(cart, 1107).getString("itemId") + "\"}");
        // The stale id in the batch does not stop it: the remaining line is removed too.
        assertEquals(0, lines(list()).size());
    }

    @Test
    void clearEmptiesTheCart() throws Exception {
        addTwo();
        ok("/cart/clear", "{}");
        assertEquals(0, lines(list()).size());
        send("/cart/count", "{}").andExpect(jsonPath("$.data").value(0));
    }

    @Test
    void addingAProductTheDataSetLacksAnswersTheCodesError() throws Exception {
        // An mpId that the data lacks is refused with code 130010.
        send("/cart/addItem", "{\"mpId\":999999,\"num\":1,\"storeId\":11}").andExpect(jsonPath("$.code").value("130010"));
        // The refused add leaves the cart empty.
        assertEquals(0, lines(list()).size());
    }

    @Test
    void theGiftIsNotForSale() throws Exception {
        // 1140 is refused with its own code, 130006, unlike an unknown mpId.
        send("/cart/addItem", "{\"mpId\":1140,\"num\":1,\"storeId\":11}").andExpect(jsonPath("$.code").value("130006"));
    }

    @Test
    void stockCountsWhatTheCartHoldsAlready() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1107,\"num\":30,\"storeId\":11}");
        // 30 held + 30 more is over the 50 in stock
        send("/cart/addItem", "{\"mpId\":1107,\"num\":30,\"storeId\":11}").andExpect(jsonPath("$.code").value("230001"));
        // The refused add leaves the 30 items already held unchanged.
        send("/cart/count", "{}").andExpect(jsonPath("$.data").value(30));
    }

    @Test
    void anAnonymousVisitorHasItsOwnCart() throws Exception {
        // A fresh random session keeps visitor carts from other tests and runs out of this one.
        session = "visitor-" + UUID.randomUUID();
        addTwo();
        JSONObject cart = list();
        assertEquals(2, lines(cart).size());
        // The visitor cart is priced like the signed-in one: 2 x 12.50 + 3 x 6.80 = 45.40.
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
        send("/cart/count", "{}").andExpect(jsonPath("$.data").value(5));

        String vitaminC = line(cart, 1101).getString("itemId");
        String masks = line(cart, 1107).getString("itemId");
        // No storeId in these bodies; send adds storeId 11 along with the session. 1 x 12.50 +
        // 20.40 = 32.90 is expected next.
        ok("/cart/editItemNum", "{\"itemId\":\"" + vitaminC + "\",\"num\":1}");
        assertEquals(new BigDecimal("32.90"), list().getJSONObject("summary").getBigDecimal("amount"));
        ok("/cart/editItemCheck", "{\"checkedId\":\"" + masks + "\",\"operate\":0,\"type\":3}");
        // With the 1107 line unchecked, only the single 1101 line at 12.50 counts.
        assertEquals(new BigDecimal("12.50"), list().getJSONObject("summary").getBigDecimal("amount"));

        ok("/cart/removeItem", "{\"itemId\":\"" + vitaminC + "\"}");
        assertEquals(1, lines(list()).size());
        ok("/cart/removeItemBatch", "{\"itemIds\":\"" + masks + "\"}");
        assertEquals(0, lines(list()).size());
        addTwo();
        ok("/cart/clear", "{}");
        assertEquals(0, lines(list()).size());

        // the signed-in user's cart is another one
        session = null;
        // Back on the ut header. The visitor's lines never reached the signed-in cart, which
        // emptyCart had cleared.
        assertEquals(0, lines(list()).size());
    }

    @Test
    void aVisitorsLineIsCheckedAgainByEditItemNumAndByRepack() throws Exception {
        session = "visitor-" + UUID.randomUUID();
        addTwo();
        String masks = line(list(), 1107).getString("itemId");
        ok("/cart/editItemCheck", "{\"checkedId\":\"" + masks + "\",\"operate\":0,\"type\":3}");
        ok("/cart/editItemNum", "{\"itemId\":\"" + masks + "\",\"num\":2}");
        // 2 x 12.50 + 2 x 6.80: the edited line is checked again
        assertEquals(new BigDecimal("38.60"), list().getJSONObject("summary").getBigDecimal("amount"));
        ok("/cart/editItemCheck", "{\"checkedId\":\"" + masks + "\",\"operate\":0,\"type\":3}");
        // repack sets the line to 1 and checks it again, so 2 x 12.50 + 1 x 6.80 = 31.80 is
        // expected.
        ok("/cart/repack", "{\"mpId\":1107,\"itemId\":\"" + masks + "\"}");
        JSONObject cart = list();
        assertEquals(1, line(cart, 1107).getIntValue("num"));
        assertEquals(new BigDecimal("31.80"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void aVisitorChecksTheStoresCartAndSeesItAmongAllCarts() throws Exception {
        session = "visitor-" + UUID.randomUUID();
        addTwo();
        // Type 2 with checkedId 11, the store id, unchecks the whole store, so the checked total
        // falls to zero.
        ok("/cart/editItemCheck", "{\"checkedId\":\"11\",\"operate\":0,\"type\":2}");
        // compareTo ignores scale, so 0.00 and 0 both pass, where equals would reject a different
        // scale.
        assertEquals(0, BigDecimal.ZERO.compareTo(list().getJSONObject("summary").getBigDecimal("amount")));
        JSONArray stores = null;
        // the visitor's global cart is kept by the cart's after-change work
        for (int i = 0; i < 50 && (stores == null || stores.isEmpty()); i++) {
            // Polls up to 50 times with 100 ms pauses, about 5 s, and stops as soon as a store is
            // listed.
            Thread.sleep(100);
            stores = JSON.parseObject(ok("/cart/queryAllCarts", "{\"modeType\":1,\"longitude\":\"121.4368\",\"latitude\":\"31.1955\"}")
                    .andReturn().getResponse().getContentAsString()).getJSONObject("data").getJSONArray("cartStores");
        }
        // If the after-change work never finished, stores is still empty here and this check
        // fails.
        assertEquals(1, stores.size());
        // Store 11 is listed even though all its lines are unchecked.
        assertEquals(11, stores.getJSONObject(0).getIntValue("storeId"));
    }

    /**
     * Adds 1101 x 2 and 1107 x 3 in store 11: 5 items, worth 25.00 + 20.40 = 45.40 while all are
     * checked.
     */
    private void addTwo() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok("/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
    }

    private JSONObject list() throws Exception {
        // ok has already asserted HTTP 200 and code 0. The cart itself sits under data.
        String body = ok("/cart/list", "{}").andReturn().getResponse().getContentAsString();
        return JSON.parseObject(body).getJSONObject("data");
    }

    private ResultActions ok(String path, String body) throws Exception {
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        // Every request carries channel 110001 and a JSON body. The owner is added below according
        // to session.
        MockHttpServletRequestBuilder request = post(path).header("channelCode", "110001")
                .contentType(MediaType.APPLICATION_JSON);
        if (session == null) {
            // The signed-in body is sent unchanged.
            request.header("ut", UT).content(body);
        } else {
            // a visitor's cart is kept per store: its requests name the store
            JSONObject withSession = JSON.parseObject(body);
            // The body is parsed again so sessionId and storeId 11 can be added. A storeId from
            // the caller is overwritten, and no ut header is sent.
            withSession.put("sessionId", session);
            withSession.put("storeId", 11);
            request.content(withSession.toJSONString());
        }
        // Only HTTP 200 is asserted here. Tests that expect an error code call send and check code
        // themselves.
        return mvc.perform(request).andExpect(status().isOk());
    }
}

/*
 * Covers the remaining app cart endpoints for signed-in users. Every request goes through send
 * with channel 110001, jk-app-id 1 and a ut token, UT by default. Each test starts from UT's
 * cleared cart; tests using UT2 or the checkout buyer clear those carts themselves. Some tests
 * change StubDataSet stock rows in place and restore them in finally blocks, so later tests see
 * the original stock. The static helpers lines and line flatten a cart answer's store and product
 * group nesting and are shared with CartJobsTest.
 */
package com.calvatro.frontier.trade.web.cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.data.StubDataSet;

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
 * The rest of the app cart for a signed-in user (carol), over the stand-in data: store 11 sells 1101 (12.50),
 * 1107 (8.00, special price 6.80), the series variants 1151 (30.00) and 1152 (55.00) of 1150, and the combination 1160
 * (30.00: 2 x 1101 + 1 x 1107) and the combination 1161 (40.00: 1101 + the prescription drug 1130);
 * store 12 (O+O, 5 km away, delivers from 20.00 on) sells 1201 (12.00); promotion 9002
 * gives one variant of the series 1150 from 30.00 of 1105 (15.00) on; the package 9003 holds 1101 and 1107; carol won
 * one 1105 in a lottery (draw record 88001).
 */
@SpringBootTest
@AutoConfigureMockMvc
class CartMoreJobsTest {

    /**
     * Default token for send(path, body), and the only cart that emptyCart clears.
     */
    static final String UT = "ut-cartmore-0101";

    /** heidi: for cases that view the cart often, as carol's cart views reach the rate limit */
    static final String UT2 = "ut-cartmore-0106";

    @Autowired
    MockMvc mvc;

    @BeforeEach
    void emptyCart() throws Exception {
        // Clearing must answer code 0, or the test fails before it starts.
        ok("/cart/clear", "{}");
    }

    @Test
    void listDetailShowsTheLinesAndTotal() throws Exception {
        addTwo();
        JSONObject cart = data(ok("/cart/listDetail", "{}"));
        // listDetail gives the same summary as list for the two lines: 2 x 12.50 + 3 x 6.80 =
        // 45.40.
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
        // totalNum counts items, not lines: 2 + 3 = 5.
        assertEquals(5, cart.getJSONObject("summary").getIntValue("totalNum"));
    }

    @Test
    void verifyCountsTheCheckedItemsPerStoreKind() throws Exception {
        addTwo();
        // The store 11 lines are grouped under the B2C key of the answer.
        JSONObject b2c = data(ok("/cart/verify", "{}")).getJSONObject("B2C");
        assertEquals(5, b2c.getIntValue("total"));
        // All five items are checked, so totalAmount equals the full 45.40.
        assertEquals(new BigDecimal("45.40"), b2c.getBigDecimal("totalAmount"));
    }

    @Test
    void demandVerifyChecksTheDemandList() throws Exception {
        addTwo();
        // 1130 is added beside the two ordinary lines. Below, only it shows up in the demand list.
        ok("/cart/addItem", "{\"mpId\":1130,\"num\":1,\"storeId\":11}");
        JSONObject r = data(ok("/demand/verify", "{\"tabType\":1}"));
        assertEquals(11, r.getJSONObject("demandStoreInfo").getIntValue("storeId"));
        assertEquals(1, r.getJSONArray("productList").size());
        // The single demand product is 1130, in store 11.
        assertEquals(1130, r.getJSONArray("productList").getJSONObject(0).getIntValue("mpId"));
    }

    @Test
    void freightVerifyPassesAStoreWithoutDeliveryThreshold() throws Exception {
        addTwo();
        // validResult 0 is the passing answer for store 11.
        assertEquals(0, data(ok("/cart/freightVerify", "{\"storeId\":11}")).getIntValue("validResult"));
    }

    @Test
    void freightVerifyChecksTheStoreDeliveryThreshold() throws Exception {
        // store 12 (O+O) delivers from 20.00 on
        ok("/cart/addItem", "{\"mpId\":1201,\"num\":1,\"storeId\":12}");
        // One 1201 at 12.00 is under store 12's 20.00 threshold.
        JSONObject r = data(ok("/cart/freightVerify", "{\"storeId\":12}"));
        // Below the threshold the answer is validResult 2.
        assertEquals(2, r.getIntValue("validResult"));
        // The item id is read from the store 12 list. Raising 1201 to 2 gives 24.00, above 20.00.
        ok("/cart/editItemNum", "{\"itemId\":\"" + line(data(ok("/cart/list", "{\"storeId\":12}")), 1201).getString("itemId") + "\",\"num\":2,\"storeId\":12}");
        // Over the threshold the answer turns to 0.
        assertEquals(0, data(ok("/cart/freightVerify", "{\"storeId\":12}")).getIntValue("validResult"));
    }

    @Test
    void freightVerifyWithoutStoreAnswersTheCodesError() throws Exception {
        // Without storeId the request is refused with code 130005.
        send("/cart/freightVerify", "{}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void demandCountCountsCartAndDemandList() throws Exception {
        addTwo();
        JSONObject counts = data(ok("/cart/demand/count", "{}"));
        // count covers the cart's items: 2 + 3 = 5.
        assertEquals(5, counts.getIntValue("count"));
        // demandCount is 0, since neither line is on the demand list.
        assertEquals(0, counts.getIntValue("demandCount"));
    }

    @Test
    void minSkuDetailListsTheVariantsOfASeriesGift() throws Exception {
        // Asks for the variants of series 1150 under promotion 9002 and its rule 90021 in store
        // 11.
        JSONObject detail = data(ok("/cart/minSkuDetail", "{\"mpId\":1150,\"promotionId\":9002,\"promotionRuleId\":90021,\"storeId\":11}"));
        JSONArray variants = detail.getJSONArray("serialProducts");
        // Both variants, 1151 and 1152, are listed.
        assertEquals(2, variants.size());
        assertEquals("_101_", variants.getJSONObject(0).getString("key"));
        // The order matters: 1152 at 55.00 is expected second.
        assertEquals(new BigDecimal("55.00"), variants.getJSONObject(1).getJSONObject("product").getBigDecimal("price"));
        // One attribute is expected, named 规格, holding one value per variant.
        JSONObject spec = detail.getJSONArray("attributes").getJSONObject(0);
        assertEquals("规格", spec.getString("name"));
        assertEquals(2, spec.getJSONArray("values").size());
    }

    @Test
    void numInCartCountsEachProduct() throws Exception {
        addTwo();
        // mpIds is a comma-separated string.
        JSONObject nums = data(ok("/cart/numInCart", "{\"mpIds\":\"1101,1107,1151\",\"storeId\":11}")).getJSONObject("numsInCart");
        assertEquals(2, nums.getIntValue("1101"));
        assertEquals(3, nums.getIntValue("1107"));
        // getIntValue gives 0 for a missing key, so 1151 passes whether the answer holds 0 or
        // leaves it out.
        assertEquals(0, nums.getIntValue("1151"));
    }

    @Test
    void prepareCheckoutNeedsNoSplit() throws Exception {
        addTwo();
        // the code never asks for a split (needSplitCheckout answers false): no checkout groups
        ok("/cart/prepareCheckout", "{}").andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void queryAllCartsListsTheStoresNearestFirst() throws Exception {
        addTwo();
        // A line in store 12 as well, so that two stores appear in the global cart.
        ok("/cart/addItem", "{\"mpId\":1201,\"num\":1,\"storeId\":12}");
        // the global cart's store list is kept after the request, by the cart's after-change work
        JSONArray stores = null;
        // Polls up to 50 times with 100 ms pauses until both stores are listed. After about 5 s
        // the checks run on whatever last came back.
        for (int i = 0; i < 50 && (stores == null || stores.size() < 2); i++) {
            Thread.sleep(100);
            stores = data(ok("/cart/queryAllCarts", "{\"modeType\":1,\"longitude\":\"121.4368\",\"latitude\":\"31.1955\"}")).getJSONArray("cartStores");
        }
        // beside store 12, 5 km from store 11
        assertEquals(2, stores.size());
        // Store 12 is expected first, with locationType 0 and its single 12.00 line.
        assertEquals(12, stores.getJSONObject(0).getIntValue("storeId"));
        assertEquals(0, stores.getJSONObject(0).getIntValue("locationType"));
        assertEquals(new BigDecimal("12.00"), stores.getJSONObject(0).getBigDecimal("totalAmount"));
        assertEquals(11, stores.getJSONObject(1).getIntValue("storeId"));
        // Store 11 follows with locationType 1.
        assertEquals(1, stores.getJSONObject(1).getIntValue("locationType"));
        assertEquals(5, stores.getJSONObject(1).getIntValue("totalNum"));
        // 49.00 is 2 x 12.50 + 3 x 8.00. This total uses 1107's 8.00, not the 6.80 special price
        // that list shows.
        assertEquals(new BigDecimal("49.00"), stores.getJSONObject(1).getBigDecimal("totalAmount"));
    }

    @Test
    void queryAllCartsWithoutPositionAnswersTheCodesError() throws Exception {
        // Longitude is left out while latitude is given; the request is refused with code
        // 10000001.
        send("/cart/queryAllCarts", "{\"modeType\":1,\"latitude\":\"31.1955\"}").andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void dealTableOpensATableThatListTableShows() throws Exception {
        // dealType 0 opens table M1 for 4 guests, and data 1 is the expected answer.
        ok("/cart/dealTable", "{\"storeId\":11,\"tableNo\":\"M1\",\"tableName\":\"M1\",\"useMembers\":4,\"dealType\":0,\"businessType\":10}").andExpect(jsonPath("$.data").value(1));
        // tableNos is comma-separated. Only M1 was opened, so asking for M1 and M2 gives a single
        // row.
        JSONArray tables = rows(ok("/cart/listTable", "{\"storeId\":11,\"tableNos\":\"M1,M2\"}"));
        assertEquals(1, tables.size());
        assertEquals("M1", tables.getJSONObject(0).getString("tableNo"));
        assertEquals(4, tables.getJSONObject(0).getIntValue("mealsNum"));
        // dealType 1 on the same table changes its guest count to 6. No tableName is sent this
        // time.
        ok("/cart/dealTable", "{\"storeId\":11,\"tableNo\":\"M1\",\"useMembers\":6,\"dealType\":1,\"businessType\":10}");
        assertEquals(6, rows(ok("/cart/listTable", "{\"storeId\":11,\"tableNos\":\"M1\"}")).getJSONObject(0).getIntValue("mealsNum"));
    }

    @Test
    void listTableWithoutStoreAnswersTheCodesError() throws Exception {
        // Without storeId, listTable is refused with code 130005.
        send("/cart/listTable", "{\"tableNos\":\"M1\"}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void repackSetsTheLineToOne() throws Exception {
        addTwo();
        String itemId = line(list(), 1107).getString("itemId");
        // The answer must carry no dialog.
        ok("/cart/repack", "{\"mpId\":1107,\"itemId\":\"" + itemId + "\",\"storeId\":11}").andExpect(jsonPath("$.data.dialog").doesNotExist());
        // The line drops from 3 to 1.
        assertEquals(1, line(list(), 1107).getIntValue("num"));
    }

    @Test
    void updateProductSwapsTheSeriesVariant() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1151,\"num\":2,\"storeId\":11}");
        String itemId = line(list(), 1151).getString("itemId");
        // The same line moves from 1151 x 2 to 1152 x 1.
        ok("/cart/updateProduct", "{\"itemId\":\"" + itemId + "\",\"oldMpId\":1151,\"newMpId\":1152,\"num\":1,\"storeId\":11}");
        JSONObject cart = list();
        // Still one line: the variant is swapped in place, not added beside the old one.
        assertEquals(1, lines(cart).size());
        assertEquals(1, line(cart, 1152).getIntValue("num"));
        // The line now shows 1152's price, 55.00.
        assertEquals(new BigDecimal("55.00"), line(cart, 1152).getBigDecimal("price"));
    }

    @Test
    void updateProductOfALineNotInTheCartAnswersTheCodesError() throws Exception {
        // itemId gone names no line in the cart. updateProduct and repack both refuse it with
        // 130104.
        send("/cart/updateProduct", "{\"itemId\":\"gone\",\"oldMpId\":1151,\"newMpId\":1152,\"num\":1,\"storeId\":11}")
                .andExpect(jsonPath("$.code").value("130104"));
    }

    @Test
    void repackOfALineNotInTheCartAnswersTheCodesError() throws Exception {
        send("/cart/repack", "{\"mpId\":1107,\"itemId\":\"gone\",\"storeId\":11}")
                .andExpect(jsonPath("$.code").value("130104"));
    }

    @Test
    void addingTheCombinationAgainAddsTheLinesPartsOnce() throws Exception {
        // Works on UT2's cart. send does not check the code, so these setup calls pass on any HTTP
        // 200.
        send(UT2, "/cart/clear", "{}");
        send(UT2, "/cart/addItem", "{\"mpId\":1160,\"num\":2,\"storeId\":11}");
        String itemId = line(data(send(UT2, "/cart/list", "{}")), 1160).getString("itemId");
        // A third combination is added to the line, and the edit below sets it back to 2.
        send(UT2, "/cart/addItem", "{\"mpId\":1160,\"num\":1,\"storeId\":11}");
        send(UT2, "/cart/editItemNum", "{\"itemId\":\"" + itemId + "\",\"num\":2,\"storeId\":11}");
        // 2 combinations: 2 x 2 of 1101 and 2 x 1 of 1107
        JSONArray parts = line(data(send(UT2, "/cart/list", "{}")), 1160).getJSONArray("childProducts");
        // The parts are read by position: first 1101, then 1107.
        assertEquals(4, parts.getJSONObject(0).getIntValue("num"));
        assertEquals(2, parts.getJSONObject(1).getIntValue("num"));
    }

    @Test
    void addItemWithSeveralSkusAddsEachAsItself() throws Exception {
        // skus adds several products in one call.
        ok("/cart/addItem", "{\"skus\":[{\"mpId\":1160,\"num\":1,\"storeId\":11},{\"mpId\":1107,\"num\":1,\"storeId\":11}]}");
        JSONObject cart = list();
        // The combination 1160 stays one line of its own beside 1107; it is not split into 1101
        // and 1107 lines.
        assertEquals(2, lines(cart).size());
        assertEquals(1, line(cart, 1160).getIntValue("num"));
        assertEquals(1, line(cart, 1107).getIntValue("num"));
    }

    @Test
    void submitAfterTheViewLeavesOnlyTheLinesNotBought() throws Exception {
        // a buyer with an address: 1101 x 2 bought, 1107 x 3 left unchecked
        String buyer = "ut-ckservice-0153";
        // emptyCart only clears UT, so the buyer's cart is cleared here.
        send(buyer, "/cart/clear", "{}");
        send(buyer, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        send(buyer, "/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
        String masks = line(data(send(buyer, "/cart/list", "{}")), 1107).getString("itemId");
        // Unchecking 1107 leaves only 1101 to be bought.
        send(buyer, "/cart/editItemCheck", "{\"checkedId\":\"" + masks + "\",\"operate\":0,\"type\":3}");
        // The cart is listed once, and only then does checkout run.
        send(buyer, "/cart/list", "{}");
        // initOrder and submitOrder both name businessType 0 and store 11.
        send(buyer, "/checkout/initOrder", "{\"businessType\":0,\"stores\":[11]}").andExpect(jsonPath("$.code").value("0"));
        // The submitted order must come back with an orderCode.
        send(buyer, "/checkout/submitOrder", "{\"businessType\":0,\"stores\":[11]}").andExpect(jsonPath("$.data.orderCode").exists());
        JSONObject cart = data(send(buyer, "/cart/list", "{}"));
        // Only the unchecked line is left.
        assertEquals(1, lines(cart).size());
        assertEquals(3, line(cart, 1107).getIntValue("num"));
        // count gives the remaining 3 items.
        send(buyer, "/cart/count", "{}").andExpect(jsonPath("$.data").value(3));
    }

    @Test
    void extTellsWhatIsMissingForThePromotion() throws Exception {
        // One 1105 at 15.00 is half of the 30.00 that promotion 9002 needs.
        ok("/cart/addItem", "{\"mpId\":1105,\"num\":1,\"storeId\":11}");
        JSONObject hint = data(ok("/cart/ext", "{\"promotionId\":9002,\"storeId\":11}"));
        assertEquals(1005, hint.getIntValue("type"));
        // The condition is not reached yet.
        assertEquals(0, hint.getIntValue("isReachCondition"));
        // 30.00 - 15.00 = 15.00 is still missing, and the 15.00 already held is reported as
        // totalPrice.
        assertEquals(new BigDecimal("15.00"), hint.getBigDecimal("needMoney"));
        assertEquals(new BigDecimal("15.00"), hint.getBigDecimal("totalPrice"));
        // the gift is the series 1150: its two variants to choose from
        assertEquals(2, hint.getJSONArray("gifts").size());
        // A second 1105 brings the total to 2 x 15.00 = 30.00.
        ok("/cart/editItemNum", "{\"itemId\":\"" + line(list(), 1105).getString("itemId") + "\",\"num\":2,\"storeId\":11}");
        hint = data(ok("/cart/ext", "{\"promotionId\":9002,\"storeId\":11}"));
        // At 30.00 the condition is reached.
        assertEquals(1, hint.getIntValue("isReachCondition"));
        assertEquals(new BigDecimal("30.00"), hint.getBigDecimal("totalPrice"));
    }

    @Test
    void extWithoutPromotionAnswersTheCodesError() throws Exception {
        // Without promotionId, /cart/ext is refused with 10000001.
        send("/cart/ext", "{\"storeId\":11}").andExpect(jsonPath("$.code").value("10000001"));
    }

    @Test
    void updateGiftChoosesTheGiftOfThePromotion() throws Exception {
        // Two 1105 reach 30.00, so promotion 9002 grants a gift.
        ok("/cart/addItem", "{\"mpId\":1105,\"num\":2,\"storeId\":11}");
        // mpIds names the chosen variant, 1152.
        ok("/cart/updateGift", "{\"mpIds\":\"1152\",\"promotionId\":9002,\"storeId\":11}");
        // The gift group is taken as the first product group of the first store, and it must
        // belong to promotion 9002.
        JSONObject group = list().getJSONArray("storeList").getJSONObject(0).getJSONArray("productGroups").getJSONObject(0);
        assertEquals(9002, group.getJSONObject("promotion").getIntValue("promotionId"));
        JSONArray gifts = group.getJSONArray("giftProductList").getJSONObject(0).getJSONArray("giftProducts");
        for (int i = 0; i < gifts.size(); i++) {
            // Only the chosen variant is checked; every other gift is unchecked.
            assertEquals(gifts.getJSONObject(i).getIntValue("mpId") == 1152 ? 1 : 0, gifts.getJSONObject(i).getIntValue("checked"));
        }
        // the other variant instead
        ok("/cart/updateGift", "{\"mpIds\":\"1151\",\"promotionId\":9002,\"storeId\":11}");
        // The gift list is read again after the second choice.
        gifts = list().getJSONArray("storeList").getJSONObject(0).getJSONArray("productGroups").getJSONObject(0)
                .getJSONArray("giftProductList").getJSONObject(0).getJSONArray("giftProducts");
        for (int i = 0; i < gifts.size(); i++) {
            // Now only 1151 is checked.
            assertEquals(gifts.getJSONObject(i).getIntValue("mpId") == 1151 ? 1 : 0, gifts.getJSONObject(i).getIntValue("checked"));
        }
    }

    @Test
    void updateGiftWithoutStoreAnswersTheCodesError() throws Exception {
        // Without storeId, updateGift is refused with 130005.
        send("/cart/updateGift", "{\"mpIds\":\"1152\",\"promotionId\":9002}").andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void batchFavoriteMovesTheSeriesToTheFavourites() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1151,\"num\":1,\"storeId\":11}");
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":1,\"storeId\":11}");
        // entityIds holds mpIds. Moving 1151 to the favourites removes its line from the cart.
        ok("/cart/batchFavorite", "{\"entityIds\":\"1151\",\"storeId\":11}");
        // Only the 1101 line remains.
        assertEquals(1, lines(list()).size());
        // The favourites rows of StubDataSet are searched directly. The entry for user 10101 holds
        // the series id 1150, not the variant 1151.
        assertTrue(StubDataSet.list("favorites").stream().anyMatch(f -> f.getLongValue("userId") == 10101L && f.getLongValue("entityId") == 1150L));
    }

    @Test
    void batchFavoriteOfAProductAlreadyAFavouriteStillMovesIt() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1151,\"num\":1,\"storeId\":11}");
        // Makes 1151 a favourite first.
        ok("/cart/batchFavorite", "{\"entityIds\":\"1151\",\"storeId\":11}");
        addTwo();
        ok("/cart/addItem", "{\"mpId\":1151,\"num\":1,\"storeId\":11}");
        // A second move with 1151 already a favourite and 1101 beside it.
        ok("/cart/batchFavorite", "{\"entityIds\":\"1151,1101\",\"storeId\":11}");
        JSONObject cart = list();
        // Both named lines leave, and only 1107 x 3 stays.
        assertEquals(1, lines(cart).size());
        assertEquals(3, line(cart, 1107).getIntValue("num"));
    }

    @Test
    void clearFailureRemovesTheLinesGoneOutOfStock() throws Exception {
        addTwo();
        ok("/cart/addItem", "{\"mpId\":1152,\"num\":1,\"storeId\":11}");
        // The test changes the stock row that StubDataSet returns in place, and the service then
        // sees availableStockNum 0 for 1152.
        JSONObject stock = StubDataSet.first("stock", "itemId", 1152);
        // The count is saved so that finally can restore it.
        int held = stock.getIntValue("availableStockNum");
        stock.put("availableStockNum", 0);
        try {
            // The cart is listed while 1152 has no stock, and only then is clearFailure called.
            list();
            ok("/cart/clearFailure", "{\"storeId\":11}");
        } finally {
            // The saved count is restored even when a call fails, so other tests see 1152 in
            // stock.
            stock.put("availableStockNum", held);
        }
        JSONObject cart = list();
        // Only the 1152 line is gone.
        assertEquals(2, lines(cart).size());
        // The two earlier lines keep their 45.40.
        assertEquals(new BigDecimal("45.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void clearFailureOfOneTabKeepsTheOtherTabsLines() throws Exception {
        // Works on UT2's cart, which emptyCart does not clear.
        send(UT2, "/cart/clear", "{}");
        send(UT2, "/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        send(UT2, "/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
        // 1161 holds the prescription drug 1130: a line of the prescription tab
        send(UT2, "/cart/addItem", "{\"mpId\":1161,\"num\":1,\"storeId\":11}");
        JSONObject masks = StubDataSet.first("stock", "itemId", 1107);
        JSONObject rx = StubDataSet.first("stock", "itemId", 1161);
        // Both 1107 and the combination 1161 are put out of stock.
        masks.put("availableStockNum", 0);
        rx.put("availableStockNum", 0);
        try {
            send(UT2, "/cart/list", "{}");
            // tab 0: the lines without prescription
            send(UT2, "/cart/clearFailure", "{\"storeId\":11,\"tabType\":0}").andExpect(jsonPath("$.code").value("0"));
        } finally {
            // Restored to the fixed counts 50 and 10, not to saved values, so these numbers must
            // match the stock in the data.
            masks.put("availableStockNum", 50);
            rx.put("availableStockNum", 10);
        }
        JSONObject cart = data(send(UT2, "/cart/list", "{}"));
        // Tab 0 removed the 1107 line, and only 1101 stays in storeList.
        assertEquals(1, lines(cart).size());
        // 1161 sits under demandInfo and survives the tab 0 clearing with its 1 item.
        assertEquals(1, line(cart.getJSONObject("demandInfo"), 1161).getIntValue("num"));
    }

    @Test
    void getCartItemShowsAPackageLineWithItsParts() throws Exception {
        String main = addPackage();
        // getCartItem is asked for the package's main line.
        JSONObject item = data(ok("/cart/getCartItem", "{\"itemId\":\"" + main + "\",\"storeId\":11}"));
        // The line belongs to package promotion 9003.
        assertEquals(9003, item.getIntValue("promotionId"));
        JSONArray parts = item.getJSONArray("mpList");
        assertEquals(2, parts.size());
        // Parts are listed main part first: 1101, then 1107.
        assertEquals(1101, parts.getJSONObject(0).getIntValue("mpId"));
        assertEquals(1107, parts.getJSONObject(1).getIntValue("mpId"));
        // The part under the main line points back to it through mainItemId.
        assertEquals(main, parts.getJSONObject(1).getString("mainItemId"));
    }

    @Test
    void editGroupReplacesThePackageLine() throws Exception {
        String main = addPackage();
        // The main line's item id serves as groupId, and the parts are replaced with 2 of each.
        ok("/cart/editGroup", "{\"groupId\":\"" + main + "\",\"storeId\":11,\"skus\":" + packageSkus(2) + "}");
        JSONArray parts = data(ok("/cart/getCartItem", "{\"itemId\":\"" + main + "\",\"storeId\":11}")).getJSONArray("mpList");
        // Both parts now hold 2.
        assertEquals(2, parts.getJSONObject(0).getIntValue("num"));
        assertEquals(2, parts.getJSONObject(1).getIntValue("num"));
    }

    @Test
    void aPackageTheDataSetLacksAnswersTheCodesError() throws Exception {
        // 9099 is a package the data does not hold, and the add is refused with 130007.
        send("/cart/addItem", "{\"itemType\":1025,\"objectId\":9099,\"storeId\":11,\"skus\":"
                + packageSkus(1).replace("9003", "9099") + "}").andExpect(jsonPath("$.code").value("130007"));
        // a part the package does not hold
        send("/cart/addItem", "{\"itemType\":1025,\"objectId\":9003,\"storeId\":11,\"skus\":"
                + packageSkus(1).replace("1107", "1130") + "}").andExpect(jsonPath("$.code").value("130007"));
        // Neither refused package add leaves a line behind.
        assertEquals(0, lines(list()).size());
    }

    @Test
    void editGroupWithoutSkusAnswersTheCodesError() throws Exception {
        // Without skus, editGroup is refused with 130106.
        send("/cart/editGroup", "{\"groupId\":\"x\",\"storeId\":11}").andExpect(jsonPath("$.code").value("130106"));
    }

    @Test
    void editCartItemChangesTheCombinationAndItsParts() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1160,\"num\":1,\"storeId\":11}");
        JSONObject combination = line(list(), 1160);
        // skus is a JSON string holding an escaped array here, where editGroup takes a real array.
        ok("/cart/editCartItem", "{\"itemId\":\"" + combination.getString("itemId") + "\",\"storeId\":11,\"skus\":\"[{\\\"mpId\\\":1160,\\\"num\\\":2,\\\"itemType\\\":101,\\\"isMain\\\":1}]\"}");
        JSONObject cart = list();
        assertEquals(2, line(cart, 1160).getIntValue("num"));
        // 2 x 30.00 = 60.00 for the combination.
        assertEquals(new BigDecimal("60.00"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void editCartItemWithoutItemIdAnswersTheCodesError() throws Exception {
        // Without itemId, editCartItem is refused with 130005.
        send("/cart/editCartItem", "{\"storeId\":11}").andExpect(jsonPath("$.code").value("130005"));
    }

    /** package (promotion 9003): 1101 as the main part, 1107 under it; answers the main line's item id */
    private String addPackage() throws Exception {
        // itemType 1025 with objectId 9003 adds the package, and each part becomes a line of type
        // 1025.
        ok("/cart/addItem", "{\"itemType\":1025,\"objectId\":9003,\"storeId\":11,\"skus\":" + packageSkus(1) + "}");
        JSONArray lines = lines(list());
        for (int i = 0; i < lines.size(); i++) {
            // The main line is found as the type 1025 line of 1101.
            if (lines.getJSONObject(i).getIntValue("itemType") == 1025 && lines.getJSONObject(i).getLongValue("mpId") == 1101) {
                return lines.getJSONObject(i).getString("itemId");
            }
        }
        // Reached only when no such line exists, which fails the calling test.
        throw new AssertionError("no package line");
    }

    private static String packageSkus(int num) {
        // 1101 is marked isMain 1 and 1107 isMain 0. num sets the count of both parts.
        return "[{\"mpId\":1101,\"num\":" + num + ",\"itemType\":1025,\"objectId\":9003,\"isMain\":1},"
                + "{\"mpId\":1107,\"num\":" + num + ",\"itemType\":1025,\"objectId\":9003,\"isMain\":0}]";
    }

    private void addTwo() throws Exception {
        ok("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}");
        ok("/cart/addItem", "{\"mpId\":1107,\"num\":3,\"storeId\":11}");
    }

    private JSONObject list() throws Exception {
        return data(ok("/cart/list", "{}"));
    }

    private static JSONObject data(ResultActions r) throws Exception {
        // Decodes the body as UTF-8 and returns data as an object; rows does the same for an
        // array.
        return JSON.parseObject(r.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).getJSONObject("data");
    }

    private static JSONArray rows(ResultActions r) throws Exception {
        return JSON.parseObject(r.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).getJSONArray("data");
    }

    /**
     * Collects every productList of every product group of every store, in order. A missing
     * storeList or productGroups adds nothing, so an empty cart gives an empty array.
     */
    static JSONArray lines(JSONObject cart) {
        JSONArray lines = new JSONArray();
        JSONArray stores = cart.getJSONArray("storeList");
        for (int s = 0; stores != null && s < stores.size(); s++) {
            JSONArray groups = stores.getJSONObject(s).getJSONArray("productGroups");
            for (int g = 0; groups != null && g < groups.size(); g++) {
                lines.addAll(groups.getJSONObject(g).getJSONArray("productList"));
            }
        }
        return lines;
    }

    /**
     * Returns the first line with the mpId across all stores and groups.
     */
    static JSONObject line(JSONObject cart, long mpId) {
        JSONArray lines = lines(cart);
        for (int i = 0; i < lines.size(); i++) {
            if (lines.getJSONObject(i).getLongValue("mpId") == mpId) {
                return lines.getJSONObject(i);
            }
        }
        // A missing product fails with the whole cart in the message.
        throw new AssertionError("no line of " + mpId + " in " + cart);
    }

    @Test
    void aLotteryAwardGoesInAsTheUserWonIt() throws Exception {
        // draw record 88001: carol won one 1105
        send("/cart/addItem", "{\"mpId\":1105,\"num\":2,\"storeId\":11,\"itemType\":3,\"objectId\":88001}").andExpect(jsonPath("$.code").value("130004"));
        // Asking for 2 of a prize won once was refused with 130004, while 1 of it is accepted.
        ok("/cart/addItem", "{\"mpId\":1105,\"num\":1,\"storeId\":11,\"itemType\":3,\"objectId\":88001}");
        // The award line holds exactly the 1 item won.
        assertEquals(1, line(list(), 1105).getIntValue("num"));
    }

    private ResultActions ok(String path, String body) throws Exception {
        // ok adds the demand for code 0 on top of send's HTTP 200.
        return send(path, body).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(String path, String body) throws Exception {
        return send(UT, path, body);
    }

    private ResultActions send(String ut, String path, String body) throws Exception {
        // Every request carries channel 110001, jk-app-id 1 and the given ut, with a JSON body.
        // Only HTTP 200 is asserted here.
        return mvc.perform(post(path).header("channelCode", "110001").header("ut", ut).header("jk-app-id", "1")
                .contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}

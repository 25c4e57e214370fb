/*
 * Tests reading a product detail together with its promotions through MockMvc: first the
 * PromotionReadAction read chosen by the jk-app-id header, then the checkout read for a logged-in
 * user, including the new-member popup flag that updateNeedPopupForAliPay turns off. send requires
 * HTTP 200 on every call, because errors are reported in the code field of the body. data
 * additionally requires code "0" and returns the data object.
 */
package com.calvatro.frontier.trade.web.promotion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Product detail with its promotions: masks 1107 of store 11 (8.00) are on the special price 6.80 of promotion 9001. */
@SpringBootTest
@AutoConfigureMockMvc
class PromotionReadJobsTest {

    /**
     * The popup state switched off by the checkout test belongs to the user behind this token.
     */
    static final String UT = "ut-promo-0174";

    @Autowired
    MockMvc mvc;

    @Test
    void promotionAndProductByIdGivesTheProductAndItsPromotion() throws Exception {
        JSONObject data = data(send(post("/PromotionReadAction/promotionAndProductByID").header("jk-app-id", "10"), "{\"mpId\":1107}"));
        assertEquals(1107L, data.getJSONObject("productInfo").getLongValue("id"));
        // The first promotion of the first product entry, found at
        // promotionInfo.mpPromotions[0].promotions[0].
        JSONObject promotion = data.getJSONObject("promotionInfo").getJSONArray("mpPromotions").getJSONObject(0).getJSONArray("promotions").getJSONObject(0);
        assertEquals(9001L, promotion.getLongValue("promotionId"));
        // toPlainString keeps the scale, so a price returned as 6.8 would fail this comparison.
        assertEquals("6.80", promotion.getBigDecimal("price").toPlainString());
    }

    @Test
    void withoutAProductTheReadAnswersItsError() throws Exception {
        // An empty body with no mpId still answers HTTP 200, with code 010125.
        send(post("/PromotionReadAction/promotionAndProductByID"), "{}").andExpect(jsonPath("$.code").value("010125"));
    }

    @Test
    void checkoutProductDetailShowsThePromotionAndThePopupUntilItIsMarkedShown() throws Exception {
        // The body names only the product; store 11 in the answer is resolved on the server for
        // this user and channel.
        JSONObject detail = data(send(post("/checkout/promotionAndProductByID").header("ut", UT).header("channelcode", "110001"), "{\"mpId\":1107}"));
        assertEquals(11L, detail.getLongValue("storeId"));
        assertEquals(9001L, detail.getJSONObject("promotionInfo").getJSONArray("mpPromotions").getJSONObject(0)
                .getJSONArray("promotions").getJSONObject(0).getLongValue("promotionId"));
        // a new member (no orders) sees the Alipay new-member popup until it is marked shown
        assertTrue(detail.getBooleanValue("isNeedPopup"));
        // Marks the popup as shown for this user; the answer's data is true.
        send(post("/checkout/updateNeedPopupForAliPay").header("ut", UT), "{\"mpId\":1107}").andExpect(jsonPath("$.data").value(true));
        // The same detail request as before now answers isNeedPopup false.
        assertFalse(data(send(post("/checkout/promotionAndProductByID").header("ut", UT).header("channelcode", "110001"), "{\"mpId\":1107}")).getBooleanValue("isNeedPopup"));
    }

    @Test
    void anUnknownProductAnswersTheDetailError() throws Exception {
        // No ut header is sent; product 999999 is unknown and answers code 331307.
        send(post("/checkout/promotionAndProductByID"), "{\"mpId\":999999}").andExpect(jsonPath("$.code").value("331307"));
    }

    private static JSONObject data(ResultActions result) throws Exception {
        return JSON.parseObject(result.andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString()).getJSONObject("data");
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}

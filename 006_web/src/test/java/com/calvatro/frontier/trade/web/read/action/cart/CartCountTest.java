package com.calvatro.frontier.trade.web.read.action.cart;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.utils.CartCacheKey;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CartCountTest {

    @Autowired
    MockMvc mvc;

    @Test
    void signedInUserWithEmptyCartCountsZero() throws Exception {
        mvc.perform(post("/cart/count").header("ut", "ut-alice-0001")
                        .contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data").value(0));
    }

    @Test
    void anonymousVisitorWithoutSessionCountsZero() throws Exception {
        mvc.perform(post("/cart/count").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data").value(0));
    }

    @Test
    void utNamesTheUserWhoseStoreCartIsCounted() throws Exception {
        // alice (user 10001 of the data set) has 3 items in store 7 of channel 110001
        CacheUtil.putCartCache(CartCacheKey.USER_CART_COUNT_KEY.getKey(10001L, 7L, "110001"), 3);

        mvc.perform(post("/cart/count").header("ut", "ut-alice-0001").header("channelCode", "110001")
                        .contentType(MediaType.APPLICATION_JSON).content("{\"storeId\":7}"))
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data").value(3));
        mvc.perform(post("/cart/count").header("ut", "unknown-ut").header("channelCode", "110001")
                        .contentType(MediaType.APPLICATION_JSON).content("{\"storeId\":7}"))
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data").value(0));
    }
}

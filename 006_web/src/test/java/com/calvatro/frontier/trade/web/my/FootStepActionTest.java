/*
 * Exercises the footprint endpoints under /my/foot for one user and channel through MockMvc.
 * Results are checked through the list endpoint, and the refresh test reads the foot_step table
 * directly through JdbcTemplate. Every request goes through call, whose ut and channelCode headers
 * pick the user and channel. Sync and update finish asynchronously, so the tests poll with
 * awaitCount or awaitRefreshed before asserting, while delete and clear are checked with a single
 * read. noFootprints empties the user's rows before each test so every count starts from zero.
 */
package com.calvatro.frontier.trade.web.my;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Footprints of the data set's user alice (ut-alice-0001, user 10001) in channel 110001 (store
 * products 1101, 1107, 1130, 1140 of the data set): synchronised
 * after sign-in, listed, added to, refreshed, partly deleted and cleared.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FootStepActionTest {

    private static final String UT = "ut-alice-0001";

    private static final String CHANNEL = "110001";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void noFootprints() {
        // Runs before every test so footprints left by an earlier test or run cannot inflate the
        // totals asserted below.
        jdbc.update("delete from foot_step where user_id = 10001");
    }

    @Test
    void footprintsAreSyncedListedChangedAndCleared() throws Exception {
        // Browsing times are set 3, 2 and 1 seconds before now, giving three distinct times in the
        // order 1107, 1101, 1130.
        long now = System.currentTimeMillis();
        // infoJson is a JSON array sent as a string value, so its quotes are escaped twice: the
        // Java literal \\\" puts \" into the request body, and parsing the outer JSON turns that
        // into a plain quote.
        String info = "[{\\\"mpId\\\":1107,\\\"browsingTime\\\":" + (now - 3000) + "},"
                + "{\\\"mpId\\\":1101,\\\"browsingTime\\\":" + (now - 2000) + "},"
                + "{\\\"mpId\\\":1130,\\\"browsingTime\\\":" + (now - 1000) + "}]";
        mvc.perform(call("/my/foot/syn", "{\"infoJson\":\"" + info + "\"}"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value("0"));
        // The sync response can come back before its rows are stored, so the count is polled to 3
        // before the list is asserted.
        awaitCount(3);
        // containsInAnyOrder is used because the test fixes no order for the list; the product ids
        // sit under data.data[*].values[*].
        mvc.perform(call("/my/foot/list", "{\"pageNo\":1,\"pageSize\":10}"))
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data.totalCount").value(3))
                .andExpect(jsonPath("$.data.totalPage").value(1))
                .andExpect(jsonPath("$.data.data[*].values[*].mpId", containsInAnyOrder(1107, 1101, 1130)));

        mvc.perform(call("/my/foot/update", "{\"mpId\":1140}")).andExpect(jsonPath("$.code").value("0"));
        // Update adds 1140 as a fourth footprint, again asynchronously, so the count is polled
        // rather than read once.
        awaitCount(4);

        mvc.perform(call("/my/foot/delete", "{\"mpIds\":\"1107,1101\"}")).andExpect(jsonPath("$.code").value("0"));
        // Deleting two of the four ids leaves 1130 and 1140, hence 2, read without polling.
        assertEquals(2, count());

        mvc.perform(call("/my/foot/clear", "{}")).andExpect(jsonPath("$.code").value("0"));
        assertEquals(0, count());
    }

    @Test
    void syncWithoutFootprintsIsRefused() throws Exception {
        // An empty infoJson is refused with this code, and the count check that follows shows
        // nothing was stored.
        mvc.perform(call("/my/foot/syn", "{\"infoJson\":\"\"}"))
                .andExpect(jsonPath("$.code").value("130140"));
        assertEquals(0, count());
    }

    @Test
    void viewingASeenProductRightAfterAnotherRefreshesItsTime() throws Exception {
        // Both products get the same fixed browsing time, which lies below the cutoff in
        // awaitRefreshed's query, so each product's refresh can be seen on its own.
        String info = "[{\\\"mpId\\\":1130,\\\"browsingTime\\\":1600000000000},"
                + "{\\\"mpId\\\":1101,\\\"browsingTime\\\":1600000000000}]";
        mvc.perform(call("/my/foot/syn", "{\"infoJson\":\"" + info + "\"}")).andExpect(jsonPath("$.code").value("0"));
        awaitCount(2);
        mvc.perform(call("/my/foot/update", "{\"mpId\":1130}")).andExpect(jsonPath("$.code").value("0"));
        // 1130 is refreshed and confirmed before 1101 is viewed, so the second update happens
        // right after another product's and must still rewrite 1101's time.
        awaitRefreshed(1130);
        mvc.perform(call("/my/foot/update", "{\"mpId\":1101}")).andExpect(jsonPath("$.code").value("0"));
        awaitRefreshed(1101);
    }

    private MockHttpServletRequestBuilder call(String path, String body) {
        // Every request is a JSON POST carrying alice's ut and channel 110001.
        return post(path).header("ut", UT).header("channelCode", CHANNEL).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    /** The number of footprints /my/foot/list reports for the user. */
    private int count() throws Exception {
        String body = mvc.perform(call("/my/foot/list", "{\"pageNo\":1,\"pageSize\":10}"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        Integer total = JsonPath.read(body, "$.data.totalCount");
        // A null totalCount is read as zero.
        return total == null ? 0 : total;
    }

    /** Update runs asynchronously: wait until the product's browsing time is no longer the synced one of 2020. */
    private void awaitRefreshed(long mpId) throws Exception {
        // The count reaches 1 only once the update has moved this product's browsing_time past the
        // cutoff in the query; synced rows start below it.
        String sql = "select count(*) from foot_step where user_id = 10001 and mp_id = ? and browsing_time > '2021-01-01'";
        int n = 0;
        // At most 50 reads 100 ms apart, about 5 seconds, and the loop ends as soon as the row
        // matches.
        for (int i = 0; i < 50 && n != 1; i++) {
            n = jdbc.queryForObject(sql, Integer.class, mpId);
            if (n != 1) {
                Thread.sleep(100);
            }
        }
        assertEquals(1, n);
    }

    /** Sync and update run asynchronously: wait until the list shows their rows. */
    private void awaitCount(int expected) throws Exception {
        // -1 never equals a non-negative expected count, so the list is read at least once, even
        // when 0 is expected.
        int n = -1;
        for (int i = 0; i < 50 && n != expected; i++) {
            n = count();
            if (n != expected) {
                Thread.sleep(100);
            }
        }
        // When the tries run out, the failure shows the last count seen.
        assertEquals(expected, n);
    }
}

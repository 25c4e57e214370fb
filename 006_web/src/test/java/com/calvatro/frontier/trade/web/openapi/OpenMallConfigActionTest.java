/*
 * Checks that editing the same open_mall_config category and channel twice leaves a single entry
 * holding the latest value, as queryConfig reports it. Each test instance builds its own category
 * from nanoTime, and removeRows deletes all rows of that category afterwards, so runs cannot see
 * each other's rows.
 */
package com.calvatro.frontier.trade.web.openapi;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OpenMallConfigActionTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * JUnit creates a new instance for each test method, so every test gets its own category.
     */
    private final String category = "test-" + System.nanoTime();

    @AfterEach
    void removeRows() {
        jdbc.update("delete from open_mall_config where category = ?", category);
    }

    @Test
    void editedValueIsWhatTheQueryShows() throws Exception {
        edit("first");
        edit("second");

        // The length of 1 shows that the second edit replaced the first instead of adding a row.
        mvc.perform(post("/open/mall/config/queryConfig").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"category\":\"" + category + "\",\"channelCode\":\"110001\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].value").value("second"));
    }

    private void edit(String value) throws Exception {
        mvc.perform(post("/open/mall/config/editConfig").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"category\":\"" + category + "\",\"channelCode\":\"110001\",\"value\":\"" + value + "\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"));
    }
}

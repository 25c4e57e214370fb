/*
 * Starts the whole application with MockMvc. It checks that GET /public/flow/record with markFlow
 * and trackFlow turns both switches of the FlowManager bean on, then off, each call answering code
 * 0.
 */
package com.calvatro.frontier.trade.web;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calvatro.util.flow.FlowManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TradeWebApplicationTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    FlowManager flowManager;

    @Test
    void flowRecordSwitchesRunMarkingAndTracking() throws Exception {
        mvc.perform(get("/public/flow/record?markFlow=true&trackFlow=true"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"));
        // The endpoint changes the same FlowManager bean injected here, so the flags can be read
        // right after the call.
        assertTrue(flowManager.isMarkFlow() && flowManager.isTrackFlow());

        mvc.perform(get("/public/flow/record?markFlow=false&trackFlow=false"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("0"));
        // Both flags must now be false. The test leaves the bean switched off.
        assertFalse(flowManager.isMarkFlow() || flowManager.isTrackFlow());
    }
}

/*
 * Puts a controller behind ApiVersionInterceptor alone and checks that GlobalContext returns the
 * version the interceptor stored for the request. It also checks how that version compares with
 * another one.
 */
package com.calvatro.frontier.global.business.context;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.calvatro.frontier.global.web.interceptor.ApiVersionInterceptor;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/** The API version a caller's ApiVersionInterceptor puts in the context, read through GlobalContext. */
class GlobalContextTest {

    @RestController
    static class VersionController {
        @GetMapping("/older")
        public String older(@RequestParam String than) {
            return GlobalContext.getApiVersion() + " " + GlobalContext.isVersionSmallerThan(than);
        }
    }

    /**
     * Only the version interceptor is registered, because GlobalContext reads nothing else from
     * the request.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new VersionController())
            .addInterceptors(new ApiVersionInterceptor()).build();

    @Test
    void versionsCompareBySegment() throws Exception {
        mvc.perform(get("/older").param("v", "2.1").param("than", "3.2")).andExpect(content().string("2.1 true"));
        // 2.1 is smaller than 10.0, so segments are compared as numbers; compared as text, "10.0"
        // would sort before "2.1".
        mvc.perform(get("/older").param("v", "2.1").param("than", "10.0")).andExpect(content().string("2.1 true"));
        // An empty version to compare against gives false instead of an error.
        mvc.perform(get("/older").param("v", "2.1").param("than", "")).andExpect(content().string("2.1 false"));
        // Without "v" the version is "0.1", and 0.1 < 0.2 is true.
        mvc.perform(get("/older").param("than", "0.2")).andExpect(content().string("0.1 true"));
    }
}

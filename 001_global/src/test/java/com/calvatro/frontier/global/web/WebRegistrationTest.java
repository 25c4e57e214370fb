/*
 * Registers the interceptors, argument resolvers and DateConverter on a standalone MockMvc, in
 * front of ShopController. Each endpoint then shows the effect of one piece of that setup.
 * ApiVersionInterceptor is added before LoginInterceptor. setUp registers user 5 ("amy") in
 * UserDirectory under the token "ut-web-test", and the "ut" cookie carries that token.
 * SystemContext, UserContainer and DomainContainer are cleared after each test so no user or
 * company leaks into the next one.
 */
package com.calvatro.frontier.global.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.web.converter.DateConverter;
import com.calvatro.frontier.global.web.interceptor.ApiVersionInterceptor;
import com.calvatro.frontier.global.web.interceptor.LoginInterceptor;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.api.UserDirectory;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.Date;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.format.support.FormattingConversionService;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * What the part leaves its caller to register (interceptors, argument resolvers, DateConverter),
 * registered on a mock MVC setup as a caller's WebMvcConfigurer would, in front of a controller
 * extending ApiBaseController.
 */
class WebRegistrationTest {

    @RestController
    static class ShopController extends ApiBaseController {
        @GetMapping("/me")
        public String me(@LoginContext UserInfo user) {
            // Joins the resolved user's name with SystemContext's user id. "amy,5" shows that the
            // login sets both the handler argument and the context.
            return user.getUsername() + "," + SystemContext.getUserId();
        }

        @GetMapping("/echo")
        public String echo(@RequestParam String q) {
            return q;
        }

        @GetMapping("/day")
        public String day(@RequestParam Date d) {
            return String.valueOf(d.getTime());
        }

        /**
         * The parameter has no annotation. CompanyIdArgumentResolver fills it, and the test checks
         * that the request parameter of the same name is ignored.
         */
        @GetMapping("/company")
        public String company(Long companyId) {
            return String.valueOf(companyId);
        }

        @GetMapping("/version")
        public String version() {
            return ApiVersionInterceptor.getApiVersion();
        }
    }

    /**
     * Kept as a field so that a test can change its control strategy between requests on the same
     * MockMvc.
     */
    private final LoginInterceptor login = new LoginInterceptor();
    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        FormattingConversionService conversion = new FormattingConversionService();
        conversion.addConverter(new DateConverter());
        mvc = MockMvcBuilders.standaloneSetup(new ShopController())
                .addInterceptors(new ApiVersionInterceptor(), login)
                .setCustomArgumentResolvers(new LoginInfoResolver(), new CompanyIdArgumentResolver())
                .setConversionService(conversion)
                .build();
        UserInfo user = new UserInfo();
        user.setUserId(5L);
        user.setUsername("amy");
        // Maps the cookie token "ut-web-test" to user id 5, name "amy", which /me echoes back.
        UserDirectory.register("ut-web-test", user);
    }

    @AfterEach
    void clean() {
        SystemContext.clean();
        UserContainer.clear();
        DomainContainer.clear();
    }

    @Test
    void loggedInUserIsResolvedFromTheUtCookie() throws Exception {
        mvc.perform(get("/me").cookie(new Cookie("ut", "ut-web-test"))).andExpect(content().string("amy,5"));
        // With UserContainer cleared and control strategy 2, the same cookie on an ajax call gets
        // JSON code "97", "unauthorised access", rather than the user.
        UserContainer.clear();
        login.setControlStrategy(2);
        mvc.perform(get("/me").cookie(new Cookie("ut", "ut-web-test")).header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().json("{\"code\":\"97\",\"message\":\"未授权访问\"}"));
    }

    @Test
    void requestStringsAreXssCleaned() throws Exception {
        // String request parameters reach the handler HTML-escaped, so "<script>x" arrives as
        // "&lt;script&gt;x" while plain text is unchanged.
        mvc.perform(get("/echo").param("q", "<script>x")).andExpect(content().string("&lt;script&gt;x"));
        mvc.perform(get("/echo").param("q", "abc")).andExpect(content().string("abc"));
    }

    @Test
    void apiVersionOfTheRequest() throws Exception {
        // "v" sets the version and its absence gives "0.1". The key is not left in SystemContext
        // once the request has finished.
        mvc.perform(get("/version").param("v", "2.1")).andExpect(content().string("2.1"));
        mvc.perform(get("/version")).andExpect(content().string("0.1"));
        assertNull(SystemContext.get(ApiVersionInterceptor.API_VERSION_KEY));
    }

    @Test
    void companyIdComesFromTheContextNotTheRequest() throws Exception {
        DomainContainer.setCompanyId(2915L);
        // companyId=99 in the query is ignored; the handler gets 2915 from DomainContainer.
        mvc.perform(get("/company").param("companyId", "99")).andExpect(content().string("2915"));
    }

    @Test
    void requestDates() throws Exception {
        DateConverter converter = new DateConverter();
        // A date-only string is midnight of that day. The MVC conversion of the "d" parameter
        // gives the same epoch millis.
        Date day = converter.convert("2026-01-31");
        mvc.perform(get("/day").param("d", "2026-01-31")).andExpect(content().string(String.valueOf(day.getTime())));
        // The time of day is added to the date: 8h 9m 10s is 28800 + 540 + 10 = 29350 s, or
        // 29,350,000 ms past midnight.
        assertEquals(day.getTime() + (8 * 3600 + 9 * 60 + 10) * 1000L, converter.convert("2026-01-31 08:09:10").getTime());
        // A 13-digit number is read as epoch milliseconds.
        assertEquals(1700000000000L, converter.convert("1700000000000").getTime());
        // The ISO form, with T, milliseconds and the local zone offset, gives the same instant as
        // the space-separated form.
        assertEquals(converter.convert("2026-01-31 08:09:10"), converter.convert("2026-01-31T08:09:10.000" + new java.text.SimpleDateFormat("Z").format(day)));
        // A 10-digit number is not taken as epoch seconds, and a day/month/year string is not
        // recognised; both give null.
        assertNull(converter.convert("1700000000"));
        assertNull(converter.convert("31/01/2026"));
    }
}

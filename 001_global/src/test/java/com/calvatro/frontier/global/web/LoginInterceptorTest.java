/*
 * Tests LoginInterceptor.preHandle on handler methods whose UserInfo parameter carries
 * @LoginContext, and the reply envelope built by ApiBaseController. No user is logged in here, so
 * the outcome depends only on whether the annotation requires a login. SystemContext is cleared
 * after each test so that nothing carries over to the next one.
 */
package com.calvatro.frontier.global.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.web.interceptor.LoginInterceptor;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.method.HandlerMethod;

class LoginInterceptorTest {

    /**
     * One method keeps the annotation's default (a required login) and one sets required=false.
     * The interceptor reads the annotation through the HandlerMethod.
     */
    static class Handlers {
        public void mustLogin(@LoginContext UserInfo user) {
        }

        public void mayLogin(@LoginContext(required = false) UserInfo user) {
        }
    }

    @AfterEach
    void clean() {
        SystemContext.clean();
    }

    /**
     * Looks the method up by name with a single UserInfo parameter, which matches both handler
     * signatures.
     */
    private HandlerMethod handler(String name) throws Exception {
        return new HandlerMethod(new Handlers(), Handlers.class.getMethod(name, UserInfo.class));
    }

    @Test
    void ajaxRequestWithoutUserGetsNotLoginJson() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/x");
        // The XMLHttpRequest header marks the call as ajax. With no user, preHandle returns false
        // and writes JSON code "99", "user not logged in", in place of running the handler.
        request.addHeader("X-Requested-With", "XMLHttpRequest");
        MockHttpServletResponse response = new MockHttpServletResponse();

        assertFalse(new LoginInterceptor().preHandle(request, response, handler("mustLogin")));
        assertEquals("{\"code\":\"99\",\"message\":\"用户未登录\"}", response.getContentAsString());
        assertTrue(response.getContentType().startsWith("application/json"));
    }

    @Test
    void optionalLoginPassesWithoutUser() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/x");
        MockHttpServletResponse response = new MockHttpServletResponse();

        // With an optional login and no user, the request passes and nothing is written to the
        // response.
        assertTrue(new LoginInterceptor().preHandle(request, response, handler("mayLogin")));
        assertEquals("", response.getContentAsString());
    }

    @Test
    void replyEnvelope() {
        ApiBaseController controller = new ApiBaseController();
        // Success replies carry code "0" and the "operation succeeded" message. The two-argument
        // form wraps the value in a one-entry map under the given key.
        ApiOutputDTO ok = controller.returnSuccess(Collections.singletonList(1));
        assertEquals("0", ok.getCode());
        assertEquals("操作成功", ok.getMessage());
        assertEquals(Collections.singletonList(1), ok.getData());
        assertEquals(Collections.singletonMap("item", 1), controller.returnSuccess(1, "item").getData());

        // With a null first argument, returnError gives code "-1" and the message that was passed
        // in.
        ApiOutputDTO error = controller.returnError(null, "bad");
        assertEquals("-1", error.getCode());
        assertEquals("bad", error.getMessage());
    }
}

package com.calvatro.frontier.global.web;

import com.calvatro.user.client.model.dto.UserInfo;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * 请求工具
 */
public class RequestUtils {

    /**
     * Value of the first cookie of that name, or null.
     */
    public static String getCookieValue(HttpServletRequest request, String name) {
        Cookie[] cookies = request.getCookies();
        if (cookies == null || name == null) {
            return null;
        }
        for (Cookie cookie : cookies) {
            if (name.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }

    /**
     * True for requests sent by XMLHttpRequest, i.e. with the header X-Requested-With:
     * XMLHttpRequest.
     */
    public static boolean isAjaxRequest(HttpServletRequest request) {
        return "XMLHttpRequest".equalsIgnoreCase(request.getHeader("X-Requested-With"));
    }

    /**
     * 游客: a user without id, which LoginInterceptor then gives the id 0.
     */
    public static UserInfo getGuest() {
        return new UserInfo();
    }
}

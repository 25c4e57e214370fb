// Stand-in for the platform's web helpers.
package com.calvatro.project.util;

import javax.servlet.http.HttpServletRequest;

public final class WebUtils {
    private WebUtils() {
    }

    /** The request path without the context path. */
    public static String getRequestURI(HttpServletRequest request) {
        String uri = request.getRequestURI();
        String ctx = request.getContextPath();
        if (uri != null && ctx != null && !ctx.isEmpty() && uri.startsWith(ctx)) {
            uri = uri.substring(ctx.length());
        }
        return uri;
    }
}

/*
 * Sends JSON text as a UTF-8 response body; an IOException from the writer is logged, not thrown.
 */
package com.calvatro.frontier.global.web;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 响应工具
 */
public class ResponseUtils {
    private static Logger logger = LoggerFactory.getLogger(ResponseUtils.class);

    /**
     * Writes the text as the UTF-8 JSON body of the response.
     */
    public static void writeJson(HttpServletResponse response, String json) {
        // The encoding has to be set before getWriter, because the servlet writer fixes its
        // charset when it is first obtained.
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/json;charset=UTF-8");
        try {
            PrintWriter writer = response.getWriter();
            // Null JSON gives an empty body.
            writer.write(json == null ? "" : json);
            writer.flush();
        } catch (IOException e) {
            logger.error("error write json to response", e);
        }
    }
}

/*
 * Serves JSONP. When the callback parameter matches an identifier-like pattern, jsonResult is
 * serialized with fastjson and wrapped as callback(...);. Otherwise rendering is left to the
 * parent Jackson JSON view. getContentType is overridden so this view reports
 * application/javascript.
 */
package com.calvatro.frontier.trade.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * 专用于JSONP调用，从model中解析出Action的返回值，以json格式返回给前端
 *
 */
public class JsonResultJsonpView extends MappingJackson2JsonView
{
    private static final String DEFAULT_CONTENT_TYPE = "application/javascript";

    /* 只允许标识符形式的回调函数名，避免脚本注入 */
    private static final Pattern CALLBACK_PATTERN = Pattern.compile("^[A-Za-z0-9_$.]+$");

    @Override
    public String getContentType()
    {
        return DEFAULT_CONTENT_TYPE;
    }

    @Override
    public void render(Map<String, ?> model, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        response.setContentType(getContentType());
        response.setCharacterEncoding("UTF-8");
        Map<String, String[]> params = request.getParameterMap();
        // Only the first callback value is used when several are sent.
        String callbackParam = params.containsKey("callback") ? params.get("callback")[0] : null;
        if (callbackParam != null && CALLBACK_PATTERN.matcher(callbackParam).matches())
        {
            response.getOutputStream().write((callbackParam + "(").getBytes("utf-8"));
            Object result = model.get("jsonResult");
            String resultInJson = JSON.toJSONString(result, SerializerFeature.BrowserCompatible);
            response.getOutputStream().write(resultInJson.getBytes("utf-8"));
            response.getOutputStream().write(");".getBytes("utf-8"));
        }
        else
        {
            // Without a valid callback the parent renders the filtered model through Jackson, so
            // the output is shaped as a map rather than the bare jsonResult written above.
            super.render(model, request, response);
        }
    }
}

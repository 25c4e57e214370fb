/*
 * Renders only the model's jsonResult entry as JSON, serialized with fastjson rather than the
 * parent's Jackson mapper, and writes it as UTF-8 bytes straight to the response stream.
 */
package com.calvatro.frontier.trade.web;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * 从model中解析出Action的返回值，以json格式返回给前端
 */
public class JsonResultJsonView extends MappingJackson2JsonView {

    @SuppressWarnings("rawtypes")
	@Override
    protected Object filterModel(Map<String, Object> model) {
        // The parent filter removes framework entries such as binding results first. If the
        // jsonResult key is absent, this returns null, and null is what gets serialized.
        Map result = (Map) super.filterModel(model);
        // 实际序列化仅针对jsonResult这个属性进行序列化，也就是后端返回结果包装的地方
        return result.get("jsonResult");
    }

    @Override
    protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws Exception {
        Object value = filterModel(model);
        response.setContentType(getContentType());
        // The response is set to UTF-8 so that it matches the bytes written below, which are
        // encoded as UTF-8.
        response.setCharacterEncoding("UTF-8");
        // with fastjson
        String resultInJson = JSON.toJSONString(value);
        response.getOutputStream().write(resultInJson.getBytes("utf-8"));
        response.getOutputStream().flush();
    }
}

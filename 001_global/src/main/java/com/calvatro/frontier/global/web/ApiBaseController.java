/*
 * Base class for API controllers: it registers a String editor for request binding and offers
 * helpers that build ApiOutputDTO or JsonResult responses. Through initBinder, every String that a
 * subclass handler binds passes through SafeStringEditor. The editor runs TextUtils.filterXssText
 * on the text and logs a warning when the text changed. The return helpers only fill a new result
 * object. The ApiOutputDTO helpers set a ReturnCode and data, while generateJsonResult takes the
 * code as a plain string.
 */
package com.calvatro.frontier.global.web;

import com.calvatro.frontier.global.utils.text.TextUtils;

import java.beans.PropertyEditorSupport;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;

public class ApiBaseController {
    private static Logger logger = LoggerFactory.getLogger(ApiBaseController.class);

    @InitBinder
    protected void initBinder(WebDataBinder binder) {
        binder.registerCustomEditor(String.class, new SafeStringEditor());
    }

    private static class SafeStringEditor extends PropertyEditorSupport {
        @Override
        public void setAsText(String text) throws IllegalArgumentException {
            // Null and empty input are stored unchanged and skip both filtering and logging.
            if (text == null || text.isEmpty()) {
                setValue(text);
            }
            else {
                String value = TextUtils.filterXssText(text);
                setValue(value);
                // When filtering altered the input, the warning logs both the raw text and the
                // filtered text.
                if (! text.equals(value)) {
                    logger.warn("invalid input {} has been replaced to {}", text, value);
                }
            }
        }
    }

    /**
     * 返回http请求成功
     * @param data
     * @return
     */
    public ApiOutputDTO returnSuccess(Object data) {
        ApiOutputDTO result=new ApiOutputDTO();
        result.setData(ReturnCode.SUCCESS, data);
        return result;
    }

    public ApiOutputDTO returnSuccess(Object data, String objName) {
        ApiOutputDTO result=new ApiOutputDTO();
        // The data is wrapped in a one-entry map keyed by objName, so returnSuccess(list, "items")
        // yields the data {"items": list}.
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put(objName, data);
        result.setData(ReturnCode.SUCCESS, map);
        return result;
    }

    /**
     * 返回http请求异常
     * @param data
     * @return
     */
    public ApiOutputDTO returnError(Object data, String errMsg) {
        ApiOutputDTO result=new ApiOutputDTO();
        result.setData(ReturnCode.FAIL, data);
        // ApiOutputDTO.getMessage returns this message ahead of any derived text; a null errMsg
        // leaves that fallback in place.
        result.setMessage(errMsg);
        return result;
    }

    /**
     * 返回http请求结果
     *
     * @param code
     * @param data
     * @return
     */
    public ApiOutputDTO returnResult(ReturnCode code, Object data, String errMsg) {
        ApiOutputDTO result=new ApiOutputDTO();
        result.setData(code, data);
        result.setMessage(errMsg);
        return result;
    }


    /**
     * 生成JsonResult返回结果数据
     *
     * @param code
     * @param msg
     * @param data
     * @return
     */
    public JsonResult generateJsonResult(String code, String msg, Object data) {
        JsonResult jsonResult = new JsonResult();
        jsonResult.setCode(code);
        jsonResult.setMessage(msg);
        jsonResult.setData(data);

        return jsonResult;
    }
}

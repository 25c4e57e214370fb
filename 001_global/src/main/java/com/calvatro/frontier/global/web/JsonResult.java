package com.calvatro.frontier.global.web;

import java.io.Serializable;

/**
 * 接口返回的JSON结构: code, message, data
 */
public class JsonResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    /**
     * Error text kept apart from message; ApiOutputDTO shows it when no message was set.
     */
    private String errMsg;

    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

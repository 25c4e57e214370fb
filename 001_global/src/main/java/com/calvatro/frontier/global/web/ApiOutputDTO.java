/*
 * Response wrapper that stores a ReturnCode and turns it into the string-based code and message
 * that JsonResult exposes.
 */
package com.calvatro.frontier.global.web;

/**
 * @description api 输出
 */
public class ApiOutputDTO<T> extends JsonResult {
    private ReturnCode code;

    @Override
    public String getCode() {
        // When no code is set, FAIL's code is reported, so a fresh object reads as a failure.
        return String.valueOf(code == null ? ReturnCode.FAIL.getCode() : code.getCode());
    }

    public void setCode(ReturnCode code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        // Precedence: an explicit message comes first, then the fixed success text for SUCCESS,
        // then getErrMsg for any other case, including a null code.
        if(super.getMessage() != null) return super.getMessage();
        if(code != null && code == ReturnCode.SUCCESS) return "操作成功";
        return getErrMsg();
    }


    public void setData(ReturnCode code, T data) {
        this.code = code;
        setData(data);
    }

    public void setData(ReturnCode code, String msg, T data) {
        this.code = code;
        setMessage(msg);
        setData(data);
    }
}

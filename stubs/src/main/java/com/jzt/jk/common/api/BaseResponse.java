// Stand-in for the health platform's response envelope.
package com.jzt.jk.common.api;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;
    private String message;
    private T data;

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> r = new BaseResponse<>();
        r.setCode(200);
        r.setData(data);
        return r;
    }

    /** True for code 200. */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}

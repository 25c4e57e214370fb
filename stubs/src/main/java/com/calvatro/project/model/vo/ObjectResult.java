// Stand-in for the platform's web answer with one object: code, message and data.
package com.calvatro.project.model.vo;

import com.calvatro.project.message.CodeEnum;

public class ObjectResult<T> extends Result {

    private T data;

    public ObjectResult() {
    }

    /** a success answer carrying data */
    public ObjectResult(T data) {
        super(SUCCESS_CODE, "success");
        this.data = data;
    }

    public ObjectResult(String code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public ObjectResult(CodeEnum code, String message) {
        super(code.getCode(), message);
    }

    public static <T> ObjectResult<T> ok(T data) {
        return new ObjectResult<>(data);
    }

    /** an error answer with a message */
    @SuppressWarnings("rawtypes")
    public static ObjectResult error(String message) {
        return new ObjectResult<>(ERROR_CODE, message, null);
    }

    /** an error answer carrying data */
    public static <T> ObjectResult<T> error(T data) {
        return new ObjectResult<>(ERROR_CODE, "error", data);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

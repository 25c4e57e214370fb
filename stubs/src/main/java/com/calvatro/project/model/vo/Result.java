// Stand-in for the platform's web answer: a code ("0" is success) and a message.
package com.calvatro.project.model.vo;

public class Result {

    public static final String SUCCESS_CODE = "0";

    public static final String ERROR_CODE = "-1";

    public static final Result OK = new Result(SUCCESS_CODE, "success");

    public static final Result ERROR = new Result(ERROR_CODE, "error");

    private String code;

    private String message;

    public Result() {
    }

    public Result(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Result error(String message) {
        return new Result(ERROR_CODE, message);
    }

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
}

/*
 * Base runtime exception that carries a string error code, a message and an HTTP status, which
 * defaults to OK. The public constructors build the code by joining a module's five-digit code
 * with an error's code. For example, CART "10100" plus "001" gives "10100001". Subclasses use the
 * protected constructors to pass a finished code directly.
 */
package com.calvatro.frontier.global.exception;

import com.calvatro.frontier.global.constant.FrontModule;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * BusinessException为存在逻辑错误时抛出，错误码由模块编号加异常编号组成
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -6485586666794526859L;

    /**
     * Leaves errCode and errMsg null.
     */
    protected BusinessException() {

    }

    protected String errCode;
    protected String errMsg;

    protected HttpStatus httpStatus = HttpStatus.OK;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
    }

    protected BusinessException(String code, String msg) {
        super(msg);
        this.errCode = code;
        this.errMsg = msg;
    }

    protected BusinessException(String code, String msg, Throwable cause) {
        super(msg, cause);
        this.errCode = code;
        this.errMsg = msg;
    }

    public BusinessException(FrontModule module, ErrCode error, Throwable cause) {
        this(module.getCode().concat(error.getCode()), error.getMsg(), cause);
    }

    public BusinessException(FrontModule module, ErrCode error) {
        this(module.getCode().concat(error.getCode()), error.getMsg());
    }

    /**
     * Items are appended first, then extMsg. Message "m" with items {"a","b"} and extMsg "x" gives
     * "m [a, b],x". Only errMsg grows; getMessage keeps the plain message passed to the
     * superclass.
     */
    public BusinessException(FrontModule module, ErrCode code, String extMsg, String[] items) {
        this(module, code);
        if (items != null && items.length > 0) {
            this.errMsg = this.errMsg.concat(" " + Arrays.toString(items));
        }
        if (StringUtils.isNotEmpty(extMsg)) {
            this.errMsg = this.errMsg.concat(",").concat(extMsg);
        }
    }
}

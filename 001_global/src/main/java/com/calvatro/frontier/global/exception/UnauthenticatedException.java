/*
 * Authentication error whose code is used exactly as given, with no module prefix. Its HTTP status
 * is set to FORBIDDEN (403) instead of the default OK.
 */
package com.calvatro.frontier.global.exception;

import org.springframework.http.HttpStatus;

/**
 * 未认证异常
 */
public class UnauthenticatedException extends BusinessException {

    private static final long serialVersionUID = -2034807239751789955L;

    public UnauthenticatedException(String code, String msg, Exception cause) {
        super(code, msg, cause);
        super.setHttpStatus(HttpStatus.FORBIDDEN);
    }

    public UnauthenticatedException(String code, String msg) {
        super(code, msg);
        super.setHttpStatus(HttpStatus.FORBIDDEN);
    }

}

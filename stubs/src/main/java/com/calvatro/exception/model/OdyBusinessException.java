// Stand-in for the platform's business exception: an error code with its arguments.
package com.calvatro.exception.model;

public class OdyBusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final String code;
    private final Object[] params;

    public OdyBusinessException(String code, Object... params) {
        this(code, null, null, params);
    }

    public OdyBusinessException(String code, String message, Throwable cause, Object... params) {
        super(message == null ? code : message, cause);
        this.code = code;
        this.params = params == null ? new Object[0] : params;
    }

    public String getCode() {
        return code;
    }

    public Object[] getParams() {
        return params;
    }
}

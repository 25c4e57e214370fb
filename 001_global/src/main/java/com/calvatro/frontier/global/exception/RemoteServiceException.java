/*
 * Error from a remote service call. The current constructors prefix the given code with REMOTE's
 * "20000", so "01" gives "2000001". The deprecated constructors use the fixed code "50", either
 * alone or after another module's code.
 */
package com.calvatro.frontier.global.exception;

import com.calvatro.frontier.global.constant.FrontModule;

public class RemoteServiceException extends BusinessException {

    private static final long serialVersionUID = -5392640895070419580L;

    public static final String ERR_CODE = "50";

    @Deprecated
    public RemoteServiceException(String msg) {
        super(ERR_CODE, msg);
    }

    public RemoteServiceException(String code, String msg) {
        super(FrontModule.REMOTE.getCode().concat(code), msg);
    }

    public RemoteServiceException(String code, String msg, Exception cause) {
        super(FrontModule.REMOTE.getCode().concat(code), msg, cause);
    }

    @Deprecated
    public RemoteServiceException(String msg, Exception cause) {
        super(ERR_CODE, msg, cause);
    }

    @Deprecated
    public RemoteServiceException(FrontModule module,String msg) {
        super(module.getCode().concat(ERR_CODE), msg);
    }
}

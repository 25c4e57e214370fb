package com.calvatro.frontier.trade.business.exception;

import com.calvatro.frontier.trade.constant.FrontModule;

/**
 * 远程调用异常
 *
 **/
public class RemoteServiceException extends BusinessException {
    
    private static final long serialVersionUID = - 5392640895070419580L;
    
    /**
     * constructor
     *
     * @param msg
     * @deprecated 不建议使用该构造函数，建议使用 RemoteServiceException(String code, String msg)
     */
    @Deprecated
    public RemoteServiceException(String msg) {
        super(RemoteServiceException.ERR_CODE, msg);
    }
    
    /**
     * constructor
     *
     * @param code
     * @param msg
     */
    public RemoteServiceException(String code, String msg) {
        super(FrontModule.REMOTE.getCode().concat(code), msg);
    }
    
    /**
     * constructor
     *
     * @param code
     * @param msg
     * @param cause
     */
    public RemoteServiceException(String code, String msg, Exception cause) {
        super(FrontModule.REMOTE.getCode().concat(code), msg, cause);
    }
    
    /**
     * constructor
     *
     * @param msg
     * @param cause
     * @deprecated 不建议使用该构造函数，建议使用 RemoteServiceException(String code, String msg, Exception cause)
     */
    @Deprecated
    public RemoteServiceException(String msg, Exception cause) {
        super(RemoteServiceException.ERR_CODE, msg, cause);
    }
    
    /**
     * constructor
     *
     * @param module
     * @param msg
     * @deprecated 不建议使用该构造函数，建议使用 RemoteServiceException(String code, String msg)
     */
    @Deprecated
    public RemoteServiceException(FrontModule module, String msg) {
        super(module.getCode().concat(RemoteServiceException.ERR_CODE), msg);
    }
    
    /**
     * 定制错误编码
     */
    public static final String ERR_CODE = "50";
}

package com.calvatro.frontier.global.exception;

/**
 * getCode is a suffix joined after a module code, and getMsg becomes the exception text.
 */
public interface ErrCode {

    /**
     * 异常编码
     * @return
     */
    String getCode();

    /**
     * 异常内容
     * @return
     */
    String getMsg();

}

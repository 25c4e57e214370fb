package com.calvatro.frontier.global.web;

/**
 * 通用返回码定义
 */
@Deprecated
public class ResultConstants {

    //成功
    public static final String RESULT_CODE_SUCCESS= "0";

    //未登录
    public static final String RESULT_CODE_NOT_LOGIN = "99";

    //手机号为空报错码
    public static final String RESULT_CODE_EMPTY_MOBILE = "98";

    //远程服务调用失败
    public static final String RESULT_CODE_REMOTESERVICE_ERROR = "50";

    //未知错误
    public static final String RESULT_CODE_UNKNOWN_ERROR="-1";
}

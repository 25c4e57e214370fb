/*
 * Pairs a parameter name with its business parameter value; marked deprecated.
 */
package com.calvatro.frontier.trade.vo.openMall;

@Deprecated
public class InputUniteParam {
    //参数名
    private String paramName;
    //业务参数
    private String paramValue;
}

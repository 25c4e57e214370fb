/*
 * Platform id strings; "107" equals the id of Platforms.ALIPAY_MINI_PROGRAMS.
 */
package com.calvatro.frontier.trade.business.constant;

/**
 * 平台常量
 */
public class PlatFormsConstant {
    public static final String WEIXIN_PLATEFORM_ID = "111";
    public static final String ALIPAY_PLATEFORM_ID = "107";
}

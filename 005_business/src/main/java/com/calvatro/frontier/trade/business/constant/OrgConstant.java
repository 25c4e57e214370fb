/*
 * String constants: two organisation codes and two consultation-type labels in Chinese.
 */
package com.calvatro.frontier.trade.business.constant;

public class OrgConstant {
    public static final String DDJKSJ = "DDJKSJ";
    public static final String DDJKDP = "DDJKDP";

    public static final String KSWZ = "快速问诊";
    public static final String TWWZ = "图文问诊";
}

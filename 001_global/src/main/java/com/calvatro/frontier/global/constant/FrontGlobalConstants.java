/*
 * Shared string key names for the storefront side, such as the user token key "ut" and the
 * merchant, product type and ticket keys.
 */
package com.calvatro.frontier.global.constant;

/***
 *  指定系统常量值（前台专用）
 */
public class FrontGlobalConstants {
    public static final String USERTOKEN = "ut";
    public static final String PRODUCT_TYPE = "productType";
    // 写入threadLocal key . 仓库ID数组
    public static final String WAREHOUSEIDS = "warehouseIds";
    public static final String MERCHANT_ID = "merchantId";
    public static final String USER_TICKET = "UserTicket";

    
}

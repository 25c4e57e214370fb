/*
 * String result codes for order operations: one success code, plus codes for failed inserts into
 * the stock-occupation and order-promotion tables.
 */
package com.calvatro.frontier.trade.facade.order.costant;

public class OrderResultCodeDict {

    public static final String SUCCESS = "ODY-00000000";

    public static final String INSERT_SO_STOCK_ERROR = "ODY-1001-51-001";//插入库存占用表(os_stock)错误

    public static final String DDJK_EXCEPTI = "DDJK_EXCEPTI";

    public static final String INSERT_SO_PROMOTION_ERROR = "ODY-1001-61-001";//插入促销数据(os_order_promotion)错误
}

/*
 * Holds the fixed invoice title text used for personal invoices.
 */
package com.calvatro.frontier.trade.business.constant;

public class InvoiceConstant {

    public final static String PERSONAL_INVOICE_TITLE_CONTENT = "个人";

}

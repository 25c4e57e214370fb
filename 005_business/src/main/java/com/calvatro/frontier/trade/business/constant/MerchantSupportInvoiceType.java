/*
 * Codes for the invoices a merchant supports; 3 equals 1 | 2, plain and VAT combined.
 */
package com.calvatro.frontier.trade.business.constant;

public class MerchantSupportInvoiceType {

    public static final int SUPPORT_NONE = 0;
    public static final int SUPPORT_PLAIN_INVOICE = 1;
    public static final int SUPPORT_VAT_INVOICE = 2;
    public static final int SUPPORT_PLAIN_AND_VAT_INVOICE = 3;

}

/*
 * Pairs each invoice mode code with its display name. Its setters change the enum constant itself,
 * so a call such as ELECTRONIC_INVOICE.setInvoiceMode(3) alters what every later caller reads.
 */
package com.calvatro.frontier.trade.enums;

/**
 * 发票方式
 */
public enum InvoiceModeEnum {

    ELECTRONIC_INVOICE(1, "电子发票"),
    PAPER_INVOICE(2, "纸质发票");
    private Integer invoiceMode;

    private String invoiceModeName;

    public Integer getInvoiceMode() {
        return invoiceMode;
    }

    public void setInvoiceMode(Integer invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public String getInvoiceModeName() {
        return invoiceModeName;
    }

    public void setInvoiceModeName(String invoiceModeName) {
        this.invoiceModeName = invoiceModeName;
    }

    InvoiceModeEnum(Integer invoiceMode, String invoiceModeName) {
        this.invoiceMode = invoiceMode;
        this.invoiceModeName = invoiceModeName;
    }
}

/*
 * Groups the invoice data offered at checkout. It holds one Invoice, a list of Invoices, the
 * contents, modes and products an invoice may cover, and an Integer for the merchant's supported
 * invoice type. It only stores and returns these values, and no field has a default, so each
 * getter returns null until its setter is called.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;
import java.util.List;

public class OrderInvoice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The single invoice is kept apart from the invoices list below. Nothing here requires it to
     * be one of that list's entries or keeps the two in step.
     */
    private Invoice invoice;
    private List<InvoiceContent> invoiceContentList;
    private List<InvoiceMode> invoiceModes;
    private List<InvoiceProduct> invoiceProducts;
    private Integer merchantSupportInvoiceType;
    private List<Invoice> invoices;

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public List<InvoiceContent> getInvoiceContentList() {
        return invoiceContentList;
    }

    public void setInvoiceContentList(List<InvoiceContent> invoiceContentList) {
        this.invoiceContentList = invoiceContentList;
    }

    public List<InvoiceMode> getInvoiceModes() {
        return invoiceModes;
    }

    public void setInvoiceModes(List<InvoiceMode> invoiceModes) {
        this.invoiceModes = invoiceModes;
    }

    public List<InvoiceProduct> getInvoiceProducts() {
        return invoiceProducts;
    }

    public void setInvoiceProducts(List<InvoiceProduct> invoiceProducts) {
        this.invoiceProducts = invoiceProducts;
    }

    public Integer getMerchantSupportInvoiceType() {
        return merchantSupportInvoiceType;
    }

    public void setMerchantSupportInvoiceType(Integer merchantSupportInvoiceType) {
        this.merchantSupportInvoiceType = merchantSupportInvoiceType;
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
    }
}

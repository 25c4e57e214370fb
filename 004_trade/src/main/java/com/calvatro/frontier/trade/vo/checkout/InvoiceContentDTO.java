/*
 * Holds one invoice content choice: the selected content id and its text. It is a plain bean with
 * no validation; both fields start null and change only through their setters.
 */
package com.calvatro.frontier.trade.vo.checkout;

/**
 * 发票内容VO
 */
public class InvoiceContentDTO {

    /**
     * 所选发票项（发票内容ID）
     */
    private Integer invoiceContentId;
    /**
     * 发票内容
     */
    private String invoiceContentValue;


    public Integer getInvoiceContentId() {
        return invoiceContentId;
    }

    public void setInvoiceContentId(Integer invoiceContentId) {
        this.invoiceContentId = invoiceContentId;
    }

    public String getInvoiceContentValue() {
        return invoiceContentValue;
    }

    public void setInvoiceContentValue(String invoiceContentValue) {
        this.invoiceContentValue = invoiceContentValue;
    }
}

/*
 * Groups the invoice options shown at checkout: the merchant's supported invoice type, the current
 * invoice, and lists of invoice contents, modes and products. Only the contents list starts
 * non-null. The invoice, modes and products stay null until a caller sets them, and every accessor
 * passes its value straight through.
 */
package com.calvatro.frontier.trade.vo.checkout;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class OrderInvoiceDTO {
    /**
     * 商家是否支持开发票
     */
    @ApiModelProperty(value = "商家支持发票的状态。0：不支持 1:普票 3：普票和增票")
    private int merchantSupportInvoiceType;

    @ApiModelProperty(value = "发票信息")
    private InvoiceDTO invoice;

    /**
     * Starts as an empty mutable Guava list so callers can add entries without a null check. The
     * setter replaces the reference and accepts null, and the getter hands out the live list
     * rather than a copy.
     */
    @ApiModelProperty(value = "发票内容")
    private List<InvoiceContentDTO> invoiceContentList = Lists.newArrayList();

    @ApiModelProperty(value = "支持的开票方式")
    private List<InvoiceMode> invoiceModes;

    @ApiModelProperty(value = "发票商品")
    private List<InvoiceProduct> invoiceProducts;

    /**
     * The Swagger description on the field lists the values 0, 1 and 3, but nothing here restricts
     * the int to them, and an unset value reads as 0.
     */
    public int getMerchantSupportInvoiceType() {
        return merchantSupportInvoiceType;
    }

    public void setMerchantSupportInvoiceType(int merchantSupportInvoiceType) {
        this.merchantSupportInvoiceType = merchantSupportInvoiceType;
    }

    public InvoiceDTO getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceDTO invoice) {
        this.invoice = invoice;
    }

    public List<InvoiceContentDTO> getInvoiceContentList() {
        return invoiceContentList;
    }

    public void setInvoiceContentList(List<InvoiceContentDTO> invoiceContentList) {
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
}

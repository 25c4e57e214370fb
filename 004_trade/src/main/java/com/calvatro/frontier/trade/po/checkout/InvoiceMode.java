/*
 * Describes one invoicing method offered at checkout: its numeric code, its display name and
 * whether it can be chosen. Swagger annotations document the allowed values.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class InvoiceMode implements Serializable {
    @ApiModelProperty("开票方式。1电子发票，2纸质发票")
    private Integer invoiceMode;
    @ApiModelProperty("开票方式名称")
    private  String invoiceModeName;
    @ApiModelProperty("开票方式是否可用。1可用，0不可用")
    private Integer isAvailable;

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

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * The text carries the label SoInvoiceCanMakeResultDTO and includes invoiceMode and
     * invoiceModeName; isAvailable does not appear in it.
     */
    @Override
    public String toString() {
        return "SoInvoiceCanMakeResultDTO{" +
                "invoiceMode=" + invoiceMode +
                ", invoiceModeName='" + invoiceModeName + '\'' +
                '}';
    }
}

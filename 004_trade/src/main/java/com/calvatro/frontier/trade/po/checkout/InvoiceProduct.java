/*
 * Describes one product in invoice selection: its id, name, picture address and the invoice types
 * it supports. Fields are plain wrappers with no defaults, so each getter returns null until its
 * setter has been called.
 */
package com.calvatro.frontier.trade.po.checkout;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class InvoiceProduct implements Serializable {
    @ApiModelProperty("商品id")
    private Long mpId;
    @ApiModelProperty("商品名称")
    private String name;
    @ApiModelProperty("商品图片")
    private String picUrl;
    @ApiModelProperty("商品支持的发票类型。0：不支持 1:普票 3：普票和增票")
    private Integer supportInvoiceType;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returned unchanged, so null stays distinct from 0, which the field note marks as
     * unsupported.
     */
    public Integer getSupportInvoiceType() {
        return supportInvoiceType;
    }

    public void setSupportInvoiceType(Integer supportInvoiceType) {
        this.supportInvoiceType = supportInvoiceType;
    }
}
